/*
 * Holds the trip history screen's arguments: an optional trip, a student id and a selected date.
 * toBundle writes them under fixed keys, and fromBundle reads them back. When a key is missing,
 * fromBundle falls back to null, "0" and 0L, so a value written by toBundle comes back equal.
 */
package welratec.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import welratec.model.TripInfo

data class TripHistoryFragmentArgs(
  public val tripInfo: TripInfo? = null,
  public val studentId: String = "0",
  public val selectDate: Long = 0L
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The branch is chosen from TripInfo's runtime type, and Parcelable wins if both apply. If
    // TripInfo is neither, tripInfo is silently left out of the bundle.
    if (Parcelable::class.java.isAssignableFrom(TripInfo::class.java)) {
      result.putParcelable("tripInfo", this.tripInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TripInfo::class.java)) {
      result.putSerializable("tripInfo", this.tripInfo as Serializable?)
    }
    result.putString("studentId", this.studentId)
    result.putLong("selectDate", this.selectDate)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TripHistoryFragmentArgs {
      // The class loader must be set before the get below, so the bundle can rebuild a TripInfo
      // from this app's classes.
      bundle.setClassLoader(TripHistoryFragmentArgs::class.java.classLoader)
      val __tripInfo : TripInfo?
      if (bundle.containsKey("tripInfo")) {
        // A present key whose type is unsupported throws, but an absent key still yields null. The
        // cast also accepts a stored null.
        if (Parcelable::class.java.isAssignableFrom(TripInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(TripInfo::class.java)) {
          __tripInfo = bundle.get("tripInfo") as TripInfo?
        } else {
          throw UnsupportedOperationException(TripInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __tripInfo = null
      }
      val __studentId : String?
      if (bundle.containsKey("studentId")) {
        __studentId = bundle.getString("studentId")
        // An explicit null under the key is rejected, while an absent key falls back to "0".
        if (__studentId == null) {
          throw IllegalArgumentException("Argument \"studentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __studentId = "0"
      }
      val __selectDate : Long
      if (bundle.containsKey("selectDate")) {
        // The value is a primitive long, so a present key can never produce null here.
        __selectDate = bundle.getLong("selectDate")
      } else {
        __selectDate = 0L
      }
      return TripHistoryFragmentArgs(__tripInfo, __studentId, __selectDate)
    }
  }
}
