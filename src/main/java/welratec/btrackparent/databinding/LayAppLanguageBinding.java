/*
 * Binds the lay_app_language layout, rooted in a ConstraintLayout, to three typed fields: a radio
 * button, a text view and a plain View. inflate builds the tree and bind checks the three child
 * ids in order, returning the binding or throwing a NullPointerException that names the first
 * missing id.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayAppLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbLanguage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View view;

  private LayAppLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbLanguage, @NonNull AppCompatTextView tvName,
      @NonNull View view) {
    this.rootView = rootView;
    this.rbLanguage = rbLanguage;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAppLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAppLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; it is attached below, so it is never added twice.
    View root = inflater.inflate(R.layout.lay_app_language, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAppLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rbLanguage;
      AppCompatRadioButton rbLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rbLanguage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Typed as plain View, so any view class carrying this id passes the check; the typed
      // lookups above would throw ClassCastException for a view of the wrong class.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all three lookups succeed.
      return new LayAppLanguageBinding((ConstraintLayout) rootView, rbLanguage, tvName, view);
    }
    // Example: if rbLanguage is found but tvName is absent, id is R.id.tvName, view is never
    // checked, and the message ends with id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
