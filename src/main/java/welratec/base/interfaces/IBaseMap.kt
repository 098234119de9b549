/*
 * Declares the map operations callers use without depending on one map implementation. Drawing
 * methods return untyped Any? handles, which callers keep and pass back to the remove, update and
 * info-window methods, so each implementation decides what a handle really is.
 */
package welratec.base.interfaces

import android.graphics.Bitmap
import android.graphics.Color
import com.google.android.gms.maps.model.LatLng

interface IBaseMap {
    fun initializeMap()
    fun setMapPadding(padLeft: Int = 0, padTop: Int = 0, padRight: Int = 0, padBottom: Int = 0)
    fun clearMap()
    fun addPolyLine(prevLatLng: LatLng, nextLatLng: LatLng, bgColor: Int = Color.BLUE, lineWidth: Int = 6): Any?
    fun addPolyLine(bgColor: Int = Color.BLUE, lineWidth: Int = 6, data: ArrayList<LatLng>): Any?
    fun addMarker(latlng: LatLng, bitmapIc: Bitmap, xAnchor: Float = 0F, yAnchor: Float = 0F, angle: Float = 0F, markerTitle: String = ""): Any?
    fun addMarker(latlng: LatLng, imageId: Int, xAnchor: Float = 0F, yAnchor: Float = 0F, angle: Float = 0F, markerTitle: String = ""): Any?

    fun moveCameraWithZoom(latLng: LatLng)
    fun moveCameraWithObject(latLng: LatLng)
    fun animateCameraWithZoom(latLng: LatLng)
    fun animateCameraWithObject(latLng: LatLng)
    fun boundCamera(padding: Int, boundPoints: ArrayList<LatLng>, animate: Boolean = true)

    fun removeMarker(markerObject: Any?)
    fun removePolyline(markerObject: Any?)

    /**
     * Takes a new image resource id and returns a handle, unlike the overload below, which takes
     * only position and angle and returns nothing.
     */
    fun updateMarker(pos: LatLng, markerObject: Any?, imageMarkerId: Int, angle : Float): Any?
    fun updateMarker(pos: LatLng, markerObject: Any?, angle : Float)

    fun showInfoWindow(markerObject: Any?)
    fun hideInfoWindow(markerObject: Any?)
}
