/*
 * Exposes the dialog_map_selection layout as typed fields: two buttons, a RecyclerView, a
 * SwitchCompat and two text views inside a ConstraintLayout root. Callers create it with inflate,
 * or with bind on an existing tree; both paths end in bind, which checks every required ID in
 * turn. The object exists only when all six views were found. Its getRoot returns the same root
 * that was inflated or passed in.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class DialogMapSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final RecyclerView rvMap;

  /**
   * Typed as SwitchCompat, so a different widget under this ID fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final SwitchCompat swTraffic;

  @NonNull
  public final AppCompatTextView tvMap;

  @NonNull
  public final AppCompatTextView tvTrafficLayer;

  private DialogMapSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatButton btnCancel,
      @NonNull RecyclerView rvMap, @NonNull SwitchCompat swTraffic,
      @NonNull AppCompatTextView tvMap, @NonNull AppCompatTextView tvTrafficLayer) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.rvMap = rvMap;
    this.swTraffic = swTraffic;
    this.tvMap = tvMap;
    this.tvTrafficLayer = tvTrafficLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into layout parameters until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the returned view is always the layout root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_map_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks here with id still holding that view's ID; success returns from
    // inside the block.
    missingId: {
      id = R.id.btnApply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rvMap;
      RecyclerView rvMap = ViewBindings.findChildViewById(rootView, id);
      if (rvMap == null) {
        break missingId;
      }

      id = R.id.swTraffic;
      SwitchCompat swTraffic = ViewBindings.findChildViewById(rootView, id);
      if (swTraffic == null) {
        break missingId;
      }

      id = R.id.tvMap;
      AppCompatTextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvTrafficLayer;
      AppCompatTextView tvTrafficLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficLayer == null) {
        break missingId;
      }

      return new DialogMapSelectionBinding((ConstraintLayout) rootView, btnApply, btnCancel, rvMap,
          swTraffic, tvMap, tvTrafficLayer);
    }
    // Reached only through a break. For example, a layout lacking swTraffic yields the message
    // ending in package:id/swTraffic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
