/*
 * Gives typed access to the views of the fragment_profile_children_info layout, so callers read
 * fields instead of looking views up by id. An instance comes from inflate, which builds the view
 * tree and passes its root to bind, or from bind called on a tree that already exists. bind looks
 * up thirteen child views in a fixed order and builds the object only when every one is present.
 * Otherwise it throws, naming the first id it could not find. All references are final and set
 * once, so a binding always describes the one tree it was bound to.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import welratec.btrackparent.R;

public final class FragmentProfileChildrenInfoBinding implements ViewBinding {
  /**
   * Read through getRoot; it is the same view bind received, cast at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvLeave;

  /**
   * A constraint-layout Group only references other views, so its visibility setting is applied to
   * those views rather than drawing anything itself.
   */
  @NonNull
  public final Group groupNoTrips;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLeave;

  @NonNull
  public final AppCompatImageView ivNoTrip;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final AppCompatTextView lblNoTrip;

  @NonNull
  public final CardView panelImage;

  @NonNull
  public final RecyclerView rvTrips;

  @NonNull
  public final AppCompatTextView tvClass;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvLeave;

  @NonNull
  public final AppCompatTextView tvStudentName;

  /**
   * Private, so every instance passes through bind, which has already checked that no argument is
   * null; the constructor only stores references.
   */
  private FragmentProfileChildrenInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvLeave, @NonNull Group groupNoTrips, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivLeave, @NonNull AppCompatImageView ivNoTrip,
      @NonNull ShapeableImageView ivPhoto, @NonNull AppCompatTextView lblNoTrip,
      @NonNull CardView panelImage, @NonNull RecyclerView rvTrips, @NonNull AppCompatTextView tvClass,
      @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView tvLeave,
      @NonNull AppCompatTextView tvStudentName) {
    this.rootView = rootView;
    this.cvLeave = cvLeave;
    this.groupNoTrips = groupNoTrips;
    this.ivArrow = ivArrow;
    this.ivLeave = ivLeave;
    this.ivNoTrip = ivNoTrip;
    this.ivPhoto = ivPhoto;
    this.lblNoTrip = lblNoTrip;
    this.panelImage = panelImage;
    this.rvTrips = rvTrips;
    this.tvClass = tvClass;
    this.tvEdit = tvEdit;
    this.tvLeave = tvLeave;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When the binding came from the one-argument inflate, this view has no parent and the caller
    // must attach it.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentProfileChildrenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileChildrenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_profile_children_info, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so a missing id found by bind throws after the root has been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileChildrenInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so on break the variable already holds the failing
    // id, and the lookups after it are never attempted.
    missingId: {
      id = R.id.cvLeave;
      CardView cvLeave = ViewBindings.findChildViewById(rootView, id);
      if (cvLeave == null) {
        break missingId;
      }

      id = R.id.groupNoTrips;
      Group groupNoTrips = ViewBindings.findChildViewById(rootView, id);
      if (groupNoTrips == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivLeave;
      AppCompatImageView ivLeave = ViewBindings.findChildViewById(rootView, id);
      if (ivLeave == null) {
        break missingId;
      }

      id = R.id.ivNoTrip;
      AppCompatImageView ivNoTrip = ViewBindings.findChildViewById(rootView, id);
      if (ivNoTrip == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.lblNoTrip;
      AppCompatTextView lblNoTrip = ViewBindings.findChildViewById(rootView, id);
      if (lblNoTrip == null) {
        break missingId;
      }

      id = R.id.panelImage;
      CardView panelImage = ViewBindings.findChildViewById(rootView, id);
      if (panelImage == null) {
        break missingId;
      }

      id = R.id.rvTrips;
      RecyclerView rvTrips = ViewBindings.findChildViewById(rootView, id);
      if (rvTrips == null) {
        break missingId;
      }

      id = R.id.tvClass;
      AppCompatTextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLeave;
      AppCompatTextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      AppCompatTextView tvStudentName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast here means a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      return new FragmentProfileChildrenInfoBinding((ConstraintLayout) rootView, cvLeave,
          groupNoTrips, ivArrow, ivLeave, ivNoTrip, ivPhoto, lblNoTrip, panelImage, rvTrips,
          tvClass, tvEdit, tvLeave, tvStudentName);
    }
    // Example: if cvLeave is found but groupNoTrips is not, id is R.id.groupNoTrips and
    // getResourceName returns its full name in the package:id/name form, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException, so code that tolerates a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
