/*
 * Holds the views of the logout_dialog layout behind typed fields: a LinearLayout root with two
 * buttons, two text views and a nested LinearLayout panel. Callers get an instance from either
 * inflate overload, or from bind on a view that was inflated elsewhere. All three routes end in
 * bind, which checks each of the five required views before it calls the private constructor. A
 * missing view stops construction with a NullPointerException that names its id, so a returned
 * binding always has every field set.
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

public final class LogoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDialogNo;

  @NonNull
  public final AppCompatButton btnDialogYes;

  @NonNull
  public final LinearLayout panelButtonChangeSchool;

  @NonNull
  public final AppCompatTextView tvDialogMessage;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private LogoutDialogBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnDialogNo,
      @NonNull AppCompatButton btnDialogYes, @NonNull LinearLayout panelButtonChangeSchool,
      @NonNull AppCompatTextView tvDialogMessage, @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogNo = btnDialogNo;
    this.btnDialogYes = btnDialogYes;
    this.panelButtonChangeSchool = panelButtonChangeSchool;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added to parent afterwards, and
    // only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.logout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks to the throw while id still holds the
    // failing view's id. For example, a layout without btnDialogYes reports that id even if later
    // views are also missing.
    missingId: {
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

      id = R.id.panelButtonChangeSchool;
      // This panel is found by id as a descendant of the root, while the root itself is only ever
      // cast, never searched for.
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

      // The cast assumes the layout's top view is a LinearLayout. If it is not, this line throws
      // ClassCastException even though every lookup succeeded.
      return new LogoutDialogBinding((LinearLayout) rootView, btnDialogNo, btnDialogYes,
          panelButtonChangeSchool, tvDialogMessage, tvDialogTitle);
    }
    // Turns the int id into its resource name, so the message identifies the view by name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
