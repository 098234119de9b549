/*
 * Gson model of a snapshot reply with a Long request time, a functionality string and a link, each
 * defaulting to zero or an empty string.
 */
package welratec.model

import com.google.gson.annotations.SerializedName

class SnapShotResponse {
    @SerializedName("request_time")
    var requestTime : Long = 0

    @SerializedName("functionality")
    var functionality : String = ""

    @SerializedName("link")
    var link : String = ""
}
