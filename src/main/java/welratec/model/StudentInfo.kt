/*
 * Holds one student's trip, pickup-point and arrival-time details, filled from JSON through the
 * Gson keys on each property, and passes them between Android components as either Serializable or
 * Parcelable. The Parcel constructor and writeToParcel form a matched pair: the constructor must
 * read values in exactly the order writeToParcel writes them. Booleans travel as 1 or 0 ints. The
 * CREATOR companion is the entry point the framework uses to rebuild instances from a Parcel.
 */
package welratec.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can then
 * build the object, and any key missing from the JSON keeps its default: for example, statusId and
 * busStatus stay -1 and userTimeFormat stays "12".
 */
data class StudentInfo(
        @SerializedName("is_allocate_on_trip")
        var isAllocateOnTrip: Boolean = false,
        @SerializedName("is_allocate_on_point")
        var isAllocateOnPoint: Boolean = false,
        @SerializedName("student_id")
        var studentId: Int = 0,
        @SerializedName("student_name")
        var studentName: String = "",
        @SerializedName("image_url")
        var imageUrl: String = "",
        @SerializedName("sub_text")
        var subText: String = "",
        @SerializedName("next_trip_text")
        var nextTripText: String = "",
        @SerializedName("next_trip_date_time")
        var nextTripDateTime: String = "",
        @SerializedName("est_time_text")
        var estTimeText: String = "",
        @SerializedName("plan_visit_text")
        var planVisitText: String = "",
        @SerializedName("plan_visit_time")
        var planVisitTime: String = "",
        @SerializedName("is_plan_visit_time_available")
        var isPlanVisitTimeAvailable: Boolean = false,
        @SerializedName("is_future_trip")
        var isFutureTrip: Boolean = false,
        @SerializedName("trip_type")
        var tripType: String = "",
        @SerializedName("eta_date")
        var etaDate: String = "",
        @SerializedName("status")
        var status: String = "",
        @SerializedName("status_id")
        var statusId: Int = -1,
        @SerializedName("bus_status")
        var busStatus: Int = -1,
        @SerializedName("trip_id")
        var tripId: Int = 0,
        @SerializedName("trip_type_definition_id")
        var tripTypeDefinitionId: Int = 0,
        @SerializedName("trip_definition_id")
        var tripDefinitionId: Int = 0,
        @SerializedName("user_time_format")
        var userTimeFormat: String = "12",
        @SerializedName("is_attendance_consider")
        var considerAttendance: Boolean = false,
        @SerializedName("point_no")
        var pointNo: Int = 0,
        @SerializedName("is_Trip_start")
        var isTripStart: Boolean = false
) : Serializable, Parcelable {
        // Reads the 25 values back in the same sequence writeToParcel uses. Adding or reordering a
        // property on only one side shifts every later read, so each value lands in the wrong
        // field or fails the type read. Any nonzero int decodes as true, and each readString
        // result is asserted non-null, so a null at that position throws.
        constructor(parcel: Parcel) : this(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0) {
        }

        // The order of these 25 writes is the format that the Parcel constructor depends on. Any
        // change here must be mirrored there.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Parcel booleans are written as ints: true becomes 1 and false becomes 0,
                // matching the constructor's "!= 0" checks.
                parcel.writeInt(if (isAllocateOnTrip) 1 else 0)
                parcel.writeInt(if (isAllocateOnPoint) 1 else 0)
                parcel.writeInt(studentId)
                parcel.writeString(studentName)
                parcel.writeString(imageUrl)
                parcel.writeString(subText)
                parcel.writeString(nextTripText)
                parcel.writeString(nextTripDateTime)
                parcel.writeString(estTimeText)
                parcel.writeString(planVisitText)
                parcel.writeString(planVisitTime)
                parcel.writeInt(if (isPlanVisitTimeAvailable) 1 else 0)
                parcel.writeInt(if (isFutureTrip) 1 else 0)
                parcel.writeString(tripType)
                parcel.writeString(etaDate)
                parcel.writeString(status)
                parcel.writeInt(statusId)
                parcel.writeInt(busStatus)
                parcel.writeInt(tripId)
                parcel.writeInt(tripTypeDefinitionId)
                parcel.writeInt(tripDefinitionId)
                parcel.writeString(userTimeFormat)
                parcel.writeInt(if (considerAttendance) 1 else 0)
                parcel.writeInt(pointNo)
                parcel.writeInt(if (isTripStart) 1 else 0)
        }

        // Returns 0 because none of the properties is a file descriptor.
        override fun describeContents(): Int {
                return 0
        }

        // Because the companion is named CREATOR, it is exposed as the static CREATOR field that
        // Android looks up when unparcelling this class.
        companion object CREATOR : Parcelable.Creator<StudentInfo> {
                override fun createFromParcel(parcel: Parcel): StudentInfo {
                        return StudentInfo(parcel)
                }

                /**
                 * Returns an array of the requested size with every slot null, for the framework
                 * to fill in.
                 */
                override fun newArray(size: Int): Array<StudentInfo?> {
                        return arrayOfNulls(size)
                }
        }
}
