/*
 * Gives typed access to the three views of the live image layout: app bar, snapshot image view and
 * toolbar. inflate creates the layout and hands its root to bind. bind looks the views up in
 * order, wraps the toolbar in a ToolbarBlackBinding, and throws, naming the first missing view.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import welratec.btrackparent.R;

public final class ActivityLiveImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A plain AppCompatImageView, so unlike the PhotoView layouts it has no built-in zoom.
   */
  @NonNull
  public final AppCompatImageView ivMdvrSnapshot;

  @NonNull
  public final ToolbarBlackBinding toolbar;

  private ActivityLiveImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView ivMdvrSnapshot,
      @NonNull ToolbarBlackBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivMdvrSnapshot = ivMdvrSnapshot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root reaches bind; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_live_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id naming the missing view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivMdvrSnapshot;
      AppCompatImageView ivMdvrSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivMdvrSnapshot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Stored as the nested binding, so callers reach the toolbar's views through this field's
      // own fields.
      ToolbarBlackBinding binding_toolbar = ToolbarBlackBinding.bind(toolbar);

      return new ActivityLiveImageBinding((ConstraintLayout) rootView, appBarLayout,
          ivMdvrSnapshot, binding_toolbar);
    }
    // Example: if ivMdvrSnapshot is absent, id here is R.id.ivMdvrSnapshot and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
