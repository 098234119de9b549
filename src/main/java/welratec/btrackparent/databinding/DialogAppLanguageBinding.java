/*
 * Holds typed references to the views of dialog_app_language: two AppCompatButton fields, a
 * RecyclerView and a title text under a ConstraintLayout root. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves the four children by ID and builds the instance
 * only if all are present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class DialogAppLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Bound as a bare view; bind configures nothing on it.
   */
  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final AppCompatTextView tvLanguageDialogTitle;

  /**
   * Private; instances come only from bind after all four lookups succeed.
   */
  private DialogAppLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnCancel,
      @NonNull RecyclerView rvLanguage, @NonNull AppCompatTextView tvLanguageDialogTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.rvLanguage = rvLanguage;
    this.tvLanguageDialogTitle = tvLanguageDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the root element are not applied until the
    // caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the layout's root; attaching is done by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, but the cast happens only in the constructor call, so any
   * missing child is reported first.
   */
  @NonNull
  public static DialogAppLanguageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // With btnApply found and btnCancel missing, the break leaves id at R.id.btnCancel, so only
      // that view is named in the exception.
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageDialogTitle;
      AppCompatTextView tvLanguageDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new DialogAppLanguageBinding((ConstraintLayout) rootView, btnApply, btnCancel,
          rvLanguage, tvLanguageDialogTitle);
    }
    // id is the last ID looked up, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
