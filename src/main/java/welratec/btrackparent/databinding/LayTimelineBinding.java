/*
 * Wraps one inflation of the lay_timeline layout and keeps typed references to its views, so
 * callers read fields instead of repeating view lookups. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor. bind either finds every required view or
 * throws, so a returned instance never holds a null field. The root view is also used as
 * panelMain, so those two fields point at the same ConstraintLayout.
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

public final class LayTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPoint;

  @NonNull
  public final AppCompatImageView ivVisited;

  @NonNull
  public final View linnDown;

  @NonNull
  public final View linnUp;

  @NonNull
  public final ConstraintLayout panelMain;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayTimelineBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivPoint,
      @NonNull AppCompatImageView ivVisited, @NonNull View linnDown, @NonNull View linnUp,
      @NonNull ConstraintLayout panelMain, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivPoint = ivPoint;
    this.ivVisited = ivVisited;
    this.linnDown = linnDown;
    this.linnUp = linnUp;
    this.panelMain = panelMain;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the inflater has no container to
    // build layout parameters for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Passing parent still lets the inflater build layout
    // parameters that suit it. Attaching happens separately below, so attachToParent set to true
    // needs a non-null parent, or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.lay_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block straight to the throw below. The
    // exception therefore names the first missing id in lookup order: if both linnUp and tvTitle
    // are absent, linnUp is reported.
    missingId: {
      id = R.id.ivPoint;
      // findChildViewById searches the views under rootView, not rootView itself. If the id
      // matches a view of another type, this assignment throws ClassCastException instead of
      // returning null.
      AppCompatImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ivVisited;
      AppCompatImageView ivVisited = ViewBindings.findChildViewById(rootView, id);
      if (ivVisited == null) {
        break missingId;
      }

      id = R.id.linnDown;
      View linnDown = ViewBindings.findChildViewById(rootView, id);
      if (linnDown == null) {
        break missingId;
      }

      id = R.id.linnUp;
      View linnUp = ViewBindings.findChildViewById(rootView, id);
      if (linnUp == null) {
        break missingId;
      }

      // The panel is the root itself, so it is cast rather than searched for, because the search
      // above never matches the root. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout panelMain = (ConstraintLayout) rootView;

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, which makes the @NonNull fields
      // hold.
      return new LayTimelineBinding((ConstraintLayout) rootView, ivPoint, ivVisited, linnDown,
          linnUp, panelMain, tvSubTitle, tvTitle);
    }
    // Gives a name like "welratec.btrackparent:id/ivPoint" for the message; this local shares its
    // name with the label above without clashing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
