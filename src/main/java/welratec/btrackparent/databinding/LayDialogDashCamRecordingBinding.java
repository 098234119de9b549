/*
 * Inflates the lay_dialog_dash_cam_recording layout and exposes twelve child views: four buttons,
 * a MotionLayout title, a RulerValuePicker, three text views and three divider views. inflate
 * creates the tree, optionally attaches it, and passes it to bind. bind checks all twelve ids in
 * field order and only then calls the private constructor, so a holder either has every view or is
 * never created. A missing id ends in a NullPointerException that names it.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;
import welratec.widget.rulerview.RulerValuePicker;

public final class LayDialogDashCamRecordingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnCameraSelection;

    @NonNull
    public final AppCompatButton btnCameraSelection2;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnRecord;

    /**
     * Bound through the MotionLayout type, so the view with this id must be a MotionLayout or a
     * subclass; any other class fails with ClassCastException in bind.
     */
    @NonNull
    public final MotionLayout layDialogTitle;

    @NonNull
    public final RulerValuePicker secondSelector;

    @NonNull
    public final AppCompatTextView tvDurationLabel;

    @NonNull
    public final AppCompatTextView tvSecLabel;

    @NonNull
    public final AppCompatTextView tvSeconds;

    /**
     * The three divider fields are plain View, so their lookups accept any view class and can fail
     * only by the id being absent.
     */
    @NonNull
    public final View viewBottomDivider;

    @NonNull
    public final View viewButtonDivider;

    @NonNull
    public final View viewUpperDivider;

    /**
     * Private: only bind calls it, and only after each argument has been found and checked for
     * null.
     */
    private LayDialogDashCamRecordingBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatButton btnCameraSelection,
                                             @NonNull AppCompatButton btnCameraSelection2,
                                             @NonNull AppCompatButton btnCancel,
                                             @NonNull AppCompatButton btnRecord,
                                             @NonNull MotionLayout layDialogTitle,
                                             @NonNull RulerValuePicker secondSelector,
                                             @NonNull AppCompatTextView tvDurationLabel,
                                             @NonNull AppCompatTextView tvSecLabel,
                                             @NonNull AppCompatTextView tvSeconds,
                                             @NonNull View viewBottomDivider,
                                             @NonNull View viewButtonDivider,
                                             @NonNull View viewUpperDivider) {
        this.rootView = rootView;
        this.btnCameraSelection = btnCameraSelection;
        this.btnCameraSelection2 = btnCameraSelection2;
        this.btnCancel = btnCancel;
        this.btnRecord = btnRecord;
        this.layDialogTitle = layDialogTitle;
        this.secondSelector = secondSelector;
        this.tvDurationLabel = tvDurationLabel;
        this.tvSecLabel = tvSecLabel;
        this.tvSeconds = tvSeconds;
        this.viewBottomDivider = viewBottomDivider;
        this.viewButtonDivider = viewButtonDivider;
        this.viewUpperDivider = viewUpperDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayDialogDashCamRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayDialogDashCamRecordingBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // With true, LayoutInflater would return the parent rather than the dialog's root, and
        // bind would then search and cast the wrong view. The root is therefore inflated detached
        // and added separately.
        View root = inflater.inflate(R.layout.lay_dialog_dash_cam_recording, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayDialogDashCamRecordingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The twelve lookups share one exit: any null breaks out to the throw below, with id
        // holding the id that failed, and later ids are not checked. For example, with btnRecord
        // missing, the three buttons before it are found, id is R.id.btnRecord, and layDialogTitle
        // onward are never searched.
        missingId:
        {
            id = R.id.btnCameraSelection;
            AppCompatButton btnCameraSelection = ViewBindings.findChildViewById(rootView, id);
            if (btnCameraSelection == null) {
                break missingId;
            }

            id = R.id.btnCameraSelection2;
            AppCompatButton btnCameraSelection2 = ViewBindings.findChildViewById(rootView, id);
            if (btnCameraSelection2 == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnRecord;
            AppCompatButton btnRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnRecord == null) {
                break missingId;
            }

            id = R.id.layDialogTitle;
            MotionLayout layDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (layDialogTitle == null) {
                break missingId;
            }

            id = R.id.secondSelector;
            RulerValuePicker secondSelector = ViewBindings.findChildViewById(rootView, id);
            if (secondSelector == null) {
                break missingId;
            }

            id = R.id.tvDurationLabel;
            AppCompatTextView tvDurationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDurationLabel == null) {
                break missingId;
            }

            id = R.id.tvSecLabel;
            AppCompatTextView tvSecLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSecLabel == null) {
                break missingId;
            }

            id = R.id.tvSeconds;
            AppCompatTextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
            if (tvSeconds == null) {
                break missingId;
            }

            id = R.id.viewBottomDivider;
            View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomDivider == null) {
                break missingId;
            }

            id = R.id.viewButtonDivider;
            View viewButtonDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewButtonDivider == null) {
                break missingId;
            }

            id = R.id.viewUpperDivider;
            View viewUpperDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewUpperDivider == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Several parameters share a type,
            // so swapping two buttons or text views here would still compile but would wire the
            // wrong view into a field.
            return new LayDialogDashCamRecordingBinding((ConstraintLayout) rootView, btnCameraSelection,
                    btnCameraSelection2, btnCancel, btnRecord, layDialogTitle, secondSelector, tvDurationLabel,
                    tvSecLabel, tvSeconds, viewBottomDivider, viewButtonDivider, viewUpperDivider);
        }
        // getResourceName expands the int id to package:id/name form, so the message names the
        // view by its resource entry, such as ":id/btnRecord" in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
