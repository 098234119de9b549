/*
 * Holds one student trip response as mapped by Gson from snake_case JSON keys: trip details,
 * timeline entries, bus interior images and student details.
 */
package welratec.model

import com.google.gson.annotations.SerializedName

data class StudentTripModel(

    @SerializedName("trip_info")
    var tripInfo: TripInfo = TripInfo(),

    @SerializedName("time_line")
    var timeLine: ArrayList<TimeLine> = arrayListOf(),

    @SerializedName("bus_inside_image")
    var busInsideImage: ArrayList<DefaultItem> = arrayListOf(),

    @SerializedName("student_info")
    var studentInfo: StudentInfo = StudentInfo()
)
