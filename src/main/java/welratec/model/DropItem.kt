/*
 * Gson model pairing an id with its channels, each holding its own image list.
 */
package welratec.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DropItem(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("channels")
    val channelList: ArrayList<ImageChannelListItem>,
)
