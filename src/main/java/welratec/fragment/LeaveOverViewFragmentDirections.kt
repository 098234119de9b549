/*
 * Builds the navigation action from the leave overview to the add-leave screen, carrying a student
 * id, an edit flag and a leave item. The private constructor and private action class leave the
 * companion factory as the only way in. The navigator reads the destination id and the argument
 * Bundle from the returned NavDirections.
 */
package welratec.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import welratec.btrackparent.R
import welratec.model.LeaveItem

class LeaveOverViewFragmentDirections private constructor() {
    private data class ActionLeaveOverviewFragmentToAddLeaveFragment(
        val studentId: String,
        val isEdit: Boolean,
        val leaveItem: LeaveItem
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_leaveOverviewFragment_to_addLeaveFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("studentId", this.studentId)
            result.putBoolean("isEdit", this.isEdit)
            // Parcelable is tried before Serializable. If LeaveItem implements neither,
            // getArguments throws, so the failure shows only when the action is used, not when it
            // is built.
            if (Parcelable::class.java.isAssignableFrom(LeaveItem::class.java)) {
                result.putParcelable("leaveItem", this.leaveItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LeaveItem::class.java)) {
                result.putSerializable("leaveItem", this.leaveItem as Serializable)
            } else {
                throw UnsupportedOperationException(LeaveItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionLeaveOverviewFragmentToAddLeaveFragment(
            studentId: String,
            isEdit: Boolean,
            leaveItem: LeaveItem
        ): NavDirections =
            ActionLeaveOverviewFragmentToAddLeaveFragment(studentId, isEdit, leaveItem)
    }
}
