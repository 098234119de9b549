/*
 * Holds typed references to the views of the item_student_point_info layout, whose root is a
 * CardView, so callers can reach each view without repeating id lookups. Both inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order, then either returns a filled instance or throws. An instance keeps
 * no state beyond the view references it receives, and each field is final and set once.
 * constraintCard and the value from getRoot are the same CardView object, because bind takes that
 * one from the root instead of looking it up.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import welratec.btrackparent.R;

public final class ItemStudentPointInfoBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the same object as the public
   * constraintCard field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final MaterialButton btnEditPoint;

  @NonNull
  public final CardView constraintCard;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references;
   * callers can show or hide that whole set with one call.
   */
  @NonNull
  public final Group groupPointInfo;

  /**
   * A Group of the same kind as groupPointInfo, with its own set of referenced views, so the two
   * sets can be toggled separately.
   */
  @NonNull
  public final Group groupPointNotSelected;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivReminder;

  @NonNull
  public final AppCompatImageView ivTrip;

  @NonNull
  public final AppCompatTextView lblPointNotSelected;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvPointName;

  @NonNull
  public final AppCompatTextView tvReminder;

  @NonNull
  public final AppCompatTextView tvStudentReminderLabel;

  @NonNull
  public final AppCompatTextView tvTripName;

  @NonNull
  public final AppCompatTextView tvTripType;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewTrip;

  /**
   * Only bind calls this, and only after each view argument has been found non-null, so no field
   * here is ever null or reassigned.
   */
  private ItemStudentPointInfoBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull MaterialButton btnEditPoint,
      @NonNull CardView constraintCard, @NonNull Group groupPointInfo,
      @NonNull Group groupPointNotSelected, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivReminder, @NonNull AppCompatImageView ivTrip,
      @NonNull AppCompatTextView lblPointNotSelected, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvPointName, @NonNull AppCompatTextView tvReminder,
      @NonNull AppCompatTextView tvStudentReminderLabel, @NonNull AppCompatTextView tvTripName,
      @NonNull AppCompatTextView tvTripType, @NonNull View viewDivider, @NonNull View viewTrip) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnEditPoint = btnEditPoint;
    this.constraintCard = constraintCard;
    this.groupPointInfo = groupPointInfo;
    this.groupPointNotSelected = groupPointNotSelected;
    this.ivArrow = ivArrow;
    this.ivReminder = ivReminder;
    this.ivTrip = ivTrip;
    this.lblPointNotSelected = lblPointNotSelected;
    this.tvAddress = tvAddress;
    this.tvPointName = tvPointName;
    this.tvReminder = tvReminder;
    this.tvStudentReminderLabel = tvStudentReminderLabel;
    this.tvTripName = tvTripName;
    this.tvTripType = tvTripType;
    this.viewDivider = viewDivider;
    this.viewTrip = viewTrip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentPointInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root's own layout_ attributes get no layout params from a
    // parent, and the caller must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentPointInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and done by hand below, so the view is never added twice.
    View root = inflater.inflate(R.layout.item_student_point_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent at this point if attachToParent was true, even if bind then
    // throws for a missing child.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a CardView holding the ids below; a missing id throws
   * NullPointerException, and a root of another type throws ClassCastException at the casts.
   */
  @NonNull
  public static ItemStudentPointInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      // findChildViewById searches only below rootView, never the root itself, and returns null
      // when no descendant has the id; the null check sends control to the error path with id
      // still set.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.btnEditPoint;
      MaterialButton btnEditPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPoint == null) {
        break missingId;
      }

      // constraintCard is not looked up but cast from the root itself, so a root that is not a
      // CardView throws ClassCastException here, after the first three lookups have succeeded.
      CardView constraintCard = (CardView) rootView;

      id = R.id.groupPointInfo;
      Group groupPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupPointInfo == null) {
        break missingId;
      }

      id = R.id.groupPointNotSelected;
      Group groupPointNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (groupPointNotSelected == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      AppCompatImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.ivTrip;
      AppCompatImageView ivTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivTrip == null) {
        break missingId;
      }

      id = R.id.lblPointNotSelected;
      AppCompatTextView lblPointNotSelected = ViewBindings.findChildViewById(rootView, id);
      if (lblPointNotSelected == null) {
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

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewTrip;
      View viewTrip = ViewBindings.findChildViewById(rootView, id);
      if (viewTrip == null) {
        break missingId;
      }

      // Reached only when all 17 lookups found a view; the root is passed twice, once as rootView
      // and once as constraintCard.
      return new ItemStudentPointInfoBinding((CardView) rootView, appCompatImageView,
          appCompatImageView2, btnEditPoint, constraintCard, groupPointInfo, groupPointNotSelected,
          ivArrow, ivReminder, ivTrip, lblPointNotSelected, tvAddress, tvPointName, tvReminder,
          tvStudentReminderLabel, tvTripName, tvTripType, viewDivider, viewTrip);
    }
    // id still holds the first id whose lookup failed, in the order checked above. For example, if
    // tvAddress and tvReminder are both absent, tvAddress is checked first, so getResourceName
    // returns a name of the form package:id/tvAddress.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, such as Missing required view with
    // ID: package:id/tvAddress; throwing here keeps the @NonNull return from ever being null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
