/*
 * Binds the views of change_school_dialog, whose root is a LinearLayout, to typed fields: two
 * AppCompatButton fields, two AppCompatTextView fields and an inner LinearLayout. The inflate
 * overloads produce the root and call bind. bind resolves the five children by ID and either
 * returns the instance or throws for the first ID it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class ChangeSchoolDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDialogNo;

  @NonNull
  public final AppCompatButton btnDialogYes;

  /**
   * Found by ID as a child of the root, so it is a different view from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout panelButtonChangeSchool;

  @NonNull
  public final AppCompatTextView tvDialogMessage;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  /**
   * Private; bind is its only caller, and it passes only non-null views.
   */
  private ChangeSchoolDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDialogNo, @NonNull AppCompatButton btnDialogYes,
      @NonNull LinearLayout panelButtonChangeSchool, @NonNull AppCompatTextView tvDialogMessage,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogNo = btnDialogNo;
    this.btnDialogYes = btnDialogYes;
    this.panelButtonChangeSchool = panelButtonChangeSchool;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  /**
   * Typed as LinearLayout, because bind casts the given root to that class when it builds the
   * instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeSchoolDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeSchoolDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root; when
    // attachToParent is true, addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.change_school_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeSchoolDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups stop at the first miss; with btnDialogNo present and btnDialogYes absent, id stays
      // at R.id.btnDialogYes and that ID is reported.
      id = R.id.btnDialogNo;
      AppCompatButton btnDialogNo = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNo == null) {
        break missingId;
      }

      id = R.id.btnDialogYes;
      AppCompatButton btnDialogYes = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogYes == null) {
        break missingId;
      }

      id = R.id.panel_button_change_school;
      // The type is inferred as LinearLayout from the assignment, so a view of another class under
      // R.id.panel_button_change_school throws ClassCastException rather than breaking out.
      LinearLayout panelButtonChangeSchool = ViewBindings.findChildViewById(rootView, id);
      if (panelButtonChangeSchool == null) {
        break missingId;
      }

      id = R.id.tvDialogMessage;
      AppCompatTextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new ChangeSchoolDialogBinding((LinearLayout) rootView, btnDialogNo, btnDialogYes,
          panelButtonChangeSchool, tvDialogMessage, tvDialogTitle);
    }
    // The message is the fixed prefix followed by the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
