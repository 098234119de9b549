/*
 * Inflates fragment_dash_board_new and exposes its ConstraintLayout root, a RecyclerView, and an
 * included empty-state layout wrapped as a nested LayNoDataWhiteBinding. Both inflate overloads
 * feed bind, which checks the two children in order and throws, naming the first absent one,
 * before the constructor runs.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class FragmentDashBoardNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layFragmentDashboard;

  /**
   * Holds the included layout's binding, not its root view; bind wraps the found view with
   * LayNoDataWhiteBinding.bind.
   */
  @NonNull
  public final LayNoDataWhiteBinding panelNoData;

  @NonNull
  public final RecyclerView rvStudentList;

  private FragmentDashBoardNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layFragmentDashboard, @NonNull LayNoDataWhiteBinding panelNoData,
      @NonNull RecyclerView rvStudentList) {
    this.rootView = rootView;
    this.layFragmentDashboard = layFragmentDashboard;
    this.panelNoData = panelNoData;
    this.rvStudentList = rvStudentList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashBoardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashBoardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_dash_board_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashBoardNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills layFragmentDashboard, so that field and getRoot return the same
      // view. The cast runs first, so a root of another type throws ClassCastException before any
      // lookup.
      ConstraintLayout layFragmentDashboard = (ConstraintLayout) rootView;

      id = R.id.panelNoData;
      View panelNoData = ViewBindings.findChildViewById(rootView, id);
      if (panelNoData == null) {
        break missingId;
      }
      // Only the included layout's root is looked up here; its children are bound inside
      // LayNoDataWhiteBinding.bind.
      LayNoDataWhiteBinding binding_panelNoData = LayNoDataWhiteBinding.bind(panelNoData);

      id = R.id.rvStudentList;
      RecyclerView rvStudentList = ViewBindings.findChildViewById(rootView, id);
      if (rvStudentList == null) {
        break missingId;
      }

      return new FragmentDashBoardNewBinding((ConstraintLayout) rootView, layFragmentDashboard,
          binding_panelNoData, rvStudentList);
    }
    // id holds the last id tried; for example, a missing rvStudentList yields a message ending in
    // its package:id/rvStudentList name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
