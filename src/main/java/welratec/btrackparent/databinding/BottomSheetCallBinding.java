/*
 * Binds the call bottom sheet's layout, a close image and a RecyclerView under a ConstraintLayout
 * root, to typed fields. inflate hands the new root to bind. bind finds both children or throws a
 * NullPointerException naming the first one missing.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

/**
 * References to the call sheet's views: the list of contacts and the close button.
 */
public final class BottomSheetCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvSetting;

  private BottomSheetCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvSetting) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvSetting = rvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but unattached gives the root that parent's layout params. A
    // true attachToParent then adds the root explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivClose is searched first, so a layout lacking both views reports ivClose, and rvSetting
      // is not searched in that case.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvSetting;
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      // The cast runs only once both children exist. A root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new BottomSheetCallBinding((ConstraintLayout) rootView, ivClose, rvSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
