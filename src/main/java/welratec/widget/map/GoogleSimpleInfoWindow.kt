/*
 * Shows a marker's title in a simple layout as the Google map info window, inflating a fresh
 * binding on every call. A null title leaves the layout's own text in place.
 */
package welratec.widget.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import welratec.btrackparent.databinding.LaySimpleInfoWindowBinding

class GoogleSimpleInfoWindow(private val context: Context) : GoogleMap.InfoWindowAdapter {

    override fun getInfoWindow(marker: Marker): View {
        val bind = LaySimpleInfoWindowBinding.inflate(LayoutInflater.from(context))
        marker.title?.let {
            bind.tvTitle.text = it
        }
        return bind.root
    }

    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
