/*
 * Builds the navigation action from the point-editing screen to its map screen and packs six
 * arguments into a Bundle keyed by name. Callers use the companion factory, which returns the
 * private data class typed only as NavDirections. The navigation component then calls getActionId
 * to pick the destination and getArguments for the payload. The private constructor stops the
 * outer class from being instantiated.
 */
package welratec.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import welratec.btrackparent.R
import welratec.model.ChildItem
import welratec.model.PointItem

public class EditPointFragmentDirections private constructor() {
  /**
   * Defaults are reminderDistance 2, oldPointId 0 and both availability flags true; as a data
   * class, two actions with equal arguments compare equal.
   */
  private data class ActionEditPointFragmentToEditPointMapFragment(
    public val childItem: ChildItem,
    public val reminderDistance: Int = 2,
    public val studentsPoint: PointItem.StudentPoints,
    public val oldPointId: Int = 0,
    public val isPickupAvailable: Boolean = true,
    public val isDropAvailable: Boolean = true
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_editPointFragment_to_editPointMapFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ChildItem::class.java)) {
        result.putParcelable("childItem", this.childItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ChildItem::class.java)) {
        result.putSerializable("childItem", this.childItem as Serializable)
      } else {
        throw UnsupportedOperationException(ChildItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Primitive arguments are written directly with no type check; a factory call giving only
      // childItem and studentsPoint stores reminderDistance=2, oldPointId=0,
      // isPickupAvailable=true and isDropAvailable=true.
      result.putInt("reminderDistance", this.reminderDistance)
      if (Parcelable::class.java.isAssignableFrom(PointItem.StudentPoints::class.java)) {
        result.putParcelable("studentsPoint", this.studentsPoint as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PointItem.StudentPoints::class.java)) {
        result.putSerializable("studentsPoint", this.studentsPoint as Serializable)
      } else {
        throw UnsupportedOperationException(PointItem.StudentPoints::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("oldPointId", this.oldPointId)
      result.putBoolean("isPickupAvailable", this.isPickupAvailable)
      result.putBoolean("isDropAvailable", this.isDropAvailable)
      return result
    }
  }

  public companion object {
    /**
     * studentsPoint follows a defaulted parameter, so a caller that skips reminderDistance must
     * pass studentsPoint by name, e.g. studentsPoint = points.
     */
    public fun actionEditPointFragmentToEditPointMapFragment(
      childItem: ChildItem,
      reminderDistance: Int = 2,
      studentsPoint: PointItem.StudentPoints,
      oldPointId: Int = 0,
      isPickupAvailable: Boolean = true,
      isDropAvailable: Boolean = true
    ): NavDirections = ActionEditPointFragmentToEditPointMapFragment(childItem, reminderDistance,
        studentsPoint, oldPointId, isPickupAvailable, isDropAvailable)
  }
}
