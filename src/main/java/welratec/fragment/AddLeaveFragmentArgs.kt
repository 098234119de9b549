/*
 * Carries the three navigation arguments for the add-leave screen and converts them to and from a
 * Bundle. toBundle writes studentId and isEdit under their own keys and stores leaveItem as a
 * Parcelable or a Serializable, depending on which interface LeaveItem implements. fromBundle
 * reads the same keys back and throws IllegalArgumentException when a key is absent or when
 * studentId or leaveItem is null. The key strings must stay identical in both methods.
 */
package welratec.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AddLeaveFragmentArgs(
    val studentId: String,
    val isEdit: Boolean,
    val leaveItem: welratec.model.LeaveItem
) : NavArgs {
    /**
     * The interface check looks at the LeaveItem class rather than the instance, so every call
     * takes the same branch. Parcelable is tested first, so a type implementing both interfaces is
     * stored as a Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("studentId", this.studentId)
        result.putBoolean("isEdit", this.isEdit)
        if (Parcelable::class.java.isAssignableFrom(welratec.model.LeaveItem::class.java)) {
            result.putParcelable("leaveItem", this.leaveItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(welratec.model.LeaveItem::class.java)) {
            result.putSerializable("leaveItem", this.leaveItem as Serializable)
        } else {
            throw UnsupportedOperationException(welratec.model.LeaveItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AddLeaveFragmentArgs {
            // The class loader is set before any read so that a Parcelable LeaveItem can be
            // unmarshalled with the app's classes.
            bundle.classLoader = AddLeaveFragmentArgs::class.java.classLoader
            if (bundle.containsKey("studentId")) {
                val studentId: String?
                studentId = bundle.getString("studentId")
                if (studentId != null) {
                    if (bundle.containsKey("isEdit")) {
                        // getBoolean returns false for a missing key, so the containsKey check
                        // above is what tells a missing argument apart from a false one.
                        val isEdit = bundle.getBoolean("isEdit")
                        if (bundle.containsKey("leaveItem")) {
                            if (!Parcelable::class.java.isAssignableFrom(welratec.model.LeaveItem::class.java) && !Serializable::class.java.isAssignableFrom(
                                    welratec.model.LeaveItem::class.java)) {
                                throw UnsupportedOperationException(welratec.model.LeaveItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            } else {
                                // get returns the stored object whichever put method wrote it, so
                                // this one cast covers both the Parcelable and the Serializable
                                // form.
                                val leaveItem = bundle.get("leaveItem") as welratec.model.LeaveItem?
                                if (leaveItem == null) {
                                    throw IllegalArgumentException("Argument \"leaveItem\" is marked as non-null but was passed a null value.")
                                } else {
                                    return AddLeaveFragmentArgs(studentId, isEdit, leaveItem)
                                }
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"leaveItem\" is missing and does not have an android:defaultValue")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"isEdit\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Argument \"studentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"studentId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
