/*
 * Packs and unpacks the two navigation arguments of the child detail screen to and from an Android
 * Bundle: a required ChildItem and an optional isFromDashboard flag. toBundle writes them under
 * the keys "childItem" and "isFromDashboard", and fromBundle reads the same keys back, so a
 * renamed key must change in both. The ChildItem goes in as Parcelable when its class implements
 * that interface, and as Serializable otherwise.
 */
package welratec.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import welratec.model.ChildItem

data class ChildrenDetailFragmentArgs(
    val childItem: ChildItem,
    val isFromDashboard: Boolean = false
) : NavArgs {
    /**
     * The casts below only run after the isAssignableFrom check at run time has confirmed the
     * type.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ChildItem::class.java)) {
            result.putParcelable("childItem", this.childItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChildItem::class.java)) {
            result.putSerializable("childItem", this.childItem as Serializable)
        } else {
            throw UnsupportedOperationException(ChildItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromDashboard", this.isFromDashboard)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChildrenDetailFragmentArgs {
            // Setting the class loader first lets the Bundle find the app's ChildItem class when
            // it unparcels the value.
            bundle.classLoader = ChildrenDetailFragmentArgs::class.java.classLoader
            val __childItem : ChildItem?
            if (bundle.containsKey("childItem")) {
                if (Parcelable::class.java.isAssignableFrom(ChildItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChildItem::class.java)) {
                    // Bundle.get returns whichever form was stored, Parcelable or Serializable,
                    // and the cast turns it back into ChildItem.
                    __childItem = bundle.get("childItem") as ChildItem?
                } else {
                    throw UnsupportedOperationException(ChildItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__childItem == null) {
                    throw IllegalArgumentException("Argument \"childItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A Bundle without the key fails here instead of falling back to a default,
                // because childItem is required.
                throw IllegalArgumentException("Required argument \"childItem\" is missing and does not have an android:defaultValue")
            }
            val __isFromDashboard : Boolean
            if (bundle.containsKey("isFromDashboard")) {
                __isFromDashboard = bundle.getBoolean("isFromDashboard")
            } else {
                // A missing flag becomes false, the same as the constructor default.
                __isFromDashboard = false
            }
            return ChildrenDetailFragmentArgs(__childItem, __isFromDashboard)
        }
    }
}
