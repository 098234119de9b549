/*
 * A student's leave record filled by Gson; the dates and reason stay strings exactly as received.
 */
package welratec.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LeaveItem : Serializable {
    @SerializedName("student_leave_id")
    var id: Int = 0
        /**
         * Gson sets the field by reflection, so the private setter limits only later changes.
         */
        private set
    @SerializedName("no_of_days")
    var numberOfDays: Int = 0
        private set
    @SerializedName("start_from")
    val fromDate: String = ""
    @SerializedName("end_on")
    val toDate: String = ""
    @SerializedName("reason")
    val description: String = ""
}
