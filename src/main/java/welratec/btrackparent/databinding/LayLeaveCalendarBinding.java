/*
 * Binds a layout whose only required child is a MaterialCalendarView under a ConstraintLayout
 * root. The inflate overloads create the view tree and pass it to bind, which verifies that the
 * calendar exists and wraps both views.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import welratec.btrackparent.R;

public final class LayLeaveCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and set once in the constructor; bind never builds an instance with this field null.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  private LayLeaveCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLeaveCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLeaveCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent alone controls attachment, because the inflater is never asked to attach; a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.lay_leave_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLeaveCalendarBinding bind(@NonNull View rootView) {
    // This binding has no labeled block. A missing calendar throws at once, with its resource name
    // in the message.
    int id = R.id.calendarView;
    MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
    if (calendarView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root's type is checked only here, so a root of another type throws a ClassCastException
    // after the calendar has already been found.
    return new LayLeaveCalendarBinding((ConstraintLayout) rootView, calendarView);
  }
}
