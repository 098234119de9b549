/*
 * Binds the studnet_info layout and exposes its views as typed fields. The root is a
 * ConstraintLayout whose descendants include five Guidelines, two Groups, a CardView, a plain
 * View, eight image views and five text views. inflate inflates the layout and passes the root to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind looks up all 22
 * views one at a time and builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing id. Guidelines and Groups are looked up the same
 * way as visible views, since they are View subclasses with their own ids in the layout.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import welratec.btrackparent.R;

public final class StudnetInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five Guideline fields start with a capital letter because every field takes its name from
   * its R.id entry unchanged.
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
  public final CardView cvStudent;

  @NonNull
  public final View dash;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view it references in the
   * layout, so it can show or hide several views together.
   */
  @NonNull
  public final Group groupTrip;

  @NonNull
  public final Group groupTripNotAssign;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBus;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivPickup;

  @NonNull
  public final AppCompatImageView ivPointNotAssign;

  @NonNull
  public final AppCompatImageView ivStart;

  /**
   * Declared as ShapeableImageView, so the layout must use that class, or a subclass, for this id.
   * Any other view type fails the cast in bind.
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
  public final AppCompatTextView tvPointLabel;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusLabel;

  /**
   * Private, so instances come only from bind, after each of the 22 views has been checked for
   * null.
   */
  private StudnetInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline AtPoint,
      @NonNull Guideline TripComplete, @NonNull Guideline TripNotStart,
      @NonNull Guideline TripStart, @NonNull Guideline VisitedPoint, @NonNull CardView cvStudent,
      @NonNull View dash, @NonNull Group groupTrip, @NonNull Group groupTripNotAssign,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivBus,
      @NonNull AppCompatImageView ivEnd, @NonNull AppCompatImageView ivPickup,
      @NonNull AppCompatImageView ivPointNotAssign, @NonNull AppCompatImageView ivStart,
      @NonNull ShapeableImageView ivStudent, @NonNull AppCompatImageView ivTripType,
      @NonNull AppCompatTextView tvEstTime, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPointLabel, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvStatusLabel) {
    this.rootView = rootView;
    this.AtPoint = AtPoint;
    this.TripComplete = TripComplete;
    this.TripNotStart = TripNotStart;
    this.TripStart = TripStart;
    this.VisitedPoint = VisitedPoint;
    this.cvStudent = cvStudent;
    this.dash = dash;
    this.groupTrip = groupTrip;
    this.groupTripNotAssign = groupTripNotAssign;
    this.ivArrow = ivArrow;
    this.ivBus = ivBus;
    this.ivEnd = ivEnd;
    this.ivPickup = ivPickup;
    this.ivPointNotAssign = ivPointNotAssign;
    this.ivStart = ivStart;
    this.ivStudent = ivStudent;
    this.ivTripType = ivTripType;
    this.tvEstTime = tvEstTime;
    this.tvName = tvName;
    this.tvPointLabel = tvPointLabel;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudnetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached. The caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudnetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. Attaching is done afterwards with addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.studnet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudnetInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each null lookup breaks out of this block to the throw that follows it. A successful pass
    // returns from inside the block, so the throw runs only on failure.
    missingId: {
      id = R.id.AtPoint;
      // findChildViewById searches the views below rootView. Because its result type is inferred
      // from the variable, a view with this id but the wrong class throws ClassCastException on
      // this line rather than yielding null.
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
      // This is the last of the five Guidelines. Any of them missing from the layout stops the
      // bind just as a missing visible view would, even though Guidelines draw nothing.
      Guideline VisitedPoint = ViewBindings.findChildViewById(rootView, id);
      if (VisitedPoint == null) {
        break missingId;
      }

      id = R.id.cvStudent;
      CardView cvStudent = ViewBindings.findChildViewById(rootView, id);
      if (cvStudent == null) {
        break missingId;
      }

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.groupTrip;
      // Groups are found by id like any other child. If the layout has a view with this id that is
      // not a Group, the cast fails here.
      Group groupTrip = ViewBindings.findChildViewById(rootView, id);
      if (groupTrip == null) {
        break missingId;
      }

      id = R.id.groupTripNotAssign;
      Group groupTripNotAssign = ViewBindings.findChildViewById(rootView, id);
      if (groupTripNotAssign == null) {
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

      id = R.id.ivPointNotAssign;
      AppCompatImageView ivPointNotAssign = ViewBindings.findChildViewById(rootView, id);
      if (ivPointNotAssign == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ivStudent;
      // The only lookup typed as ShapeableImageView. The layout has to declare that class here,
      // not a plain image view.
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

      id = R.id.tvPointLabel;
      AppCompatTextView tvPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPointLabel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusLabel;
      // This is the last lookup. The tvStatusLabel id is reported only when every earlier view was
      // found and this one is missing.
      AppCompatTextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      // The root is cast, never looked up. A layout whose top view is not a ConstraintLayout
      // throws ClassCastException here, after all 22 lookups have succeeded.
      return new StudnetInfoBinding((ConstraintLayout) rootView, AtPoint, TripComplete,
          TripNotStart, TripStart, VisitedPoint, cvStudent, dash, groupTrip, groupTripNotAssign,
          ivArrow, ivBus, ivEnd, ivPickup, ivPointNotAssign, ivStart, ivStudent, ivTripType,
          tvEstTime, tvName, tvPointLabel, tvStatus, tvStatusLabel);
    }
    // Yields a name like "welratec.btrackparent:id/tvStatus" for the message, rather than a bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
