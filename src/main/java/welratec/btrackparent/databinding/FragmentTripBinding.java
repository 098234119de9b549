/*
 * Gives typed access to the two required children of the fragment_trip layout, a RecyclerView and
 * a TextView, under a ConstraintLayout root. inflate builds the tree and passes its root to bind.
 * bind returns an instance only when both children exist and otherwise throws naming the missing
 * one.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class FragmentTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTrip;

  @NonNull
  public final TextView tvNoData;

  private FragmentTripBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTrip,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvTrip = rvTrip;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // rvTrip is checked before tvNoData, so if both are absent the error names rvTrip.
    missingId: {
      id = R.id.rvTrip;
      RecyclerView rvTrip = ViewBindings.findChildViewById(rootView, id);
      if (rvTrip == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // This root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentTripBinding((ConstraintLayout) rootView, rvTrip, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
