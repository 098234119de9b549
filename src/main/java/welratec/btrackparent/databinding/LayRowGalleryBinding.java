/*
 * Binds lay_row_gallery, whose ConstraintLayout root holds a ShapeableImageView. bind has a single
 * required lookup, ivImage. If it is absent, a NullPointerException names its resource; otherwise
 * the binding is built with the root serving as both rootView and layImage.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import welratec.btrackparent.R;

public final class LayRowGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * Same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout layImage;

  private LayRowGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull ConstraintLayout layImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layImage = layImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRowGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so it returns the row's root. Attaching, when asked, is done
    // just below by hand.
    View root = inflater.inflate(R.layout.lay_row_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRowGalleryBinding bind(@NonNull View rootView) {
    // With only one lookup, a throw can only ever name R.id.ivImage.
    int id;
    missingId: {
      id = R.id.ivImage;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // layImage is the root view itself
      ConstraintLayout layImage = (ConstraintLayout) rootView;

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayRowGalleryBinding((ConstraintLayout) rootView, ivImage, layImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
