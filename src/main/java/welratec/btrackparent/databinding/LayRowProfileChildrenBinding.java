/*
 * Inflates or wraps the lay_row_profile_children row and keeps typed references to its two images,
 * its name text and its divider. Both inflate overloads finish in bind. bind checks the required
 * ids in the order imageView6, ivChild, profileDivider, tvChildName and throws a
 * NullPointerException naming the first one absent. All fields are final, so a binding never
 * changes after it is built.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import welratec.btrackparent.R;

public final class LayRowProfileChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final ShapeableImageView ivChild;

  /**
   * Refers to the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layProfile;

  @NonNull
  public final View profileDivider;

  @NonNull
  public final AppCompatTextView tvChildName;

  private LayRowProfileChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView6, @NonNull ShapeableImageView ivChild,
      @NonNull ConstraintLayout layProfile, @NonNull View profileDivider,
      @NonNull AppCompatTextView tvChildName) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.ivChild = ivChild;
    this.layProfile = layProfile;
    this.profileDivider = profileDivider;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRowProfileChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller decides where the view
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRowProfileChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by hand below, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.lay_row_profile_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRowProfileChildrenBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ivChild;
      ShapeableImageView ivChild = ViewBindings.findChildViewById(rootView, id);
      if (ivChild == null) {
        break missingId;
      }

      // Cast rather than looked up, because the child lookup searches only below the root; a root
      // of another type throws ClassCastException here, before profileDivider is checked.
      ConstraintLayout layProfile = (ConstraintLayout) rootView;

      id = R.id.profileDivider;
      View profileDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileDivider == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      AppCompatTextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      // The root is cast a second time here, so it and layProfile are the same reference.
      return new LayRowProfileChildrenBinding((ConstraintLayout) rootView, imageView6, ivChild,
          layProfile, profileDivider, tvChildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, such as "welratec.btrackparent:id/tvChildName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
