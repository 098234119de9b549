/*
 * Binds a divider view and four text views (ivEdit, tvLeaveCount, tvLeaveDate, tvLeaveDescription)
 * under a ConstraintLayout root. Creation goes through inflate or straight to bind. bind finds
 * each child by id in declaration order and throws a NullPointerException naming the first absent
 * one, so a returned binding never holds a null field.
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

public final class LayLeaveOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Typed AppCompatTextView; bind assigns the view found under this id to that type, so a view of
   * an unrelated class there throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivEdit;

  @NonNull
  public final AppCompatTextView tvLeaveCount;

  @NonNull
  public final AppCompatTextView tvLeaveDate;

  @NonNull
  public final AppCompatTextView tvLeaveDescription;

  private LayLeaveOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView ivEdit, @NonNull AppCompatTextView tvLeaveCount,
      @NonNull AppCompatTextView tvLeaveDate, @NonNull AppCompatTextView tvLeaveDescription) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivEdit = ivEdit;
    this.tvLeaveCount = tvLeaveCount;
    this.tvLeaveDate = tvLeaveDate;
    this.tvLeaveDescription = tvLeaveDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayLeaveOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayLeaveOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; parent only lends its layout
    // parameters, and addView below does the attaching when the caller asks for it.
    View root = inflater.inflate(R.layout.lay_leave_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayLeaveOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id still set to that lookup, and the error path after the
    // block turns it into a resource name. For example, with tvLeaveDate missing, divider, ivEdit
    // and tvLeaveCount are found, the chain stops at tvLeaveDate, and the message ends with that
    // name.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatTextView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvLeaveCount;
      AppCompatTextView tvLeaveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveCount == null) {
        break missingId;
      }

      id = R.id.tvLeaveDate;
      AppCompatTextView tvLeaveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDate == null) {
        break missingId;
      }

      id = R.id.tvLeaveDescription;
      AppCompatTextView tvLeaveDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveDescription == null) {
        break missingId;
      }

      return new LayLeaveOverviewBinding((ConstraintLayout) rootView, divider, ivEdit,
          tvLeaveCount, tvLeaveDate, tvLeaveDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
