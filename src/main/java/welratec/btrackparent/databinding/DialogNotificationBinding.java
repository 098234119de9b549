/*
 * Binds the dialog_notification layout, whose root ConstraintLayout is exposed twice: as the
 * private root behind getRoot and as the public containerSchool field. bind casts the root first,
 * then finds six children by ID in order. It constructs the object only when all are present;
 * otherwise it throws, naming the first missing ID. inflate creates the tree, optionally adds it
 * to a parent, and always ends in bind, so both entry points apply the same checks.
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

import com.google.android.material.imageview.ShapeableImageView;

import welratec.btrackparent.R;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the same object as rootView, so changes made through either reference affect the
   * whole dialog layout.
   */
  @NonNull
  public final ConstraintLayout containerSchool;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeableImageView ivStudentNotification;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Plain View, so any widget type with this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  private DialogNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerSchool, @NonNull AppCompatImageView ivClose,
      @NonNull ShapeableImageView ivStudentNotification, @NonNull AppCompatTextView tvDialogTitle,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.containerSchool = containerSchool;
    this.ivClose = ivClose;
    this.ivStudentNotification = ivStudentNotification;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout root rather than the parent; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // The root layout itself serves as containerSchool.
    ConstraintLayout containerSchool = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even if all children exist.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStudentNotification;
      ShapeableImageView ivStudentNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentNotification == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      // The same reference fills both parameters, so getRoot() == containerSchool holds on every
      // instance.
      return new DialogNotificationBinding(containerSchool, containerSchool, ivClose,
          ivStudentNotification, tvDialogTitle, tvMessage, tvTitle, view);
    }
    // id holds the ID whose lookup failed, e.g. tvMessage when the three lookups before it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
