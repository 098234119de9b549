/*
 * Inflates or wraps the lay_row_schedule_list card, which holds two nested pickup and drop
 * bindings, seven weekday radio buttons, a bus list RecyclerView and dividers. bind looks up each
 * required child in a fixed order. For each of the two included cells it wraps the found view in a
 * CellPickupDropBinding before moving on. Any missing id ends the lookup with a
 * NullPointerException naming that id. The root must be a CardView, and all fields are final once
 * built.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayRowScheduleListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nested binding for the included cell; the cell's own views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final CellPickupDropBinding cellDrop;

  @NonNull
  public final CellPickupDropBinding cellPickup;

  /**
   * Same object as the root card, not a separate child view.
   */
  @NonNull
  public final CardView cvStudent;

  @NonNull
  public final LinearLayout layPickup;

  @NonNull
  public final LinearLayout layScheduleWeek;

  @NonNull
  public final AppCompatRadioButton rbFri;

  @NonNull
  public final AppCompatRadioButton rbMon;

  @NonNull
  public final AppCompatRadioButton rbSat;

  @NonNull
  public final AppCompatRadioButton rbSun;

  @NonNull
  public final AppCompatRadioButton rbThu;

  @NonNull
  public final AppCompatRadioButton rbTue;

  @NonNull
  public final AppCompatRadioButton rbWed;

  @NonNull
  public final RecyclerView rvBusList;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewScheduleDivider;

  private LayRowScheduleListBinding(@NonNull CardView rootView,
      @NonNull CellPickupDropBinding cellDrop, @NonNull CellPickupDropBinding cellPickup,
      @NonNull CardView cvStudent, @NonNull LinearLayout layPickup,
      @NonNull LinearLayout layScheduleWeek, @NonNull AppCompatRadioButton rbFri,
      @NonNull AppCompatRadioButton rbMon, @NonNull AppCompatRadioButton rbSat,
      @NonNull AppCompatRadioButton rbSun, @NonNull AppCompatRadioButton rbThu,
      @NonNull AppCompatRadioButton rbTue, @NonNull AppCompatRadioButton rbWed,
      @NonNull RecyclerView rvBusList, @NonNull View viewDivider,
      @NonNull View viewScheduleDivider) {
    this.rootView = rootView;
    this.cellDrop = cellDrop;
    this.cellPickup = cellPickup;
    this.cvStudent = cvStudent;
    this.layPickup = layPickup;
    this.layScheduleWeek = layScheduleWeek;
    this.rbFri = rbFri;
    this.rbMon = rbMon;
    this.rbSat = rbSat;
    this.rbSun = rbSun;
    this.rbThu = rbThu;
    this.rbTue = rbTue;
    this.rbWed = rbWed;
    this.rvBusList = rvBusList;
    this.viewDivider = viewDivider;
    this.viewScheduleDivider = viewScheduleDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRowScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRowScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.lay_row_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRowScheduleListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cellDrop;
      // The include is found as a plain View first, so a missing include is reported by its own
      // id, cellDrop, before any nested bind runs.
      View cellDrop = ViewBindings.findChildViewById(rootView, id);
      if (cellDrop == null) {
        break missingId;
      }
      // Wraps the included layout; if this nested bind throws, that error surfaces before
      // cellPickup or any later id is checked.
      CellPickupDropBinding binding_cellDrop = CellPickupDropBinding.bind(cellDrop);

      id = R.id.cellPickup;
      View cellPickup = ViewBindings.findChildViewById(rootView, id);
      if (cellPickup == null) {
        break missingId;
      }
      CellPickupDropBinding binding_cellPickup = CellPickupDropBinding.bind(cellPickup);

      // Taken from the root by cast instead of a lookup; a root of another type throws
      // ClassCastException here, after both cells have been bound.
      CardView cvStudent = (CardView) rootView;

      id = R.id.layPickup;
      LinearLayout layPickup = ViewBindings.findChildViewById(rootView, id);
      if (layPickup == null) {
        break missingId;
      }

      id = R.id.layScheduleWeek;
      LinearLayout layScheduleWeek = ViewBindings.findChildViewById(rootView, id);
      if (layScheduleWeek == null) {
        break missingId;
      }

      // Weekday buttons are checked in the order Fri, Mon, Sat, Sun, Thu, Tue, Wed. If several are
      // missing, the message names the first in that order, so rbFri is reported before rbMon.
      id = R.id.rbFri;
      AppCompatRadioButton rbFri = ViewBindings.findChildViewById(rootView, id);
      if (rbFri == null) {
        break missingId;
      }

      id = R.id.rbMon;
      AppCompatRadioButton rbMon = ViewBindings.findChildViewById(rootView, id);
      if (rbMon == null) {
        break missingId;
      }

      id = R.id.rbSat;
      AppCompatRadioButton rbSat = ViewBindings.findChildViewById(rootView, id);
      if (rbSat == null) {
        break missingId;
      }

      id = R.id.rbSun;
      AppCompatRadioButton rbSun = ViewBindings.findChildViewById(rootView, id);
      if (rbSun == null) {
        break missingId;
      }

      id = R.id.rbThu;
      AppCompatRadioButton rbThu = ViewBindings.findChildViewById(rootView, id);
      if (rbThu == null) {
        break missingId;
      }

      id = R.id.rbTue;
      AppCompatRadioButton rbTue = ViewBindings.findChildViewById(rootView, id);
      if (rbTue == null) {
        break missingId;
      }

      id = R.id.rbWed;
      AppCompatRadioButton rbWed = ViewBindings.findChildViewById(rootView, id);
      if (rbWed == null) {
        break missingId;
      }

      // The bus list is only bound here; this class sets no adapter or layout manager on it.
      id = R.id.rvBusList;
      RecyclerView rvBusList = ViewBindings.findChildViewById(rootView, id);
      if (rvBusList == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewScheduleDivider;
      View viewScheduleDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewScheduleDivider == null) {
        break missingId;
      }

      // Receives the nested bindings, not the raw include views. The root is passed twice, once as
      // rootView and once as cvStudent.
      return new LayRowScheduleListBinding((CardView) rootView, binding_cellDrop, binding_cellPickup,
          cvStudent, layPickup, layScheduleWeek, rbFri, rbMon, rbSat, rbSun, rbThu, rbTue, rbWed,
          rvBusList, viewDivider, viewScheduleDivider);
    }
    // Reports the id assigned last, for example "welratec.btrackparent:id/rbTue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
