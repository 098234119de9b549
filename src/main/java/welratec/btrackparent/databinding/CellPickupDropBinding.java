/*
 * Binds the views of the cell_pickup_drop layout: three AppCompatTextView fields, one plain
 * TextView and four plain View fields under a ConstraintLayout root. The inflate overloads inflate
 * the layout and call bind. bind resolves all eight fields by ID, with none taken from the root,
 * so the root is reachable only through getRoot. Lookups stop at the first missing ID, which is
 * reported by its resource name.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class CellPickupDropBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View pickupEndCircle;

  @NonNull
  public final View pickupStartCircle;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTripDuration;

  /**
   * Declared as a plain TextView while the other text fields are AppCompatTextView, so bind
   * accepts any TextView subclass under this ID.
   */
  @NonNull
  public final TextView tvTripType;

  @NonNull
  public final View viewBottomVerticalLine;

  @NonNull
  public final View viewDashPickUp;

  /**
   * Private; bind supplies all nine arguments after checking each lookup.
   */
  private CellPickupDropBinding(@NonNull ConstraintLayout rootView, @NonNull View pickupEndCircle,
      @NonNull View pickupStartCircle, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvTripDuration,
      @NonNull TextView tvTripType, @NonNull View viewBottomVerticalLine,
      @NonNull View viewDashPickUp) {
    this.rootView = rootView;
    this.pickupEndCircle = pickupEndCircle;
    this.pickupStartCircle = pickupStartCircle;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvTripDuration = tvTripDuration;
    this.tvTripType = tvTripType;
    this.viewBottomVerticalLine = viewBottomVerticalLine;
    this.viewDashPickUp = viewDashPickUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPickupDropBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and sizing falls to
    // whatever container the caller adds the view to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPickupDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the inflated root; with attachToParent true,
    // addView attaches it afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.cell_pickup_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only in the final constructor call, after all eight
   * lookups, so a missing child is reported before a root of the wrong class.
   */
  @NonNull
  public static CellPickupDropBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The order here sets which ID is reported: if pickupStartCircle and tvEndTime are both
      // absent, the message names only pickupStartCircle.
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

      id = R.id.tvEndTime;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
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
      // The result is cast to TextView by the assignment; a view under this ID that is not a
      // TextView throws ClassCastException here.
      TextView tvTripType = ViewBindings.findChildViewById(rootView, id);
      if (tvTripType == null) {
        break missingId;
      }

      id = R.id.viewBottomVerticalLine;
      View viewBottomVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomVerticalLine == null) {
        break missingId;
      }

      id = R.id.viewDashPickUp;
      View viewDashPickUp = ViewBindings.findChildViewById(rootView, id);
      if (viewDashPickUp == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded.
      return new CellPickupDropBinding((ConstraintLayout) rootView, pickupEndCircle,
          pickupStartCircle, tvEndTime, tvStartTime, tvTripDuration, tvTripType,
          viewBottomVerticalLine, viewDashPickUp);
    }
    // id holds the failing ID, and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
