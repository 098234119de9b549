/*
 * Carries the arguments for one navigation destination and converts them to and from an Android
 * Bundle. toBundle writes each property under a key equal to its name, and fromBundle reads the
 * same keys back, so the two methods must keep their key strings in step. childItem and
 * studentsPoint must be present and non-null when reading. The other four fall back to the same
 * defaults the constructor declares.
 */
package welratec.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import welratec.model.ChildItem
import welratec.model.PointItem.StudentPoints

/**
 * The defaults here (2, 0, true, true) are repeated by hand in fromBundle, so changing one without
 * the other makes a missing key behave differently from an omitted constructor argument.
 */
data class EditPointMapFragmentArgs(
    val childItem: ChildItem,
    val reminderDistance: Int = 2,
    val studentsPoint: StudentPoints,
    val oldPointId: Int = 0,
    val isPickupAvailable: Boolean = true,
    val isDropAvailable: Boolean = true
) : NavArgs {
    /**
     * The casts are guarded by runtime isAssignableFrom checks on the declared classes, so the
     * warning about casts that cannot succeed is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ChildItem::class.java)) {
            result.putParcelable("childItem", this.childItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChildItem::class.java)) {
            result.putSerializable("childItem", this.childItem as Serializable)
        } else {
            // Serialization fails at call time, not construction time, when the type implements
            // neither interface.
            throw UnsupportedOperationException(ChildItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("reminderDistance", this.reminderDistance)
        if (Parcelable::class.java.isAssignableFrom(StudentPoints::class.java)) {
            result.putParcelable("studentsPoint", this.studentsPoint as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StudentPoints::class.java)) {
            result.putSerializable("studentsPoint", this.studentsPoint as Serializable)
        } else {
            throw UnsupportedOperationException(StudentPoints::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("oldPointId", this.oldPointId)
        result.putBoolean("isPickupAvailable", this.isPickupAvailable)
        result.putBoolean("isDropAvailable", this.isDropAvailable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPointMapFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal Parcelable values of this
            // app's classes when they are read below.
            bundle.classLoader = EditPointMapFragmentArgs::class.java.classLoader
            val __childItem : ChildItem?
            if (bundle.containsKey("childItem")) {
                if (Parcelable::class.java.isAssignableFrom(ChildItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ChildItem::class.java)) {
                    // Bundle.get returns the stored object untyped, so a value of another class
                    // under this key fails here with ClassCastException.
                    __childItem = bundle.get("childItem")  as ChildItem?
                } else {
                    throw UnsupportedOperationException(ChildItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // giving a distinct message.
                if (__childItem == null) {
                    throw IllegalArgumentException("Argument \"childItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"childItem\" is missing and does not have an android:defaultValue")
            }
            val __reminderDistance : Int
            // Worked case: a bundle holding only childItem and studentsPoint yields
            // reminderDistance 2, oldPointId 0 and both availability flags true.
            if (bundle.containsKey("reminderDistance")) {
                __reminderDistance = bundle.getInt("reminderDistance")
            } else {
                __reminderDistance = 2
            }
            val __studentsPoint : StudentPoints?
            if (bundle.containsKey("studentsPoint")) {
                if (Parcelable::class.java.isAssignableFrom(StudentPoints::class.java) ||
                        Serializable::class.java.isAssignableFrom(StudentPoints::class.java)) {
                    __studentsPoint = bundle.get("studentsPoint")  as StudentPoints?
                } else {
                    throw UnsupportedOperationException(StudentPoints::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__studentsPoint == null) {
                    throw IllegalArgumentException("Argument \"studentsPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"studentsPoint\" is missing and does not have an android:defaultValue")
            }
            val __oldPointId : Int
            if (bundle.containsKey("oldPointId")) {
                __oldPointId = bundle.getInt("oldPointId")
            } else {
                __oldPointId = 0
            }
            val __isPickupAvailable : Boolean
            // getBoolean is reached only when the key exists, so its own false fallback never
            // applies here.
            if (bundle.containsKey("isPickupAvailable")) {
                __isPickupAvailable = bundle.getBoolean("isPickupAvailable")
            } else {
                __isPickupAvailable = true
            }
            val __isDropAvailable : Boolean
            if (bundle.containsKey("isDropAvailable")) {
                __isDropAvailable = bundle.getBoolean("isDropAvailable")
            } else {
                __isDropAvailable = true
            }
            // Values are passed positionally, so this order must match the constructor's parameter
            // order.
            return EditPointMapFragmentArgs(__childItem, __reminderDistance, __studentsPoint,
                    __oldPointId, __isPickupAvailable, __isDropAvailable)
        }
    }
}
