/*
 * Gives typed access to the views of the fragment_student_details layout, including a nested
 * LayStudentBinding for the panel found under R.id.panelStudent. An instance comes from inflate,
 * which builds the tree and hands the root to bind, or from bind on an existing tree. bind
 * resolves eleven child ids in order and constructs the object only when all are found; otherwise
 * it throws with the name of the first missing id. The root itself also serves as
 * layFragmentDashboard, so that field and getRoot return the same ConstraintLayout.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class FragmentStudentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton fabMapType;

  /**
   * Same object as rootView; it is never searched for by id, so it can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout layFragmentDashboard;

  @NonNull
  public final CardView layLastUpdateTime;

  /**
   * Found under R.id.map_container, so the field name and the layout id are spelled differently;
   * keep both in mind when renaming either.
   */
  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Holds a binding object wrapping the view found under R.id.panelStudent, not that view itself,
   * so the panel's own children are reached through it.
   */
  @NonNull
  public final LayStudentBinding panelStudent;

  @NonNull
  public final CoordinatorLayout panelStudentBottomSheet;

  @NonNull
  public final ConstraintLayout panelVehicleSpeedDetail;

  @NonNull
  public final AppCompatTextView tvLastUpdate;

  @NonNull
  public final AppCompatTextView tvLastUpdateLabel;

  @NonNull
  public final AppCompatTextView tvSpeedUnitTooltip;

  @NonNull
  public final AppCompatTextView tvSpeedValueTooltip;

  @NonNull
  public final AppCompatTextView tvVehicleStatus;

  /**
   * Private, so every instance passes through bind, which has already checked each argument for
   * null.
   */
  private FragmentStudentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton fabMapType,
      @NonNull ConstraintLayout layFragmentDashboard, @NonNull CardView layLastUpdateTime,
      @NonNull FrameLayout mapContainer, @NonNull LayStudentBinding panelStudent,
      @NonNull CoordinatorLayout panelStudentBottomSheet,
      @NonNull ConstraintLayout panelVehicleSpeedDetail, @NonNull AppCompatTextView tvLastUpdate,
      @NonNull AppCompatTextView tvLastUpdateLabel,
      @NonNull AppCompatTextView tvSpeedUnitTooltip,
      @NonNull AppCompatTextView tvSpeedValueTooltip, @NonNull AppCompatTextView tvVehicleStatus) {
    this.rootView = rootView;
    this.fabMapType = fabMapType;
    this.layFragmentDashboard = layFragmentDashboard;
    this.layLastUpdateTime = layLastUpdateTime;
    this.mapContainer = mapContainer;
    this.panelStudent = panelStudent;
    this.panelStudentBottomSheet = panelStudentBottomSheet;
    this.panelVehicleSpeedDetail = panelVehicleSpeedDetail;
    this.tvLastUpdate = tvLastUpdate;
    this.tvLastUpdateLabel = tvLastUpdateLabel;
    this.tvSpeedUnitTooltip = tvSpeedUnitTooltip;
    this.tvSpeedValueTooltip = tvSpeedValueTooltip;
    this.tvVehicleStatus = tvVehicleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_student_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent at this point, so a missing id found by bind throws after the
    // view was added.
    return bind(root);
  }

  @NonNull
  public static FragmentStudentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so after a break the variable names the failing view
    // and no later lookup runs.
    missingId: {
      id = R.id.fabMapType;
      AppCompatImageButton fabMapType = ViewBindings.findChildViewById(rootView, id);
      if (fabMapType == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root of another type fails with ClassCastException
      // even when every id exists.
      ConstraintLayout layFragmentDashboard = (ConstraintLayout) rootView;

      id = R.id.layLastUpdateTime;
      CardView layLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (layLastUpdateTime == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.panelStudent;
      View panelStudent = ViewBindings.findChildViewById(rootView, id);
      if (panelStudent == null) {
        break missingId;
      }
      // Runs inside the block, so any exception LayStudentBinding.bind throws propagates unchanged
      // instead of going through the missing-id path below.
      LayStudentBinding binding_panelStudent = LayStudentBinding.bind(panelStudent);

      id = R.id.panelStudentBottomSheet;
      CoordinatorLayout panelStudentBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelStudentBottomSheet == null) {
        break missingId;
      }

      id = R.id.panelVehicleSpeedDetail;
      ConstraintLayout panelVehicleSpeedDetail = ViewBindings.findChildViewById(rootView, id);
      if (panelVehicleSpeedDetail == null) {
        break missingId;
      }

      id = R.id.tvLastUpdate;
      AppCompatTextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tvLastUpdateLabel;
      AppCompatTextView tvLastUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdateLabel == null) {
        break missingId;
      }

      id = R.id.tvSpeedUnitTooltip;
      AppCompatTextView tvSpeedUnitTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnitTooltip == null) {
        break missingId;
      }

      id = R.id.tvSpeedValueTooltip;
      AppCompatTextView tvSpeedValueTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValueTooltip == null) {
        break missingId;
      }

      id = R.id.tvVehicleStatus;
      AppCompatTextView tvVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleStatus == null) {
        break missingId;
      }

      // Reached only after all eleven lookups and the nested bind succeed; rootView is passed
      // twice, as the root and as layFragmentDashboard.
      return new FragmentStudentDetailsBinding((ConstraintLayout) rootView, fabMapType,
          layFragmentDashboard, layLastUpdateTime, mapContainer, binding_panelStudent,
          panelStudentBottomSheet, panelVehicleSpeedDetail, tvLastUpdate, tvLastUpdateLabel,
          tvSpeedUnitTooltip, tvSpeedValueTooltip, tvVehicleStatus);
    }
    // Example: if fabMapType and layLastUpdateTime are found but map_container is not, id is
    // R.id.map_container and its full package:id/name resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
