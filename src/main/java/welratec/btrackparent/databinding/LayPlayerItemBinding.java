/*
 * Binds the player item layout: a ConstraintLayout root with an artwork image, a loading progress
 * bar, a NodePlayerView and a full-screen view. inflate creates the tree and hands it to bind,
 * which looks up the four children in order. Construction happens only when all are found;
 * otherwise bind throws naming the first absent one, so a returned binding has no null fields.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.nodemedia.NodePlayerView;

import welratec.btrackparent.R;

public final class LayPlayerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArtWork1;

  @NonNull
  public final ProgressBar loadingNodePlayer;

  /**
   * The lookup result is assigned to a NodePlayerView, so a view of another class under this id
   * fails with ClassCastException at that assignment.
   */
  @NonNull
  public final NodePlayerView playerView;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewFullScreen;

  private LayPlayerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArtWork1, @NonNull ProgressBar loadingNodePlayer,
      @NonNull NodePlayerView playerView, @NonNull View viewFullScreen) {
    this.rootView = rootView;
    this.ivArtWork1 = ivArtWork1;
    this.loadingNodePlayer = loadingNodePlayer;
    this.playerView = playerView;
    this.viewFullScreen = viewFullScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent's layout params; addView runs only when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_player_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlayerItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id is set before each lookup, so after a break it holds the first missing child; if
    // loadingNodePlayer and playerView are both absent, the message names loadingNodePlayer.
    missingId: {
      id = R.id.ivArtWork1;
      AppCompatImageView ivArtWork1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArtWork1 == null) {
        break missingId;
      }

      id = R.id.loadingNodePlayer;
      ProgressBar loadingNodePlayer = ViewBindings.findChildViewById(rootView, id);
      if (loadingNodePlayer == null) {
        break missingId;
      }

      id = R.id.playerView;
      NodePlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.viewFullScreen;
      View viewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewFullScreen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayPlayerItemBinding((ConstraintLayout) rootView, ivArtWork1, loadingNodePlayer,
          playerView, viewFullScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
