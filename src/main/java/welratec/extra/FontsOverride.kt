/*
 * Swaps one of Typeface's static default fonts, chosen by field name, for a font loaded from the
 * app's assets. setDefaultFont loads the asset, and replaceFont writes it into the field by
 * reflection.
 */
package welratec.extra

import android.content.Context
import android.graphics.Typeface

class FontsOverride {

    fun setDefaultFont(context: Context,
                              staticTypefaceFieldName: String, fontAssetName: String) {
        val regular = Typeface.createFromAsset(context.assets, fontAssetName)
        replaceFont(staticTypefaceFieldName, regular)
    }

    private fun replaceFont(staticTypefaceFieldName: String,
                            newTypeface: Typeface) {
        try {
            val staticField = Typeface::class.java
                    .getDeclaredField(staticTypefaceFieldName)
            staticField.isAccessible = true
            // The target is null because the field is static. A wrong field name is only printed
            // and never reaches the caller.
            staticField.set(null, newTypeface)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }
}
