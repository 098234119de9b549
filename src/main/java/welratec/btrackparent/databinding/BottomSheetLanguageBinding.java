/*
 * Binds the language bottom sheet's layout, an apply button, a close image and a RecyclerView
 * under a ConstraintLayout root, to typed fields. inflate inflates the layout and always hands its
 * root to bind. bind fills the fields only when every child is found by id. Otherwise it throws a
 * NullPointerException with the first missing view's resource name.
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
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import welratec.btrackparent.R;

/**
 * Holds direct references to the views of bottom_sheet_language.
 */
public final class BottomSheetLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvLanguage;

  private BottomSheetLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnApply, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivClose = ivClose;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still letting the parent shape the root's
    // layout params. When attachToParent is true the root is added explicitly, and the parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups go btnApply, ivClose, rvLanguage. If only rvLanguage is absent, the first two
      // are found and the message names rvLanguage.
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      // A null here means the list view is absent from the layout under this id, which sends
      // control to the error path below.
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      return new BottomSheetLanguageBinding((ConstraintLayout) rootView, btnApply, ivClose, rvLanguage);
    }
    // This line runs only after a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
