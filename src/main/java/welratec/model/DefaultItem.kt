/*
 * Item with an id, name, optional icon, phone number and image fields, which Gson can fill from
 * JSON and which can be passed as a Parcelable or a Java Serializable. The icon is @Transient, so
 * Java serialization and Gson both skip it, and the parcel writes null in its place, so a copy
 * rebuilt from a parcel always has a null icon.
 */
package welratec.model

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DefaultItem(
    @SerializedName("id") var id: Int = -1,
    @SerializedName("name") val name: String = "",
    @Transient val icon: Drawable? = null,
    @SerializedName("phone_no") val phoneNo: String = "",
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("image_time") val imageTime: String = ""
) : Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DefaultItem> = object : Parcelable.Creator<DefaultItem> {
            // Reads the fields in the order writeToParcel wrote them, so both methods must change
            // together.
            override fun createFromParcel(`in`: Parcel): DefaultItem {
                return DefaultItem(
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readValue(DefaultItem::class.java.classLoader) as Drawable?,
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DefaultItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here fixes the parcel layout that createFromParcel reads back. The icon, a
     * Drawable that a parcel cannot hold, goes as null, as it is left out of serialization.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeValue(null)
        dest.writeString(phoneNo)
        dest.writeString(imageUrl)
        dest.writeString(imageTime)
    }
}
