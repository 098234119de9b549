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
import java.io.IOException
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
        // The last row hides its divider; the others show it, as their holder may have shown the last row.
        viewHolder.binding.viewDivider.visibility = if (position == urlList.size - 1) View.GONE else View.VISIBLE

        viewHolder.binding.tvFromTo.text = urlList[position].insertedTime

        // Duration is read from the base URL plus the item path, while the thumbnail below uses
        // the path alone. It shows once the clip has opened, if the holder still shows this row.
        viewHolder.binding.tvDuration.text = ""
        getVideoDuration(helper.baseUrl + urlList[position].snapShotUrl) {
            if (viewHolder.adapterPosition == position) viewHolder.binding.tvDuration.text = it
        }

        viewHolder.binding.layPlaybackVideo.setOnClickListener {
            onVideoClickListener.onVideoClick(urlList[position])
        }

        // On success the thumbnail bitmap is stored on the item bound here; the picture shows only
        // if the holder still shows this row.
        val item = urlList[position]
        val request = ImageRequest.Builder(context)
            .data(urlList[position].snapShotUrl)
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder)
            .target(
                onStart = { viewHolder.binding.ivPlaybackVideo.setImageDrawable(it) },
                onError = {
                    if (viewHolder.adapterPosition == position) viewHolder.binding.ivPlaybackVideo.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.image_placeholder)
                    )
                },
                onSuccess = { result ->
                    if (viewHolder.adapterPosition == position) viewHolder.binding.ivPlaybackVideo.setImageDrawable(result)
                    item.bitmap =
                        (result as BitmapDrawable).bitmap
                }
            )
            .build()
        Coil.imageLoader(context).enqueue(request)
    }

    // Hands the clip length as mm:ss to onDuration once the clip has opened; a clip that cannot be
    // opened gives none. The player is released either way.
    private fun getVideoDuration(url: String, onDuration: (String) -> Unit) {
        // prepareAsync() opens the media off the binding thread and calls back on it.
        val player = MediaPlayer()
        player.setOnPreparedListener {
            val duration = it.duration.toLong()
            it.release()

            // Minutes are whole minutes and seconds are the remainder. For 125000 ms: 2 minutes, 125 -
            // 120 = 5 seconds, giving "02:05".
            onDuration(String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
            ))
        }
        player.setOnErrorListener { mp, _, _ -> mp.release(); true }
        try {
            player.setDataSource(context, Uri.parse(url))
            player.prepareAsync()
        } catch (e: IOException) {
            player.release()
        }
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
