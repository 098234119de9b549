/*
 * Holds one trip's details as parsed from JSON through the Gson key names below, and lets it cross
 * Android component boundaries as a Parcelable. writeToParcel and CREATOR.createFromParcel form a
 * matched pair: each field is written and then read back in exactly the same sequence, so adding,
 * removing or reordering a field means changing both in step. Booleans travel as 1/0 ints, and the
 * path list travels as a count followed by its items.
 */
package welratec.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and any field
 * missing from the JSON keeps its default when built that way; note considerAttendance defaults to
 * true while the other flags default to false.
 */
data class TripInfo(
    @SerializedName("trip_id")
    var tripId: Int = 0,
    @SerializedName("trip_name")
    var tripName: String = "",

    @SerializedName("trip_type")
    var tripType: String = "",

    @SerializedName("trip_duration")
    var tripDuration: String = "",

    @SerializedName("driver_name")
    var driverName: String = "",

    @SerializedName("vehicle_info")
    var vehicleInfo: VehicleInfo = VehicleInfo(),

    @SerializedName("trip_points")
    var tripPoints: ArrayList<TripPoints> = arrayListOf(),

    @SerializedName("path")
    var path: ArrayList<Path> = arrayListOf(),

    @SerializedName("is_Trip_start")
    var isTripStart: Boolean = false,

    @SerializedName("is_trip_run")
    var isTripRun: Boolean = false,

    @SerializedName("start_time")
    var startTime: String = "",

    @SerializedName("end_time")
    var endTime: String = "",

    @SerializedName("vehicle_id")
    var vehicleId: Int = 0,

    @SerializedName("trip_message")
    var tripMessage: String = "",
    @SerializedName("is_absent")
    var isAbsent:Boolean = false,
    @SerializedName("is_on_leave")
    var isOnLeave: Boolean = false,

    @SerializedName("is_attendance_consider")
    var considerAttendance: Boolean = true,
): Parcelable {
    fun isPickupTrip(): Boolean {
        // Case-insensitive match, so "pickup" or "PICKUP" gives true, while any other type such as
        // "Drop" gives false.
        return tripType.equals("Pickup", ignoreCase = true)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tripId)
        parcel.writeString(tripName)
        parcel.writeString(tripType)
        parcel.writeString(tripDuration)
        parcel.writeString(driverName)
        parcel.writeSerializable(vehicleInfo)
        // writeList records each element with its type, which is why the read side must supply a
        // class loader to readArrayList.
        parcel.writeList(tripPoints)
        // Path entries are written as bare serializables, preceded by the count
        parcel.writeInt(path.size)
        for (item in path) {
            parcel.writeSerializable(item)
        }
        parcel.writeInt(if (isTripStart) 1 else 0)
        parcel.writeInt(if (isTripRun) 1 else 0)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeInt(vehicleId)
        parcel.writeString(tripMessage)
        parcel.writeInt(if (isAbsent) 1 else 0)
        parcel.writeInt(if (isOnLeave) 1 else 0)
        parcel.writeInt(if (considerAttendance) 1 else 0)

    }

    /**
     * Zero declares that no file descriptors are carried in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripInfo> {
        override fun createFromParcel(parcel: Parcel): TripInfo {
            val tripId = parcel.readInt()
            // The strings were written from non-null properties, so a null here means the parcel's
            // read order no longer matches the write order.
            val tripName = parcel.readString()!!
            val tripType = parcel.readString()!!
            val tripDuration = parcel.readString()!!
            val driverName = parcel.readString()!!
            val vehicleInfo = parcel.readSerializable() as VehicleInfo
            val tripPoints = parcel.readArrayList(TripInfo::class.java.classLoader) as ArrayList<TripPoints>
            val pathSize = parcel.readInt()
            // The count written first sizes the list and bounds the loop that reads exactly that
            // many Path entries.
            val path = ArrayList<Path>(pathSize)
            for (i in 0 until pathSize) {
                path.add(parcel.readSerializable() as Path)
            }
            // Arguments are evaluated left to right, so these inline reads consume the parcel in
            // the same order as the writes from isTripStart through considerAttendance.
            return TripInfo(
                tripId,
                tripName,
                tripType,
                tripDuration,
                driverName,
                vehicleInfo,
                tripPoints,
                path,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        /**
         * Used by the framework to allocate arrays when a whole array of TripInfo is unparcelled.
         */
        override fun newArray(size: Int): Array<TripInfo?> {
            return arrayOfNulls(size)
        }
    }
}
