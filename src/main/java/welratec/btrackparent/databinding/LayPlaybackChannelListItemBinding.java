/*
 * Binds a playback channel list item: a ConstraintLayout root with a next-arrow image, a channel
 * title and a divider view. inflate builds it and calls bind, which finds the three children in
 * order and throws naming the first absent one, so a returned binding never holds null.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayPlaybackChannelListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatTextView tvChannelTitle;

  /**
   * Typed as plain View, so a view of any class under the id viewDivider is accepted.
   */
  @NonNull
  public final View viewDivider;

  private LayPlaybackChannelListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatTextView tvChannelTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvChannelTitle = tvChannelTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPlaybackChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPlaybackChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent's layout params; the view is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_playback_channel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlaybackChannelListItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id is updated before each lookup; with ivNext present but tvChannelTitle absent, the walk
    // breaks there, viewDivider is never searched, and the message names tvChannelTitle.
    missingId: {
      id = R.id.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvChannelTitle;
      AppCompatTextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayPlaybackChannelListItemBinding((ConstraintLayout) rootView, ivNext,
          tvChannelTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
