/*
 * Binds a playback video list item: a ConstraintLayout root holding a card, a video image,
 * duration and from-to text views and a divider. inflate builds the tree and always ends in bind,
 * which looks up five children in order and takes layPlaybackVideo from the root itself. A binding
 * is built only when every lookup succeeds; otherwise bind throws naming the first missing child,
 * so no field of a returned binding is null.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayPlaybackVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final AppCompatImageView ivPlaybackVideo;

  /**
   * Holds the same object as rootView; bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout layPlaybackVideo;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvFromTo;

  @NonNull
  public final View viewDivider;

  private LayPlaybackVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImage, @NonNull AppCompatImageView ivPlaybackVideo,
      @NonNull ConstraintLayout layPlaybackVideo, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvFromTo, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivPlaybackVideo = ivPlaybackVideo;
    this.layPlaybackVideo = layPlaybackVideo;
    this.tvDuration = tvDuration;
    this.tvFromTo = tvFromTo;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayPlaybackVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayPlaybackVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent's layout params; the view is added only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_playback_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayPlaybackVideoItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id is set before each lookup so that, after a break, it names the missing view; if cardImage
    // and tvFromTo are both absent, the message names cardImage.
    missingId: {
      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivPlaybackVideo;
      AppCompatImageView ivPlaybackVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaybackVideo == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id is checked for it; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout layPlaybackVideo = (ConstraintLayout) rootView;

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFromTo;
      AppCompatTextView tvFromTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTo == null) {
        break missingId;
      }

      // viewDivider is typed as plain View, so any view class with this id is accepted.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayPlaybackVideoItemBinding((ConstraintLayout) rootView, cardImage, ivPlaybackVideo,
          layPlaybackVideo, tvDuration, tvFromTo, viewDivider);
    }
    // getResourceName gives a package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
