/*
 * Carries the image item and the pickup flag as NavArgs and converts them to and from a Bundle
 * under the keys "imageData" and "isPickup". toBundle checks at runtime which serialization
 * interface DefaultItem implements and uses the matching put call. fromBundle reverses that and
 * falls back to the defaults when a key is absent.
 */
package welratec.ui.activity

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import welratec.model.DefaultItem

data class ImageActivityArgs(
    val imageData: DefaultItem? = null,
    val isPickup: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle = Bundle().also {
        // If DefaultItem implemented neither interface, imageData would be left out of the bundle,
        // while isPickup is still written.
        if (Parcelable::class.java.isAssignableFrom(DefaultItem::class.java)) {
            it.putParcelable("imageData", this.imageData as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(DefaultItem::class.java)) {
            it.putSerializable("imageData", this.imageData as java.io.Serializable?)
        }
        it.putBoolean("isPickup", this.isPickup)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageActivityArgs {
            // Sets the bundle's class loader so bundle.get can unmarshal DefaultItem.
            bundle.classLoader = ImageActivityArgs::class.java.classLoader
            val __imageData : DefaultItem?
            if (bundle.containsKey("imageData")) {
                if (Parcelable::class.java.isAssignableFrom(DefaultItem::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(DefaultItem::class.java)
                ) {
                    __imageData = bundle.get("imageData") as DefaultItem?
                } else {
                    // Thrown only when the key is present but DefaultItem is neither Parcelable
                    // nor Serializable.
                    throw UnsupportedOperationException(
                        DefaultItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __imageData = null
            }
            val __isPickup : Boolean
            // An absent key gives false, matching the constructor default.
            if (bundle.containsKey("isPickup")) {
                __isPickup = bundle.getBoolean("isPickup")
            } else {
                __isPickup = false
            }
            // For example, an empty bundle yields ImageActivityArgs(null, false).
            return ImageActivityArgs(__imageData, __isPickup)
        }
    }
}
