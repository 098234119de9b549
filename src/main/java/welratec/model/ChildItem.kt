/*
 * Gson maps each snake_case JSON key onto its field, and a missing key leaves the field's default.
 */
package welratec.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ChildItem : Serializable {
    @SerializedName("student_id")
    var studentId: String = "0"
    @SerializedName("student_name")
    var studentName: String = ""
    @SerializedName("image")
    var image: String = "0"
    @SerializedName("status")
    var status: String = ""
    /**
     * The key "class" maps to studentClass because class is a Kotlin keyword.
     */
    @SerializedName("class")
    var studentClass: String = ""
    @SerializedName("div")
    var division: String = ""
}
