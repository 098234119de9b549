/*
 * Binds the activation screen's inflated view tree to typed fields, so callers reach its nine
 * child views without repeated lookups. Callers use inflate, which builds the activity_activation
 * layout and hands its root to bind, or they call bind on a view they already have. bind finds
 * each child by id in a fixed order and casts the root to ConstraintLayout. Only then does it call
 * the private constructor, so every public field of a returned object is non-null. A missing child
 * stops binding with a NullPointerException that names that child's resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import welratec.btrackparent.R;

public final class ActivityActivationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to all the views it
   * references at once.
   */
  @NonNull
  public final Group activationGroup;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatEditText edtServerName;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ConstraintLayout scrollConstraint;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvSchoolId;

  @NonNull
  public final AppCompatTextView tvValidationLabel;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked each
   * argument for null.
   */
  private ActivityActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group activationGroup, @NonNull MaterialButton btnNext,
      @NonNull AppCompatEditText edtServerName, @NonNull AppCompatImageView imgLogo,
      @NonNull ConstraintLayout scrollConstraint, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvSchoolId,
      @NonNull AppCompatTextView tvValidationLabel) {
    this.rootView = rootView;
    this.activationGroup = activationGroup;
    this.btnNext = btnNext;
    this.edtServerName = edtServerName;
    this.imgLogo = imgLogo;
    this.scrollConstraint = scrollConstraint;
    this.scrollView = scrollView;
    this.tvLogin = tvLogin;
    this.tvSchoolId = tvSchoolId;
    this.tvValidationLabel = tvValidationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not turned into
   * LayoutParams.
   */
  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent, which is the
    // view bind needs; attaching happens below. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivationBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, leaving id set to
    // the id that was not found.
    missingId: {
      id = R.id.activationGroup;
      Group activationGroup = ViewBindings.findChildViewById(rootView, id);
      if (activationGroup == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtServerName;
      AppCompatEditText edtServerName = ViewBindings.findChildViewById(rootView, id);
      if (edtServerName == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.scroll_constraint;
      ConstraintLayout scrollConstraint = ViewBindings.findChildViewById(rootView, id);
      if (scrollConstraint == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSchoolId;
      AppCompatTextView tvSchoolId = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolId == null) {
        break missingId;
      }

      id = R.id.tvValidationLabel;
      AppCompatTextView tvValidationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvValidationLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityActivationBinding((ConstraintLayout) rootView, activationGroup, btnNext,
          edtServerName, imgLogo, scrollConstraint, scrollView, tvLogin, tvSchoolId,
          tvValidationLabel);
    }
    // getResourceName gives the package:type/entry form; for a missing btnNext the message ends in
    // id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
