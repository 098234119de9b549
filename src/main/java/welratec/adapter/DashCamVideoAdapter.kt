package welratec.adapter

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import java.util.concurrent.TimeUnit
import welratec.btrackparent.R
import welratec.btrackparent.databinding.LayPlaybackVideoItemBinding
import welratec.global.SessionHelper
import welratec.model.DashCamSnapshotItem
import android.graphics.drawable.BitmapDrawable

class DashCamVideoAdapter(
    val context: Context,
    private val onVideoClickListener: OnVideoClickListener,
    private val helper: SessionHelper,
) :
    RecyclerView.Adapter<DashCamVideoAdapter.ViewHolder>() {

    var urlList: ArrayList<DashCamSnapshotItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayPlaybackVideoItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = urlList.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The last row hides its divider.
        if (position == urlList.size - 1) viewHolder.binding.viewDivider.visibility = View.GONE

        viewHolder.binding.tvFromTo.text = urlList[position].insertedTime

        // Duration is read from the base URL plus the item path, while the thumbnail below uses
        // the path alone.
        viewHolder.binding.tvDuration.text =
            getVideoDuration(helper.baseUrl + urlList[position].snapShotUrl)

        viewHolder.binding.layPlaybackVideo.setOnClickListener {
            onVideoClickListener.onVideoClick(urlList[position])
        }

        // On success the thumbnail bitmap is stored on the item found by the holder's position at
        // that moment.
        val request = ImageRequest.Builder(context)
            .data(urlList[position].snapShotUrl)
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder)
            .target(
                onError = {
                    viewHolder.binding.ivPlaybackVideo.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.image_placeholder)
                    )
                },
                onSuccess = { result ->
                    viewHolder.binding.ivPlaybackVideo.setImageDrawable(result)
                    urlList[viewHolder.adapterPosition].bitmap =
                        (result as BitmapDrawable).bitmap
                }
            )
            .build()
        Coil.imageLoader(context).enqueue(request)
    }

    // Returns the clip length as mm:ss
    private fun getVideoDuration(url: String): String {
        // prepare() is synchronous, so the media is opened on the binding thread before the row
        // shows any text.
        val player = MediaPlayer()
        player.setDataSource(context, Uri.parse(url))
        player.prepare()
        val duration = player.duration.toLong()

        // Minutes are whole minutes and seconds are the remainder. For 125000 ms: 2 minutes, 125 -
        // 120 = 5 seconds, giving "02:05".
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        )
    }

    /**
     * Keeps the caller's list itself and rebinds every row, reading each duration again.
     */
    fun addData(urlList: ArrayList<DashCamSnapshotItem>) {
        this.urlList = urlList
        notifyDataSetChanged()
    }

    interface OnVideoClickListener {
        fun onVideoClick(liveVideoItem: DashCamSnapshotItem)
    }

    class ViewHolder(val binding: LayPlaybackVideoItemBinding) : RecyclerView.ViewHolder(binding.root)
}
