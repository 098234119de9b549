/*
 * Binds each gallery row to a DefaultItem by loading its imageUrl into the row's image view
 * through Coil; the same drawable shows while loading and on failure, and BaseRecyclerAdapter
 * handles inflation.
 */
package welratec.adapter

import coil.Coil
import coil.request.ImageRequest
import welratec.base.BaseRecyclerAdapter
import welratec.btrackparent.R
import welratec.btrackparent.databinding.LayRowGalleryBinding
import welratec.model.DefaultItem

class ImageListAdapter : BaseRecyclerAdapter<DefaultItem, LayRowGalleryBinding>(
    LayRowGalleryBinding::inflate
) {
    override fun populateItem(binding: LayRowGalleryBinding, item: DefaultItem, position: Int) {
        binding.ivImage.apply {
            val loader = Coil.imageLoader(this.context)
            val request =
                ImageRequest.Builder(this.context).data(item.imageUrl).target(this).apply {
                    placeholder(R.drawable.image_placeholder)
                    error(R.drawable.image_placeholder)
                }.build()
            // The request is queued, not run inline; Coil delivers the result to the target view
            // later.
            loader.enqueue(request)
        }
    }
}
