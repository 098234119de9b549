/*
 * Gson model for a dash-camera snapshot: a file path, time and range fields, plus a nested list of
 * the same type for grouped snapshots.
 */
package welratec.model

import android.graphics.Bitmap

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class DashCamSnapshotItem : Serializable {
    @SerializedName("file_path")
    @Expose
    var snapShotUrl: String = ""

    @SerializedName("inserted_time")
    @Expose
    var insertedTime: String = ""

    @SerializedName("file_list")
    @Expose
    var snapShotList: ArrayList<DashCamSnapshotItem> = arrayListOf()

    /** The loaded thumbnail: not part of the server's answer, nor of what is serialized. */
    @Transient
    var bitmap: Bitmap? = null

    @SerializedName("from")
    @Expose
    var from: String = ""

    @SerializedName("to")
    @Expose
    var to: String = ""

    /**
     * Unlike the other fields, duration is numeric, so a non-numeric value makes Gson fail.
     */
    @SerializedName("duration")
    @Expose
    var duration: Long = 0
}
