/*
 * Inflates or wraps the lay_point layout and hands back its root plus two typed children, an image
 * view and a text view. Both inflate overloads lead into bind, which looks up each child by id in
 * a fixed order and either builds the binding or throws with the name of the first id it could not
 * find.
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

/**
 * Binding for lay_point.xml. Every field is non-null because bind() creates an instance only after
 * each required child is found.
 */
public final class LayPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPoint;

  @NonNull
  public final AppCompatTextView tvPointNumber;

  private LayPointBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivPoint,
      @NonNull AppCompatTextView tvPointNumber) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.tvPointNumber = tvPointNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.lay_point, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPointBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the child that was missing.
    int id;
    missingId: {
      id = R.id.ivPoint;
      AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.tvPointNumber;
      AppCompatTextView tvPointNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayPointBinding((ConstraintLayout) rootView, ivPoint, tvPointNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
