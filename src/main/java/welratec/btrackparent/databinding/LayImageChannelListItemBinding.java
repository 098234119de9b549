/*
 * Gives typed access to one channel list row: a ConstraintLayout root with an ivNext image, a
 * title text and a divider view. inflate creates the row, optionally under a parent. bind resolves
 * the three children and throws if any of them is absent.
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

public final class LayImageChannelListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatTextView tvChannelTitle;

  /**
   * Typed as plain View, so only its View API is available without a cast.
   */
  @NonNull
  public final View viewDivider;

  private LayImageChannelListItemBinding(@NonNull ConstraintLayout rootView,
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
  public static LayImageChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout params. The three-argument form with a
    // parent and false keeps those params and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayImageChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind gets the row root rather than parent.
    View root = inflater.inflate(R.layout.lay_image_channel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayImageChannelListItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw below. Lookups run ivNext, tvChannelTitle,
    // viewDivider in that order, and only the first missing one is reported.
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

      // The cast requires the row's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayImageChannelListItemBinding((ConstraintLayout) rootView, ivNext, tvChannelTitle,
          viewDivider);
    }
    // id still holds the failed lookup's constant, turned into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
