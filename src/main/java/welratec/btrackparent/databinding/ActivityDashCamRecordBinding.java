/*
 * Binds the activity_dash_cam_record layout: an AppBarLayout, a RecyclerView, a divider view and
 * two included layouts, each of which gets its own binding object inside this one. inflate creates
 * the layout and hands the root to bind. bind looks up each id in order and wraps the two include
 * roots with LayNoDataWhiteBinding.bind and ToolbarBlackBinding.bind before moving on. The private
 * constructor is called only after every lookup succeeds, and the first missing id raises a
 * NullPointerException that names it.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import welratec.btrackparent.R;

public final class ActivityDashCamRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the binding of the included layout, not its root view; the included views are reached
   * through this object.
   */
  @NonNull
  public final LayNoDataWhiteBinding noDataLayout;

  @NonNull
  public final RecyclerView rvDashCamVideoList;

  @NonNull
  public final ToolbarBlackBinding toolbar;

  @NonNull
  public final View viewBottomDivider;

  private ActivityDashCamRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayNoDataWhiteBinding noDataLayout,
      @NonNull RecyclerView rvDashCamVideoList, @NonNull ToolbarBlackBinding toolbar,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.noDataLayout = noDataLayout;
    this.rvDashCamVideoList = rvDashCamVideoList;
    this.toolbar = toolbar;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashCamRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashCamRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root that bind expects, and parent is attached
    // by hand only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_dash_cam_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashCamRecordBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      // Looked up as a plain View because only the include's root is needed here; its type is
      // checked by the nested binding.
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The view is wrapped at once, so anything thrown by LayNoDataWhiteBinding.bind stops
      // binding before rvDashCamVideoList or any later id is checked.
      LayNoDataWhiteBinding binding_noDataLayout = LayNoDataWhiteBinding.bind(noDataLayout);

      id = R.id.rvDashCamVideoList;
      RecyclerView rvDashCamVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvDashCamVideoList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Like noDataLayout, the toolbar include is wrapped before viewBottomDivider is looked up.
      ToolbarBlackBinding binding_toolbar = ToolbarBlackBinding.bind(toolbar);

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Casts the root directly, which throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityDashCamRecordBinding((ConstraintLayout) rootView, appBarLayout,
          binding_noDataLayout, rvDashCamVideoList, binding_toolbar, viewBottomDivider);
    }
    // The id left by the failed check becomes a package:type/entry name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
