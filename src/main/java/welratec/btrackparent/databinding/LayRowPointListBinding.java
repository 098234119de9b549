/*
 * Inflates or wraps the lay_row_point_list row and keeps typed references to its views, so callers
 * use fields instead of repeated lookups. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order and throws on the first one missing. The root must be a
 * ConstraintLayout. All fields are final, so a binding never changes after bind returns it.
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

public final class LayRowPointListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnMap;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivPoint;

  /**
   * Same object as the root view, not a separate child; bind fills it by casting rootView rather
   * than searching for it.
   */
  @NonNull
  public final ConstraintLayout layPoint;

  @NonNull
  public final AppCompatTextView tvPointAddress;

  @NonNull
  public final AppCompatTextView tvPointName;

  private LayRowPointListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnMap, @NonNull View divider,
      @NonNull AppCompatImageView ivPoint, @NonNull ConstraintLayout layPoint,
      @NonNull AppCompatTextView tvPointAddress, @NonNull AppCompatTextView tvPointName) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.divider = divider;
    this.ivPoint = ivPoint;
    this.layPoint = layPoint;
    this.tvPointAddress = tvPointAddress;
    this.tvPointName = tvPointName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayRowPointListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayRowPointListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, passing the parent only so the inflater can build layout
    // params for the root; attaching is done by hand below, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.lay_row_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayRowPointListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnMap;
      AppCompatImageView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a child lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException here, after btnMap, divider and ivPoint have
      // already been checked.
      ConstraintLayout layPoint = (ConstraintLayout) rootView;

      id = R.id.tvPointAddress;
      AppCompatTextView tvPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAddress == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      AppCompatTextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      // Reached only when all four child lookups succeed; rootView and layPoint end up as the same
      // reference.
      return new LayRowPointListBinding((ConstraintLayout) rootView, btnMap, divider, ivPoint,
          layPoint, tvPointAddress, tvPointName);
    }
    // Turns the last assigned id into its resource name, e.g. "welratec.btrackparent:id/ivPoint"
    // when ivPoint is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
