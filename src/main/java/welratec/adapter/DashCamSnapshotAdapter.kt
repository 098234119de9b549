package welratec.adapter

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import welratec.btrackparent.R
import welratec.btrackparent.databinding.LayDashCamSnapItemBinding
import welratec.model.DashCamSnapshotItem

class DashCamSnapshotAdapter(
    val context: Context,
    private val onSnapshotClick: OnSnapshotClick
) :
    RecyclerView.Adapter<DashCamSnapshotAdapter.ViewHolder>() {

    var urlList: ArrayList<DashCamSnapshotItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayDashCamSnapItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = urlList.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The URL is loaded as given. The placeholder shows while loading and is set again by hand
        // on failure. On success the decoded bitmap is stored on the item bound here, and the result
        // is expected to be a BitmapDrawable. The picture shows only if the holder still shows this row.
        val item = urlList[position]
        val request = ImageRequest.Builder(context)
            .data(item.snapShotUrl)
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder)
            .target(
                onStart = { viewHolder.binding.ivDashCamSnapshot.setImageDrawable(it) },
                onError = {
                    if (viewHolder.adapterPosition == position) viewHolder.binding.ivDashCamSnapshot.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.image_placeholder)
                    )
                },
                onSuccess = { result ->
                    if (viewHolder.adapterPosition == position) viewHolder.binding.ivDashCamSnapshot.setImageDrawable(result)
                    // Keep the loaded bitmap on the item for later use
                    item.bitmap =
                        (result as BitmapDrawable).bitmap
                }
            )
            .build()
        // Queued, not awaited; the target callbacks run once the image arrives.
        Coil.imageLoader(context).enqueue(request)

        // The click hands over the item at the bind-time position, with its bitmap only if loading
        // has finished.
        viewHolder.binding.ivDashCamSnapshot.setOnClickListener {
            onSnapshotClick.onSnapshotClick(
                urlList[position]
            )
        }
    }

    fun addData(urlList: ArrayList<DashCamSnapshotItem>) {
        this.urlList = urlList
        notifyDataSetChanged()
    }

    interface OnSnapshotClick {
        fun onSnapshotClick(dashCamSnapshotItem: DashCamSnapshotItem)
    }

    class ViewHolder(val binding: LayDashCamSnapItemBinding) : RecyclerView.ViewHolder(binding.root)
}
