/*
 * Gives typed access to the live streaming channel layout: app bar, a no-data panel, a
 * RecyclerView, the toolbar and a bottom divider. bind looks the five views up in order and wraps
 * the no-data panel and toolbar in their own nested bindings. A missing view stops the lookups and
 * raises an exception naming it.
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

public final class ActivityLiveStreamingChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding for the no-data panel, whose inner views are reached through this object.
   */
  @NonNull
  public final LayNoDataWhiteBinding layNoData;

  /**
   * This class sets no adapter or layout manager on the list; a RecyclerView shows nothing until
   * both are set.
   */
  @NonNull
  public final RecyclerView rvChannelList;

  @NonNull
  public final ToolbarBlackBinding toolbar;

  @NonNull
  public final View viewBottomDivider;

  private ActivityLiveStreamingChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayNoDataWhiteBinding layNoData,
      @NonNull RecyclerView rvChannelList, @NonNull ToolbarBlackBinding toolbar,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layNoData = layNoData;
    this.rvChannelList = rvChannelList;
    this.toolbar = toolbar;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveStreamingChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveStreamingChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so inflate returns the layout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_live_streaming_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveStreamingChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.layNoData;
      // Looked up as a plain View and then handed to LayNoDataWhiteBinding.bind, which binds the
      // panel's inner views.
      View layNoData = ViewBindings.findChildViewById(rootView, id);
      if (layNoData == null) {
        break missingId;
      }
      LayNoDataWhiteBinding binding_layNoData = LayNoDataWhiteBinding.bind(layNoData);

      id = R.id.rvChannelList;
      RecyclerView rvChannelList = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBlackBinding binding_toolbar = ToolbarBlackBinding.bind(toolbar);

      // Checked last, so a layout lacking only this view has already built both nested bindings
      // before the exception is thrown.
      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      return new ActivityLiveStreamingChannelBinding((ConstraintLayout) rootView, appBarLayout,
          binding_layNoData, rvChannelList, binding_toolbar, viewBottomDivider);
    }
    // Example: if rvChannelList is absent, id is R.id.rvChannelList and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
