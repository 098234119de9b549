/*
 * Gson-mapped model of a trip response: a list of trips, each with optional student point details,
 * three availability flags and schedule entries that pair optional drop and pickup windows with
 * bus records. Gson fills the objects by reflection, so absent keys keep the initializers run by
 * each class's no-arg constructor. The only logic is in the bus getters, which swap empty strings
 * for "--". Every nested type implements Serializable, so the whole tree can go through Java
 * serialization; a non-Serializable field type added anywhere would make writing fail with
 * NotSerializableException.
 */
package welratec.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TripItem : Serializable {
    @SerializedName("trip_info")
    var tripInfo = ArrayList<TripInfo>()

    class TripInfo : Serializable {

        // Nullable and not annotated with @Expose, so it stays null when the key is missing or
        // when Gson is set to exclude fields lacking @Expose.
        @SerializedName("student_info")
        var studentInfo: StudentInfo? = null

        @SerializedName("trip_id")
        @Expose
        var tripId: Int = 0

        @SerializedName("trip_name")
        @Expose
        var tripName: String = ""

        // The three flags default to true, so a response that omits them reads as pickup and drop
        // available and student allocated.
        @SerializedName("is_pickup_available")
        var isPickupAvailable: Boolean = true

        @SerializedName("is_drop_available")
        var isDropAvailable: Boolean = true

        @SerializedName("is_student_allocated")
        var isStudentAllocated: Boolean = true

        @SerializedName("schedule_info")
        @Expose
        var scheduleInfo = ArrayList<ScheduleInfo>()

        class ScheduleInfo : Serializable {

            // Both legs stay null when their key is absent, so readers must check each one before
            // use.
            @SerializedName("drop")
            @Expose
            var drop: Drop? = null

            @SerializedName("pickup")
            @Expose
            var pickup: Pickup? = null

            @SerializedName("bus_info")
            @Expose
            var busInfo = ArrayList<BusInfo>()


            // Same keys and types as Pickup but a separate class, so a field added to one is not
            // read into the other.
            class Drop : Serializable {

                @SerializedName("end_time")
                @Expose
                var endTime  : Long  = 0

                @SerializedName("start_time")
                @Expose
                var startTime : Long = 0

                @SerializedName("schedule_days")
                @Expose
                var scheduleDays = ArrayList<Int>()

                @SerializedName("duration")
                @Expose
                var duration  : String = ""

                @SerializedName("start_time_string")
                @Expose
                var startTimeString  : String = ""

                @SerializedName("end_time_string")
                @Expose
                var endTimeString  : String = ""

            }

            class Pickup : Serializable {

                @SerializedName("end_time")
                @Expose
                var endTime  : Long  = 0

                @SerializedName("start_time")
                @Expose
                var startTime : Long = 0

                @SerializedName("schedule_days")
                @Expose
                var scheduleDays = ArrayList<Int>()

                @SerializedName("duration")
                @Expose
                var duration  : String = ""

                @SerializedName("start_time_string")
                @Expose
                var startTimeString  : String = ""

                @SerializedName("end_time_string")
                @Expose
                var endTimeString  : String = ""
            }

            class BusInfo : Serializable {
                @SerializedName("is_emergency")
                var isEmergency: Boolean = false

                @SerializedName("vehicle_no")
                var busNum: String = ""
                    get() {
                        // The comparison is with an empty string, so only an exactly empty value
                        // becomes "--": a stored "" reads as "--", while " " or "AB12" come back
                        // unchanged. Gson reads and writes the backing field directly, so
                        // serializing back out still emits "" rather than "--".
                        if (field.equals("", ignoreCase = true)) {
                            return "--"
                        } else {
                            return field
                        }
                    }

                @SerializedName("driver_name")
                var driverName: String = ""
                    get() {
                        if (field.equals("", ignoreCase = true)) {
                            return "--"
                        } else {
                            return field
                        }
                    }

                @SerializedName("driver_contact_no")
                var driverContactNo: String = ""
                    get() {
                        if (field.equals("", ignoreCase = true)) {
                            return "--"
                        } else {
                            return field
                        }
                    }


                @SerializedName("licence_no")
                var licenceNo: String = ""
                    get() {
                        if (field.equals("", ignoreCase = true)) {
                            return "--"
                        } else {
                            return field
                        }
                    }

                /**
                 * Unlike the four fields above, the validity strings get no placeholder and read
                 * as "" when absent.
                 */
                @SerializedName("valid_from")
                var validFrom: String = ""

                @SerializedName("valid_to")
                var validTo: String = ""

            }

        }

        class StudentInfo : Serializable {
            @SerializedName("reminder_distance")
            var reminderDistance: Int = 0

            @SerializedName("student_point_id")
            var studentPointId: Int = 0

            @SerializedName("school_contact_no")
            var schoolContactNo: String = ""

            @SerializedName("student_point_location")
            var studentPointLocation: String = ""

            @SerializedName("student_point_name")
            var studentPointName: String = ""

        }

    }

}
