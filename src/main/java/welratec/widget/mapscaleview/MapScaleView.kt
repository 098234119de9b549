package welratec.widget.mapscaleview

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The scale bar's place beside the Google map (lay_base_google_map); nothing drives it. */
class MapScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
