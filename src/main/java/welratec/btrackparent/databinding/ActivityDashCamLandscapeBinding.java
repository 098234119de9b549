/*
 * Gives typed access to the views of the activity_dash_cam_landscape layout: a NodePlayerView, two
 * image buttons, a ProgressBar, a title text, two plain views and a checkbox. inflate builds the
 * layout and passes its root to bind, and bind can also be called on a view inflated elsewhere.
 * bind resolves the eight children by id in declaration order and constructs the object only when
 * all of them are present, so fields on a returned binding are never null. The first absent id
 * ends binding with a NullPointerException that carries that id's resource name.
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

public final class ActivityDashCamLandscapeBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view given to bind, which must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnVideoPlay;

  @NonNull
  public final ProgressBar loadingNodePlayer;

  @NonNull
  public final NodePlayerView nodePlayerView;

  @NonNull
  public final AppCompatTextView tvChannelTitle;

  /**
   * Typed as plain View, so any view class under this id satisfies bind; only its presence is
   * checked, which also holds for viewUpperShadow.
   */
  @NonNull
  public final View viewBottomLeftShadow;

  @NonNull
  public final View viewUpperShadow;

  @NonNull
  public final AppCompatCheckBox volumeControl;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views.
   */
  private ActivityDashCamLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnVideoPlay,
      @NonNull ProgressBar loadingNodePlayer, @NonNull NodePlayerView nodePlayerView,
      @NonNull AppCompatTextView tvChannelTitle, @NonNull View viewBottomLeftShadow,
      @NonNull View viewUpperShadow, @NonNull AppCompatCheckBox volumeControl) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnVideoPlay = btnVideoPlay;
    this.loadingNodePlayer = loadingNodePlayer;
    this.nodePlayerView = nodePlayerView;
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
  public static ActivityDashCamLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashCamLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflate returning the layout root rather than the parent; attaching is done
    // by hand afterwards. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dash_cam_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashCamLandscapeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // A break from any check below jumps past the return, with id still naming the view that was
    // not found.
    missingId: {
      id = R.id.btnBack;
      // The lookup's generic return type is taken from the assignment, so a view of another class
      // under this id fails with ClassCastException here rather than returning null.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnVideoPlay;
      AppCompatImageButton btnVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPlay == null) {
        break missingId;
      }

      id = R.id.loadingNodePlayer;
      ProgressBar loadingNodePlayer = ViewBindings.findChildViewById(rootView, id);
      if (loadingNodePlayer == null) {
        break missingId;
      }

      id = R.id.nodePlayerView;
      NodePlayerView nodePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (nodePlayerView == null) {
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

      // The root itself is not searched by the lookups; it is cast directly and must be a
      // ConstraintLayout.
      return new ActivityDashCamLandscapeBinding((ConstraintLayout) rootView, btnBack, btnVideoPlay,
          loadingNodePlayer, nodePlayerView, tvChannelTitle, viewBottomLeftShadow, viewUpperShadow,
          volumeControl);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
