/*
 * Binds lay_profile_child_trip_info, exposing fourteen typed children of its ConstraintLayout
 * root: a card and an inner layout, two dividers, a bus image, an edit button, a RecyclerView for
 * the trip schedule and seven text views. bind looks each child up by id in the same order as the
 * fields. One missing id aborts the whole binding with a NullPointerException carrying that id's
 * resource name. Both inflate overloads produce a root and then hand it to bind, so inflation and
 * lookup always happen together.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once.
 */
public final class LayProfileChildTripInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvStudent;

  /**
   * Declared as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerReminder;

  @NonNull
  public final View dividerTripSchedule;

  @NonNull
  public final AppCompatImageView ivBus;

  @NonNull
  public final AppCompatImageButton ivEditPoint;

  /**
   * The RecyclerView is handed over as found; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvTripSchedule;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvPointName;

  @NonNull
  public final AppCompatTextView tvReminder;

  @NonNull
  public final AppCompatTextView tvScheduleInfoTitle;

  @NonNull
  public final AppCompatTextView tvStudentReminderLabel;

  @NonNull
  public final AppCompatTextView tvTripName;

  @NonNull
  public final AppCompatTextView tvTripType;

  private LayProfileChildTripInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvStudent,
      @NonNull View dividerReminder, @NonNull View dividerTripSchedule,
      @NonNull AppCompatImageView ivBus, @NonNull AppCompatImageButton ivEditPoint,
      @NonNull RecyclerView rvTripSchedule, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvPointName, @NonNull AppCompatTextView tvReminder,
      @NonNull AppCompatTextView tvScheduleInfoTitle,
      @NonNull AppCompatTextView tvStudentReminderLabel, @NonNull AppCompatTextView tvTripName,
      @NonNull AppCompatTextView tvTripType) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvStudent = cvStudent;
    this.dividerReminder = dividerReminder;
    this.dividerTripSchedule = dividerTripSchedule;
    this.ivBus = ivBus;
    this.ivEditPoint = ivEditPoint;
    this.rvTripSchedule = rvTripSchedule;
    this.tvAddress = tvAddress;
    this.tvPointName = tvPointName;
    this.tvReminder = tvReminder;
    this.tvScheduleInfoTitle = tvScheduleInfoTitle;
    this.tvStudentReminderLabel = tvStudentReminderLabel;
    this.tvTripName = tvTripName;
    this.tvTripType = tvTripType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayProfileChildTripInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayProfileChildTripInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params because attach is false. This keeps root as
    // the inflated layout, so bind searches the right tree.
    View root = inflater.inflate(R.layout.lay_profile_child_trip_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call, so callers must pass a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayProfileChildTripInfoBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.constraintCard;
      // A null result here, rather than an exception, is what each check below tests for.
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvStudent;
      CardView cvStudent = ViewBindings.findChildViewById(rootView, id);
      if (cvStudent == null) {
        break missingId;
      }

      id = R.id.dividerReminder;
      View dividerReminder = ViewBindings.findChildViewById(rootView, id);
      if (dividerReminder == null) {
        break missingId;
      }

      id = R.id.dividerTripSchedule;
      View dividerTripSchedule = ViewBindings.findChildViewById(rootView, id);
      if (dividerTripSchedule == null) {
        break missingId;
      }

      id = R.id.ivBus;
      AppCompatImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.ivEditPoint;
      AppCompatImageButton ivEditPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPoint == null) {
        break missingId;
      }

      id = R.id.rvTripSchedule;
      // Example: if every view up to ivEditPoint is found but rvTripSchedule is absent, id equals
      // R.id.rvTripSchedule when the break jumps out, and the later lookups never run.
      RecyclerView rvTripSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rvTripSchedule == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      AppCompatTextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      AppCompatTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvScheduleInfoTitle;
      AppCompatTextView tvScheduleInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvStudentReminderLabel;
      AppCompatTextView tvStudentReminderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentReminderLabel == null) {
        break missingId;
      }

      id = R.id.tvTripName;
      AppCompatTextView tvTripName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripName == null) {
        break missingId;
      }

      id = R.id.tvTripType;
      AppCompatTextView tvTripType = ViewBindings.findChildViewById(rootView, id);
      if (tvTripType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast fails with
      // ClassCastException if the layout root is another type.
      return new LayProfileChildTripInfoBinding((ConstraintLayout) rootView, constraintCard,
          cvStudent, dividerReminder, dividerTripSchedule, ivBus, ivEditPoint, rvTripSchedule,
          tvAddress, tvPointName, tvReminder, tvScheduleInfoTitle, tvStudentReminderLabel,
          tvTripName, tvTripType);
    }
    // Runs only after a break, since every successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
