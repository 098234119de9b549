/*
 * Inflates fragment_edit_point and binds a CardView, a RecyclerView and a text view under a
 * ConstraintLayout root. Both inflate overloads hand the inflated root to bind. bind checks the
 * three children in order and builds the binding only when all of them are present; otherwise it
 * throws, naming the first one missing.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class FragmentEditPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView constraintCard;

  @NonNull
  public final RecyclerView rvPoints;

  /**
   * Bound alongside rvPoints with no visibility set here, so choosing which of the two is shown is
   * left to the caller.
   */
  @NonNull
  public final AppCompatTextView tvNoData;

  private FragmentEditPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView constraintCard, @NonNull RecyclerView rvPoints,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.constraintCard = constraintCard;
    this.rvPoints = rvPoints;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false; attaching happens only through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPointBinding bind(@NonNull View rootView) {
    int id;
    // Example: if rvPoints is missing, the break leaves id at R.id.rvPoints, so the message names
    // rvPoints even though constraintCard was found; tvNoData is then never looked up.
    missingId: {
      id = R.id.constraintCard;
      CardView constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.rvPoints;
      RecyclerView rvPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvPoints == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a ConstraintLayout.
      return new FragmentEditPointBinding((ConstraintLayout) rootView, constraintCard, rvPoints,
          tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
