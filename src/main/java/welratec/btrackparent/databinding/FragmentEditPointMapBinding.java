/*
 * Binds the edit-point map screen's layout to typed references: inflate creates the view tree and
 * bind finds every required child view under its root, then passes them all to the private
 * constructor. Either bind succeeds and every field is set, or it throws naming the first child it
 * could not find. The map buttons, reminder card, bottom-sheet panel and text views are looked up
 * in a fixed order, and that order decides which id appears in the error when several are absent.
 * Callers keep the returned object and reach views through its public final fields, with getRoot
 * giving the top-level ConstraintLayout.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import welratec.btrackparent.R;

/**
 * An instance exists only once bind has found all twenty-one child views and the root, so none of
 * its view fields is ever null.
 */
public final class FragmentEditPointMapBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout. It is private and read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final AppCompatImageButton btnMinus;

  @NonNull
  public final AppCompatImageButton btnPlus;

  @NonNull
  public final CardView cvReminder;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageButton fabMapType;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPoint;

  @NonNull
  public final AppCompatImageView ivReminder;

  @NonNull
  public final MaterialButton ivSave;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final CoordinatorLayout panelMyPointBottomSheet;

  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvKmLabel;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPointAddress;

  @NonNull
  public final AppCompatTextView tvPointName;

  @NonNull
  public final AppCompatTextView tvStudentReminderLabel;

  @NonNull
  public final View viewArrow;

  @NonNull
  public final View viewCurve;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * argument passed its null check.
   */
  private FragmentEditPointMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull AppCompatImageButton btnMinus,
      @NonNull AppCompatImageButton btnPlus, @NonNull CardView cvReminder, @NonNull View divider,
      @NonNull AppCompatImageButton fabMapType, @NonNull Guideline guideline5,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivPoint,
      @NonNull AppCompatImageView ivReminder, @NonNull MaterialButton ivSave,
      @NonNull FrameLayout mapContainer, @NonNull CoordinatorLayout panelMyPointBottomSheet,
      @NonNull AppCompatTextView tvKm, @NonNull AppCompatTextView tvKmLabel,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPointAddress,
      @NonNull AppCompatTextView tvPointName, @NonNull AppCompatTextView tvStudentReminderLabel,
      @NonNull View viewArrow, @NonNull View viewCurve) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.cvReminder = cvReminder;
    this.divider = divider;
    this.fabMapType = fabMapType;
    this.guideline5 = guideline5;
    this.ivClose = ivClose;
    this.ivPoint = ivPoint;
    this.ivReminder = ivReminder;
    this.ivSave = ivSave;
    this.mapContainer = mapContainer;
    this.panelMyPointBottomSheet = panelMyPointBottomSheet;
    this.tvKm = tvKm;
    this.tvKmLabel = tvKmLabel;
    this.tvName = tvName;
    this.tvPointAddress = tvPointAddress;
    this.tvPointName = tvPointName;
    this.tvStudentReminderLabel = tvStudentReminderLabel;
    this.viewArrow = viewArrow;
    this.viewCurve = viewCurve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentEditPointMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPointMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when attaching is asked for. That way the parent
    // only supplies layout parameters, and the call returns the layout's own root rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_edit_point_map, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call. The root
      // is added before bind runs, so it stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPointMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup that returns null breaks out of this labeled block. The break skips the return
    // and lands on the throw below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.bottomSheet;
      // The result is assigned to the declared type, so a view with this id but of another class
      // fails with ClassCastException rather than taking the missing-view path.
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnMinus;
      AppCompatImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      AppCompatImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.cvReminder;
      CardView cvReminder = ViewBindings.findChildViewById(rootView, id);
      if (cvReminder == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fabMapType;
      AppCompatImageButton fabMapType = ViewBindings.findChildViewById(rootView, id);
      if (fabMapType == null) {
        break missingId;
      }

      id = R.id.guideline5;
      // A Guideline is a view in the tree, so it goes through the same null check as the visible
      // widgets.
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      AppCompatImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.ivSave;
      MaterialButton ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panelMyPointBottomSheet;
      CoordinatorLayout panelMyPointBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelMyPointBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvKm;
      AppCompatTextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tvKmLabel;
      AppCompatTextView tvKmLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvKmLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPointAddress;
      AppCompatTextView tvPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAddress == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      AppCompatTextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.tvStudentReminderLabel;
      AppCompatTextView tvStudentReminderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentReminderLabel == null) {
        break missingId;
      }

      id = R.id.viewArrow;
      View viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      id = R.id.viewCurve;
      View viewCurve = ViewBindings.findChildViewById(rootView, id);
      if (viewCurve == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView must itself be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new FragmentEditPointMapBinding((ConstraintLayout) rootView, bottomSheet, btnMinus,
          btnPlus, cvReminder, divider, fabMapType, guideline5, ivClose, ivPoint, ivReminder,
          ivSave, mapContainer, panelMyPointBottomSheet, tvKm, tvKmLabel, tvName, tvPointAddress,
          tvPointName, tvStudentReminderLabel, viewArrow, viewCurve);
    }
    // getResourceName gives the full name, for example "<package>:id/bottomSheet" if the first
    // lookup failed, so the message shows the name and not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
