/*
 * Gives typed access to the views of the dash-cam video layout: the app bar, two image buttons, a
 * loading bar, a NodePlayerView and the toolbar. inflate creates the layout and hands its root to
 * bind, which looks up the six views in order and throws, naming the first one missing. The
 * toolbar is stored as its own nested binding rather than as a plain view.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.nodemedia.NodePlayerView;

import com.google.android.material.appbar.AppBarLayout;

import welratec.btrackparent.R;

public final class ActivityDashCamVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageButton btnMaxCam;

  @NonNull
  public final AppCompatImageButton btnSwitchCam;

  @NonNull
  public final ProgressBar loadingNodePlayer;

  /**
   * NodePlayerView comes from the cn.nodemedia library; this class only exposes it and starts no
   * playback.
   */
  @NonNull
  public final NodePlayerView nodePlayerView;

  /**
   * A nested binding for the toolbar, so its inner views are reached through this object's own
   * fields.
   */
  @NonNull
  public final ToolbarBlackBinding toolbar;

  private ActivityDashCamVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageButton btnMaxCam,
      @NonNull AppCompatImageButton btnSwitchCam, @NonNull ProgressBar loadingNodePlayer,
      @NonNull NodePlayerView nodePlayerView, @NonNull ToolbarBlackBinding toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnMaxCam = btnMaxCam;
    this.btnSwitchCam = btnSwitchCam;
    this.loadingNodePlayer = loadingNodePlayer;
    this.nodePlayerView = nodePlayerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashCamVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashCamVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_dash_cam_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashCamVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id set to the missing view, skipping the constructor call.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnMaxCam;
      AppCompatImageButton btnMaxCam = ViewBindings.findChildViewById(rootView, id);
      if (btnMaxCam == null) {
        break missingId;
      }

      id = R.id.btnSwitchCam;
      AppCompatImageButton btnSwitchCam = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCam == null) {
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

      id = R.id.toolbar;
      // Found as a plain View because its contents are bound separately by
      // ToolbarBlackBinding.bind just below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens before the constructor call, so the toolbar field holds the nested
      // binding, not the raw toolbar view.
      ToolbarBlackBinding binding_toolbar = ToolbarBlackBinding.bind(toolbar);

      return new ActivityDashCamVideoBinding((ConstraintLayout) rootView, appBarLayout, btnMaxCam,
          btnSwitchCam, loadingNodePlayer, nodePlayerView, binding_toolbar);
    }
    // Example: with appBarLayout present but btnMaxCam missing, id is R.id.btnMaxCam and the
    // exception message ends in the resource name for btnMaxCam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
