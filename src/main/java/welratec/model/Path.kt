/*
 * A single latitude/longitude point with a flag marking whether it is a history point, read by
 * Gson and Serializable.
 */
package welratec.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Path(
    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @SerializedName("longitude")
    var longitude: Double = 0.0,
    @SerializedName("is_history")
    var isHistory: Boolean = false
) : Serializable {
    /**
     * A new LatLng is built on every read, so it always reflects the current latitude and
     * longitude.
     */
    val latLng: LatLng
        get() = LatLng(latitude, longitude)
}
