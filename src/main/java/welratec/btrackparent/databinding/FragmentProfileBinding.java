/*
 * Binds the profile layout to typed fields. inflate creates the view tree, then bind looks up
 * twenty required children in a fixed order, among them the logout button, cards, photo, children
 * list and text views, and passes them to the private constructor. A null lookup makes bind throw
 * with the resource name of that first missing view, so a returned binding always has every field
 * set. getRoot returns the top ConstraintLayout, and the other views are read directly from the
 * public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import welratec.btrackparent.R;

/**
 * Holds one reference per required view. The references are set once in the constructor and never
 * change.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The ConstraintLayout that was passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final CardView cvParent;

  @NonNull
  public final CardView cvSetting;

  @NonNull
  public final CardView cvStudent;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatTextView lblChildren;

  @NonNull
  public final CardView panelImage;

  @NonNull
  public final RecyclerView rvChildrenProfile;

  @NonNull
  public final AppCompatTextView tvContactNumber;

  @NonNull
  public final AppCompatTextView tvContactNumberLabel;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailLabel;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvParentName;

  @NonNull
  public final AppCompatTextView tvRelation;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvVersionInfo;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogout, @NonNull CardView cvParent, @NonNull CardView cvSetting,
      @NonNull CardView cvStudent, @NonNull AppCompatImageView imageView6,
      @NonNull ShapeableImageView ivPhoto, @NonNull AppCompatImageView ivSetting,
      @NonNull AppCompatTextView lblChildren, @NonNull CardView panelImage,
      @NonNull RecyclerView rvChildrenProfile, @NonNull AppCompatTextView tvContactNumber,
      @NonNull AppCompatTextView tvContactNumberLabel, @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvEmailLabel,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView tvParentName,
      @NonNull AppCompatTextView tvRelation, @NonNull AppCompatTextView tvSetting,
      @NonNull AppCompatTextView tvVersionInfo) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.cvParent = cvParent;
    this.cvSetting = cvSetting;
    this.cvStudent = cvStudent;
    this.imageView6 = imageView6;
    this.ivPhoto = ivPhoto;
    this.ivSetting = ivSetting;
    this.lblChildren = lblChildren;
    this.panelImage = panelImage;
    this.rvChildrenProfile = rvChildrenProfile;
    this.tvContactNumber = tvContactNumber;
    this.tvContactNumberLabel = tvContactNumberLabel;
    this.tvEdit = tvEdit;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvNoData = tvNoData;
    this.tvParentName = tvParentName;
    this.tvRelation = tvRelation;
    this.tvSetting = tvSetting;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the file are not applied against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only for building layout parameters. Attaching is left to
    // addView so that the call returns the profile layout's root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException. The root
      // joins the parent before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The label lets any failed lookup skip straight past the return to the throw, while id keeps
    // the value being looked up.
    missingId: {
      id = R.id.btnLogout;
      // A view of another class under this id makes the assignment throw ClassCastException, not
      // the missing-view exception.
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cvParent;
      CardView cvParent = ViewBindings.findChildViewById(rootView, id);
      if (cvParent == null) {
        break missingId;
      }

      id = R.id.cvSetting;
      CardView cvSetting = ViewBindings.findChildViewById(rootView, id);
      if (cvSetting == null) {
        break missingId;
      }

      id = R.id.cvStudent;
      CardView cvStudent = ViewBindings.findChildViewById(rootView, id);
      if (cvStudent == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.lblChildren;
      AppCompatTextView lblChildren = ViewBindings.findChildViewById(rootView, id);
      if (lblChildren == null) {
        break missingId;
      }

      id = R.id.panelImage;
      CardView panelImage = ViewBindings.findChildViewById(rootView, id);
      if (panelImage == null) {
        break missingId;
      }

      id = R.id.rvChildrenProfile;
      // Only the list view is checked here. Its adapter and items are not set up by this class.
      RecyclerView rvChildrenProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvChildrenProfile == null) {
        break missingId;
      }

      id = R.id.tvContactNumber;
      AppCompatTextView tvContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumber == null) {
        break missingId;
      }

      id = R.id.tvContactNumberLabel;
      AppCompatTextView tvContactNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      AppCompatTextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvParentName;
      AppCompatTextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      AppCompatTextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvVersionInfo;
      AppCompatTextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnLogout, cvParent, cvSetting,
          cvStudent, imageView6, ivPhoto, ivSetting, lblChildren, panelImage, rvChildrenProfile,
          tvContactNumber, tvContactNumberLabel, tvEdit, tvEmail, tvEmailLabel, tvNoData,
          tvParentName, tvRelation, tvSetting, tvVersionInfo);
    }
    // For example, if only tvVersionInfo is absent, every earlier lookup passes and this gives its
    // full name, ending in "id/tvVersionInfo".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a message, rather than a null field found later when the view is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
