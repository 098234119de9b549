/*
 * Builds the navigation actions that leave the dashboard, each pairing a destination action id
 * with a Bundle of arguments. The class and both action types are private, so the companion
 * object's functions are the only way to create them. Each getArguments chooses putParcelable or
 * putSerializable by checking the argument's class at runtime.
 */
package welratec.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import welratec.btrackparent.R
import welratec.model.ChildItem
import welratec.model.StudentInfo

class DashboardFragmentNewDirections private constructor() {
  private data class ActionDashBoardToChildrenDetailFragment(
    public val childItem: ChildItem,
    public val isFromDashboard: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_dashBoard_to_childrenDetailFragment

    public @SuppressWarnings("CheckResult")
      override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that is both Parcelable and Serializable is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ChildItem::class.java)) {
          result.putParcelable("childItem", this.childItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChildItem::class.java)) {
          result.putSerializable("childItem", this.childItem as Serializable)
        } else {
          // If ChildItem is neither type, building the arguments throws, so navigation fails
          // instead of sending a bundle without childItem.
          throw UnsupportedOperationException(ChildItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored under its own key; false unless the caller passes true.
        result.putBoolean("isFromDashboard", this.isFromDashboard)
        return result
      }
  }

  private data class ActionDashBoardToStudentDetailsFragmentNew(
    public val studentInfo: StudentInfo? = null,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_dashBoard_to_studentDetailsFragmentNew

    public @SuppressWarnings("CheckResult")
      override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(StudentInfo::class.java)) {
          // A null studentInfo is stored as a null value under the key.
          result.putParcelable("studentInfo", this.studentInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StudentInfo::class.java)) {
          result.putSerializable("studentInfo", this.studentInfo as Serializable?)
        }
        // If StudentInfo is neither type, the bundle comes back without the studentInfo key and no
        // error is raised.
        return result
      }
  }

  public companion object {
    public fun actionDashBoardToChildrenDetailFragment(childItem: ChildItem,
        isFromDashboard: Boolean = false): NavDirections =
        ActionDashBoardToChildrenDetailFragment(childItem, isFromDashboard)

    /**
     * studentInfo defaults to null, so this action can also be built with no argument.
     */
    public fun actionDashBoardToStudentDetailsFragmentNew(studentInfo: StudentInfo? = null):
        NavDirections = ActionDashBoardToStudentDetailsFragmentNew(studentInfo)
  }
}
