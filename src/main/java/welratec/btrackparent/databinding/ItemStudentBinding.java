/*
 * Binds the item_student layout, whose root is a CardView, to typed fields for its guidelines,
 * images, texts and inner ConstraintLayout. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind then finds nineteen children in a fixed order and
 * either returns a complete instance or throws naming the first id it could not find. The root
 * appears twice, as rootView and as cvStudent, both cast from the same view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import welratec.btrackparent.R;

public final class ItemStudentBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed publicly as cvStudent.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The five Guideline fields are ConstraintLayout guidelines found by id like any other child, so
   * a layout missing any one of them cannot be bound.
   */
  @NonNull
  public final Guideline AtPoint;

  @NonNull
  public final Guideline TripComplete;

  @NonNull
  public final Guideline TripNotStart;

  @NonNull
  public final Guideline TripStart;

  @NonNull
  public final Guideline VisitedPoint;

  @NonNull
  public final ConstraintLayout constraintCard;

  /**
   * Not looked up by id: bind assigns the root itself here, so it always equals getRoot().
   */
  @NonNull
  public final CardView cvStudent;

  /**
   * Typed as plain View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBus;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivPickup;

  @NonNull
  public final AppCompatImageView ivStart;

  /**
   * The only ShapeableImageView among the image fields; the others are AppCompatImageView. A view
   * of another class under ivStudent fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final ShapeableImageView ivStudent;

  @NonNull
  public final AppCompatImageView ivTripType;

  @NonNull
  public final AppCompatTextView tvEstTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPlanVisit;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusLabel;

  /**
   * Private; the only caller is bind, which passes each argument after checking that it is
   * non-null.
   */
  private ItemStudentBinding(@NonNull CardView rootView, @NonNull Guideline AtPoint,
      @NonNull Guideline TripComplete, @NonNull Guideline TripNotStart, @NonNull Guideline TripStart,
      @NonNull Guideline VisitedPoint, @NonNull ConstraintLayout constraintCard,
      @NonNull CardView cvStudent, @NonNull View dash, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivBus, @NonNull AppCompatImageView ivEnd,
      @NonNull AppCompatImageView ivPickup, @NonNull AppCompatImageView ivStart,
      @NonNull ShapeableImageView ivStudent, @NonNull AppCompatImageView ivTripType,
      @NonNull AppCompatTextView tvEstTime, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPlanVisit, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvStatusLabel) {
    this.rootView = rootView;
    this.AtPoint = AtPoint;
    this.TripComplete = TripComplete;
    this.TripNotStart = TripNotStart;
    this.TripStart = TripStart;
    this.VisitedPoint = VisitedPoint;
    this.constraintCard = constraintCard;
    this.cvStudent = cvStudent;
    this.dash = dash;
    this.ivArrow = ivArrow;
    this.ivBus = ivBus;
    this.ivEnd = ivEnd;
    this.ivPickup = ivPickup;
    this.ivStart = ivStart;
    this.ivStudent = ivStudent;
    this.ivTripType = ivTripType;
    this.tvEstTime = tvEstTime;
    this.tvName = tvName;
    this.tvPlanVisit = tvPlanVisit;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added with parent.addView, so attachToParent true needs a non-null parent.
   * Inflating with false first lets the parent supply layout parameters while attachment is left
   * to that explicit call.
   */
  @NonNull
  public static ItemStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order and id is overwritten before each one. So if both ivBus and
    // tvName were missing, the error would name ivBus, the earlier of the two.
    missingId: {
      id = R.id.AtPoint;
      Guideline AtPoint = ViewBindings.findChildViewById(rootView, id);
      if (AtPoint == null) {
        break missingId;
      }

      id = R.id.TripComplete;
      Guideline TripComplete = ViewBindings.findChildViewById(rootView, id);
      if (TripComplete == null) {
        break missingId;
      }

      id = R.id.TripNotStart;
      Guideline TripNotStart = ViewBindings.findChildViewById(rootView, id);
      if (TripNotStart == null) {
        break missingId;
      }

      id = R.id.TripStart;
      Guideline TripStart = ViewBindings.findChildViewById(rootView, id);
      if (TripStart == null) {
        break missingId;
      }

      id = R.id.VisitedPoint;
      Guideline VisitedPoint = ViewBindings.findChildViewById(rootView, id);
      if (VisitedPoint == null) {
        break missingId;
      }

      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      // This cast sets no id and cannot produce a missing-view error. A root that is not a
      // CardView fails here with ClassCastException, after the first six children have been found.
      CardView cvStudent = (CardView) rootView;

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBus;
      AppCompatImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivPickup;
      AppCompatImageView ivPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivPickup == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ivStudent;
      ShapeableImageView ivStudent = ViewBindings.findChildViewById(rootView, id);
      if (ivStudent == null) {
        break missingId;
      }

      id = R.id.ivTripType;
      AppCompatImageView ivTripType = ViewBindings.findChildViewById(rootView, id);
      if (ivTripType == null) {
        break missingId;
      }

      id = R.id.tvEstTime;
      AppCompatTextView tvEstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPlanVisit;
      AppCompatTextView tvPlanVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanVisit == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      AppCompatTextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      // The root is cast to CardView again for rootView, giving the same object already held in
      // cvStudent.
      return new ItemStudentBinding((CardView) rootView, AtPoint, TripComplete, TripNotStart,
          TripStart, VisitedPoint, constraintCard, cvStudent, dash, ivArrow, ivBus, ivEnd, ivPickup,
          ivStart, ivStudent, ivTripType, tvEstTime, tvName, tvPlanVisit, tvStatus, tvStatusLabel);
    }
    // Reached only through a break, because the block otherwise ends in return. The id is
    // converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
