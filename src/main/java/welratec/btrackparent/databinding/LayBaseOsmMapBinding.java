/*
 * Inflates lay_base_osm_map and wraps its root ConstraintLayout together with its single osmdroid
 * MapView child. inflate builds the tree and defers to bind, which looks up the map by id and
 * either returns the holder or throws a NullPointerException carrying the missing id's resource
 * name.
 */
package welratec.btrackparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.osmdroid.views.MapView;

import welratec.btrackparent.R;

public final class LayBaseOsmMapBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MapView mapView;

    private LayBaseOsmMapBinding(@NonNull ConstraintLayout rootView, @NonNull MapView mapView) {
        this.rootView = rootView;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayBaseOsmMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayBaseOsmMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.lay_base_osm_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayBaseOsmMapBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.mapView;
            // findChildViewById casts to the declared type, so a view with this id that is not a
            // MapView fails with ClassCastException instead of taking the null branch.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            return new LayBaseOsmMapBinding((ConstraintLayout) rootView, mapView);
        }
        // The map is the only lookup, so id always holds R.id.mapView here and the message reads
        // "Missing required view with ID: <package>:id/mapView", in the package:type/entry form
        // that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
