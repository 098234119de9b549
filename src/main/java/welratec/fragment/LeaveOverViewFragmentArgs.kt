/*
 * Carries the single studentId navigation argument to and from a Bundle under the key "studentId".
 * fromBundle rebuilds it and rejects a bundle where the key is missing or holds null. toBundle
 * writes it back under the same key.
 */
package welratec.fragment

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LeaveOverViewFragmentArgs(
    val studentId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("studentId", this.studentId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeaveOverViewFragmentArgs {
            bundle.setClassLoader(LeaveOverViewFragmentArgs::class.java.getClassLoader())
            val __studentId : String?
            if (bundle.containsKey("studentId")) {
                __studentId = bundle.getString("studentId")
                // containsKey alone is not enough, because the key can be present with a null
                // value, and that value would break the non-null studentId.
                if (__studentId == null) {
                    throw IllegalArgumentException("Argument \"studentId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"studentId\" is missing and does not have an android:defaultValue")
            }
            return LeaveOverViewFragmentArgs(__studentId)
        }
    }
}
