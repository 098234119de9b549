/*
 * Binds lay_row_point_children: an image button, a divider, a circular child image and two text
 * views under a ConstraintLayout root. bind resolves btnPoint, divider, ivChild, tvChildName and
 * tvPointAddress in that order and throws with the first missing id's resource name. layChildren
 * is taken from the root itself rather than looked up. Both inflate overloads hand off to bind, so
 * an instance never exists with a missing child.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import welratec.btrackparent.R;

public final class LayRowPointChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnPoint;

  /**
   * Typed as a plain View, so any view with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CircularImageView ivChild;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout layChildren;

  @NonNull
  public final AppCompatTextView tvChildName;

  @NonNull
  public final AppCompatTextView tvPointAddress;

  private LayRowPointChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnPoint, @NonNull View divider,
      @NonNull CircularImageView ivChild, @NonNull ConstraintLayout layChildren,
      @NonNull AppCompatTextView tvChildName, @NonNull AppCompatTextView tvPointAddress) {
    this.rootView = rootView;
    this.btnPoint = btnPoint;
    this.divider = divider;
    this.ivChild = ivChild;
    this.layChildren = layChildren;
    this.tvChildName = tvChildName;
    this.tvPointAddress = tvPointAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRowPointChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRowPointChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns this layout's root instead of parent. The parent, if
    // non-null, still supplies layout params.
    View root = inflater.inflate(R.layout.lay_row_point_children, parent, false);
    if (attachToParent) {
      // This path dereferences parent, so true must come with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRowPointChildrenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPoint;
      AppCompatImageButton btnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPoint == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivChild;
      CircularImageView ivChild = ViewBindings.findChildViewById(rootView, id);
      if (ivChild == null) {
        break missingId;
      }

      // layChildren is the root view itself
      ConstraintLayout layChildren = (ConstraintLayout) rootView;

      // The layChildren step set no id, so until this line id still holds R.id.ivChild, which was
      // already found.
      id = R.id.tvChildName;
      AppCompatTextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tvPointAddress;
      AppCompatTextView tvPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAddress == null) {
        break missingId;
      }

      // Example: when all five lookups succeed, the same root object fills both the rootView and
      // the layChildren slots.
      return new LayRowPointChildrenBinding((ConstraintLayout) rootView, btnPoint, divider, ivChild,
          layChildren, tvChildName, tvPointAddress);
    }
    // Reached only after a break. For a missing tvChildName, id is R.id.tvChildName and its
    // resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
