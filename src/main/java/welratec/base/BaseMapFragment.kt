/*
 * Gives fragments one map API over two engines, Google Maps and osmdroid, and picks the engine on
 * every call from VTSApplication.mapProvider. initializeMap puts an engine-specific child fragment
 * into the container from getMapLayoutResId. Its ready callback stores googleMap or osmMap, calls
 * the subclass hook onBaseMapReady, and routes taps and marker clicks to the onMapClick and
 * onMarkerClick lambdas. Markers and polylines are returned as Any and come back into the update,
 * remove and info-window methods, which cast them to the engine's own types. Items made by
 * addMarkerWithInfoWindow and the two-point addPolyLine are also kept in alMarker and alPolyLine,
 * so clearLiveTrackingMap and hideAllInfoWindow can reach them later.
 */
package welratec.base

import android.content.res.Configuration as UiConfiguration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnLayout

import androidx.viewbinding.ViewBinding

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson

import org.osmdroid.api.IGeoPoint
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.TilesOverlay
import org.osmdroid.views.overlay.simplefastpoint.LabelledGeoPoint

import welratec.base.interfaces.IBaseMap
import welratec.btrackparent.R
import welratec.extra.Utility
import welratec.extra.VTSApplication
import welratec.model.MapTypeItem
import welratec.widget.BaseFragment
import welratec.widget.map.BaseGoogleMapFragment
import welratec.widget.map.BaseOsmMapFragment
import welratec.widget.map.CustomInfoLiveTrackingWindowOsmMap
import welratec.widget.map.CustomInfoWindowLiveTrackingGoogleMap
import welratec.widget.map.GoogleSimpleInfoWindow
import welratec.widget.map.MapTileSourceUtil
import welratec.widget.map.OsmMarker
import welratec.widget.map.OsmSimpleInfoWindow

/**
 * Subclasses supply the view-binding inflater, the container id and onBaseMapReady. The class is
 * also the osmdroid MapEventsReceiver, so OSM taps reach singleTapConfirmedHelper once
 * initializeMap has added the events overlay.
 */
abstract class BaseMapFragment<VB : ViewBinding>(
    inflate: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> VB
) : BaseFragment<VB>(inflate), IBaseMap, MapEventsReceiver {
    /**
     * Both stay null until the matching child fragment reports its map ready. Until then most
     * methods do nothing through ?., but the ones that use !! throw NullPointerException.
     */
    private var googleMap: GoogleMap? = null
    private var osmMap: org.osmdroid.views.MapView? = null

    /**
     * Holds the last live-tracking window made by addMarkerWithInfoWindow; each new marker
     * overwrites it.
     */
    private var osmInfoLiveTrackingWindow: CustomInfoLiveTrackingWindowOsmMap? = null
    /**
     * Read when the Google map becomes ready, on each Google marker click and in each
     * addMarkerWithInfoWindow call. It must be set before the map is ready for the Google
     * live-tracking adapter to be installed.
     */
    var isInfoWindow = false
    /**
     * Set true after a camera fit or move in boundCamera and animateCameraWithObject; this class
     * never sets it back to false.
     */
    var isZoom = false

    /**
     * Assigned only when isInfoWindow is true at map-ready time.
     */
    private lateinit var googleInfoWindowLiveTracking: CustomInfoWindowLiveTrackingGoogleMap
    var onMapClick: ((latlng: LatLng) -> Unit)? = null
    /**
     * The first argument is the GoogleMap for Google markers and the clicked MapView for OSM
     * markers, so receivers have to check its type.
     */
    var onMarkerClick: ((map: Any?, marker: Any?, latlng: LatLng) -> Unit)? = null
    protected abstract fun getMapLayoutResId(): Int

    /**
     * Entries are of the engine's own marker and polyline types; only addMarkerWithInfoWindow and
     * the two-point addPolyLine add to these lists.
     */
    private val alMarker = ArrayList<Any>()
    private val alPolyLine = ArrayList<Any>()

    override fun initializeMap() {
        val fragment = when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                BaseGoogleMapFragment().apply {
                    googleMapReadyCallBack = { map ->
                        this@BaseMapFragment.googleMap = map
                        onBaseMapReady()
                        if (isInfoWindow) {
                            googleInfoWindowLiveTracking =
                                CustomInfoWindowLiveTrackingGoogleMap(this@BaseMapFragment.requireActivity())
                            googleMap?.setInfoWindowAdapter(googleInfoWindowLiveTracking)
                        }
                        googleMap?.setOnMapClickListener {
                            onMapClick?.invoke(it)
                        }


                        googleMap?.setOnMarkerClickListener { marker ->
                            if (!isInfoWindow) marker.showInfoWindow()
                            // Returning true consumes the click, which stops Google's default of
                            // centring the camera and opening the window. So the window is opened
                            // here by hand unless isInfoWindow is set, in which case opening is
                            // left to the caller.
                            onMarkerClick?.invoke(googleMap, marker, marker.position)
                            true
                        }
                    }
                }
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                // osmdroid sends this user agent with its tile requests; it is set before the
                // fragment is built so it is in place when tiles load.
                Configuration.getInstance().userAgentValue = "vts.demoapp"
                BaseOsmMapFragment().apply {
                    // The events overlay is added after onBaseMapReady, so it sits above any
                    // overlay the subclass adds there, and it passes taps to
                    // singleTapConfirmedHelper.
                    osmMapReadyCallBack = { mapView ->
                        this@BaseMapFragment.osmMap = mapView
                        onBaseMapReady()
                        osmMap?.overlays?.add(MapEventsOverlay(this@BaseMapFragment))
                    }
                }
            }
        }

        // replace swaps out any map fragment already in the container, so calling initializeMap
        // again builds a fresh map. commit is asynchronous, so the map is not ready when this
        // returns.
        childFragmentManager.beginTransaction().replace(getMapLayoutResId(), fragment)
            .commit()
    }

    abstract fun onBaseMapReady()
    override fun clearMap() {}

    /**
     * Adds a flat, rotated marker and returns it as Any, to be passed back to updateMarker,
     * removeMarker or the info-window methods. It is not recorded in alMarker, so
     * clearLiveTrackingMap leaves it on the map.
     */
    override fun addMarker(
        latLng: LatLng,
        imageId: Int,
        xAnchor: Float,
        yAnchor: Float,
        angle: Float,
        title: String,
    ): Any {
        return when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                val marker = googleMap?.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .flat(true)
                        .rotation(angle)
                        .icon(BitmapDescriptorFactory.fromResource(imageId))
                        .anchor(xAnchor, yAnchor)
                )
                if (title.isNotEmpty()) {
                    marker?.title = title
                    // A title installs GoogleSimpleInfoWindow as the adapter for the whole map,
                    // which replaces the live-tracking adapter from initializeMap for every
                    // marker, and then opens this marker's window at once.
                    googleMap?.setInfoWindowAdapter(GoogleSimpleInfoWindow(requireActivity()))
                    marker?.showInfoWindow()
                }
                // Throws NullPointerException if the Google map is not ready yet.
                marker!!
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                val marker = org.osmdroid.views.overlay.Marker(osmMap)
                marker.position = GeoPoint(latLng.latitude, latLng.longitude)
                // The icon is decoded from the resource into a new Bitmap on each call.
                marker.icon = BitmapDrawable(
                    resources,
                    BitmapFactory.decodeResource(resources, imageId)
                )
                // The listener opens the marker's window and passes the clicked MapView as the
                // first onMarkerClick argument. Returning true stops other overlays from handling
                // the same tap.
                marker.setOnMarkerClickListener { marker, view ->
                    marker.showInfoWindow()
                    onMarkerClick?.invoke(view, marker, marker.position.run {
                        LatLng(latitude, longitude)
                    })
                    true
                }
                // With no title the info window stays null, so showInfoWindow in the click
                // listener has nothing to open.
                marker.infoWindow = null
                marker.isFlat = true
                marker.rotation = angle
                marker.setAnchor(xAnchor, yAnchor)
                if (title.isNotEmpty()) {
                    marker.title = title
                    marker.infoWindow = OsmSimpleInfoWindow(R.layout.lay_simple_info_window, osmMap)
                    marker.showInfoWindow()
                }
                // osmdroid draws overlays in list order, so a later marker draws above earlier
                // ones.
                osmMap?.overlays?.add(marker)
                marker
            }
        }
    }

    /**
     * Same as the resource variant, but it takes a Bitmap that is wrapped without decoding.
     */
    override fun addMarker(
        latLng: LatLng,
        image: Bitmap,
        xAnchor: Float,
        yAnchor: Float,
        angle: Float,
        title: String,
    ): Any {
        return when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                val marker = googleMap?.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .flat(true)
                        .rotation(angle)
                        .icon(BitmapDescriptorFactory.fromBitmap(image))
                        .anchor(xAnchor, yAnchor)
                )
                if (title.isNotEmpty()) {
                    marker?.title = title
                    googleMap?.setInfoWindowAdapter(GoogleSimpleInfoWindow(requireActivity()))
                    marker?.showInfoWindow()
                }
                marker!!
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                val marker = org.osmdroid.views.overlay.Marker(osmMap)
                marker.position = GeoPoint(latLng.latitude, latLng.longitude)
                marker.icon = BitmapDrawable(resources, image)
                marker.isFlat = true
                marker.rotation = angle
                marker.infoWindow = null
                marker.setOnMarkerClickListener { marker, view ->
                    marker.showInfoWindow()
                    onMarkerClick?.invoke(view, marker, marker.position.run {
                        LatLng(latitude, longitude)
                    })
                    true
                }
                marker.setAnchor(xAnchor, yAnchor)
                if (title.isNotEmpty()) {
                    marker.title = title
                    marker.infoWindow = OsmSimpleInfoWindow(R.layout.lay_simple_info_window, osmMap)
                    marker.showInfoWindow()
                }
                osmMap?.overlays?.add(marker)
                marker
            }
        }
    }

    /**
     * Null is ignored. For Google a non-Marker argument throws ClassCastException, while for OSM
     * an object that is not in the overlay list is simply not found. A marker recorded in alMarker
     * stays recorded there.
     */
    override fun removeMarker(marker: Any?) {
        marker?.let {
            when (VTSApplication.mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    (marker as Marker).remove()
                }

                MapProvider.MAP_PROVIDER_OSM -> {
                    osmMap?.overlays?.remove(marker)
                }
            }
        }
    }

    override fun moveCameraWithZoom(latLng: LatLng) {
        when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                // Jumps with no animation to a fixed zoom of 15.6; the OSM branch gets the same
                // jump by animating over 0 ms.
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.6f))
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                osmMap?.controller?.animateTo(GeoPoint(latLng.latitude, latLng.longitude), 15.6, 0L)
            }
        }
    }

    /**
     * Same target and zoom as moveCameraWithZoom, but animated; on OSM the animation takes 1000
     * ms.
     */
    override fun animateCameraWithZoom(latLng: LatLng) {
        when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.6f))
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                osmMap?.controller?.animateTo(GeoPoint(latLng.latitude, latLng.longitude), 15.6, 1000L)
                osmMap?.invalidate()
            }
        }
    }

    /**
     * Sets isAnimate to false while the Google animation runs and back to true when it finishes or
     * is cancelled, so callers can hold back new moves in between.
     */
    fun animateCameraWithCameraPosition(position: LatLng, bearing: Float, zoom: Float = 15.6f) {
        isAnimate = false
        when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                val cameraPosition =
                    CameraPosition.Builder().target(position).zoom(zoom).bearing(0f).build()
                googleMap?.animateCamera(
                    CameraUpdateFactory.newCameraPosition(cameraPosition),
                    object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            isAnimate = true
                        }

                        override fun onCancel() {
                            isAnimate = true
                        }
                    })
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                // A speed of 0 ms moves the OSM camera at once, with map orientation 0.
                osmMap?.controller?.animateTo(
                    GeoPoint(position.latitude, position.longitude),
                    zoom.toDouble(),
                    0L,
                    0f,
                    false
                )
                isAnimate = false
            }
        }
    }

    /**
     * Set false by animateCameraWithCameraPosition and set back to true only by its Google
     * callbacks.
     */
    var isAnimate = true
    /**
     * Returns the current zoom, or defaultZoom while no map is ready; with the default of 0f, a
     * caller sees 0 before the map loads.
     */
    fun getZoomLevel(defaultZoom: Float = 0f): Float {
        return when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> googleMap?.cameraPosition?.zoom
                ?: defaultZoom

            MapProvider.MAP_PROVIDER_OSM -> osmMap?.zoomLevelDouble?.toFloat()
                ?: defaultZoom
        }
    }

    /**
     * Recentres on latLng and keeps the present zoom; for example, a zoom of 12 stays 12. On
     * Google it returns early while the map is null.
     */
    override fun moveCameraWithObject(latLng: LatLng) {
        when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                val camera = googleMap ?: return
                camera.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        camera.cameraPosition.zoom
                    )
                )
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                osmMap?.controller?.animateTo(
                    GeoPoint(
                        latLng.latitude,
                        latLng.longitude
                    ),
                    osmMap?.zoomLevelDouble,
                    0L
                )
            }
        }
    }

    /**
     * Animated form of moveCameraWithObject. isZoom becomes true when the Google animation ends or
     * is cancelled, but on OSM right after the 1000 ms animation starts.
     */
    override fun animateCameraWithObject(latLng: LatLng) {
        when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                val camera = googleMap ?: return
                camera.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        camera.cameraPosition.zoom
                    ), object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            isZoom = true
                        }

                        override fun onCancel() {
                            isZoom = true
                        }

                    }
                )
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                osmMap?.controller?.animateTo(
                    GeoPoint(
                        latLng.latitude,
                        latLng.longitude
                    ),
                    osmMap?.zoomLevelDouble,
                    1000L
                )
                isZoom = true
            }
        }
    }

    /**
     * Null or wrongly typed markers are ignored through as?.
     */
    override fun updateMarker(latLng: LatLng, marker: Any?, rotation: Float) {
        when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                (marker as? Marker)?.let {
                    it.position = latLng
                    it.rotation = rotation
                }
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                (marker as? org.osmdroid.views.overlay.Marker)?.let {
                    it.position = GeoPoint(latLng.latitude, latLng.longitude)
                    // The OSM rotation is mirrored against the Google one: a rotation of 90 is
                    // stored as 270, and 0 gives 360, the same heading as 0.
                    it.rotation = 360 - rotation
                    // invalidate asks the MapView to redraw, so the moved marker shows at once.
                    osmMap?.invalidate()
                }
            }
        }
    }

    /**
     * Same as the updateMarker above, but also swaps the icon, decoded again from the resource on
     * each call for OSM.
     */
    override fun updateMarker(latLng: LatLng, marker: Any?, imageId: Int, rotation: Float) {
        when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                (marker as? Marker)?.let {
                    it.position = latLng
                    it.setIcon(BitmapDescriptorFactory.fromResource(imageId))
                    it.rotation = rotation
                }
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                (marker as? org.osmdroid.views.overlay.Marker)?.let {
                    it.position = GeoPoint(latLng.latitude, latLng.longitude)
                    it.rotation = 360 - rotation
                    // A new Bitmap is decoded and wrapped on each call, even when imageId has not
                    // changed.
                    it.icon = BitmapDrawable(
                        resources,
                        BitmapFactory.decodeResource(resources, imageId)
                    )
                    osmMap?.invalidate()
                }
            }
        }
    }

    /**
     * Both engines take pixel values. On Google they shift the camera centre and controls, and on
     * OSM they are the MapView's own view padding.
     */
    override fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
        when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                googleMap?.setPadding(left, top, right, bottom)
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                osmMap?.setPadding(left, top, right, bottom)
            }
        }
    }

    /**
     * Null is ignored; a marker of the other engine's type throws ClassCastException.
     */
    override fun showInfoWindow(marker: Any?) {
        marker?.let {
            when (VTSApplication.mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    (marker as Marker).showInfoWindow()
                }

                MapProvider.MAP_PROVIDER_OSM -> {
                    (marker as org.osmdroid.views.overlay.Marker).showInfoWindow()
                }
            }
        }
    }

    /**
     * Adds a marker that is recorded in alMarker and carries item in its tag, so click handlers
     * can find the data behind it. On Google its window comes from whichever adapter is installed:
     * the live-tracking one when isInfoWindow was set at map-ready time, unless a titled addMarker
     * has since replaced it.
     */
    fun addMarkerWithInfoWindow(
        latLng: LatLng,
        imageBitmap: Bitmap,
        xAnchor: Float,
        yAnchor: Float,
        angle: Float,
        title: String,
        item: Any? = null,
    ): Any {
        return when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                val marker = googleMap?.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .flat(true)
                        .rotation(angle)
                        .icon(BitmapDescriptorFactory.fromBitmap(imageBitmap))
                        .anchor(xAnchor, yAnchor)
                )
                if (title.isNotEmpty()) {
                    marker?.title = title
                }
                marker?.tag = item
                // The !! throws if the Google map is not ready. The marker is recorded before it
                // is returned.
                alMarker.add(marker!!)
                marker
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                val marker = OsmMarker(osmMap)
                marker.position = GeoPoint(latLng.latitude, latLng.longitude)
                marker.icon = BitmapDrawable(resources, imageBitmap)
                marker.isFlat = true
                // The OSM rotation is mirrored the same way as in updateMarker; an angle of 30 is
                // stored as 330.
                marker.rotation = 360 - angle
                marker.infoWindow = null
                if (title.isNotEmpty()) {
                    marker.title = title
                }
                // When isInfoWindow is set, a click does not open the window here; opening is left
                // to onMarkerClick or showInfoWindow.
                marker.setOnMarkerClickListener { marker, view ->
                    if (!isInfoWindow) marker.showInfoWindow()
                    onMarkerClick?.invoke(view, marker, marker.position.run {
                        LatLng(
                            latitude,
                            longitude
                        )
                    })
                    true
                }
                if (isInfoWindow) {
                    // Each marker gets its own live-tracking window on the tooltip layout, and the
                    // field keeps only the latest one.
                    osmInfoLiveTrackingWindow = CustomInfoLiveTrackingWindowOsmMap(
                        requireActivity(),
                        R.layout.lay_map_tooltip,
                        osmMap
                    )
                    marker.infoWindow = osmInfoLiveTrackingWindow
                }
                marker.tag = item
                alMarker.add(marker)
                osmMap?.overlays?.add(marker)
                marker
            }
        }
    }

    /**
     * Swaps only the icon; position and rotation stay. Here the marker must be non-null, unlike in
     * the Bitmap variant.
     */
    fun changeMarkerImage(marker: Any, imageId: Int) {
        when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                (marker as? Marker)?.setIcon(BitmapDescriptorFactory.fromResource(imageId))
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                (marker as? org.osmdroid.views.overlay.Marker)?.let {
                    it.icon = BitmapDrawable(
                        resources,
                        BitmapFactory.decodeResource(resources, imageId)
                    )
                    osmMap?.invalidate()
                }
            }
        }
    }

    /**
     * Null or wrongly typed markers are ignored. The OSM branch sets the icon without calling
     * invalidate, unlike the resource variant.
     */
    fun changeMarkerImage(marker: Any?, bitmap: Bitmap) {
        marker?.let {
            when (VTSApplication.mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    (marker as? Marker)?.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                }

                MapProvider.MAP_PROVIDER_OSM -> {
                    (marker as? org.osmdroid.views.overlay.Marker)?.icon =
                        BitmapDrawable(resources, bitmap)
                }
            }
        }
    }

    /**
     * Tells whether latLng lies in the part of the map now on screen. Both branches throw
     * NullPointerException if the map is not ready.
     */
    fun checkLatLngFromScreenBound(latLng: LatLng): Boolean {
        return when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                val visibleRegion = googleMap?.projection?.visibleRegion
                visibleRegion!!.latLngBounds.contains(latLng)
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                val boundingBox = osmMap?.boundingBox
                boundingBox!!.contains(GeoPoint(latLng.latitude, latLng.longitude))
            }
        }
    }

    /**
     * Fits the camera to every point in data, with padding pixels around them; an empty list
     * leaves the camera and isZoom unchanged. Each point goes into both a Google bounds builder
     * and an osmdroid point list, so either engine can use it.
     */
    override fun boundCamera(padding: Int, data: ArrayList<LatLng>, animateCamera: Boolean) {
        if (data.isNotEmpty()) {
            val builder = LatLngBounds.Builder()
            val listGeoPoint = arrayListOf<IGeoPoint>()
            data.forEach {
                builder.include(it)
                listGeoPoint.add(LabelledGeoPoint(it.latitude, it.longitude))
            }
            when (VTSApplication.mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    // The move waits for the map-loaded callback, which replaces any earlier one
                    // set on this map, since newLatLngBounds needs a laid-out map. isZoom is set
                    // true before a plain move, and after an animated one ends or is cancelled.
                    googleMap?.setOnMapLoadedCallback {
                        if (animateCamera) {
                            googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(
                                builder.build(),
                                padding
                            ),
                                object : GoogleMap.CancelableCallback {
                                    override fun onFinish() {
                                        isZoom = true
                                    }

                                    override fun onCancel() {
                                        isZoom = true
                                    }

                                }
                            )
                        } else {
                            isZoom = true
                            googleMap?.moveCamera(
                                CameraUpdateFactory.newLatLngBounds(
                                    builder.build(),
                                    padding
                                )
                            )
                        }

                    }

                }

                MapProvider.MAP_PROVIDER_OSM -> {
                    val boundCamera = BoundingBox.fromGeoPoints(listGeoPoint)
                    // The OSM bounding box is built from the same points as the Google bounds;
                    // padding and animation are passed straight through. osmdroid can fit the box
                    // only once its map has a size.
                    osmMap?.doOnLayout {
                        osmMap?.zoomToBoundingBox(boundCamera, animateCamera, padding)
                        osmMap?.invalidate()
                    }
                    // isZoom is set at once, which is before the deferred fit has run if the map
                    // is not yet laid out.
                    isZoom = true
                }
            }
        }
    }

    /**
     * Removes only what alMarker and alPolyLine hold and then empties both lists. Markers from
     * addMarker and lines from the list form of addPolyLine stay on the map.
     */
    fun clearLiveTrackingMap() {
        for (i in alMarker) removeMarker(i)
        for (i in alPolyLine) removePolyline(i)
        alMarker.clear()
        alPolyLine.clear()
    }

    /**
     * Closes the windows of recorded markers only; the markers themselves stay on the map.
     */
    fun hideAllInfoWindow() {
        for (i in alMarker) hideInfoWindow(i)
    }

    /**
     * Null is ignored. On Google a non-Polyline argument throws ClassCastException; on OSM a null
     * overlay manager returns early.
     */
    override fun removePolyline(polyline: Any?) {
        polyline?.let {
            when (VTSApplication.mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    (polyline as Polyline).remove()
                }

                MapProvider.MAP_PROVIDER_OSM -> {
                    (osmMap?.overlayManager ?: return).remove(polyline as org.osmdroid.views.overlay.Polyline)
                }
            }
        }

    }

    /**
     * Draws one segment between two points and records it in alPolyLine, so clearLiveTrackingMap
     * removes it. On Google the !! throws if the map is not ready; on OSM the line is added to the
     * end of the overlay list.
     */
    override fun addPolyLine(prevLatLng: LatLng, nextLatLng: LatLng, color: Int, lineWidth: Int): Any {
        return when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                val polyline = googleMap?.addPolyline(
                    PolylineOptions()
                        .add(prevLatLng, nextLatLng)
                        .width(lineWidth.toFloat())
                        .color(color)
                )
                alPolyLine.add(polyline!!)
                polyline
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                val polyline = org.osmdroid.views.overlay.Polyline()
                polyline.outlinePaint.color = color
                polyline.outlinePaint.strokeWidth = lineWidth.toFloat()
                polyline.addPoint(GeoPoint(prevLatLng.latitude, prevLatLng.longitude))
                polyline.addPoint(GeoPoint(nextLatLng.latitude, nextLatLng.longitude))
                alPolyLine.add(polyline)
                osmMap?.overlays?.add(polyline)
                polyline
            }
        }

    }

    /**
     * Same hard casts as showInfoWindow; osmdroid closes its window through closeInfoWindow.
     */
    override fun hideInfoWindow(marker: Any?) {
        marker?.let {
            when (VTSApplication.mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    (marker as Marker).hideInfoWindow()
                }

                MapProvider.MAP_PROVIDER_OSM -> {
                    (marker as org.osmdroid.views.overlay.Marker).closeInfoWindow()
                }
            }
        }
    }

    /**
     * Passes a confirmed OSM tap to onMapClick as a LatLng, so it gets the same type from both
     * engines. A null point is ignored, and returning true marks the tap as handled.
     */
    override fun singleTapConfirmedHelper(p: GeoPoint?): Boolean {
        p?.let { onMapClick?.invoke(LatLng(it.latitude, it.longitude)) }
        return true
    }

    /**
     * Returning false leaves long presses to other overlays.
     */
    override fun longPressHelper(p: GeoPoint?): Boolean {
        return false
    }

    /**
     * Applies the map type saved in getHelper(). On OSM it builds a separate tile overlay rather
     * than changing the MapView's own tile source.
     */
    fun setCheckMapType() {
        when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                Utility.setCheckMapType(googleMap, getHelper())
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                // Tiles from the previous source are dropped from the cache before the new
                // provider is built.
                osmMap?.tileProvider?.clearTileCache()
                val mapTileProviderBasic = MapTileProviderBasic(context)
                val mapTypeItem = Gson().fromJson<MapTypeItem>(
                    getHelper().selectedMapProviderData,
                    MapTypeItem::class.java
                )

                // mapId 4 uses getHereMapTileSource. Every other id, and absent or unparseable
                // provider data, falls back to welratecTileSource.
                val mTileSource = mapTypeItem?.let { item ->
                    when (item.mapId) {
                        3 -> MapTileSourceUtil.welratecTileSource
                        4 -> MapTileSourceUtil.getHereMapTileSource(getHelper())
                        else -> MapTileSourceUtil.welratecTileSource
                    }
                } ?: MapTileSourceUtil.welratecTileSource
                mapTileProviderBasic.setTileSource(mTileSource)
                val customTilesOverlay = TilesOverlay(mapTileProviderBasic, context)

                // Only the night bits of uiMode are compared. Night mode inverts the tile colours,
                // while day or undefined mode applies no filter.
                when (requireContext().resources.configuration.uiMode and UiConfiguration.UI_MODE_NIGHT_MASK) {
                    UiConfiguration.UI_MODE_NIGHT_NO -> {
                        customTilesOverlay.setColorFilter(null)
                    }
                    UiConfiguration.UI_MODE_NIGHT_UNDEFINED -> {
                        customTilesOverlay.setColorFilter(null)
                    }
                    UiConfiguration.UI_MODE_NIGHT_YES -> {
                        customTilesOverlay.setColorFilter(TilesOverlay.INVERT_COLORS)
                    }
                }

                // The tiles overlay is kept at index 0, below markers and lines
                if ((osmMap?.overlays?.size ?: 0) > 0) {
                    osmMap?.overlays?.removeAt(0)
                }
                osmMap?.overlays?.add(0, customTilesOverlay)
            }
        }
    }

    /**
     * Draws one polyline through every point of data, in order. It is not recorded in alPolyLine.
     * On Google, while the map is not ready, a new plain Any is returned instead of a Polyline.
     */
    override fun addPolyLine(color: Int, lineWidth: Int, data: ArrayList<LatLng>): Any {
        return when (VTSApplication.mapProvider) {
            MapProvider.MAP_PROVIDER_GOOGLE -> {
                (googleMap?.addPolyline(
                    PolylineOptions()
                        .addAll(data)
                        .width(lineWidth.toFloat())
                        .color(color)
                ) ?: Any())
            }

            MapProvider.MAP_PROVIDER_OSM -> {
                val points = ArrayList<GeoPoint>()
                data.forEach {
                    points.add(GeoPoint(it.latitude, it.longitude))
                }
                val polyline = org.osmdroid.views.overlay.Polyline()
                polyline.outlinePaint.color = color
                polyline.outlinePaint.strokeWidth = lineWidth.toFloat()
                polyline.setPoints(points)
                // The new line is inserted at index 2 of the overlay list, above whatever sits at
                // 0 and 1 (the tiles overlay from setCheckMapType is kept at 0), or at the end of a
                // shorter list.
                osmMap?.overlayManager?.let { it.add(minOf(2, it.size), polyline) }
                polyline
            }
        }
    }

    /**
     * Replaces all points of an existing polyline with alData; null or wrongly typed lines are
     * ignored. The OSM branch does not call invalidate.
     */
    fun setPolyLinePoints(alData: ArrayList<LatLng>, polyline: Any?) {
        polyline?.let {
            when (VTSApplication.mapProvider) {
                MapProvider.MAP_PROVIDER_GOOGLE -> {
                    (polyline as? Polyline)?.setPoints(alData)
                }

                MapProvider.MAP_PROVIDER_OSM -> {
                    val points = ArrayList<GeoPoint>()
                    alData.forEach {
                        points.add(GeoPoint(it.latitude, it.longitude))
                    }
                    (polyline as? org.osmdroid.views.overlay.Polyline)?.setPoints(points)
                }
            }
        }
    }
}
