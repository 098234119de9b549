/*
 * Builds the navigation action from the trip screen to the trip history screen. Callers use the
 * companion factory, which returns a private NavDirections value holding an optional trip, a
 * student id and a selected date. The navigation component reads its action id and argument
 * bundle. The bundle keys are the same ones TripHistoryFragmentArgs.fromBundle reads.
 */
package welratec.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import welratec.btrackparent.R
import welratec.model.TripInfo

class TripFragmentDirections private constructor() {
  private data class ActionTripFragmentToTripHistoryFragment(
    public val tripInfo: TripInfo? = null,
    public val studentId: String = "0",
    public val selectDate: Long = 0L
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_tripFragment_to_tripHistoryFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // TripInfo's type is checked at runtime, with Parcelable tried before Serializable. If it
        // is neither, no tripInfo entry is written. A null tripInfo is stored as a null value
        // under the key.
        if (Parcelable::class.java.isAssignableFrom(TripInfo::class.java)) {
          result.putParcelable("tripInfo", this.tripInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TripInfo::class.java)) {
          result.putSerializable("tripInfo", this.tripInfo as Serializable?)
        }
        result.putString("studentId", this.studentId)
        result.putLong("selectDate", this.selectDate)
        return result
      }
  }

  companion object {
    /**
     * These defaults match the fallbacks in TripHistoryFragmentArgs.fromBundle, so leaving an
     * argument out gives the same result as an absent key.
     */
    public fun actionTripFragmentToTripHistoryFragment(
      tripInfo: TripInfo? = null,
      studentId: String = "0",
      selectDate: Long = 0L
    ): NavDirections = ActionTripFragmentToTripHistoryFragment(tripInfo, studentId, selectDate)
  }
}
