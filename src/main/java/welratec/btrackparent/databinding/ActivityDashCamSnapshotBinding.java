/*
 * Gives typed access to the views of the dash-cam snapshot layout so callers need not look them up
 * by id. Both inflate overloads create the layout and hand its root to bind. bind looks up nine
 * views in a fixed order and either returns an instance or throws, naming the first view it could
 * not find. The constructor is private, so each instance comes from bind with every field set.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

import welratec.btrackparent.R;

public final class ActivityDashCamSnapshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group groupCameraImage;

  @NonNull
  public final AppCompatImageView ivCamera;

  /**
   * PhotoView is an image view that supports pinch zoom and panning of the snapshot.
   */
  @NonNull
  public final PhotoView ivSnapshotCamera;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvBackCamera;

  @NonNull
  public final AppCompatTextView tvFrontCamera;

  private ActivityDashCamSnapshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Group groupCameraImage,
      @NonNull AppCompatImageView ivCamera, @NonNull PhotoView ivSnapshotCamera,
      @NonNull View line1, @NonNull View line2, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvBackCamera, @NonNull AppCompatTextView tvFrontCamera) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.groupCameraImage = groupCameraImage;
    this.ivCamera = ivCamera;
    this.ivSnapshotCamera = ivSnapshotCamera;
    this.line1 = line1;
    this.line2 = line2;
    this.progressBar = progressBar;
    this.tvBackCamera = tvBackCamera;
    this.tvFrontCamera = tvFrontCamera;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against a container; use the
   * three-argument overload when the target ViewGroup is known.
   */
  @NonNull
  public static ActivityDashCamSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashCamSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent,
    // which is what bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_dash_cam_snapshot, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashCamSnapshotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; only a full run of lookups reaches the return inside it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.groupCameraImage;
      Group groupCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (groupCameraImage == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivSnapshotCamera;
      PhotoView ivSnapshotCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapshotCamera == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBackCamera;
      AppCompatTextView tvBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCamera == null) {
        break missingId;
      }

      id = R.id.tvFrontCamera;
      AppCompatTextView tvFrontCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontCamera == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // lookups have succeeded.
      return new ActivityDashCamSnapshotBinding((ConstraintLayout) rootView, appBarLayout,
          groupCameraImage, ivCamera, ivSnapshotCamera, line1, line2, progressBar, tvBackCamera,
          tvFrontCamera);
    }
    // Example: if the first three lookups succeed and ivSnapshotCamera is absent, id here is
    // R.id.ivSnapshotCamera and getResourceName gives a package-qualified name ending in
    // id/ivSnapshotCamera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
