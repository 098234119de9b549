/*
 * Binds the leave-overview layout: inflate builds the views and bind finds each required child
 * under the root. One child, the calendar container, is wrapped in its own
 * LayLeaveCalendarBinding, so binding this screen also binds that nested layout. On the first
 * missing view, bind throws with the view's resource name. If it succeeds, every public field is
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class FragmentLeaveOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view. Its views are reached through it, and its own root is the view
   * found under the calendarContainer id.
   */
  @NonNull
  public final LayLeaveCalendarBinding calendarContainer;

  @NonNull
  public final CardView cvCalender;

  @NonNull
  public final CardView cvLeaveList;

  @NonNull
  public final Group groupNoData;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final AppCompatTextView lblNoData;

  @NonNull
  public final RecyclerView rvLeave;

  private FragmentLeaveOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayLeaveCalendarBinding calendarContainer, @NonNull CardView cvCalender,
      @NonNull CardView cvLeaveList, @NonNull Group groupNoData, @NonNull AppCompatImageView ivNoData,
      @NonNull AppCompatTextView lblNoData, @NonNull RecyclerView rvLeave) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.cvCalender = cvCalender;
    this.cvLeaveList = cvLeaveList;
    this.groupNoData = groupNoData;
    this.ivNoData = ivNoData;
    this.lblNoData = lblNoData;
    this.rvLeave = rvLeave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches separately, so the returned root is the layout's own root even
    // when a parent is given.
    View root = inflater.inflate(R.layout.fragment_leave_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveOverviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.calendarContainer;
      // Found as a plain View because only the nested binding's bind needs it, not a typed field
      // here.
      View calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups below. Any exception from the nested bind propagates at
      // once, so a fault inside the calendar layout is reported before a missing view of this
      // screen would be.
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

      id = R.id.groupNoData;
      Group groupNoData = ViewBindings.findChildViewById(rootView, id);
      if (groupNoData == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.lblNoData;
      AppCompatTextView lblNoData = ViewBindings.findChildViewById(rootView, id);
      if (lblNoData == null) {
        break missingId;
      }

      id = R.id.rvLeave;
      RecyclerView rvLeave = ViewBindings.findChildViewById(rootView, id);
      if (rvLeave == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentLeaveOverviewBinding((ConstraintLayout) rootView, binding_calendarContainer,
          cvCalender, cvLeaveList, groupNoData, ivNoData, lblNoData, rvLeave);
    }
    // id still holds the lookup that failed, so the message names that one view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
