/*
 * Inflates a snapshot-item layout that holds an image view inside a root ConstraintLayout, and
 * exposes that root a second time as layPlaybackVideo. bind needs only one lookup; the second
 * field is the root itself, cast rather than searched for.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;

public final class LayDashCamSnapItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivDashCamSnapshot;

    /**
     * Refers to the same object as rootView and getRoot(), so visibility changes or click
     * listeners set through it affect the whole item.
     */
    @NonNull
    public final ConstraintLayout layPlaybackVideo;

    private LayDashCamSnapItemBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageView ivDashCamSnapshot,
                                      @NonNull ConstraintLayout layPlaybackVideo) {
        this.rootView = rootView;
        this.ivDashCamSnapshot = ivDashCamSnapshot;
        this.layPlaybackVideo = layPlaybackVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayDashCamSnapItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayDashCamSnapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_dash_cam_snap_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayDashCamSnapItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.ivDashCamSnapshot;
            AppCompatImageView ivDashCamSnapshot = ViewBindings.findChildViewById(rootView, id);
            if (ivDashCamSnapshot == null) {
                break missingId;
            }

            // There is no lookup and no null check here because the root view is reused directly.
            // This step cannot reach the missing-id throw, though the cast fails if the root is
            // another ViewGroup type.
            ConstraintLayout layPlaybackVideo = (ConstraintLayout) rootView;

            return new LayDashCamSnapItemBinding((ConstraintLayout) rootView, ivDashCamSnapshot, layPlaybackVideo);
        }
        // Only the ivDashCamSnapshot lookup can break to this point, so id is always
        // R.id.ivDashCamSnapshot when this runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
