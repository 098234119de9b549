/*
 * Maps the dialog_live_camera_feature layout onto six typed fields, four text views and two plain
 * View instances, under a ConstraintLayout root. inflate builds the tree without letting the
 * inflater attach it, optionally adds it to a parent, and passes the root to bind. bind resolves
 * each ID under the root one after another. It either returns a fully populated binding or throws
 * a NullPointerException that names the first missing ID.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class DialogLiveCameraFeatureBinding implements ViewBinding {
  /**
   * The same object bind was given; getRoot exposes it under the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLiveVideo;

  @NonNull
  public final AppCompatTextView tvRecording;

  @NonNull
  public final AppCompatTextView tvSnapshot;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Declared as View, so the lookup accepts whatever widget carries this ID.
   */
  @NonNull
  public final View viewLiveVideo;

  @NonNull
  public final View viewRecording;

  /**
   * Arguments arrive already null-checked by bind; the constructor only stores them.
   */
  private DialogLiveCameraFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLiveVideo, @NonNull AppCompatTextView tvRecording,
      @NonNull AppCompatTextView tvSnapshot, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLiveVideo, @NonNull View viewRecording) {
    this.rootView = rootView;
    this.tvLiveVideo = tvLiveVideo;
    this.tvRecording = tvRecording;
    this.tvSnapshot = tvSnapshot;
    this.tvTitle = tvTitle;
    this.viewLiveVideo = viewLiveVideo;
    this.viewRecording = viewRecording;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveCameraFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveCameraFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view the layout root; with true the inflater would return the
    // parent instead. The parent only contributes layout parameters here.
    View root = inflater.inflate(R.layout.dialog_live_camera_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveCameraFeatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view exits the block with id set to the ID just tried, so later lookups are
    // skipped.
    missingId: {
      id = R.id.tvLiveVideo;
      AppCompatTextView tvLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveVideo == null) {
        break missingId;
      }

      id = R.id.tvRecording;
      AppCompatTextView tvRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvRecording == null) {
        break missingId;
      }

      id = R.id.tvSnapshot;
      AppCompatTextView tvSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (tvSnapshot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLiveVideo;
      View viewLiveVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveVideo == null) {
        break missingId;
      }

      id = R.id.viewRecording;
      View viewRecording = ViewBindings.findChildViewById(rootView, id);
      if (viewRecording == null) {
        break missingId;
      }

      // Fails with ClassCastException before construction if the layout's root is not a
      // ConstraintLayout.
      return new DialogLiveCameraFeatureBinding((ConstraintLayout) rootView, tvLiveVideo,
          tvRecording, tvSnapshot, tvTitle, viewLiveVideo, viewRecording);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
