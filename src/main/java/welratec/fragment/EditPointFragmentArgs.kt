/*
 * Carries the two required navigation arguments for the point-editing screen, a child and a trip,
 * between a typed object and an Android Bundle. toBundle writes each value under a fixed string
 * key, choosing putParcelable or putSerializable by which interface the declared class implements,
 * and fromBundle reads the same keys back. Both sides rely on the keys "childItem" and "tripInfo"
 * matching, so renaming a key on one side only makes fromBundle throw for a missing argument.
 */
package welratec.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import welratec.model.ChildItem
import welratec.model.TripItem

data class EditPointFragmentArgs(
  val childItem: ChildItem,
  val tripInfo: TripItem.TripInfo
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the runtime object, so a class implementing both
    // interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ChildItem::class.java)) {
      result.putParcelable("childItem", this.childItem as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChildItem::class.java)) {
      result.putSerializable("childItem", this.childItem as Serializable)
    } else {
      throw UnsupportedOperationException(ChildItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TripItem.TripInfo::class.java)) {
      result.putParcelable("tripInfo", this.tripInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripItem.TripInfo::class.java)) {
      result.putSerializable("tripInfo", this.tripInfo as Serializable)
    } else {
      throw UnsupportedOperationException(TripItem.TripInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditPointFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes;
      // without it, reading these custom types can fail to find the class.
      bundle.setClassLoader(EditPointFragmentArgs::class.java.classLoader)
      val __childItem : ChildItem?
      if (bundle.containsKey("childItem")) {
        if (Parcelable::class.java.isAssignableFrom(ChildItem::class.java) ||
            Serializable::class.java.isAssignableFrom(ChildItem::class.java)) {
          // bundle.get returns whatever was stored under the key, so a value of a different type
          // fails here with ClassCastException rather than being converted.
          __childItem = bundle.get("childItem") as ChildItem?
        } else {
          throw UnsupportedOperationException(ChildItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__childItem == null) {
          throw IllegalArgumentException("Argument \"childItem\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Neither argument has a fallback: an absent key or a stored null throws
        // IllegalArgumentException instead of building a partly filled object.
        throw IllegalArgumentException("Required argument \"childItem\" is missing and does not have an android:defaultValue")
      }
      val __tripInfo : TripItem.TripInfo?
      if (bundle.containsKey("tripInfo")) {
        if (Parcelable::class.java.isAssignableFrom(TripItem.TripInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(TripItem.TripInfo::class.java)) {
          // The trip argument goes through the same key check, type check and null check as the
          // child argument.
          __tripInfo = bundle.get("tripInfo") as TripItem.TripInfo?
        } else {
          throw UnsupportedOperationException(TripItem.TripInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__tripInfo == null) {
          throw IllegalArgumentException("Argument \"tripInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tripInfo\" is missing and does not have an android:defaultValue")
      }
      return EditPointFragmentArgs(__childItem, __tripInfo)
    }
  }
}
