package welratec.widget.map

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/** An osmdroid marker that carries the data its info window shows, as Google's Marker.tag does. */
class OsmMarker(mapView: MapView?) : Marker(mapView) {
    var tag: Any? = null
}
