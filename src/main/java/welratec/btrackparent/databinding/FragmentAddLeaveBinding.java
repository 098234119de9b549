/*
 * Inflates the fragment_add_leave layout and holds typed references to its NestedScrollView root
 * and thirteen child views. Both inflate overloads end in bind. bind looks up each required child
 * by id and only then calls the private constructor, so an instance exists only when every view
 * was found. The calendar child is held as its own nested LayLeaveCalendarBinding rather than a
 * raw view. Callers take getRoot as the screen's content view, then read or set the public view
 * fields.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import welratec.btrackparent.R;

public final class FragmentAddLeaveBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot can return it with that type and the content below
   * it scrolls as one unit.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Holds the binding of the included calendar layout, not its root view; bind wraps the found
   * view with LayLeaveCalendarBinding.bind.
   */
  @NonNull
  public final LayLeaveCalendarBinding calendarContainer;

  @NonNull
  public final CardView cvCalender;

  @NonNull
  public final CardView cvLeaveList;

  @NonNull
  public final AppCompatEditText etDescription;

  /**
   * Typed as AppCompatTextView, like etToDate, unlike etDescription, which is an
   * AppCompatEditText.
   */
  @NonNull
  public final AppCompatTextView etFromDate;

  @NonNull
  public final AppCompatTextView etToDate;

  @NonNull
  public final AppCompatTextView lblFrom;

  @NonNull
  public final AppCompatTextView lblReason;

  @NonNull
  public final AppCompatTextView lblTo;

  @NonNull
  public final AppCompatTextView lblTotal;

  @NonNull
  public final AppCompatTextView tvTotalDay;

  /**
   * Private so that only bind can build an instance, after every child view has been found
   * non-null.
   */
  private FragmentAddLeaveBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel,
      @NonNull LayLeaveCalendarBinding calendarContainer, @NonNull CardView cvCalender,
      @NonNull CardView cvLeaveList, @NonNull AppCompatEditText etDescription,
      @NonNull AppCompatTextView etFromDate, @NonNull AppCompatTextView etToDate,
      @NonNull AppCompatTextView lblFrom, @NonNull AppCompatTextView lblReason,
      @NonNull AppCompatTextView lblTo, @NonNull AppCompatTextView lblTotal,
      @NonNull AppCompatTextView tvTotalDay) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.calendarContainer = calendarContainer;
    this.cvCalender = cvCalender;
    this.cvLeaveList = cvLeaveList;
    this.etDescription = etDescription;
    this.etFromDate = etFromDate;
    this.etToDate = etToDate;
    this.lblFrom = lblFrom;
    this.lblReason = lblReason;
    this.lblTo = lblTo;
    this.lblTotal = lblTotal;
    this.tvTotalDay = tvTotalDay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachment is wanted, so a non-null parent only
    // supplies layout params here; the explicit addView below does the attaching. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLeaveBinding bind(@NonNull View rootView) {
    // id always holds the id looked up most recently, so after a break it names the first missing
    // view.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the error path below. Lookups run in the listed order and stop at the first
    // absent view.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.calendarContainer;
      View calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }
      // Only the included layout's root is looked up here; its own children are bound inside
      // LayLeaveCalendarBinding.bind.
      LayLeaveCalendarBinding binding_calendarContainer = LayLeaveCalendarBinding.bind(calendarContainer);

      id = R.id.cvCalender;
      CardView cvCalender = ViewBindings.findChildViewById(rootView, id);
      if (cvCalender == null) {
        break missingId;
      }

      id = R.id.cvLeaveList;
      CardView cvLeaveList = ViewBindings.findChildViewById(rootView, id);
      if (cvLeaveList == null) {
        break missingId;
      }

      id = R.id.etDescription;
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etFromDate;
      AppCompatTextView etFromDate = ViewBindings.findChildViewById(rootView, id);
      if (etFromDate == null) {
        break missingId;
      }

      id = R.id.etToDate;
      AppCompatTextView etToDate = ViewBindings.findChildViewById(rootView, id);
      if (etToDate == null) {
        break missingId;
      }

      id = R.id.lblFrom;
      AppCompatTextView lblFrom = ViewBindings.findChildViewById(rootView, id);
      if (lblFrom == null) {
        break missingId;
      }

      id = R.id.lblReason;
      AppCompatTextView lblReason = ViewBindings.findChildViewById(rootView, id);
      if (lblReason == null) {
        break missingId;
      }

      id = R.id.lblTo;
      AppCompatTextView lblTo = ViewBindings.findChildViewById(rootView, id);
      if (lblTo == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      AppCompatTextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalDay;
      AppCompatTextView tvTotalDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a NestedScrollView, for
      // example when bind is called on a view other than the layout root.
      return new FragmentAddLeaveBinding((NestedScrollView) rootView, btnApply, btnCancel,
          binding_calendarContainer, cvCalender, cvLeaveList, etDescription, etFromDate, etToDate,
          lblFrom, lblReason, lblTo, lblTotal, tvTotalDay);
    }
    // Example: if btnCancel is absent, btnApply was found, id still equals R.id.btnCancel, and the
    // message is the fixed text followed by the full resource name of the form
    // package:id/btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
