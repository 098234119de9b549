/*
 * Gives typed access to the lay_single_card_summary layout, whose root must be a RelativeLayout
 * holding a MaterialCalendarView with id calendar_view. The inflate overloads build the tree and
 * pass its root to bind, which can also wrap a tree inflated elsewhere. bind finds the calendar
 * first and builds the holder only if it is present.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import welratec.btrackparent.R;

public final class LaySingleCardSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  private LaySingleCardSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySingleCardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySingleCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_single_card_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySingleCardSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      // The resource id is calendar_view while the field is calendarView, so search the layout XML
      // by the underscored name.
      id = R.id.calendar_view;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The cast runs only after the lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with the missing-view message.
      return new LaySingleCardSummaryBinding((RelativeLayout) rootView, calendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
