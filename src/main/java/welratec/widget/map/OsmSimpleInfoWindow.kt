package welratec.widget.map

import androidx.appcompat.widget.AppCompatTextView
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.infowindow.InfoWindow
import welratec.btrackparent.R

/** The osmdroid twin of GoogleSimpleInfoWindow: the marker's title in the layout's tvTitle. */
class OsmSimpleInfoWindow(layoutResId: Int, mapView: MapView?) : InfoWindow(layoutResId, mapView) {

    override fun onOpen(item: Any?) {
        (item as? Marker)?.title?.let {
            mView.findViewById<AppCompatTextView>(R.id.tvTitle).text = it
        }
    }

    override fun onClose() {}
}
