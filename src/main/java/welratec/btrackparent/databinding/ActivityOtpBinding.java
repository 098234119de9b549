/*
 * Binds the OTP screen's layout to typed fields for nine child views under a ConstraintLayout
 * root, among them two constraint Groups and an OtpView. inflate produces the root and hands it to
 * bind. bind searches for each child by id, in order, and stops at the first miss. It either
 * returns a fully filled binding or throws a NullPointerException naming that first missing view,
 * so callers never see a half-filled instance.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import welratec.btrackparent.R;

/**
 * Holds direct references to the views of activity_otp.
 */
public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSendOtp;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatEditText edPassword;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final Group otpGroup;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final Group passwordGroup;

  @NonNull
  public final AppCompatTextView tvSchoolOtpDesc;

  @NonNull
  public final AppCompatTextView tvTimer;

  private ActivityOtpBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSendOtp, @NonNull MaterialButton btnSubmit, @NonNull AppCompatEditText edPassword, @NonNull AppCompatImageView imgBack, @NonNull Group otpGroup, @NonNull OtpView otpView, @NonNull Group passwordGroup, @NonNull AppCompatTextView tvSchoolOtpDesc, @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.btnSendOtp = btnSendOtp;
    this.btnSubmit = btnSubmit;
    this.edPassword = edPassword;
    this.imgBack = imgBack;
    this.otpGroup = otpGroup;
    this.otpView = otpView;
    this.passwordGroup = passwordGroup;
    this.tvSchoolOtpDesc = tvSchoolOtpDesc;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is sized by the parent's layout params but is not attached here; it is added below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress. On any miss the labelled block is left, and that
    // last value names the missing view.
    int id;
    missingId: {
      // The first miss wins. If imgBack and tvTimer are both absent, the error names imgBack only,
      // and the views after it are never searched.
      id = R.id.btnSendOtp;
      MaterialButton btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edPassword;
      AppCompatEditText edPassword = ViewBindings.findChildViewById(rootView, id);
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.otpGroup;
      // A Group is a ConstraintLayout helper but is still a View with its own id, so it is looked
      // up like any other child.
      Group otpGroup = ViewBindings.findChildViewById(rootView, id);
      if (otpGroup == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.passwordGroup;
      Group passwordGroup = ViewBindings.findChildViewById(rootView, id);
      if (passwordGroup == null) {
        break missingId;
      }

      id = R.id.tvSchoolOtpDesc;
      AppCompatTextView tvSchoolOtpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolOtpDesc == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root is cast only here, after all nine children are found. A root of the wrong type
      // therefore fails with ClassCastException rather than with the missing-view message.
      return new ActivityOtpBinding((ConstraintLayout) rootView, btnSendOtp, btnSubmit, edPassword, imgBack, otpGroup, otpView, passwordGroup, tvSchoolOtpDesc, tvTimer);
    }
    // This point is reached only through a break. getResourceName turns the int id into
    // "package:id/name" text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
