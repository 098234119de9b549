/*
 * Inflates or wraps the lay_row_trip_list row and keeps typed references to its btnTrip and ivTrip
 * images, its name text, its divider and a nested schedule RecyclerView. Both inflate overloads
 * end in bind. bind checks btnTrip, divider, ivTrip, rvScheduleList and tvTripName in that order
 * and throws on the first absent one. The root must be a ConstraintLayout, and the fields are
 * final after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayRowTripListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnTrip;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivTrip;

  /**
   * Same reference as the root view; bind fills it by cast.
   */
  @NonNull
  public final ConstraintLayout layTrip;

  /**
   * Bound as-is; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvScheduleList;

  @NonNull
  public final AppCompatTextView tvTripName;

  private LayRowTripListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnTrip, @NonNull View divider, @NonNull AppCompatImageView ivTrip,
      @NonNull ConstraintLayout layTrip, @NonNull RecyclerView rvScheduleList,
      @NonNull AppCompatTextView tvTripName) {
    this.rootView = rootView;
    this.btnTrip = btnTrip;
    this.divider = divider;
    this.ivTrip = ivTrip;
    this.layTrip = layTrip;
    this.rvScheduleList = rvScheduleList;
    this.tvTripName = tvTripName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRowTripListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRowTripListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lay_row_trip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRowTripListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnTrip;
      AppCompatImageView btnTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnTrip == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivTrip;
      AppCompatImageView ivTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivTrip == null) {
        break missingId;
      }

      // Cast instead of a child lookup; a root of another type throws ClassCastException here,
      // after btnTrip, divider and ivTrip have passed.
      ConstraintLayout layTrip = (ConstraintLayout) rootView;

      id = R.id.rvScheduleList;
      RecyclerView rvScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleList == null) {
        break missingId;
      }

      id = R.id.tvTripName;
      AppCompatTextView tvTripName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripName == null) {
        break missingId;
      }

      // rootView and layTrip are the same object, passed twice.
      return new LayRowTripListBinding((ConstraintLayout) rootView, btnTrip, divider, ivTrip,
          layTrip, rvScheduleList, tvTripName);
    }
    // Names the first missing view, e.g. "welratec.btrackparent:id/rvScheduleList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
