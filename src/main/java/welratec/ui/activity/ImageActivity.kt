/*
 * Shows a single pickup or drop image. onCreate reads a DefaultItem and a pickup flag from the
 * intent extras, fills in the timestamp and a title chosen by the flag, and then enqueues a Coil
 * request. The request's target shows the progress bar while loading and hides it when the load
 * ends. If the extras are missing, mImage stays null, so the timestamp is empty, the request has
 * no data and the title falls back to drop.
 */
package welratec.ui.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import welratec.btrackparent.R
import welratec.btrackparent.databinding.ActivityImageBinding
import welratec.extra.Constants
import welratec.model.DefaultItem
import welratec.widget.BaseActivity

class ImageActivity : BaseActivity<ActivityImageBinding>(ActivityImageBinding::inflate) {
    private var mImage: DefaultItem? = null
    private var isPickup: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        setToolbarIcon(R.drawable.ic_back)
        intent?.also {
            // The safe cast gives null when the extra is absent or is not a DefaultItem.
            mImage = intent.getParcelableExtra<Parcelable>(Constants.IMAGE_DATA) as? DefaultItem
            isPickup = intent.getBooleanExtra(Constants.IS_PICK_UP, false)
        }
        binding.tvTimestamp.text = mImage?.imageTime
        // isPickup true gives the pickup title; false, or a missing extra, gives drop.
        title = getString(if (isPickup) R.string.pickup else R.string.drop)
        val request = ImageRequest.Builder(this)
            .data(mImage?.imageUrl)
            .placeholder(R.drawable.image_placeholder)
            .target(object : Target {
                override fun onStart(placeholder: Drawable?) {
                    binding.progressBar.visibility = View.VISIBLE
                }

                // The error drawable is not used; ivPreview keeps whatever it already showed.
                override fun onError(error: Drawable?) {
                    binding.progressBar.visibility = View.GONE
                }

                override fun onSuccess(result: Drawable) {
                    binding.progressBar.visibility = View.GONE
                    binding.ivPreview.setImageDrawable(result)
                }
            })
            .build()
        Coil.imageLoader(this).enqueue(request)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow acts as Back; the call still falls through to the superclass
        // afterwards.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
