/*
 * Holds typed references to the views of the fragment_summary_detailn_new layout, so callers need
 * not look each one up by id. inflate builds the view tree and hands its root to bind, or a caller
 * can pass an existing tree to bind directly. bind finds every required child in a fixed order. It
 * either returns a fully populated instance or throws naming the first id it could not find, so no
 * field of a returned instance is null. The panel_profile child is exposed as its own
 * LayProfileDoubleLineBinding rather than as a raw view.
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

public final class FragmentSummaryDetailnNewBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind fills it by casting the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final ConstraintLayout panelNoTrip;

  /**
   * A nested binding built by bind from the view found under panel_profile, instead of that view
   * itself.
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
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private FragmentSummaryDetailnNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivBack, @NonNull ConstraintLayout panelNoTrip,
      @NonNull LayProfileDoubleLineBinding panelProfile, @NonNull FrameLayout panelTitle,
      @NonNull AppCompatRadioButton rbGallery, @NonNull AppCompatRadioButton rbTimeline,
      @NonNull AppCompatRadioButton rbViewOnMap, @NonNull RelativeLayout relativeLayout2,
      @NonNull RadioGroup rgTitle, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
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
  public static FragmentSummaryDetailnNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the root by hand when asked. With attachToParent true and a null parent, addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentSummaryDetailnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_summary_detailn_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryDetailnNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each check, so after a break it names exactly the view that was
    // missing. The return inside means the code after the block runs only on failure.
    missingId: {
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

      // The root cast comes last, after every child has been found, so a missing child is reported
      // before a wrong root type.
      return new FragmentSummaryDetailnNewBinding((ConstraintLayout) rootView, ivBack, panelNoTrip,
          binding_panelProfile, panelTitle, rbGallery, rbTimeline, rbViewOnMap, relativeLayout2,
          rgTitle, tvNoData);
    }
    // Turns the numeric id into its resource name for the message, so a missing tvNoData is
    // reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
