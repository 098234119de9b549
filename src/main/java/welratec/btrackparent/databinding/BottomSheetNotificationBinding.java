/*
 * Holds typed references to the views of the bottom_sheet_notification layout, so callers reach
 * them through fields instead of repeated ID lookups. A caller either inflates the layout through
 * one of the two inflate overloads, both of which end in bind, or passes an already inflated root
 * straight to bind. bind resolves fifteen children by ID in a fixed order and then builds the
 * instance, or throws as soon as one is absent. Every field is final and set only by the private
 * constructor, so a built instance never holds a null view.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import welratec.btrackparent.R;

public final class BottomSheetNotificationBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, the accessor the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  /**
   * Not found by ID: bind fills it with the root itself, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerSetting;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivSound;

  @NonNull
  public final AppCompatImageView ivVibrate;

  /**
   * Bound from R.id.sw_notification, the only ID in this binding written with underscores; every
   * other looked-up field has the same name as its ID.
   */
  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final SwitchCompat swSound;

  @NonNull
  public final SwitchCompat swVibrate;

  @NonNull
  public final AppCompatTextView tvNotification;

  @NonNull
  public final AppCompatTextView tvSound;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVibrate;

  @NonNull
  public final View view;

  @NonNull
  public final View viewSound;

  @NonNull
  public final View viewVibrate;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private BottomSheetNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull ConstraintLayout containerSetting,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivNotification,
      @NonNull AppCompatImageView ivSound, @NonNull AppCompatImageView ivVibrate,
      @NonNull SwitchCompat swNotification, @NonNull SwitchCompat swSound,
      @NonNull SwitchCompat swVibrate, @NonNull AppCompatTextView tvNotification,
      @NonNull AppCompatTextView tvSound, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVibrate, @NonNull View view, @NonNull View viewSound,
      @NonNull View viewVibrate) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.containerSetting = containerSetting;
    this.ivClose = ivClose;
    this.ivNotification = ivNotification;
    this.ivSound = ivSound;
    this.ivVibrate = ivVibrate;
    this.swNotification = swNotification;
    this.swSound = swSound;
    this.swVibrate = swVibrate;
    this.tvNotification = tvNotification;
    this.tvSound = tvSound;
    this.tvTitle = tvTitle;
    this.tvVibrate = tvVibrate;
    this.view = view;
    this.viewSound = viewSound;
    this.viewVibrate = viewVibrate;
  }

  /**
   * Returns the exact view that was handed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the layout's root element have no parent to
   * resolve against and LayoutInflater drops them.
   */
  @NonNull
  public static BottomSheetNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only borrows the parent's layout params and
    // returns the inflated root; passing true would return the parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_notification, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout: it is cast into containerSetting and again in the
   * constructor call, so a root of any other class throws ClassCastException.
   */
  @NonNull
  public static BottomSheetNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id always holds the ID tried last, so only the first
      // missing view is reported; with btnApply present and ivClose absent, the break leaves id at
      // R.id.ivClose.
      id = R.id.btnApply;
      // The type of the result is inferred from the assignment, so a view of another class under
      // this ID fails with ClassCastException here instead of with the missing-view message.
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so it needs no null check; because it follows the
      // btnApply lookup, a missing btnApply is reported before a root of the wrong class.
      ConstraintLayout containerSetting = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivSound;
      AppCompatImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.ivVibrate;
      AppCompatImageView ivVibrate = ViewBindings.findChildViewById(rootView, id);
      if (ivVibrate == null) {
        break missingId;
      }

      id = R.id.sw_notification;
      SwitchCompat swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.swSound;
      SwitchCompat swSound = ViewBindings.findChildViewById(rootView, id);
      if (swSound == null) {
        break missingId;
      }

      id = R.id.swVibrate;
      SwitchCompat swVibrate = ViewBindings.findChildViewById(rootView, id);
      if (swVibrate == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      AppCompatTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvSound;
      AppCompatTextView tvSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVibrate;
      AppCompatTextView tvVibrate = ViewBindings.findChildViewById(rootView, id);
      if (tvVibrate == null) {
        break missingId;
      }

      // view, viewSound and viewVibrate are typed only as View, so a view of any class under these
      // IDs is accepted.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewSound;
      View viewSound = ViewBindings.findChildViewById(rootView, id);
      if (viewSound == null) {
        break missingId;
      }

      id = R.id.viewVibrate;
      View viewVibrate = ViewBindings.findChildViewById(rootView, id);
      if (viewVibrate == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views, so every constructor argument is
      // non-null.
      return new BottomSheetNotificationBinding((ConstraintLayout) rootView, btnApply,
          containerSetting, ivClose, ivNotification, ivSound, ivVibrate, swNotification, swSound,
          swVibrate, tvNotification, tvSound, tvTitle, tvVibrate, view, viewSound, viewVibrate);
    }
    // getResourceName returns the full package:type/entry form, for example
    // welratec.btrackparent:id/ivClose, so the message names both the package and the view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so neither bind nor the inflate overloads have to declare
    // it in a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
