/*
 * Inflates or wraps the lay_select_month row, made of a radio button, a name text and a plain
 * view, and keeps typed references to them. bind checks rbMonthName, tvName and view in that order
 * and throws, naming the first missing one. The root must be a ConstraintLayout. Unlike the other
 * rows here, the root has no field of its own and is reachable only through getRoot.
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

public final class LaySelectMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbMonthName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View view;

  private LaySelectMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbMonthName, @NonNull AppCompatTextView tvName,
      @NonNull View view) {
    this.rootView = rootView;
    this.rbMonthName = rbMonthName;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySelectMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySelectMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; with attachToParent true the root is added by hand, so parent
    // must not be null.
    View root = inflater.inflate(R.layout.lay_select_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySelectMonthBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.rbMonthName;
      AppCompatRadioButton rbMonthName = ViewBindings.findChildViewById(rootView, id);
      if (rbMonthName == null) {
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

      // The root is cast only here, after all three lookups succeed, so a wrong root type throws
      // ClassCastException rather than a missing-view error.
      return new LaySelectMonthBinding((ConstraintLayout) rootView, rbMonthName, tvName, view);
    }
    // Gives, for example, "welratec.btrackparent:id/tvName" when that label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
