/*
 * Binds the dialog_change_month layout to five typed fields under a ConstraintLayout root: a
 * MaterialButton, an image view, a RecyclerView, a text view and a plain View. inflate creates the
 * tree and always routes it through bind, so every instance has passed the same checks. bind
 * searches the root's descendants for each ID in declaration order and throws on the first one
 * absent. Callers show getRoot and reach the children through the public fields.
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

import com.google.android.material.button.MaterialButton;

import welratec.btrackparent.R;

public final class DialogChangeMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvChangeMonth;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed only as View, so no cast narrows it and any widget carrying this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View view;

  private DialogChangeMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvChangeMonth, @NonNull AppCompatTextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivClose = ivClose;
    this.rvChangeMonth = rvChangeMonth;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attaching; the root then gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed because inflate with true would return the parent, while bind needs the
    // layout's own root. Adding the root by hand keeps that result. A true attachToParent with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_change_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path with id
    // still set to the failing ID.
    missingId: {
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

      id = R.id.rvChangeMonth;
      RecyclerView rvChangeMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvChangeMonth == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so if several views are absent the error names an earlier one: a layout
      // lacking both ivClose and view reports ivClose.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogChangeMonthBinding((ConstraintLayout) rootView, btnApply, ivClose,
          rvChangeMonth, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
