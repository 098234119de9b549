/*
 * One named channel and its timed image paths, nested under DropItem's channel list.
 */
package welratec.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ImageChannelListItem(
    @SerializedName("channel_name")
    val channelName: String = "",
    @SerializedName("image_list")
    val imageList: ArrayList<ImageListItem>,
)
