/*
 * Holds typed references to the views of the dialog_bus_info layout. Both inflate overloads build
 * the tree and pass its root to bind. bind looks up each child by ID in a fixed order and
 * constructs the object only when all four are found; otherwise it throws, naming the first
 * missing ID. getRoot returns the ConstraintLayout root for use as dialog content.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class DialogBusInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final LinearLayout panelButton;

  @NonNull
  public final RecyclerView rvBusList;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private DialogBusInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnOk,
      @NonNull LinearLayout panelButton, @NonNull RecyclerView rvBusList,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.panelButton = panelButton;
    this.rvBusList = rvBusList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and its layout_ attributes get no container to turn
    // them into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here, and attaching is done separately
    // below. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bus_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was
    // missing.
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.panelButton;
      LinearLayout panelButton = ViewBindings.findChildViewById(rootView, id);
      if (panelButton == null) {
        break missingId;
      }

      id = R.id.rvBusList;
      RecyclerView rvBusList = ViewBindings.findChildViewById(rootView, id);
      if (rvBusList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogBusInfoBinding((ConstraintLayout) rootView, btnOk, panelButton, rvBusList,
          tvTitle);
    }
    // Reached only by a break; getResourceName yields the qualified form package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
