/*
 * Binds the child-notification layout: a ConstraintLayout root holding a card, a shapeable image
 * and title, body and date text views. inflate builds the view tree and always finishes in bind,
 * which looks each child up among the root's descendants in a fixed order. A binding is built only
 * when all five are found; otherwise bind throws naming the first one missing, so callers never
 * see a null field.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import welratec.btrackparent.R;

public final class LayNotificationChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up on its own; ivStudent is found by id anywhere under the root, not through this card.
   */
  @NonNull
  public final CardView cvStudent;

  @NonNull
  public final ShapeableImageView ivStudent;

  @NonNull
  public final AppCompatTextView tvNotificationBody;

  @NonNull
  public final AppCompatTextView tvNotificationDate;

  @NonNull
  public final AppCompatTextView tvNotificationTitle;

  private LayNotificationChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvStudent, @NonNull ShapeableImageView ivStudent,
      @NonNull AppCompatTextView tvNotificationBody, @NonNull AppCompatTextView tvNotificationDate,
      @NonNull AppCompatTextView tvNotificationTitle) {
    this.rootView = rootView;
    this.cvStudent = cvStudent;
    this.ivStudent = ivStudent;
    this.tvNotificationBody = tvNotificationBody;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayNotificationChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayNotificationChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent only supply layout params; adding happens below when
    // requested, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.lay_notification_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayNotificationChildBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // The id is written before each lookup so that, after a break, it holds the missing view;
    // cvStudent is checked first and tvNotificationTitle last, so with both absent the error names
    // cvStudent.
    missingId: {
      id = R.id.cvStudent;
      CardView cvStudent = ViewBindings.findChildViewById(rootView, id);
      if (cvStudent == null) {
        break missingId;
      }

      id = R.id.ivStudent;
      ShapeableImageView ivStudent = ViewBindings.findChildViewById(rootView, id);
      if (ivStudent == null) {
        break missingId;
      }

      id = R.id.tvNotificationBody;
      AppCompatTextView tvNotificationBody = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBody == null) {
        break missingId;
      }

      id = R.id.tvNotificationDate;
      AppCompatTextView tvNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      AppCompatTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayNotificationChildBinding((ConstraintLayout) rootView, cvStudent, ivStudent,
          tvNotificationBody, tvNotificationDate, tvNotificationTitle);
    }
    // getResourceName gives a package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
