/*
 * Gives typed access to the views of bottom_sheet_setting: the root ConstraintLayout, an image, a
 * RecyclerView, a text view and a plain View. The inflate overloads produce the root and pass it
 * to bind. bind resolves four children by ID and throws with the resource name of the first one it
 * cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class BottomSheetSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerSetting;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Only the view is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private; instances come only from bind.
   */
  private BottomSheetSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerSetting, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvSetting, @NonNull AppCompatTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.containerSetting = containerSetting;
    this.ivClose = ivClose;
    this.rvSetting = rvSetting;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree without a parent, so the root's layout_ attributes are ignored until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout's root; attaching, when
    // asked, happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // The cast comes first and cannot break out of the block, so a root of another class throws
      // ClassCastException before any child is checked.
      ConstraintLayout containerSetting = (ConstraintLayout) rootView;

      // If ivClose is found but rvSetting is not, the break leaves id at R.id.rvSetting, and that
      // name is reported.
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

      // Reached only after all four lookups returned views.
      return new BottomSheetSettingBinding((ConstraintLayout) rootView, containerSetting, ivClose,
          rvSetting, tvTitle, view);
    }
    // Names the single ID whose lookup failed; any views after it in the order were never searched
    // for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
