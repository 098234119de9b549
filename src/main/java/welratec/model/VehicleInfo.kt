/*
 * Holds one vehicle's status record, read from snake_case JSON keys that each field-level
 * SerializedName maps to a camelCase property, and exposes its position as a Google Maps LatLng.
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so Gson can build instances and keys missing from the JSON keep their defaults.
 */
package welratec.model

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets a whole record be written with Java serialization; outputScaling is the only
 * string whose default is not empty, starting as "Kilometer".
 */
data class VehicleInfo(
    @field:SerializedName("vehicle_id")
    var vehicleId: Int = 0,

    @field:SerializedName("vehicle_name")
    var vehicleName: String = "",

    @field:SerializedName("vehicle_type")
    var vehicleType: String = "",

    @field:SerializedName("latitude")
    var latitude: Double = 0.0,

    @field:SerializedName("longitude")
    var longitude: Double = 0.0,

    @field:SerializedName("angle")
    var angle: Double = 0.0,

    @field:SerializedName("location")
    var location: String = "",

    @field:SerializedName("updated_time")
    var updateTime: String = "",

    @field:SerializedName("is_data_delayed")
    var isDataDelayed: Boolean = false,

    @field:SerializedName("is_vehicle_data_available")
    var isVehicleDataAvailable: Boolean = false,

    @field:SerializedName("is_camera_atteched")
    var isCameraAtteched: Boolean = false,

    @field:SerializedName("contact_info")
    var contactInfo: ArrayList<DefaultItem> = arrayListOf(),

    @field:SerializedName("data_receive_millis_utc")
    var dataReceivedMillisUtc: Long = 0,

    @field:SerializedName("imei_no")
    var imeiNo: String = "",

    @field:SerializedName("speed")
    var speed: Int = 0,

    @field:SerializedName("output_scaling")
    var outputScaling: String = "Kilometer",

    @field:SerializedName("vehicle_status")
    var vehicleStatus: String = "",

    @field:SerializedName("vehicle_status_id")
    var vehicleStatusId: Int = 0,

    @field:SerializedName("time_range_color")
    var timeRangeColor: String = "",

    @field:SerializedName("time_range_message")
    var timeRangeMessage: String = "",

    @field:SerializedName("eta_text")
    var etaText: String = "",

    @field:SerializedName("near_by_distance")
    var nearByDistance: Double = 0.0,
) : Serializable {

    // Builds a fresh LatLng from the current latitude and longitude on each call, so later edits
    // to either var are reflected; without coordinates in the JSON it yields (0.0, 0.0).
    @Suppress("unused")
    fun getLatLng(): LatLng = LatLng(latitude, longitude)
}
