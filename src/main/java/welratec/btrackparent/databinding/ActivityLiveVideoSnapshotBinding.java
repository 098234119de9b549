/*
 * Turns the snapshot channel list layout into typed fields. inflate builds the view tree from
 * activity_live_video_snapshot and passes its root to bind. bind finds each required child by id
 * in a fixed order, wraps the two includes in their own bindings, and builds the object only when
 * all three are found.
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

import welratec.btrackparent.R;

/**
 * Typed references to the MDVR snapshot channel list layout. The no-data and toolbar includes are
 * nested bindings, and no field is ever null.
 */
public final class ActivityLiveVideoSnapshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayNoDataWhiteBinding noDataLayout;

  @NonNull
  public final RecyclerView rvSnapshotChannelList;

  @NonNull
  public final ToolbarBlackBinding toolbar;

  private ActivityLiveVideoSnapshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayNoDataWhiteBinding noDataLayout,
      @NonNull RecyclerView rvSnapshotChannelList, @NonNull ToolbarBlackBinding toolbar) {
    this.rootView = rootView;
    this.noDataLayout = noDataLayout;
    this.rvSnapshotChannelList = rvSnapshotChannelList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVideoSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVideoSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the layout's own root, which
    // bind casts. With attachment, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_live_video_snapshot, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVideoSnapshotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block before the constructor and falls to the throw below. id
    // then holds the first id whose lookup failed.
    missingId: {
      id = R.id.noDataLayout;
      View noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }
      // The include is found as a plain View, then wrapped in its own binding.
      LayNoDataWhiteBinding binding_noDataLayout = LayNoDataWhiteBinding.bind(noDataLayout);

      id = R.id.rvSnapshotChannelList;
      RecyclerView rvSnapshotChannelList = ViewBindings.findChildViewById(rootView, id);
      if (rvSnapshotChannelList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBlackBinding binding_toolbar = ToolbarBlackBinding.bind(toolbar);

      // The cast expects the layout's root to be a ConstraintLayout.
      return new ActivityLiveVideoSnapshotBinding((ConstraintLayout) rootView,
          binding_noDataLayout, rvSnapshotChannelList, binding_toolbar);
    }
    // The message carries the full resource name. For example, a missing toolbar makes id
    // R.id.toolbar, so the message names the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
