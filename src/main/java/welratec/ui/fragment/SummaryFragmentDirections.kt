/*
 * Builds the navigation action from history to the attendance summary screen, packaging a student
 * name, an id, three millisecond timestamps and two flags into a Bundle. Callers use only the
 * companion factory, which returns the private data class behind the NavDirections interface. The
 * navigation controller then reads its action id and arguments from that object.
 */
package welratec.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import welratec.btrackparent.R

class SummaryFragmentDirections private constructor() {

    /**
     * Every field has a default ("0", 0L or true), so arguments a caller leaves out still produce
     * a complete Bundle. Because this is a data class, two actions built with equal values compare
     * equal.
     */
    private data class ActionHistoryToAttendanceSummaryFragment(
        val studentName: String = "0",
        val studentOrVehilceId: String = "0",
        val startTimeMillis: Long = 0L,
        val endTimeMillis: Long = 0L,
        val currentTimeMillis: Long = 0L,
        val isRfidAvailable: Boolean = true,
        val isAttendanceConsider: Boolean = true
    ) : NavDirections {
        override fun getActionId() = R.id.action_history_to_attendanceSummaryFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                // A fresh Bundle is built on each call. These string keys are the contract with
                // the destination, which has to read the same names.
                val result = Bundle()
                result.putString("studentName", this.studentName)
                result.putString("studentOrVehilceId", this.studentOrVehilceId)
                result.putLong("startTimeMillis", this.startTimeMillis)
                result.putLong("endTimeMillis", this.endTimeMillis)
                result.putLong("currentTimeMillis", this.currentTimeMillis)
                result.putBoolean("isRfidAvailable", this.isRfidAvailable)
                result.putBoolean("isAttendanceConsider", this.isAttendanceConsider)
                return result
            }
    }

    companion object {
        fun actionHistoryToAttendanceSummaryFragment(
            studentName: String = "0",
            studentOrVehilceId: String = "0",
            startTimeMillis: Long = 0L,
            endTimeMillis: Long = 0L,
            currentTimeMillis: Long = 0L,
            isRfidAvailable: Boolean = true,
            isAttendanceConsider: Boolean = true,
        ): NavDirections = ActionHistoryToAttendanceSummaryFragment(
            studentName,
            studentOrVehilceId,
            startTimeMillis,
            endTimeMillis,
            currentTimeMillis,
            isRfidAvailable,
            isAttendanceConsider,
        )
    }
}
