/*
 * Binds a row of a CardView, a nested ConstraintLayout, the ivNext and ivProfile images, tvName
 * and tvMessage text views, and an included layout held as its own binding. bind resolves children
 * by id, hands the included layout to LayAttendanceSummarySmallBinding.bind, and throws naming the
 * first missing id. layHistorySummary is not looked up at all; it aliases the root view, so
 * getRoot and that field return the same object.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import welratec.btrackparent.R;

public final class LayListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final CardView cvStudent;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final ShapeableImageView ivProfile;

  /**
   * A nested binding rather than a View: callers reach the included layout's children through this
   * object.
   */
  @NonNull
  public final LayAttendanceSummarySmallBinding layAttendance;

  /**
   * Points to the same ConstraintLayout as rootView, so changes made through it, such as
   * visibility, apply to the whole row.
   */
  @NonNull
  public final ConstraintLayout layHistorySummary;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvName;

  private LayListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCard, @NonNull CardView cvStudent,
      @NonNull AppCompatImageView ivNext, @NonNull ShapeableImageView ivProfile,
      @NonNull LayAttendanceSummarySmallBinding layAttendance,
      @NonNull ConstraintLayout layHistorySummary, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.cvStudent = cvStudent;
    this.ivNext = ivNext;
    this.ivProfile = ivProfile;
    this.layAttendance = layAttendance;
    this.layHistorySummary = layHistorySummary;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.lay_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.cvStudent;
      CardView cvStudent = ViewBindings.findChildViewById(rootView, id);
      if (cvStudent == null) {
        break missingId;
      }

      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layAttendance;
      // The included layout is first found as a plain View, so this null check covers only its
      // presence; the checks on its own children are left to LayAttendanceSummarySmallBinding.bind
      // on the next line.
      View layAttendance = ViewBindings.findChildViewById(rootView, id);
      if (layAttendance == null) {
        break missingId;
      }
      LayAttendanceSummarySmallBinding binding_layAttendance = LayAttendanceSummarySmallBinding.bind(layAttendance);

      // No lookup and no null check: the root is reused under this name, so id is not changed here
      // and this field can never be reported as missing.
      ConstraintLayout layHistorySummary = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice in effect, once as rootView and once as layHistorySummary.
      return new LayListItemBinding((ConstraintLayout) rootView, constraintCard, cvStudent, ivNext,
          ivProfile, binding_layAttendance, layHistorySummary, tvMessage, tvName);
    }
    // Example: if tvMessage is absent, id was set just before its lookup, so the message names
    // tvMessage; the earlier lookups, including layAttendance, had already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
