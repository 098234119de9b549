/*
 * Hosts a SupportMapFragment in the baseMapContainer of its own layout. Once the map is ready, it
 * applies the traffic layer and map type stored in SessionHelper and then hands the GoogleMap to
 * googleMapReadyCallBack. The map is requested in onViewCreated and arrives asynchronously, so the
 * callback can be assigned at any time before onMapReady runs.
 */
package welratec.widget.map

import android.os.Bundle
import android.view.View

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

import welratec.btrackparent.R
import welratec.btrackparent.databinding.LayBaseGoogleMapBinding
import welratec.global.SessionHelper
import welratec.widget.BaseFragment

class BaseGoogleMapFragment: BaseFragment<LayBaseGoogleMapBinding>(LayBaseGoogleMapBinding::inflate), OnMapReadyCallback {
    var googleMapReadyCallBack: ((GoogleMap) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initMap()
    }

    private fun initMap(){
        val mapFragment: SupportMapFragment = SupportMapFragment.newInstance()
        // Each time the view is created, a new map fragment replaces whatever the container held.
        childFragmentManager.beginTransaction().replace(R.id.baseMapContainer, mapFragment).commit()
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        val mSessionHelper = SessionHelper(requireContext())
        googleMap.isTrafficEnabled = mSessionHelper.isTrafficLayer
        googleMap.uiSettings.isMapToolbarEnabled = false
        try {
            // Stored values 1 to 4 select normal, satellite, hybrid and terrain; any other value,
            // such as 0, falls back to normal.
            when (mSessionHelper.mapType) {
                1 -> googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                2 -> googleMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
                3 -> googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
                4 -> googleMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
                else -> googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the stored settings are applied; nothing is delivered while the callback is
        // null.
        googleMapReadyCallBack?.invoke(googleMap)
    }
}
