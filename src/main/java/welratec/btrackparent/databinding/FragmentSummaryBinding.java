/*
 * Gives typed access to the fragment_summary layout: the root, a RecyclerView and a no-data text
 * view. inflate builds the tree and passes the root to bind. bind looks up the two child ids in
 * order, and if either is absent it throws, naming the first missing one.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than searched for.
   */
  @NonNull
  public final ConstraintLayout panelMultipleItem;

  @NonNull
  public final RecyclerView rvChildList;

  @NonNull
  public final AppCompatTextView tvNoData;

  private FragmentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panelMultipleItem, @NonNull RecyclerView rvChildList,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.panelMultipleItem = panelMultipleItem;
    this.rvChildList = rvChildList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before a missing child could be reported.
      ConstraintLayout panelMultipleItem = (ConstraintLayout) rootView;

      id = R.id.rvChildList;
      RecyclerView rvChildList = ViewBindings.findChildViewById(rootView, id);
      if (rvChildList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentSummaryBinding((ConstraintLayout) rootView, panelMultipleItem,
          rvChildList, tvNoData);
    }
    // Example: if rvChildList is found but tvNoData is not, id is R.id.tvNoData and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
