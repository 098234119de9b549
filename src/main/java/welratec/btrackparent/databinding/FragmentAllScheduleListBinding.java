/*
 * Inflates fragment_all_schedule_list and exposes its ConstraintLayout root and its single
 * required RecyclerView through typed fields. Both inflate overloads route through bind, which
 * throws at once when the list view is absent.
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

public final class FragmentAllScheduleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvScheduleList;

  private FragmentAllScheduleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvScheduleList) {
    this.rootView = rootView;
    this.rvScheduleList = rvScheduleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked, so with attachToParent true a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_all_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllScheduleListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks past the constructor call, leaving id at R.id.rvScheduleList, so the
    // exception below names that view.
    missingId: {
      id = R.id.rvScheduleList;
      RecyclerView rvScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (rvScheduleList == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new FragmentAllScheduleListBinding((ConstraintLayout) rootView, rvScheduleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
