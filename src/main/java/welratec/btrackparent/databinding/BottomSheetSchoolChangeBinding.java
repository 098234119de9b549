/*
 * Binds the views of the bottom_sheet_school_change layout to typed final fields: two buttons, two
 * images, two texts, a plain View and the root container. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up seven children by ID in order and builds the
 * instance only if it finds all of them; otherwise it throws for the first one that is missing.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import welratec.btrackparent.R;

public final class BottomSheetSchoolChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  /**
   * The same object as the root returned by getRoot, since bind assigns the root itself here
   * instead of looking up an ID.
   */
  @NonNull
  public final ConstraintLayout containerSchool;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSchool;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private; bind is the only caller, and it passes only views whose lookup succeeded.
   */
  private BottomSheetSchoolChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes,
      @NonNull ConstraintLayout containerSchool, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivSchool, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.containerSchool = containerSchool;
    this.ivClose = ivClose;
    this.ivSchool = ivSchool;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSchoolChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result without a parent, so the caller must attach getRoot to a window, dialog or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSchoolChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so bind always receives the layout's root and
    // not the parent; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.bottom_sheet_school_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSchoolChangeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    // Leaving this block early skips the constructor call; if btnNo and btnYes are both missing,
    // only btnNo is reported, because the first break ends the search.
    missingId: {
      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // This cast runs only after both button lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException only once both buttons have been found.
      ConstraintLayout containerSchool = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSchool;
      AppCompatImageView ivSchool = ViewBindings.findChildViewById(rootView, id);
      if (ivSchool == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned views.
      return new BottomSheetSchoolChangeBinding((ConstraintLayout) rootView, btnNo, btnYes,
          containerSchool, ivClose, ivSchool, tvMessage, tvTitle, view);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
