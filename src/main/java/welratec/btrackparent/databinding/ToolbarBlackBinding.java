/*
 * Wraps the toolbar_black layout, whose root view is an androidx Toolbar, so binding casts the
 * root, skips child lookups, and stores the same view as both rootView and toolbar.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import welratec.btrackparent.R;

public final class ToolbarBlackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBlackBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBlackBinding bind(@NonNull View rootView) {
    // Needed because the only other step is a cast, and casting null succeeds, which would leave
    // both @NonNull fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, for example if the layout's top
    // view stops being an androidx Toolbar.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarBlackBinding((Toolbar) rootView, toolbar);
  }
}
