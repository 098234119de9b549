/*
 * Wraps the toolbar layout, whose root view is itself a CustomToolbar, so binding needs no child
 * lookups and rootView and toolbar refer to the same view.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welratec.report.detail.widget.CustomToolbar;

import welratec.btrackparent.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final CustomToolbar rootView;

  @NonNull
  public final CustomToolbar toolbar;

  private ToolbarBinding(@NonNull CustomToolbar rootView, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CustomToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root: casting null succeeds and
    // would produce a binding with null fields. This check stops that case.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CustomToolbar throws ClassCastException here.
    CustomToolbar toolbar = (CustomToolbar) rootView;

    return new ToolbarBinding((CustomToolbar) rootView, toolbar);
  }
}
