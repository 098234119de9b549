/*
 * Binds the delete-leave bottom sheet's layout, a yes button, a no button and a close image under
 * a ConstraintLayout root, to typed fields. inflate passes the inflated root to bind. bind looks
 * up the three children in order and builds the binding only when all are present. A miss throws a
 * NullPointerException whose message carries the missing view's resource name.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import welratec.btrackparent.R;

/**
 * Holds direct references to the views of bottom_sheet_delete_leave.
 */
public final class BottomSheetDeleteLeaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final AppCompatImageView ivClose;

  private BottomSheetDeleteLeaveBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDeleteLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDeleteLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for its layout params but left unattached. It is then
    // added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDeleteLeaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is btnNo, btnYes, ivClose. With btnYes and ivClose both absent the message names
      // btnYes, because the search stops at the first null.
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

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The cast to ConstraintLayout throws
      // ClassCastException for a root of any other type.
      return new BottomSheetDeleteLeaveBinding((ConstraintLayout) rootView, btnNo, btnYes, ivClose);
    }
    // getResourceName converts the id that failed into its "package:id/name" form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
