/*
 * Binds the map bottom sheet's layout to typed fields: six child views under a ConstraintLayout
 * root, including a list, a traffic switch and the Group that holds the traffic-layer views.
 * inflate produces the root and passes it to bind. bind searches each child by id in declaration
 * order and stops at the first miss. It returns a complete binding or throws a
 * NullPointerException with the missing view's resource name, so no field is ever left null.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import welratec.btrackparent.R;

/**
 * Holds direct references to the views of bottom_sheet_map.
 */
public final class BottomSheetMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final Group groupTrafficLayer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvMap;

  @NonNull
  public final SwitchCompat swTraffic;

  @NonNull
  public final AppCompatTextView tvTrafficLayer;

  private BottomSheetMapBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnApply, @NonNull Group groupTrafficLayer, @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvMap, @NonNull SwitchCompat swTraffic, @NonNull AppCompatTextView tvTrafficLayer) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.groupTrafficLayer = groupTrafficLayer;
    this.ivClose = ivClose;
    this.rvMap = rvMap;
    this.swTraffic = swTraffic;
    this.tvTrafficLayer = tvTrafficLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is done in the next
    // step when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMapBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a lookup returns null and the block is left,
    // it still holds the failing id.
    int id;
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // Group is a ConstraintLayout helper, yet it is a View with an id, so it is found and
      // required like any other child.
      id = R.id.groupTrafficLayer;
      Group groupTrafficLayer = ViewBindings.findChildViewById(rootView, id);
      if (groupTrafficLayer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvMap;
      RecyclerView rvMap = ViewBindings.findChildViewById(rootView, id);
      if (rvMap == null) {
        break missingId;
      }

      id = R.id.swTraffic;
      // The order matters for the message. With swTraffic and tvTrafficLayer both absent, only
      // swTraffic is named, and tvTrafficLayer is never searched.
      SwitchCompat swTraffic = ViewBindings.findChildViewById(rootView, id);
      if (swTraffic == null) {
        break missingId;
      }

      id = R.id.tvTrafficLayer;
      AppCompatTextView tvTrafficLayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrafficLayer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new BottomSheetMapBinding((ConstraintLayout) rootView, btnApply, groupTrafficLayer, ivClose, rvMap, swTraffic, tvTrafficLayer);
    }
    // getResourceName turns the failing int id into "package:id/name" text, so the message names a
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
