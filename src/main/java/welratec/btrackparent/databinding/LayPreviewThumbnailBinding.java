/*
 * Inflates or wraps lay_preview_thumbnail and exposes its root with a thumbnail image view and a
 * progress bar. inflate calls bind on the fresh root. bind checks ivThumb first, then progressBar,
 * and throws a NullPointerException naming the first absent id, so a binding exists only when both
 * are present.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayPreviewThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumb;

  @NonNull
  public final ProgressBar progressBar;

  private LayPreviewThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivThumb, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPreviewThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPreviewThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_preview_thumbnail, parent, false);
    // Attaching here, instead of through the inflater, keeps root pointing at the inflated layout,
    // which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPreviewThumbnailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivThumb;
      AppCompatImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayPreviewThumbnailBinding((ConstraintLayout) rootView, ivThumb, progressBar);
    }
    // Example: if ivThumb is found but progressBar is not, id still holds R.id.progressBar, and
    // that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
