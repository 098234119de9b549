/*
 * Lists video channels by title, with a divider under every row except the last. A tap on a title
 * passes that channel's VideoData and its channel number, padded to two digits, to the listener
 * given at construction. addData replaces the list and redraws it.
 */
package welratec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import welratec.btrackparent.databinding.LayPlaybackChannelListItemBinding
import welratec.model.VideoData

class VideoChannelListAdapter(val context: Context, private val onChannelClickListener: OnChannelClickListener) :
    RecyclerView.Adapter<VideoChannelListAdapter.ViewHolder>() {

    private var urlList: ArrayList<VideoData> = arrayListOf()

    fun addData(urlList: ArrayList<VideoData>) {
        this.urlList = urlList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayPlaybackChannelListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return urlList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Only the last row hides its divider, so dividers appear only between channels. The else
        // branch restores the divider on recycled holders.
        if (position == (urlList.size - 1)) {
            viewHolder.binding.viewDivider.visibility = View.GONE
        } else {
            viewHolder.binding.viewDivider.visibility = View.VISIBLE
        }

        viewHolder.binding.tvChannelTitle.text = urlList[position].channelTitle

        // Position is captured at bind time, which stays correct because addData rebinds every
        // row. The channel number is converted with toInt() and padded to at least two digits: 3
        // becomes "03", while 12 stays "12".
        viewHolder.binding.tvChannelTitle.setOnClickListener {
            onChannelClickListener.onChannelClick(
                liveVideoItem = urlList[position],
                String.format("%02d", (urlList[position].channelNumber.toInt()))
            )
        }
    }

    interface OnChannelClickListener {
        fun onChannelClick(liveVideoItem: VideoData, channelNum: String)
    }

    class ViewHolder(val binding: LayPlaybackChannelListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
