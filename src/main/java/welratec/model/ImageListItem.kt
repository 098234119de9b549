/*
 * One image's path and timestamp, both kept as raw JSON strings.
 */
package welratec.model

import com.google.gson.annotations.SerializedName

data class ImageListItem(
    @SerializedName("image_time")
    val imageTime: String = "",
    @SerializedName("image_path")
    val imagePath: String = "",
)
