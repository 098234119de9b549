/*
 * Gives typed access to the dialog_date_time_picker layout, including a MaterialCalendarView from
 * the material-calendarview library alongside a button, a close image, a divider and a label. An
 * instance is produced only by bind, reached directly or through either inflate overload. It holds
 * the root ConstraintLayout plus five children found by ID. If any child is absent, bind throws
 * instead of returning a partly filled object, so all public fields are non-null on any instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import welratec.btrackparent.R;

public final class DialogDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvSelectDateLabel;

  private DialogDateTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull MaterialCalendarView calendarView,
      @NonNull View divider, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvSelectDateLabel) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.calendarView = calendarView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.tvSelectDateLabel = tvSelectDateLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because inflate with true would return the parent rather than the layout
    // root, which bind needs. A true attachToParent therefore requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order; the first null breaks out with id pointing at that view.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The result is assigned to the library's view type, so if this ID belongs to a different
      // widget class the assignment fails with ClassCastException.
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSelectDateLabel;
      AppCompatTextView tvSelectDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDateLabel == null) {
        break missingId;
      }

      return new DialogDateTimePickerBinding((ConstraintLayout) rootView, btnApply, calendarView,
          divider, ivClose, tvSelectDateLabel);
    }
    // Turns the numeric ID into its qualified name so the message is readable, e.g.
    // package:id/calendarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
