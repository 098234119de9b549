/*
 * Gives typed access to the views of the fragment_summary_detail layout, including a nested
 * LayProfileDoubleLineBinding for the view found under R.id.panel_profile. An instance comes from
 * inflate, which builds the tree and passes the root to bind, or from bind on a tree that already
 * exists. bind looks up eleven child ids in a fixed order and constructs the object only when all
 * are present. Otherwise it throws with the resource name of the first missing id.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class FragmentSummaryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentMain;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final ConstraintLayout panelNoTrip;

  /**
   * Holds a binding object wrapping the view found under R.id.panel_profile, not the view itself;
   * the field name and the id are spelled differently.
   */
  @NonNull
  public final LayProfileDoubleLineBinding panelProfile;

  @NonNull
  public final FrameLayout panelTitle;

  @NonNull
  public final AppCompatRadioButton rbGallery;

  @NonNull
  public final AppCompatRadioButton rbTimeline;

  @NonNull
  public final AppCompatRadioButton rbViewOnMap;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private FragmentSummaryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentMain, @NonNull AppCompatImageButton ivBack,
      @NonNull ConstraintLayout panelNoTrip, @NonNull LayProfileDoubleLineBinding panelProfile,
      @NonNull FrameLayout panelTitle, @NonNull AppCompatRadioButton rbGallery,
      @NonNull AppCompatRadioButton rbTimeline, @NonNull AppCompatRadioButton rbViewOnMap,
      @NonNull RelativeLayout relativeLayout2, @NonNull RadioGroup rgTitle,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.fragmentMain = fragmentMain;
    this.ivBack = ivBack;
    this.panelNoTrip = panelNoTrip;
    this.panelProfile = panelProfile;
    this.panelTitle = panelTitle;
    this.rbGallery = rbGallery;
    this.rbTimeline = rbTimeline;
    this.rbViewOnMap = rbViewOnMap;
    this.relativeLayout2 = relativeLayout2;
    this.rgTitle = rgTitle;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_summary_detail, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent here, so a missing id found by bind throws after the view was
    // added.
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so after a break the variable holds the failing id
    // and no later lookup runs.
    missingId: {
      id = R.id.fragmentMain;
      FrameLayout fragmentMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMain == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.panelNoTrip;
      ConstraintLayout panelNoTrip = ViewBindings.findChildViewById(rootView, id);
      if (panelNoTrip == null) {
        break missingId;
      }

      id = R.id.panel_profile;
      View panelProfile = ViewBindings.findChildViewById(rootView, id);
      if (panelProfile == null) {
        break missingId;
      }
      // Runs inside the block, so any exception LayProfileDoubleLineBinding.bind throws propagates
      // unchanged instead of going through the missing-id path.
      LayProfileDoubleLineBinding binding_panelProfile = LayProfileDoubleLineBinding.bind(panelProfile);

      id = R.id.panelTitle;
      FrameLayout panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.rbGallery;
      AppCompatRadioButton rbGallery = ViewBindings.findChildViewById(rootView, id);
      if (rbGallery == null) {
        break missingId;
      }

      id = R.id.rbTimeline;
      AppCompatRadioButton rbTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeline == null) {
        break missingId;
      }

      id = R.id.rbViewOnMap;
      AppCompatRadioButton rbViewOnMap = ViewBindings.findChildViewById(rootView, id);
      if (rbViewOnMap == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rgTitle;
      RadioGroup rgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgTitle == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested bind succeed; the cast here means a root
      // that is not a ConstraintLayout fails with ClassCastException instead.
      return new FragmentSummaryDetailBinding((ConstraintLayout) rootView, fragmentMain, ivBack,
          panelNoTrip, binding_panelProfile, panelTitle, rbGallery, rbTimeline, rbViewOnMap,
          relativeLayout2, rgTitle, tvNoData);
    }
    // Example: if the first three views are found but panel_profile is not, id is
    // R.id.panel_profile and its full package:id/name resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, so code that expects a layout variant without one of
    // these ids must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
