/*
 * Inflates the lay_base_google_map layout and holds typed references to its root ConstraintLayout,
 * a FrameLayout container and a MapScaleView. Callers either use inflate, which creates the view
 * tree and hands it to bind, or call bind directly on a tree that is already inflated. bind
 * resolves each child by id and builds the immutable holder, or throws a NullPointerException
 * naming the first id it could not find.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welratec.btrackparent.R;
import welratec.widget.mapscaleview.MapScaleView;

public final class LayBaseGoogleMapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout baseMapContainer;

    @NonNull
    public final MapScaleView baseMapScaleView;

    private LayBaseGoogleMapBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout baseMapContainer,
                                    @NonNull MapScaleView baseMapScaleView) {
        this.rootView = rootView;
        this.baseMapContainer = baseMapContainer;
        this.baseMapScaleView = baseMapScaleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayBaseGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayBaseGoogleMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing parent lets the inflater size the root with the parent's layout params, while
        // false keeps it detached, so attachment happens once, below, and only on request.
        View root = inflater.inflate(R.layout.lay_base_google_map, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayBaseGoogleMapBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.baseMapContainer;
            FrameLayout baseMapContainer = ViewBindings.findChildViewById(rootView, id);
            if (baseMapContainer == null) {
                break missingId;
            }

            id = R.id.baseMapScaleView;
            MapScaleView baseMapScaleView = ViewBindings.findChildViewById(rootView, id);
            if (baseMapScaleView == null) {
                break missingId;
            }

            // rootView is cast, so a layout whose root is not a ConstraintLayout fails here with
            // ClassCastException rather than the missing-view message.
            return new LayBaseGoogleMapBinding((ConstraintLayout) rootView, baseMapContainer, baseMapScaleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
