/*
 * Binds the item_student_trip_not_assigned layout, whose root is a CardView, to typed view fields.
 * inflate builds the tree and hands it to bind, which checks each required child id in a fixed
 * order and throws a NullPointerException naming the first one that is absent. cvStudent is cast
 * from the root rather than looked up, so it and getRoot return the same object.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import welratec.btrackparent.R;

public final class ItemStudentTripNotAssignedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout found below the root by id; it is not the root, which is the CardView in
   * rootView and cvStudent.
   */
  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvStudent;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivPointNotAssign;

  @NonNull
  public final ShapeableImageView ivStudent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPointLabel;

  /**
   * Only bind calls this, after each looked-up view has been checked non-null.
   */
  private ItemStudentTripNotAssignedBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvStudent,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivPointNotAssign,
      @NonNull ShapeableImageView ivStudent, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPointLabel) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvStudent = cvStudent;
    this.ivArrow = ivArrow;
    this.ivPointNotAssign = ivPointNotAssign;
    this.ivStudent = ivStudent;
    this.tvName = tvName;
    this.tvPointLabel = tvPointLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentTripNotAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentTripNotAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so the view is added
    // at most once.
    View root = inflater.inflate(R.layout.item_student_trip_not_assigned, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentTripNotAssignedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraintCard;
      // findChildViewById does not test the root's own id, only its descendants, so only child
      // views are looked up this way.
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      // The root is used directly as cvStudent; if it is not a CardView, ClassCastException is
      // thrown here, after constraintCard was already found.
      CardView cvStudent = (CardView) rootView;

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivPointNotAssign;
      AppCompatImageView ivPointNotAssign = ViewBindings.findChildViewById(rootView, id);
      if (ivPointNotAssign == null) {
        break missingId;
      }

      id = R.id.ivStudent;
      ShapeableImageView ivStudent = ViewBindings.findChildViewById(rootView, id);
      if (ivStudent == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPointLabel;
      AppCompatTextView tvPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointLabel == null) {
        break missingId;
      }

      // Reached only after all six id lookups returned a view.
      return new ItemStudentTripNotAssignedBinding((CardView) rootView, constraintCard, cvStudent,
          ivArrow, ivPointNotAssign, ivStudent, tvName, tvPointLabel);
    }
    // Example: with ivStudent absent but the three lookups before it successful, id holds
    // R.id.ivStudent and the message ends with id/ivStudent; tvName and tvPointLabel are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
