/*
 * Gives typed access to the full-screen snapshot dialog layout: its FrameLayout root, a close
 * image and the snapshot image. inflate creates the layout and hands the root to bind, and bind
 * can also take a root inflated elsewhere. bind throws if either child is absent, so every field
 * of a returned binding is non-null.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayDialogFullScreenSnapshotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseFull;

  @NonNull
  public final AppCompatImageView ivFullSnapshot;

  private LayDialogFullScreenSnapshotBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnCloseFull, @NonNull AppCompatImageView ivFullSnapshot) {
    this.rootView = rootView;
    this.btnCloseFull = btnCloseFull;
    this.ivFullSnapshot = ivFullSnapshot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDialogFullScreenSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDialogFullScreenSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root rather than
    // parent. parent, when given, only supplies layout params. Any attaching happens on the next
    // lines, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.lay_dialog_full_screen_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDialogFullScreenSnapshotBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCloseFull;
      AppCompatImageView btnCloseFull = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseFull == null) {
        break missingId;
      }

      id = R.id.ivFullSnapshot;
      AppCompatImageView ivFullSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivFullSnapshot == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new LayDialogFullScreenSnapshotBinding((FrameLayout) rootView, btnCloseFull,
          ivFullSnapshot);
    }
    // This is reached only through a break, so id still names the lookup that failed.
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
