/*
 * Renders a checkbox list of video channels headed by an "All" row. addData keeps the caller's
 * list as urlList, copies the channels into alChannelList and prepends an All row if none is
 * first. A tap on All sets every row to its new state. A tap on another row changes that row, then
 * re-derives the All flag from whether every channel is selected. getSelectedChannels returns the
 * selected channel numbers with a copy of urlList.
 */
package welratec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import welratec.btrackparent.R
import welratec.btrackparent.databinding.LayChannelListItemBinding
import welratec.global.SessionHelper
import welratec.model.VideoData

class LiveVideoChannelListAdapter(
    val context: Context,
    private val sessionHelper: SessionHelper
) :
    RecyclerView.Adapter<LiveVideoChannelListAdapter.ViewHolder>() {

    private var urlList: ArrayList<VideoData> = arrayListOf()
    /**
     * Holds the same VideoData objects as urlList but without a prepended All row, so isSelected
     * changes made through urlList are seen here; addData appends to it without clearing.
     */
    private var alChannelList: ArrayList<VideoData> = arrayListOf()

    class ViewHolder(val binding: LayChannelListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayChannelListItemBinding.inflate(
                LayoutInflater.from(context),
                viewGroup,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return urlList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Only the last row hides its divider.
        if (position == urlList.size - 1) {
            viewHolder.binding.viewDivider.visibility = View.GONE
        } else {
            viewHolder.binding.viewDivider.visibility = View.VISIBLE
        }

        viewHolder.binding.apply {
            tvChannelTitle.text = urlList[position].channelTitle
            cbChannel.isChecked = urlList[position].isSelected

            viewChannelSelection.setOnClickListener {
                // The All row is recognised by its displayed title matching the "all" string
                // resource, ignoring case.
                if (tvChannelTitle.text.toString().equals(context.resources.getString(R.string.all), ignoreCase = true)) {
                    viewHolder.binding.cbChannel.isChecked =
                        !viewHolder.binding.cbChannel.isChecked
                    urlList.forEach {
                        it.isSelected = viewHolder.binding.cbChannel.isChecked
                    }
                } else {
                    viewHolder.binding.cbChannel.isChecked =
                        !viewHolder.binding.cbChannel.isChecked
                    urlList[position].isSelected = viewHolder.binding.cbChannel.isChecked
                    // For example, with three channels of which two are selected, checking the
                    // third makes the selected count 3, equal to alChannelList.size, so the All
                    // row becomes checked.
                    urlList[0].isSelected = getSelectedChannels().first.size == alChannelList.size
                }
                notifyDataSetChanged()
            }
        }
    }

    fun getSelectedChannels(): Pair<ArrayList<String>, ArrayList<VideoData>> {
        val channels = arrayListOf<String>()
        val finalList = arrayListOf<VideoData>()
        // finalList is a new list holding the same VideoData objects, All row included.
        finalList.addAll(urlList)
        alChannelList.forEach {
            if (it.isSelected) channels.add(it.channelNumber)
        }
        return Pair(channels, finalList)
    }

    fun addData(urlList: ArrayList<VideoData>) {
        this.urlList = urlList
        alChannelList.addAll(urlList)
        // An empty list fails here with an index exception; the All row is added only when the
        // first title is not already "all".
        if (!urlList[0].channelTitle.equals(context.getString(R.string.all), ignoreCase = true)) {
            val allRow = VideoData()
            allRow.videoUrl = ""
            allRow.channelTitle = context.getString(R.string.all)

            // The All row starts checked only when every channel arrived selected.
            allRow.isSelected = getSelectedChannels().first.size == alChannelList.size
            this.urlList.add(0, allRow)
        }
        notifyDataSetChanged()
    }
}
