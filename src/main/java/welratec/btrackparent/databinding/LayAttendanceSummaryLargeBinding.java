/*
 * Binds the lay_attendance_summary_large layout, rooted in a ConstraintLayout, to typed fields.
 * These are three nested ConstraintLayout panels and six text views, with absent, holiday and
 * present each named by one panel, one text view and one label text view. inflate builds the tree
 * and passes it to bind, which looks up all nine child ids in a fixed order. bind either returns
 * the filled binding or throws a NullPointerException naming the first id it could not find. The
 * instance only holds these references and sets no text or visibility itself.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayAttendanceSummaryLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A panel found below the root by id; the root ConstraintLayout itself is kept separately in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout panelAbsent;

  @NonNull
  public final ConstraintLayout panelHoliday;

  @NonNull
  public final ConstraintLayout panelPresent;

  @NonNull
  public final AppCompatTextView tvAbsent;

  @NonNull
  public final AppCompatTextView tvAbsentLabel;

  @NonNull
  public final AppCompatTextView tvHoliday;

  @NonNull
  public final AppCompatTextView tvHolidayLabel;

  @NonNull
  public final AppCompatTextView tvPresent;

  @NonNull
  public final AppCompatTextView tvPresentLabel;

  /**
   * Only bind calls this, once each of the nine views has been found non-null.
   */
  private LayAttendanceSummaryLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelAbsent, @NonNull ConstraintLayout panelHoliday,
      @NonNull ConstraintLayout panelPresent, @NonNull AppCompatTextView tvAbsent,
      @NonNull AppCompatTextView tvAbsentLabel, @NonNull AppCompatTextView tvHoliday,
      @NonNull AppCompatTextView tvHolidayLabel, @NonNull AppCompatTextView tvPresent,
      @NonNull AppCompatTextView tvPresentLabel) {
    this.rootView = rootView;
    this.panelAbsent = panelAbsent;
    this.panelHoliday = panelHoliday;
    this.panelPresent = panelPresent;
    this.tvAbsent = tvAbsent;
    this.tvAbsentLabel = tvAbsentLabel;
    this.tvHoliday = tvHoliday;
    this.tvHolidayLabel = tvHolidayLabel;
    this.tvPresent = tvPresent;
    this.tvPresentLabel = tvPresentLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAttendanceSummaryLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAttendanceSummaryLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the inflater build layout params; attaching happens below so
    // the view is never added twice.
    View root = inflater.inflate(R.layout.lay_attendance_summary_large, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // If attachToParent was true, the view is already in parent when bind runs, even if bind then
    // throws.
    return bind(root);
  }

  @NonNull
  public static LayAttendanceSummaryLargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below, which is alphabetical by field name; the first that fails
    // decides which id the error reports, and the rest are skipped.
    missingId: {
      id = R.id.panelAbsent;
      // findChildViewById casts its result to the assigned type, so a view with this id but
      // another class throws ClassCastException here instead of taking the missing-id path.
      ConstraintLayout panelAbsent = ViewBindings.findChildViewById(rootView, id);
      if (panelAbsent == null) {
        break missingId;
      }

      id = R.id.panelHoliday;
      ConstraintLayout panelHoliday = ViewBindings.findChildViewById(rootView, id);
      if (panelHoliday == null) {
        break missingId;
      }

      id = R.id.panelPresent;
      ConstraintLayout panelPresent = ViewBindings.findChildViewById(rootView, id);
      if (panelPresent == null) {
        break missingId;
      }

      id = R.id.tvAbsent;
      AppCompatTextView tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvAbsentLabel;
      AppCompatTextView tvAbsentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentLabel == null) {
        break missingId;
      }

      id = R.id.tvHoliday;
      AppCompatTextView tvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday == null) {
        break missingId;
      }

      id = R.id.tvHolidayLabel;
      AppCompatTextView tvHolidayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayLabel == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      AppCompatTextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvPresentLabel;
      AppCompatTextView tvPresentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentLabel == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new LayAttendanceSummaryLargeBinding((ConstraintLayout) rootView, panelAbsent,
          panelHoliday, panelPresent, tvAbsent, tvAbsentLabel, tvHoliday, tvHolidayLabel,
          tvPresent, tvPresentLabel);
    }
    // Example: with the three panels and tvAbsent found but tvAbsentLabel absent, id is
    // R.id.tvAbsentLabel, the four later lookups never run, and the message ends with
    // id/tvAbsentLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
