/*
 * Gives typed access to the image preview layout: app bar, zoomable PhotoView, progress bar,
 * toolbar and timestamp text. inflate creates the layout and hands its root to bind. bind looks up
 * the five views in order, wraps the toolbar in its own ToolbarBinding, and throws, naming the
 * first view it cannot find.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;

import welratec.btrackparent.R;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PhotoView ivPreview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Uses ToolbarBinding, not the ToolbarBlackBinding used by the dash-cam video and live image
   * layouts.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvTimestamp;

  private ActivityImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull PhotoView ivPreview,
      @NonNull ProgressBar progressBar, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvTimestamp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivPreview = ivPreview;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the layout root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any missing view breaks here with id set to it; the constructor runs only after all five
    // lookups succeed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      PhotoView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before tvTimestamp is looked up, so a layout missing only
      // tvTimestamp still runs ToolbarBinding.bind before the exception.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvTimestamp;
      AppCompatTextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      return new ActivityImageBinding((ConstraintLayout) rootView, appBarLayout, ivPreview,
          progressBar, binding_toolbar, tvTimestamp);
    }
    // Example: if only tvTimestamp is absent, id is R.id.tvTimestamp here and the message reports
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
