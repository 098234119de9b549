/*
 * Gives typed access to the driver information dialog layout, a LinearLayout root holding an OK
 * button, icon images, label and value text views, dividers and a nested ConstraintLayout. inflate
 * builds the layout and forwards the root to bind. bind resolves each of the nineteen child views
 * by id in a fixed order and only then calls the private constructor, so a binding never holds a
 * null field. If the layout lacks any listed id, bind throws instead of returning a partial
 * binding.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayDriverInfoDialogBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnDialogOk;

  /**
   * The divider fields and view are typed as plain View, so they can be shown, hidden or sized,
   * but anything type-specific needs a cast.
   */
  @NonNull
  public final View dividerDriver;

  @NonNull
  public final View dividerDriverNum;

  @NonNull
  public final View dividerSchool;

  @NonNull
  public final AppCompatImageView ivDriver;

  @NonNull
  public final AppCompatImageView ivDriverLicense;

  @NonNull
  public final AppCompatImageView ivDriverNum;

  @NonNull
  public final AppCompatImageView ivSchool;

  /**
   * Bound from the resource id layout_detail, whose underscore form differs from this field's
   * camel-case name.
   */
  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final AppCompatTextView tvDialogTitleDriver;

  @NonNull
  public final AppCompatTextView tvDriverLabel;

  @NonNull
  public final AppCompatTextView tvDriverLicense;

  @NonNull
  public final AppCompatTextView tvDriverLicenseLabel;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDriverNum;

  @NonNull
  public final AppCompatTextView tvDriverNumLabel;

  @NonNull
  public final AppCompatTextView tvSchoolLabel;

  @NonNull
  public final AppCompatTextView tvSchoolNum;

  /**
   * Bound from R.id.view, the last lookup in bind.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null. Its parameters follow the same order as the lookups.
   */
  private LayDriverInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnDialogOk, @NonNull View dividerDriver,
      @NonNull View dividerDriverNum, @NonNull View dividerSchool,
      @NonNull AppCompatImageView ivDriver, @NonNull AppCompatImageView ivDriverLicense,
      @NonNull AppCompatImageView ivDriverNum, @NonNull AppCompatImageView ivSchool,
      @NonNull ConstraintLayout layoutDetail, @NonNull AppCompatTextView tvDialogTitleDriver,
      @NonNull AppCompatTextView tvDriverLabel, @NonNull AppCompatTextView tvDriverLicense,
      @NonNull AppCompatTextView tvDriverLicenseLabel, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvDriverNum, @NonNull AppCompatTextView tvDriverNumLabel,
      @NonNull AppCompatTextView tvSchoolLabel, @NonNull AppCompatTextView tvSchoolNum,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnDialogOk = btnDialogOk;
    this.dividerDriver = dividerDriver;
    this.dividerDriverNum = dividerDriverNum;
    this.dividerSchool = dividerSchool;
    this.ivDriver = ivDriver;
    this.ivDriverLicense = ivDriverLicense;
    this.ivDriverNum = ivDriverNum;
    this.ivSchool = ivSchool;
    this.layoutDetail = layoutDetail;
    this.tvDialogTitleDriver = tvDialogTitleDriver;
    this.tvDriverLabel = tvDriverLabel;
    this.tvDriverLicense = tvDriverLicense;
    this.tvDriverLicenseLabel = tvDriverLicenseLabel;
    this.tvDriverName = tvDriverName;
    this.tvDriverNum = tvDriverNum;
    this.tvDriverNumLabel = tvDriverNumLabel;
    this.tvSchoolLabel = tvSchoolLabel;
    this.tvSchoolNum = tvSchoolNum;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDriverInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root. The root's own layout
    // size attributes take effect only once a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDriverInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root. Inflating
    // with true would return parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.lay_driver_info_dialog, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDriverInfoDialogBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the rest. Reaching
    // the return means all nineteen views were found.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both ivDriver and tvSchoolNum
      // were absent, the error would name only ivDriver.
      id = R.id.btnDialogOk;
      AppCompatImageView btnDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogOk == null) {
        break missingId;
      }

      id = R.id.dividerDriver;
      View dividerDriver = ViewBindings.findChildViewById(rootView, id);
      if (dividerDriver == null) {
        break missingId;
      }

      id = R.id.dividerDriverNum;
      View dividerDriverNum = ViewBindings.findChildViewById(rootView, id);
      if (dividerDriverNum == null) {
        break missingId;
      }

      id = R.id.dividerSchool;
      View dividerSchool = ViewBindings.findChildViewById(rootView, id);
      if (dividerSchool == null) {
        break missingId;
      }

      id = R.id.ivDriver;
      AppCompatImageView ivDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivDriver == null) {
        break missingId;
      }

      id = R.id.ivDriverLicense;
      AppCompatImageView ivDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverLicense == null) {
        break missingId;
      }

      id = R.id.ivDriverNum;
      AppCompatImageView ivDriverNum = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverNum == null) {
        break missingId;
      }

      id = R.id.ivSchool;
      AppCompatImageView ivSchool = ViewBindings.findChildViewById(rootView, id);
      if (ivSchool == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.tvDialogTitleDriver;
      AppCompatTextView tvDialogTitleDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitleDriver == null) {
        break missingId;
      }

      id = R.id.tvDriverLabel;
      AppCompatTextView tvDriverLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverLicense;
      AppCompatTextView tvDriverLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicense == null) {
        break missingId;
      }

      id = R.id.tvDriverLicenseLabel;
      AppCompatTextView tvDriverLicenseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverLicenseLabel == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverNum;
      AppCompatTextView tvDriverNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNum == null) {
        break missingId;
      }

      id = R.id.tvDriverNumLabel;
      AppCompatTextView tvDriverNumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNumLabel == null) {
        break missingId;
      }

      id = R.id.tvSchoolLabel;
      AppCompatTextView tvSchoolLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolLabel == null) {
        break missingId;
      }

      id = R.id.tvSchoolNum;
      AppCompatTextView tvSchoolNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolNum == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException before the constructor runs.
      return new LayDriverInfoDialogBinding((LinearLayout) rootView, btnDialogOk, dividerDriver,
          dividerDriverNum, dividerSchool, ivDriver, ivDriverLicense, ivDriverNum, ivSchool,
          layoutDetail, tvDialogTitleDriver, tvDriverLabel, tvDriverLicense, tvDriverLicenseLabel,
          tvDriverName, tvDriverNum, tvDriverNumLabel, tvSchoolLabel, tvSchoolNum, view);
    }
    // id still holds the constant of the lookup that returned null. getResourceName turns it into
    // the package:type/entry name shown in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
