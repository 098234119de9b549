/*
 * Gson model that pairs a pick-up id, defaulting to 0, with the image channel list read from the
 * "channels" key.
 */
package welratec.model

import com.google.gson.annotations.SerializedName

data class PickUpItem(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("channels")
    val channelList: ArrayList<ImageChannelListItem>,
)
