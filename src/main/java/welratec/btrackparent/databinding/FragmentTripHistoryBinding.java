/*
 * Exposes the views of the fragment_trip_history layout under a ConstraintLayout root: a map
 * container, a nested student panel binding and a bottom-sheet coordinator. inflate creates the
 * tree and delegates to bind. bind looks the children up in order and throws on the first missing
 * one, so every field of a returned instance is set.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class FragmentTripHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the root it is given.
   */
  @NonNull
  public final ConstraintLayout layFragmentDashboard;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Produced by LayHistoryStudentBinding.bind from the panelStudent view, so callers reach the
   * panel's own children through this nested binding.
   */
  @NonNull
  public final LayHistoryStudentBinding panelStudent;

  @NonNull
  public final CoordinatorLayout panelStudentBottomSheet;

  private FragmentTripHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layFragmentDashboard, @NonNull FrameLayout mapContainer,
      @NonNull LayHistoryStudentBinding panelStudent,
      @NonNull CoordinatorLayout panelStudentBottomSheet) {
    this.rootView = rootView;
    this.layFragmentDashboard = layFragmentDashboard;
    this.mapContainer = mapContainer;
    this.panelStudent = panelStudent;
    this.panelStudentBottomSheet = panelStudentBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs on parent, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The root is taken by cast rather than by lookup and sets no id, so it can never be the
    // reported missing view. A wrong root type throws ClassCastException here, before any child is
    // searched.
    missingId: {
      ConstraintLayout layFragmentDashboard = (ConstraintLayout) rootView;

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
      // Reached only after the null check, so the nested bind is never handed null.
      LayHistoryStudentBinding binding_panelStudent = LayHistoryStudentBinding.bind(panelStudent);

      id = R.id.panelStudentBottomSheet;
      CoordinatorLayout panelStudentBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (panelStudentBottomSheet == null) {
        break missingId;
      }

      return new FragmentTripHistoryBinding((ConstraintLayout) rootView, layFragmentDashboard,
          mapContainer, binding_panelStudent, panelStudentBottomSheet);
    }
    // id still holds the last value assigned before the break, for example map_container when that
    // lookup fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
