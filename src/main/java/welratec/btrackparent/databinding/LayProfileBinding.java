/*
 * Binds lay_profile, a ConstraintLayout root with a profile image, a bus-count panel and three
 * text views. bind resolves ivProfile, panelBusCount, tvBusCount, tvBusLabel and tvName in that
 * order. It stops at the first missing one and throws with its resource name. panelMain is not
 * looked up but taken from the root, so it and getRoot() return the same view. Both inflate
 * overloads end in bind.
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

/**
 * Binding for lay_profile.xml.
 */
public final class LayProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final ConstraintLayout panelBusCount;

  /**
   * Same object as rootView, stored under a second name, so it has no missing-id check of its own.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final AppCompatTextView tvBusCount;

  @NonNull
  public final AppCompatTextView tvBusLabel;

  @NonNull
  public final AppCompatTextView tvName;

  private LayProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivProfile, @NonNull ConstraintLayout panelBusCount,
      @NonNull ConstraintLayout panelMain, @NonNull AppCompatTextView tvBusCount,
      @NonNull AppCompatTextView tvBusLabel, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.panelBusCount = panelBusCount;
    this.panelMain = panelMain;
    this.tvBusCount = tvBusCount;
    this.tvBusLabel = tvBusLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent, while inflate
    // still returns the layout root for bind.
    View root = inflater.inflate(R.layout.lay_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.panelBusCount;
      ConstraintLayout panelBusCount = ViewBindings.findChildViewById(rootView, id);
      if (panelBusCount == null) {
        break missingId;
      }

      // panelMain is the root view itself
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      // id is reassigned before each lookup so the code after the block can report which one
      // failed. The panelMain step leaves id at R.id.panelBusCount, which has already been found.
      id = R.id.tvBusCount;
      AppCompatTextView tvBusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBusCount == null) {
        break missingId;
      }

      id = R.id.tvBusLabel;
      AppCompatTextView tvBusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBusLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as panelMain. The cast here throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new LayProfileBinding((ConstraintLayout) rootView, ivProfile, panelBusCount,
          panelMain, tvBusCount, tvBusLabel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
