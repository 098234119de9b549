/*
 * Binds the views of the landscape player layout: back and play buttons, a NodePlayerView, a
 * progress bar, a channel title, two shadow views and a volume checkbox. inflate creates the
 * layout and passes its root to bind. bind looks up all eight views in a fixed order and throws,
 * naming the first one it cannot find.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.nodemedia.NodePlayerView;

import welratec.btrackparent.R;

/**
 * Typed references to the landscape player layout. Like the dash-cam landscape layout, it binds no
 * app bar or toolbar, only plain views. Every field is non-null once bind returns.
 */
public final class ActivityLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnVideoPlay;

  /**
   * Exposed only; this binding does not configure or start the player.
   */
  @NonNull
  public final NodePlayerView nodePlayerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvChannelTitle;

  /**
   * A plain View, as is viewUpperShadow, so only View methods such as setVisibility are available
   * on them without a cast.
   */
  @NonNull
  public final View viewBottomLeftShadow;

  @NonNull
  public final View viewUpperShadow;

  /**
   * An AppCompatCheckBox, so its on or off state is read with isChecked and changed with
   * setChecked.
   */
  @NonNull
  public final AppCompatCheckBox volumeControl;

  private ActivityLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnVideoPlay,
      @NonNull NodePlayerView nodePlayerView, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvChannelTitle, @NonNull View viewBottomLeftShadow,
      @NonNull View viewUpperShadow, @NonNull AppCompatCheckBox volumeControl) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVideoPlay = btnVideoPlay;
    this.nodePlayerView = nodePlayerView;
    this.progressBar = progressBar;
    this.tvChannelTitle = tvChannelTitle;
    this.viewBottomLeftShadow = viewBottomLeftShadow;
    this.viewUpperShadow = viewUpperShadow;
    this.volumeControl = volumeControl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; attaching happens below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandscapeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that view; because the order is fixed, only
    // the first missing view is reported.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnVideoPlay;
      AppCompatImageButton btnVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPlay == null) {
        break missingId;
      }

      id = R.id.nodePlayerView;
      NodePlayerView nodePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (nodePlayerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      AppCompatTextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomLeftShadow;
      View viewBottomLeftShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLeftShadow == null) {
        break missingId;
      }

      id = R.id.viewUpperShadow;
      View viewUpperShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewUpperShadow == null) {
        break missingId;
      }

      id = R.id.volumeControl;
      AppCompatCheckBox volumeControl = ViewBindings.findChildViewById(rootView, id);
      if (volumeControl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLandscapeBinding((ConstraintLayout) rootView, btnBack, btnVideoPlay,
          nodePlayerView, progressBar, tvChannelTitle, viewBottomLeftShadow, viewUpperShadow,
          volumeControl);
    }
    // Example: if btnBack and btnVideoPlay exist but nodePlayerView does not, id is
    // R.id.nodePlayerView and the message ends with that view's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
