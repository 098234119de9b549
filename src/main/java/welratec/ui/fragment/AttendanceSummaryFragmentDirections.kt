/*
 * Builds the navigation action from the attendance summary to the trip screen, packing a student
 * ID and a selected date into the argument Bundle. The private data class implements
 * NavDirections, and the companion factory is the only public way to create it, defaulting to "0"
 * and 0L.
 */
package welratec.ui.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import welratec.btrackparent.R

class AttendanceSummaryFragmentDirections private constructor() {
  private data class ActionAttendanceSummaryFragmentToTripFragment(
    val studentId: String = "0",
    val selectDate: Long = 0L
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_attendanceSummaryFragment_to_tripFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("studentId", this.studentId)
      result.putLong("selectDate", this.selectDate)
      return result
    }
  }

  companion object {
    fun actionAttendanceSummaryFragmentToTripFragment(studentId: String = "0", selectDate: Long =
        0L): NavDirections = ActionAttendanceSummaryFragmentToTripFragment(studentId, selectDate)
  }
}
