/*
 * Inflates the lay_configuration_done layout and holds its done button, a nested congratulation
 * ConstraintLayout and three text views alongside the root. inflate creates the tree without
 * attaching it, attaches it only on request, then passes it to bind. bind checks five ids in order
 * and either builds the holder or throws a NullPointerException naming the first absent id. The
 * fields are final and public, so callers read the views directly for as long as the tree is in
 * use.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayConfigurationDoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnDone;

    /**
     * Unlike the root, this ConstraintLayout is found by id among the root's descendants, so it is
     * a separate nested container and must exist for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout layCongratulation;

    @NonNull
    public final AppCompatTextView tvCongratulationDesc;

    @NonNull
    public final AppCompatTextView tvCongratulationLabel;

    @NonNull
    public final AppCompatTextView tvParentName;

    /**
     * Private, so instances come only from bind, which passes arguments that have each been found
     * and checked for null.
     */
    private LayConfigurationDoneBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDone,
                                        @NonNull ConstraintLayout layCongratulation,
                                        @NonNull AppCompatTextView tvCongratulationDesc,
                                        @NonNull AppCompatTextView tvCongratulationLabel,
                                        @NonNull AppCompatTextView tvParentName) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.layCongratulation = layCongratulation;
        this.tvCongratulationDesc = tvCongratulationDesc;
        this.tvCongratulationLabel = tvCongratulationLabel;
        this.tvParentName = tvParentName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayConfigurationDoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayConfigurationDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // With true, LayoutInflater returns the parent instead of the new root, which bind could
        // not use. The root is therefore inflated detached and added to the parent explicitly
        // afterwards.
        View root = inflater.inflate(R.layout.lay_configuration_done, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayConfigurationDoneBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.btnDone;
            // Lookups run in field order, and the first null stops the search, so each call
            // reports at most one missing id even when several are absent.
            AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.layCongratulation;
            ConstraintLayout layCongratulation = ViewBindings.findChildViewById(rootView, id);
            if (layCongratulation == null) {
                break missingId;
            }

            id = R.id.tvCongratulationDesc;
            AppCompatTextView tvCongratulationDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCongratulationDesc == null) {
                break missingId;
            }

            id = R.id.tvCongratulationLabel;
            AppCompatTextView tvCongratulationLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCongratulationLabel == null) {
                break missingId;
            }

            id = R.id.tvParentName;
            AppCompatTextView tvParentName = ViewBindings.findChildViewById(rootView, id);
            if (tvParentName == null) {
                break missingId;
            }

            // Casting rootView requires the layout's root to be a ConstraintLayout; any other root
            // type throws ClassCastException here after all five lookups have passed.
            return new LayConfigurationDoneBinding((ConstraintLayout) rootView, btnDone, layCongratulation,
                    tvCongratulationDesc, tvCongratulationLabel, tvParentName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
