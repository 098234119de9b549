/*
 * Carries the trip screen's student id and selected date into and out of a Bundle, with toBundle
 * and fromBundle using the same keys.
 */
package welratec.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class TripFragmentArgs(
    val studentId: String = "0",
    val selectDate: Long = 0L
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // Both keys are always written, so a round trip through fromBundle returns equal values.
        val result = Bundle()
        result.putString("studentId", this.studentId)
        result.putLong("selectDate", this.selectDate)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): TripFragmentArgs {
            bundle.classLoader = TripFragmentArgs::class.java.classLoader
            // A missing studentId falls back to "0". A key that is present but holds null throws
            // IllegalArgumentException instead of using the default.
            val __studentId : String?
            if (bundle.containsKey("studentId")) {
                __studentId = bundle.getString("studentId")
                if (__studentId == null) {
                    throw IllegalArgumentException("Argument \"studentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __studentId = "0"
            }
            val __selectDate : Long
            // A missing selectDate falls back to 0L.
            if (bundle.containsKey("selectDate")) {
                __selectDate = bundle.getLong("selectDate")
            } else {
                __selectDate = 0L
            }
            return TripFragmentArgs(
                __studentId,
                __selectDate,
            )
        }
    }
}
