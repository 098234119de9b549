/*
 * Gives typed access to the student history layout. Its FrameLayout root holds two cards, two
 * RecyclerViews, two image views, a bottom sheet panel, several text views and two plain Views.
 * inflate builds the layout and passes its root to bind, which resolves all sixteen children by id
 * and only then constructs the binding, so every public field is non-null. Nothing here fills the
 * views; callers set text and adapters through the fields.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayHistoryStudentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvBusInside;

  @NonNull
  public final CardView cvTimeLine;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Despite the panel prefix, this is an AppCompatImageView, so image APIs apply rather than
   * layout ones.
   */
  @NonNull
  public final AppCompatImageView panelBlurEffect;

  /**
   * A ConstraintLayout found by id under the root, not the root itself, which is the FrameLayout.
   */
  @NonNull
  public final ConstraintLayout panelStudentBottomSheet;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvTimeLine;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Bound from R.id.tv_no_data; the underscore id maps to this camel-case field name.
   */
  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Bound from R.id.tv_no_data_Image, whose mixed-case suffix becomes the Image part of this name.
   */
  @NonNull
  public final AppCompatTextView tvNoDataImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTripName;

  @NonNull
  public final View viewArrow;

  @NonNull
  public final View viewCurve;

  /**
   * The constructor is private so that only bind creates instances, after it has found every
   * argument. Its parameters follow the lookup order.
   */
  private LayHistoryStudentBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvBusInside, @NonNull CardView cvTimeLine,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView panelBlurEffect,
      @NonNull ConstraintLayout panelStudentBottomSheet, @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvTimeLine, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvNoDataImage,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTripName,
      @NonNull View viewArrow, @NonNull View viewCurve) {
    this.rootView = rootView;
    this.cvBusInside = cvBusInside;
    this.cvTimeLine = cvTimeLine;
    this.ivClose = ivClose;
    this.panelBlurEffect = panelBlurEffect;
    this.panelStudentBottomSheet = panelStudentBottomSheet;
    this.rvImage = rvImage;
    this.rvTimeLine = rvTimeLine;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvNoDataImage = tvNoDataImage;
    this.tvTitle = tvTitle;
    this.tvTripName = tvTripName;
    this.viewArrow = viewArrow;
    this.viewCurve = viewCurve;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayHistoryStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayHistoryStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root. Passing parent still
    // lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.lay_history_student, parent, false);
    // Requires parent to be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayHistoryStudentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw after it. Falling through to the
    // return means all sixteen views exist.
    missingId: {
      // Lookups stop at the first miss, so if both cvTimeLine and tvTitle were absent, only
      // cvTimeLine would be reported.
      id = R.id.cvBusInside;
      CardView cvBusInside = ViewBindings.findChildViewById(rootView, id);
      if (cvBusInside == null) {
        break missingId;
      }

      id = R.id.cvTimeLine;
      CardView cvTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (cvTimeLine == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.panelBlurEffect;
      AppCompatImageView panelBlurEffect = ViewBindings.findChildViewById(rootView, id);
      if (panelBlurEffect == null) {
        break missingId;
      }

      id = R.id.panelStudentBottomSheet;
      ConstraintLayout panelStudentBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelStudentBottomSheet == null) {
        break missingId;
      }

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rvTimeLine;
      RecyclerView rvTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeLine == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_no_data_Image;
      AppCompatTextView tvNoDataImage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTripName;
      AppCompatTextView tvTripName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripName == null) {
        break missingId;
      }

      id = R.id.viewArrow;
      View viewArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewArrow == null) {
        break missingId;
      }

      id = R.id.viewCurve;
      View viewCurve = ViewBindings.findChildViewById(rootView, id);
      if (viewCurve == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; another root type throws ClassCastException.
      return new LayHistoryStudentBinding((FrameLayout) rootView, cvBusInside, cvTimeLine, ivClose,
          panelBlurEffect, panelStudentBottomSheet, rvImage, rvTimeLine, tvDate, tvDuration, tvName,
          tvNoData, tvNoDataImage, tvTitle, tvTripName, viewArrow, viewCurve);
    }
    // Builds the message from the id left by the failed lookup, for example the full resource name
    // of tv_no_data if that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
