/*
 * Gson model of a notification response: a start and end value, plus a list of alerts that each
 * carry a student image URL, title, description and time.
 */
package welratec.model

import com.google.gson.annotations.SerializedName

class NotificationItem {
    /**
     * Has a no-argument constructor, so this "0" default survives whenever the "start" key is
     * missing.
     */
    @SerializedName("start")
    var academicStart: String = "0"

    @SerializedName("end")
    var academicEnd: String = "0"

    @SerializedName("alerts")
    var alertData: ArrayList<Alert> = arrayListOf()

    class Alert(
        @SerializedName("student_image_url")
        var studentImageUrl: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("description")
        var description: String,
        @SerializedName("time")
        var time: String
    )
}
