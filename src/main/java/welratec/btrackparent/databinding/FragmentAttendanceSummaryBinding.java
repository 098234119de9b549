/*
 * Inflates fragment_attendance_summary and binds its calendar, card, list, empty-state and title
 * views into typed fields under a NestedScrollView root. Both inflate overloads route through
 * bind. bind looks up each view in a fixed order and throws on the first absent one, so a
 * constructed instance never holds a null view. The summary area is exposed as a nested
 * LayAttendanceSummaryLargeBinding. panelMultipleItem is the root itself rather than a separate
 * child.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import welratec.btrackparent.R;

public final class FragmentAttendanceSummaryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvBus;

  @NonNull
  public final CardView cvCalender;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to all the views it references
   * together; which views those are is set in the layout.
   */
  @NonNull
  public final Group groupNoData;

  @NonNull
  public final AppCompatImageView ivNoBus;

  @NonNull
  public final LayAttendanceSummaryLargeBinding layAttendanceSummary;

  @NonNull
  public final AppCompatTextView lblNoBus;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final NestedScrollView panelMultipleItem;

  @NonNull
  public final RecyclerView rvBusList;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that only bind builds an instance, once every lookup has succeeded.
   */
  private FragmentAttendanceSummaryBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull ConstraintLayout constraintCard,
      @NonNull CardView cvBus, @NonNull CardView cvCalender, @NonNull Group groupNoData,
      @NonNull AppCompatImageView ivNoBus,
      @NonNull LayAttendanceSummaryLargeBinding layAttendanceSummary,
      @NonNull AppCompatTextView lblNoBus, @NonNull NestedScrollView panelMultipleItem,
      @NonNull RecyclerView rvBusList, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.constraintCard = constraintCard;
    this.cvBus = cvBus;
    this.cvCalender = cvCalender;
    this.groupNoData = groupNoData;
    this.ivNoBus = ivNoBus;
    this.layAttendanceSummary = layAttendanceSummary;
    this.lblNoBus = lblNoBus;
    this.panelMultipleItem = panelMultipleItem;
    this.rvBusList = rvBusList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, the addView below attaches the
    // root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_attendance_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceSummaryBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it identifies exactly which view was
    // missing.
    int id;
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvBus;
      CardView cvBus = ViewBindings.findChildViewById(rootView, id);
      if (cvBus == null) {
        break missingId;
      }

      id = R.id.cvCalender;
      CardView cvCalender = ViewBindings.findChildViewById(rootView, id);
      if (cvCalender == null) {
        break missingId;
      }

      id = R.id.groupNoData;
      Group groupNoData = ViewBindings.findChildViewById(rootView, id);
      if (groupNoData == null) {
        break missingId;
      }

      id = R.id.ivNoBus;
      AppCompatImageView ivNoBus = ViewBindings.findChildViewById(rootView, id);
      if (ivNoBus == null) {
        break missingId;
      }

      id = R.id.layAttendanceSummary;
      // Fetched as a plain View because only the included layout's root carries this id; the next
      // line wraps it in its own binding.
      View layAttendanceSummary = ViewBindings.findChildViewById(rootView, id);
      if (layAttendanceSummary == null) {
        break missingId;
      }
      LayAttendanceSummaryLargeBinding binding_layAttendanceSummary = LayAttendanceSummaryLargeBinding.bind(layAttendanceSummary);

      id = R.id.lblNoBus;
      AppCompatTextView lblNoBus = ViewBindings.findChildViewById(rootView, id);
      if (lblNoBus == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root carries this id. The cast throws
      // ClassCastException if the root is not a NestedScrollView, and it runs before the rvBusList
      // and tvTitle lookups.
      NestedScrollView panelMultipleItem = (NestedScrollView) rootView;

      id = R.id.rvBusList;
      RecyclerView rvBusList = ViewBindings.findChildViewById(rootView, id);
      if (rvBusList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAttendanceSummaryBinding((NestedScrollView) rootView, calendarView,
          constraintCard, cvBus, cvCalender, groupNoData, ivNoBus, binding_layAttendanceSummary,
          lblNoBus, panelMultipleItem, rvBusList, tvTitle);
    }
    // Example: if rvBusList is absent, every earlier lookup succeeded and id equals
    // R.id.rvBusList, so getResourceName gives its full package:id/rvBusList name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
