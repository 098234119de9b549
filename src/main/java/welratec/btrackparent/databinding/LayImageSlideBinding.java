/*
 * Holds typed references to a PhotoView and a ProgressBar inside a ConstraintLayout root, so
 * callers reach them without repeated lookups. Callers either inflate the layout through one of
 * the two inflate overloads, which end in bind, or call bind directly on a view that is already
 * inflated. bind checks each required child and throws if one is absent.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import welratec.btrackparent.R;

public final class LayImageSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView ivPreview;

  @NonNull
  public final ProgressBar progressBar;

  private LayImageSlideBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView ivPreview,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayImageSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayImageSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent still supplies layout parameters, and attaching
    // happens by hand below. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.lay_image_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayImageSlideBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last looked-up resource id, so breaking out of this block leaves it naming the
    // first missing view for the message below.
    missingId: {
      id = R.id.ivPreview;
      PhotoView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayImageSlideBinding((ConstraintLayout) rootView, ivPreview, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
