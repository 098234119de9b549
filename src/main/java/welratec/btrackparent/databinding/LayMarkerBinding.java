/*
 * Binds the marker layout, a ConstraintLayout root with a point image, a visited image and a point
 * number text, to typed fields. inflate creates the view and hands it to bind, which looks the
 * three children up in order and throws before construction if any is absent, so a returned
 * binding has no null fields.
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

import welratec.btrackparent.R;

public final class LayMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPoint;

  @NonNull
  public final AppCompatImageView ivVisited;

  @NonNull
  public final AppCompatTextView tvPointNumber;

  private LayMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivPoint,
      @NonNull AppCompatImageView ivVisited, @NonNull AppCompatTextView tvPointNumber) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.ivVisited = ivVisited;
    this.tvPointNumber = tvPointNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent's layout params without adding the view; addView runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMarkerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id is set before each lookup, so on a break it holds the first missing view; if ivVisited
    // and tvPointNumber are both absent, the message names ivVisited.
    missingId: {
      id = R.id.ivPoint;
      AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ivVisited;
      AppCompatImageView ivVisited = ViewBindings.findChildViewById(rootView, id);
      if (ivVisited == null) {
        break missingId;
      }

      id = R.id.tvPointNumber;
      AppCompatTextView tvPointNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNumber == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayMarkerBinding((ConstraintLayout) rootView, ivPoint, ivVisited, tvPointNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
