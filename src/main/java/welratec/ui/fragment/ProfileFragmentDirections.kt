/*
 * Builds the NavDirections for the profile screen's three navigation actions. Each companion
 * function returns one action id; only the children-detail action also carries an argument Bundle.
 */
package welratec.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import welratec.btrackparent.R
import welratec.model.ChildItem

/**
 * The private constructor means callers can only use the companion functions.
 */
class ProfileFragmentDirections private constructor() {
  private data class ActionProfileToChildrenDetailFragment(
    public val childItem: ChildItem,
    public val isFromDashboard: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_profile_to_childrenDetailFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a ChildItem that implements both is stored
        // as a Parcelable under "childItem".
        if (Parcelable::class.java.isAssignableFrom(ChildItem::class.java)) {
          result.putParcelable("childItem", this.childItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChildItem::class.java)) {
          result.putSerializable("childItem", this.childItem as Serializable)
        } else {
          // This throws when getArguments is called, not when the directions object is created.
          throw UnsupportedOperationException(ChildItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is always written, so a caller that omits the flag passes false.
        result.putBoolean("isFromDashboard", this.isFromDashboard)
        return result
      }
  }

  public companion object {
    /**
     * This action carries no arguments, so only its action id is passed on.
     */
    public fun actionProfileToSettingBottomSheetDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_settingBottomSheetDialog)

    public fun actionProfileToChildrenDetailFragment(childItem: ChildItem,
        isFromDashboard: Boolean = false): NavDirections =
        ActionProfileToChildrenDetailFragment(childItem, isFromDashboard)

    public fun actionProfileToLogoutBottomSheetDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profile_to_logoutBottomSheetDialog)
  }
}
