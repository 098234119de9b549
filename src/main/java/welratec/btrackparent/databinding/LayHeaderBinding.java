/*
 * Gives typed access to the header layout, a ConstraintLayout root with a back button, a round
 * child image and a child name text. bind finds the three children by id and reuses the root
 * itself as panelMain, so only three lookups can fail. inflate builds the layout and delegates to
 * bind.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import welratec.btrackparent.R;

public final class LayHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final CircularImageView ivChild;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final AppCompatTextView tvChildName;

  private LayHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivBack, @NonNull CircularImageView ivChild,
      @NonNull ConstraintLayout panelMain, @NonNull AppCompatTextView tvChildName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChild = ivChild;
    this.panelMain = panelMain;
    this.tvChildName = tvChildName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, reaches bind. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.lay_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayHeaderBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChild;
      CircularImageView ivChild = ViewBindings.findChildViewById(rootView, id);
      if (ivChild == null) {
        break missingId;
      }

      // panelMain is the root view itself, so it needs no lookup or null check and id is left
      // unchanged.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.tvChildName;
      AppCompatTextView tvChildName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildName == null) {
        break missingId;
      }

      // The root is cast twice, once as panelMain and once as rootView, and both casts need the
      // layout root to be a ConstraintLayout.
      return new LayHeaderBinding((ConstraintLayout) rootView, ivBack, ivChild, panelMain,
          tvChildName);
    }
    // id names whichever of ivBack, ivChild or tvChildName was not found, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
