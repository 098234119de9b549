/*
 * Describes one timeline entry that Gson fills from snake_case keys; every field has a default, so
 * an absent key leaves empty text, false flags or zero.
 */
package welratec.model

import com.google.gson.annotations.SerializedName

data class TimeLine(

    @SerializedName("title")
    var title: String = "",

    @SerializedName("sub_title")
    var subTitle: String = "",

    @SerializedName("point_type")
    var pointType: String = "",

    @SerializedName("is_my_point")
    var isMyPoint: Boolean = false,

    @SerializedName("is_visited")
    var isVisited: Boolean = false,

    @SerializedName("point_no")
    var pointNo: Int = 0
)
