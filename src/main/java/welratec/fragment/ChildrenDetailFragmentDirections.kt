/*
 * Builds the navigation requests that leave the child detail screen, each pairing an action id
 * from R.id with a Bundle of arguments. The constructor is private, so callers use only the
 * companion's factory methods. One action carries no arguments, one carries a student id string,
 * and one carries a ChildItem and a TripInfo. The keys written here must match the keys the
 * destination screen reads.
 */
package welratec.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import welratec.btrackparent.R
import welratec.model.ChildItem
import welratec.model.TripItem.TripInfo

class ChildrenDetailFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections sends the action id with an empty argument Bundle.
     */
    fun actionChildrenDetailFragmentToAllScheduleListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_childrenDetailFragment_to_allScheduleListFragment)

    fun actionChildrenDetailFragmentToLeaveOverviewFragment(studentId: String): NavDirections =
        ActionChildrenDetailFragmentToLeaveOverviewFragment(studentId)

    fun actionChildrenDetailFragmentToEditPointFragment2(childItem: ChildItem,
        tripInfo: TripInfo): NavDirections = ActionChildrenDetailFragmentToEditPointFragment2(childItem,
        tripInfo)
  }

  /**
   * It is a private data class, so two requests with the same studentId compare equal. Each call
   * to getArguments builds a fresh Bundle.
   */
  private data class ActionChildrenDetailFragmentToLeaveOverviewFragment(
    val studentId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_childrenDetailFragment_to_leaveOverviewFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // studentId is non-null, so the destination always receives a string under this key.
        result.putString("studentId", this.studentId)
        return result
      }
  }

  private data class ActionChildrenDetailFragmentToEditPointFragment2(
    val childItem: ChildItem,
    val tripInfo: TripInfo
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_childrenDetailFragment_to_editPointFragment2

    /**
     * As in ChildrenDetailFragmentArgs, each cast runs only after the run-time type check has
     * passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChildItem::class.java)) {
          result.putParcelable("childItem", this.childItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChildItem::class.java)) {
          result.putSerializable("childItem", this.childItem as Serializable)
        } else {
          throw UnsupportedOperationException(ChildItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // TripInfo follows the same rule: Parcelable first, then Serializable. If neither applies,
        // getArguments throws after childItem has already been put in the Bundle.
        if (Parcelable::class.java.isAssignableFrom(TripInfo::class.java)) {
          result.putParcelable("tripInfo", this.tripInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TripInfo::class.java)) {
          result.putSerializable("tripInfo", this.tripInfo as Serializable)
        } else {
          throw UnsupportedOperationException(
              TripInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return result
      }
  }
}
