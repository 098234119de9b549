/*
 * Produces images for views and map markers. These are a child's photo loaded by Coil from the
 * session's server, and Bitmaps drawn from drawables, vector resources or inflated point layouts.
 * Each marker method makes its own IconGenerator and renders a background or view into a Bitmap.
 * Nothing is shared between calls, and the object holds no state.
 */
package welratec.extra

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import coil.Coil
import coil.request.ImageRequest
import com.google.maps.android.ui.IconGenerator
import welratec.btrackparent.R
import welratec.global.SessionHelper

object ImageHelper {

    fun loadChildImage(context: Context, imageView: ImageView, placeHolderText: String, imageId: String) {
        var imageUrl = "--"
        try {
            // toInt throws on a non-numeric id, and the catch below handles it. Both that case and
            // the id "0" leave "--" in place of a server URL. An id of "12" gives baseUrl +
            // "/jsp/showimage.jsp?imageId=12".
            imageUrl = if (imageId.toInt() != 0) {
                SessionHelper.getInstance(context).baseUrl + "/jsp/showimage.jsp?imageId=" + imageId
            } else {
                "--"
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            imageUrl = "--"
        }
        // The loader and the request use the view's context. The context argument is used only to
        // read the session base URL.
        val imageLoader = Coil.imageLoader(imageView.context)

        val request = ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .apply {
                    placeholder(R.drawable.ic_defualt_student)
                    error(R.drawable.ic_defualt_student)
                }.build()
        imageLoader.enqueue(request)
    }

    fun getMapMarker(context: Context, drawableId: Int): Bitmap {
        val factory = IconGenerator(context)
        // makeIcon() without text renders just this drawable as the icon background.
        factory.setBackground(ResourcesCompat.getDrawable(context.resources, drawableId, null))
        return factory.makeIcon()
    }

    fun bitmapFromVector(context: Context, vectorResId: Int): Bitmap? {
        // This returns null only when getDrawable yields no drawable for the id.
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
        vectorDrawable.setBounds(
                0,
                0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight
        )

        // The bitmap takes the drawable's intrinsic size. A drawable with no intrinsic size
        // reports -1, and createBitmap then throws.
        val bitmap: Bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)

        return bitmap
    }

    fun getPointImageWithNumber(context: Context, number: Int, isMyPoint: Boolean = false): Bitmap {
        val factory = IconGenerator(context)
        // The view is inflated with no parent, so it exists only to be drawn into the icon.
        val customView = LayoutInflater.from(context).inflate(R.layout.lay_point, null)
        val ivPoint = customView.findViewById<ImageView>(R.id.ivPoint)
        val tvPointNumber = customView.findViewById<TextView>(R.id.tvPointNumber)
        tvPointNumber.text = number.toString()
        if (isMyPoint) {
            ivPoint.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_my_point))
        } else {
            ivPoint.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_point))
        }

        factory.setContentView(customView)
        // The background is cleared so that only the inflated layout is drawn, without the
        // generator's default frame.
        factory.setBackground(null)
        // The text is empty because the number is already shown in the layout's TextView.
        return factory.makeIcon("")
    }

    fun getPointImageWithNumberForMap(context: Context, number: Int, isVisited: Boolean, isMyPoint: Boolean): Bitmap {
        val factory = IconGenerator(context)
        val customView = LayoutInflater.from(context).inflate(R.layout.lay_marker, null)
        val ivPoint = customView.findViewById<ImageView>(R.id.ivPoint)
        val ivVisited = customView.findViewById<ImageView>(R.id.ivVisited)
        val tvPointNumber = customView.findViewById<TextView>(R.id.tvPointNumber)
        tvPointNumber.text = number.toString()
        // GONE rather than INVISIBLE, so an unvisited marker doesn't keep space for the visited
        // image.
        ivVisited.visibility = if (isVisited) View.VISIBLE else View.GONE
        if (isMyPoint) {
            ivPoint.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_my_point_map))
        } else {
            ivPoint.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_point_map))
        }

        factory.setContentView(customView)
        factory.setBackground(null)
        return factory.makeIcon("")
    }


}
