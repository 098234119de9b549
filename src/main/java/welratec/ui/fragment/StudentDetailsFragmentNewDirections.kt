/*
 * Builds the NavDirections for the four navigation actions that leave the student details screen.
 * The delayed and map-type actions carry only an action id. The call action passes an optional
 * DefaultItem array, and the children-detail action passes a ChildItem plus a dashboard flag. Each
 * companion function wraps its arguments in one private data class or ActionOnlyNavDirections.
 */
package welratec.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import welratec.btrackparent.R
import welratec.model.ChildItem
import welratec.model.DefaultItem

/**
 * Instances are only reached through the companion functions.
 */
class StudentDetailsFragmentNewDirections private constructor() {
  private data class ActionStudentDetailsFragmentNewToCallBottomSheetDialog(
    public val callList: Array<DefaultItem>? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_studentDetailsFragmentNew_to_callBottomSheetDialog

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The array is stored as given, including null, which is also the default from the factory
        // function. Passing it to putParcelableArray requires DefaultItem to be a Parcelable type.
        result.putParcelableArray("callList", this.callList)
        return result
      }
  }

  private data class ActionStudentDetailsFragmentNewToChildrenDetailFragment(
    public val childItem: ChildItem,
    public val isFromDashboard: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_studentDetailsFragmentNew_to_childrenDetailFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // A ChildItem that is both Parcelable and Serializable is stored through putParcelable,
        // because this check comes first.
        if (Parcelable::class.java.isAssignableFrom(ChildItem::class.java)) {
          result.putParcelable("childItem", this.childItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChildItem::class.java)) {
          result.putSerializable("childItem", this.childItem as Serializable)
        } else {
          // The failure only happens when navigation asks for the arguments.
          throw UnsupportedOperationException(ChildItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is always included, so it defaults to false when the caller omits it.
        result.putBoolean("isFromDashboard", this.isFromDashboard)
        return result
      }
  }

  public companion object {
    /**
     * This action has no arguments and uses only its action id.
     */
    public fun actionStudentDetailsFragmentNewToDelayedBottomSheetDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_studentDetailsFragmentNew_to_delayedBottomSheetDialog)

    /**
     * If called with no argument, the action carries a null callList.
     */
    public fun actionStudentDetailsFragmentNewToCallBottomSheetDialog(callList: Array<DefaultItem>? =
        null): NavDirections = ActionStudentDetailsFragmentNewToCallBottomSheetDialog(callList)

    /**
     * isFromDashboard defaults to false, matching the data class default.
     */
    public fun actionStudentDetailsFragmentNewToChildrenDetailFragment(childItem: ChildItem,
        isFromDashboard: Boolean = false): NavDirections =
        ActionStudentDetailsFragmentNewToChildrenDetailFragment(childItem, isFromDashboard)

    /**
     * This action has no arguments and uses only its action id.
     */
    public fun actionStudentDetailsFragmentNewToMapTypeBottomSheetDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_studentDetailsFragmentNew_to_mapTypeBottomSheetDialog)
  }
}
