/*
 * Gson model of one student's location setup: id, name, image, a reminder distance kept as text,
 * and two point lists. Allocated points carry coordinates, an id, name and location, plus a
 * markerSet flag that has no JSON key. Student points hold similar data under different key and
 * field names. Every class here is Serializable, so the whole tree can be serialized together.
 */
package welratec.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PointItem : Serializable {
    @SerializedName("student_id")
    var studentId: String = ""

    @SerializedName("student_name")
    var studentName: String = ""

    @SerializedName("image")
    var image: String = ""

    /**
     * Kept as the received string, so it must be converted before any numeric comparison.
     */
    @SerializedName("reminder_distance")
    var reminderDistance: String = ""

    @SerializedName("allocated_student_point")
    var allocatedStudentPoint: ArrayList<AllocatedStudentPoint> = arrayListOf()
    @SerializedName("student_points")
    var studentPoints: ArrayList<StudentPoints> = arrayListOf()

    class AllocatedStudentPoint : Serializable {
        @SerializedName("latitude")
        var latitude: Double = 0.0

        @SerializedName("longitude")
        var longitude: Double = 0.0

        @SerializedName("point_id")
        var pointId: String = ""

        @SerializedName("point_name")
        var pointName: String = ""

        @SerializedName("point_location")
        var pointLocation: String = ""

        // Has no SerializedName, so Gson fills it only from a key literally named "markerSet";
        // otherwise it stays false.
        var markerSet : Boolean = false
    }

    /**
     * Unlike AllocatedStudentPoint, this class reads "location" rather than "point_location" and
     * stores its coordinates in pointLatitude and pointLongitude.
     */
    class StudentPoints : Serializable {
        @SerializedName("point_id")
        var pointId: String = ""

        @SerializedName("point_name")
        var pointName: String = ""

        @SerializedName("location")
        var location: String = ""

        @SerializedName("latitude")
        var pointLatitude: Double = 0.0

        @SerializedName("longitude")
        var pointLongitude: Double = 0.0
    }

}
