/*
 * Shows channel titles as a list and reports a tap as the index of the tapped title. addData
 * replaces the list and clear empties it, and each is followed by a full rebind. The listener
 * receives a position, not the title string.
 */
package welratec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import welratec.btrackparent.databinding.LayImageChannelListItemBinding

class ImageChannelListAdapter(
    val context: Context,
    private val onChannelClickListener: OnChannelClickListener
) :
    RecyclerView.Adapter<ImageChannelListAdapter.ViewHolder>() {

    private var channelList: ArrayList<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LayImageChannelListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = channelList.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        viewHolder.binding.tvChannelTitle.text = channelList[position]

        viewHolder.binding.tvChannelTitle.setOnClickListener {
            // Passes the bind-time position, so tapping the third title gives 2.
            onChannelClickListener.onChannelClick(position)
        }
    }

    fun addData(channelList: ArrayList<String>) {
        // Keeps the caller's list itself, so clear() below also empties that same list for the
        // caller.
        this.channelList = channelList
        notifyDataSetChanged()
    }
    fun clear() {
        // Empties the list in place, then rebinds so the row count drops to zero.
        this.channelList.clear()
        notifyDataSetChanged()
    }

    interface OnChannelClickListener {
        fun onChannelClick(channelNum: Int)
    }

    class ViewHolder(val binding: LayImageChannelListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
