/*
 * Wraps the dialog_notification_setting layout in eight typed fields under a ConstraintLayout
 * root: a close button, three LinearLayouts, three SwitchCompat toggles and a title text view.
 * Both inflate overloads build the tree and pass its root to bind. bind looks the eight IDs up in
 * sequence and returns an instance only when none is missing. A missing ID ends bind with a
 * NullPointerException whose message gives that ID's resource name. getRoot returns the root the
 * fields were found under.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class DialogNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final LinearLayout layNotification;

  @NonNull
  public final LinearLayout laySound;

  @NonNull
  public final LinearLayout layVibrate;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final SwitchCompat swSound;

  @NonNull
  public final SwitchCompat swVibrate;

  @NonNull
  public final AppCompatTextView tvNotificationDialogTitle;

  /**
   * Private; bind is the only caller and supplies non-null views in field order.
   */
  private DialogNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull LinearLayout layNotification,
      @NonNull LinearLayout laySound, @NonNull LinearLayout layVibrate,
      @NonNull SwitchCompat swNotification, @NonNull SwitchCompat swSound,
      @NonNull SwitchCompat swVibrate, @NonNull AppCompatTextView tvNotificationDialogTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layNotification = layNotification;
    this.laySound = laySound;
    this.layVibrate = layVibrate;
    this.swNotification = swNotification;
    this.swSound = swSound;
    this.swVibrate = swVibrate;
    this.tvNotificationDialogTitle = tvNotificationDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the returned view the layout root. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Resource IDs here mix snake_case (btn_close, sw_notification, sw_sound, sw_vibrate) with
      // camelCase, while the fields are all camelCase. Renaming an ID in the layout changes the
      // R.id name this line needs.
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layNotification;
      LinearLayout layNotification = ViewBindings.findChildViewById(rootView, id);
      if (layNotification == null) {
        break missingId;
      }

      id = R.id.laySound;
      LinearLayout laySound = ViewBindings.findChildViewById(rootView, id);
      if (laySound == null) {
        break missingId;
      }

      id = R.id.layVibrate;
      LinearLayout layVibrate = ViewBindings.findChildViewById(rootView, id);
      if (layVibrate == null) {
        break missingId;
      }

      // The three switches are looked up after all three LinearLayouts, so with both layVibrate
      // and sw_sound absent the error names layVibrate.
      id = R.id.sw_notification;
      SwitchCompat swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.sw_sound;
      SwitchCompat swSound = ViewBindings.findChildViewById(rootView, id);
      if (swSound == null) {
        break missingId;
      }

      id = R.id.sw_vibrate;
      SwitchCompat swVibrate = ViewBindings.findChildViewById(rootView, id);
      if (swVibrate == null) {
        break missingId;
      }

      id = R.id.tvNotificationDialogTitle;
      AppCompatTextView tvNotificationDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDialogTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new DialogNotificationSettingBinding((ConstraintLayout) rootView, btnClose,
          layNotification, laySound, layVibrate, swNotification, swSound, swVibrate,
          tvNotificationDialogTitle);
    }
    // Builds the message from id, which the break left at the failing lookup, e.g.
    // package:id/sw_vibrate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
