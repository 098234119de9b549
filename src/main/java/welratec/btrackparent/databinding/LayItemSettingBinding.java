/*
 * Binds a row holding two image views, a tvName text view and a plain view under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves each child by id and
 * throws a NullPointerException naming the first one missing. After a successful call every public
 * field is non-null for the life of the binding, since all of them are final.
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

import welratec.btrackparent.R;

public final class LayItemSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View view;

  private LayItemSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivSetting,
      @NonNull AppCompatTextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivSetting = ivSetting;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the row is inflated detached and without layout parameters from any
   * parent.
   */
  @NonNull
  public static LayItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_item_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayItemSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: each null check breaks out to the shared error path
    // below instead of repeating the message code four times. The order of lookups only decides
    // which id gets reported when several are missing.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayItemSettingBinding((ConstraintLayout) rootView, ivArrow, ivSetting, tvName,
          view);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
