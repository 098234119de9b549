/*
 * Gson-mapped, Serializable data class for one trip point, with its coordinates, type, order
 * number and per-student flags. Every property has a default, so Kotlin emits a no-arg constructor
 * and absent keys keep 0, 0.0, "" or false.
 */
package welratec.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TripPoints(
    @SerializedName("student_point_id")
    var studentPointId: Int = 0,

    @SerializedName("point_name")
    var pointName: String = "",

    @SerializedName("latitude")
    var latitude: Double = 0.0,

    @SerializedName("longitude")
    var longitude: Double = 0.0,

    @SerializedName("location")
    var location: String = "",

    @SerializedName("point_type")
    var pointType: String = "",

    @SerializedName("is_my_point")
    var isMyPoint: Boolean = false,

    @SerializedName("is_visited")
    var isVisited: Boolean = false,

    @SerializedName("point_no")
    var pointNo: Int = 0

) : Serializable
