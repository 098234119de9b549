/*
 * Binds one row holding a CardView, a nested ConstraintLayout, two image views, pickup start and
 * end circle views, viewDashPickUp, and seven text views for name, times, duration, trip type,
 * absent and leave. inflate produces the row and passes it to bind. bind resolves fourteen
 * children by id in alphabetical order of their names and constructs the binding only when all are
 * found. Any missing child makes bind throw before an instance exists, so holders of a binding can
 * use every field without null checks.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayItemTripListBinding implements ViewBinding {
  /**
   * The root is stored privately and exposed only through getRoot; constraintCard is looked up by
   * its own id rather than taken from the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvTrip;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivTripType;

  @NonNull
  public final View pickupEndCircle;

  @NonNull
  public final View pickupStartCircle;

  @NonNull
  public final AppCompatTextView tvAbsent;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvLeave;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTripDuration;

  /**
   * Unlike the other text fields, this one is typed as plain TextView, so any TextView subclass
   * under this id satisfies bind.
   */
  @NonNull
  public final TextView tvTripType;

  @NonNull
  public final View viewDashPickUp;

  private LayItemTripListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvTrip,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivTripType,
      @NonNull View pickupEndCircle, @NonNull View pickupStartCircle,
      @NonNull AppCompatTextView tvAbsent, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvLeave, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTripDuration,
      @NonNull TextView tvTripType, @NonNull View viewDashPickUp) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvTrip = cvTrip;
    this.ivArrow = ivArrow;
    this.ivTripType = ivTripType;
    this.pickupEndCircle = pickupEndCircle;
    this.pickupStartCircle = pickupStartCircle;
    this.tvAbsent = tvAbsent;
    this.tvEndTime = tvEndTime;
    this.tvLeave = tvLeave;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvTripDuration = tvTripDuration;
    this.tvTripType = tvTripType;
    this.viewDashPickUp = viewDashPickUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayItemTripListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayItemTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; with attachToParent true it is added to parent afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_item_trip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayItemTripListBinding bind(@NonNull View rootView) {
    int id;
    // With fourteen lookups in sequence, id ends up holding the id of the first null result. For
    // example, if tvLeave and tvName are both absent, the chain stops at tvLeave and the message
    // names tvLeave.
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvTrip;
      CardView cvTrip = ViewBindings.findChildViewById(rootView, id);
      if (cvTrip == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivTripType;
      AppCompatImageView ivTripType = ViewBindings.findChildViewById(rootView, id);
      if (ivTripType == null) {
        break missingId;
      }

      id = R.id.pickupEndCircle;
      View pickupEndCircle = ViewBindings.findChildViewById(rootView, id);
      if (pickupEndCircle == null) {
        break missingId;
      }

      id = R.id.pickupStartCircle;
      View pickupStartCircle = ViewBindings.findChildViewById(rootView, id);
      if (pickupStartCircle == null) {
        break missingId;
      }

      id = R.id.tvAbsent;
      AppCompatTextView tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvLeave;
      AppCompatTextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTripDuration;
      AppCompatTextView tvTripDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDuration == null) {
        break missingId;
      }

      id = R.id.tvTripType;
      // The lookup returns whatever type the variable asks for, so a view of an unrelated class
      // under this id fails with a ClassCastException at this assignment instead of the
      // missing-view exception.
      TextView tvTripType = ViewBindings.findChildViewById(rootView, id);
      if (tvTripType == null) {
        break missingId;
      }

      id = R.id.viewDashPickUp;
      View viewDashPickUp = ViewBindings.findChildViewById(rootView, id);
      if (viewDashPickUp == null) {
        break missingId;
      }

      // Arguments go to the constructor in the same order as its parameters; since several share
      // the type View or AppCompatTextView, swapping two of them would still compile but bind the
      // wrong views.
      return new LayItemTripListBinding((ConstraintLayout) rootView, constraintCard, cvTrip,
          ivArrow, ivTripType, pickupEndCircle, pickupStartCircle, tvAbsent, tvEndTime, tvLeave,
          tvName, tvStartTime, tvTripDuration, tvTripType, viewDashPickUp);
    }
    // Reached only through a break, after which id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
