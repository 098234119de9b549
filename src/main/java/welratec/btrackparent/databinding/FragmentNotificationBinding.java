/*
 * Binds the notification layout. inflate builds it, then bind finds four required children, the
 * no-data group, image, label and list, and hands them to the private constructor. If any lookup
 * comes back null, bind throws instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupNoData;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final AppCompatTextView lblNoData;

  @NonNull
  public final RecyclerView rvNotification;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNoData, @NonNull AppCompatImageView ivNoData,
      @NonNull AppCompatTextView lblNoData, @NonNull RecyclerView rvNotification) {
    this.rootView = rootView;
    this.groupNoData = groupNoData;
    this.ivNoData = ivNoData;
    this.lblNoData = lblNoData;
    this.rvNotification = rvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater, so the layout's root is
    // what gets bound.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookups run in order. The first one that returns null breaks here to the throw, so only
    // that id is reported.
    missingId: {
      id = R.id.groupNoData;
      Group groupNoData = ViewBindings.findChildViewById(rootView, id);
      if (groupNoData == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.lblNoData;
      AppCompatTextView lblNoData = ViewBindings.findChildViewById(rootView, id);
      if (lblNoData == null) {
        break missingId;
      }

      id = R.id.rvNotification;
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded. The root must be a ConstraintLayout for
      // this cast.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, groupNoData, ivNoData,
          lblNoData, rvNotification);
    }
    // Turns the failing integer id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
