/*
 * Binds the lay_attendance_summary_small layout, rooted in a ConstraintLayout, to typed fields.
 * These are three LinearLayouts and six text views, with absent, holiday and present each named by
 * a value view and a Text view. Only absent and present have a lay field, while the third
 * LinearLayout is bound as linearLayout. inflate builds the tree and hands it to bind, which
 * checks all nine child ids in order. bind returns the binding or throws a NullPointerException
 * naming the first missing id.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayAttendanceSummarySmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layAbsent;

  @NonNull
  public final LinearLayout layPresent;

  /**
   * A child LinearLayout found by its own id below the root; it is not the root ConstraintLayout
   * held in rootView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView tvAbsent;

  @NonNull
  public final AppCompatTextView tvAbsentText;

  @NonNull
  public final AppCompatTextView tvHoliday;

  @NonNull
  public final AppCompatTextView tvHolidayText;

  @NonNull
  public final AppCompatTextView tvPresent;

  @NonNull
  public final AppCompatTextView tvPresentText;

  /**
   * Only bind calls this, after all nine views were found non-null.
   */
  private LayAttendanceSummarySmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layAbsent, @NonNull LinearLayout layPresent,
      @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView tvAbsent,
      @NonNull AppCompatTextView tvAbsentText, @NonNull AppCompatTextView tvHoliday,
      @NonNull AppCompatTextView tvHolidayText, @NonNull AppCompatTextView tvPresent,
      @NonNull AppCompatTextView tvPresentText) {
    this.rootView = rootView;
    this.layAbsent = layAbsent;
    this.layPresent = layPresent;
    this.linearLayout = linearLayout;
    this.tvAbsent = tvAbsent;
    this.tvAbsentText = tvAbsentText;
    this.tvHoliday = tvHoliday;
    this.tvHolidayText = tvHolidayText;
    this.tvPresent = tvPresent;
    this.tvPresentText = tvPresentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAttendanceSummarySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAttendanceSummarySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so the view is added at
    // most once.
    View root = inflater.inflate(R.layout.lay_attendance_summary_small, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the view is already attached before bind runs, so a missing
    // child throws with the view still in parent.
    return bind(root);
  }

  @NonNull
  public static LayAttendanceSummarySmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of field name, so the three LinearLayouts are checked
    // before any text view, and only the first missing id is reported.
    missingId: {
      id = R.id.layAbsent;
      // A view with this id but another class than LinearLayout throws ClassCastException at this
      // assignment instead of reaching the null check.
      LinearLayout layAbsent = ViewBindings.findChildViewById(rootView, id);
      if (layAbsent == null) {
        break missingId;
      }

      id = R.id.layPresent;
      LinearLayout layPresent = ViewBindings.findChildViewById(rootView, id);
      if (layPresent == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvAbsent;
      AppCompatTextView tvAbsent = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsent == null) {
        break missingId;
      }

      id = R.id.tvAbsentText;
      AppCompatTextView tvAbsentText = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsentText == null) {
        break missingId;
      }

      id = R.id.tvHoliday;
      AppCompatTextView tvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday == null) {
        break missingId;
      }

      id = R.id.tvHolidayText;
      AppCompatTextView tvHolidayText = ViewBindings.findChildViewById(rootView, id);
      if (tvHolidayText == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      AppCompatTextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvPresentText;
      AppCompatTextView tvPresentText = ViewBindings.findChildViewById(rootView, id);
      if (tvPresentText == null) {
        break missingId;
      }

      // Cast of the root happens only once all nine lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayAttendanceSummarySmallBinding((ConstraintLayout) rootView, layAbsent, layPresent,
          linearLayout, tvAbsent, tvAbsentText, tvHoliday, tvHolidayText, tvPresent, tvPresentText);
    }
    // Example: if the three LinearLayouts and tvAbsent are found but tvAbsentText is absent, id is
    // R.id.tvAbsentText, the four later lookups never run, and the message ends with
    // id/tvAbsentText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
