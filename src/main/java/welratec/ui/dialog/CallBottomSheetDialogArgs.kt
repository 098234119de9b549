/*
 * Carries an optional array of DefaultItem between navigation destinations. toBundle stores it as
 * a Parcelable array under the key "callList", and fromBundle reads it back, casting each element
 * to DefaultItem.
 */
package welratec.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import welratec.model.DefaultItem

data class CallBottomSheetDialogArgs(
    val callList: Array<DefaultItem>? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Storing the array this way needs DefaultItem to be Parcelable at runtime; the
        // suppression only silences the compiler.
        result.putParcelableArray("callList", this.callList as Array<out Parcelable>?)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CallBottomSheetDialogArgs {
            // The class loader is set so the bundle can find DefaultItem when it unparcels the
            // array.
            bundle.classLoader = CallBottomSheetDialogArgs::class.java.classLoader
            val __callList : Array<DefaultItem>?
            if (bundle.containsKey("callList")) {
                // A missing key and a stored null both give null, and an element of another type
                // throws ClassCastException.
                __callList = bundle.getParcelableArray("callList")?.map { it as DefaultItem }?.toTypedArray()
            } else {
                __callList  = null
            }
            return CallBottomSheetDialogArgs(__callList)
        }
    }
}
