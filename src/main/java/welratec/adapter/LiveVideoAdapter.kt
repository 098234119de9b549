/*
 * Shows live video streams, one NodePlayer per row, for the channels marked selected. addData
 * drops unselected entries and resets the player list. onBindViewHolder then sets list or grid
 * margins, wires the full-screen tap and creates a player through Utility.loadPlayer until
 * readyPlayerList size matches the item count. readyPlayerList is the shared state that
 * startPlayers, stopPlayers and releasePlayers act on, so callers control playback through those
 * methods after rows are bound.
 */
package welratec.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.nodemedia.NodePlayer
import cn.nodemedia.NodePlayerView
import welratec.btrackparent.R
import welratec.btrackparent.databinding.LayPlayerItemBinding
import welratec.extra.Constants
import welratec.extra.Utility
import welratec.model.VideoData

class LiveVideoAdapter(
    val context: Context,
    private val onFullScreenClickListener: OnFullScreenListener
) : RecyclerView.Adapter<LiveVideoAdapter.ViewHolder>() {

    private var videoItems: ArrayList<VideoData> = arrayListOf()
    /**
     * Players are appended in the order rows are first bound, not indexed by position.
     */
    private var readyPlayerList: ArrayList<NodePlayer> = arrayListOf()
    /**
     * Chooses the margin scheme in onBindViewHolder; false means the single-column list scheme.
     */
    private var isGrid: Boolean = false

    class ViewHolder(val binding: LayPlayerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayPlayerItemBinding.inflate(
                LayoutInflater.from(context),
                viewGroup,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return videoItems.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.binding.playerView.setUIViewContentMode(NodePlayerView.UIViewContentMode.ScaleToFill)
        // Grid rows get the grid margin on all four sides; list rows drop the top margin except on
        // the first row, so the previous row's bottom margin alone separates neighbours.
        if (isGrid) {
            (viewHolder.binding.playerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                val playerMargin =
                    context.resources.getDimension(R.dimen.player_grid_margin).toInt()
                this.setMargins(
                    playerMargin,
                    playerMargin,
                    playerMargin,
                    playerMargin
                )
                // Assigning layoutParams back makes the view lay out again with the changed
                // margins.
                viewHolder.binding.playerView.layoutParams = this
            }
        } else {
            (viewHolder.binding.playerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                val playerMargin =
                    context.resources.getDimension(R.dimen.player_list_margin).toInt()

                if (position != 0) {
                    this.setMargins(
                        playerMargin,
                        0,
                        playerMargin,
                        playerMargin
                    )
                } else {
                    this.setMargins(
                        playerMargin,
                        playerMargin,
                        playerMargin,
                        playerMargin
                    )
                }
                viewHolder.binding.playerView.layoutParams = this
            }
        }

        viewHolder.binding.apply {
            // Every player is stopped before the listener is told to go full screen, using the
            // position captured at this bind.
            viewFullScreen.setOnClickListener {
                stopPlayers()
                onFullScreenClickListener.onEnterFullScreen(position, videoItems[position])
            }
        }

        // Once there is one player per item, rebinding creates no more; with 3 items, the first 3
        // binds each add a player and later binds skip this call.
        if (readyPlayerList.size != itemCount) {
            initializePlayer(viewHolder)
        }
    }

    private fun initializePlayer(holder: ViewHolder) {
        // adapterPosition is -1 when the holder is not tied to an item, and it is also the index
        // into videoItems, so no player is made then.
        if (holder.adapterPosition >= 0) {
            val playerView = holder.binding.playerView

            val player =
                Utility.loadPlayer(
                    context,
                    playerView,
                    videoItems[holder.adapterPosition].videoUrl,
                    false
                )
            // Repeats the size check so the list never grows past the item count from this path.
            if (readyPlayerList.size != itemCount)
                readyPlayerList.add(player)

            // Events other than buffering, ready and end of stream are only logged.
            player.setNodePlayerDelegate { nodePlayer, event, msg ->
                Log.d("NodePlayer", "Event: $event Message: $msg")

                //需要在主线程更新UI
                when (event) {
                    // show loading indicator
                    Constants.PlayerBuffering -> {
                        holder.binding.playerView.post { holder.binding.loadingNodePlayer.visibility = View.VISIBLE }
                    }
                    // hide loading indicator
                    Constants.PlayerReady -> {
                        holder.binding.playerView.post {
                            holder.binding.loadingNodePlayer.visibility = View.GONE
                            holder.binding.playerView.setUIViewContentMode(NodePlayerView.UIViewContentMode.ScaleToFill)
                        }
                    }
                    // hide loading indicator and release the player
                    Constants.PlayerEOF -> {
                        // Stopping and releasing run in the posted block after the indicator is
                        // hidden; the player object stays in readyPlayerList.
                        holder.binding.playerView.post {
                            holder.binding.loadingNodePlayer.visibility = View.GONE
                            nodePlayer.stop()
                            nodePlayer.release()
                        }
                    }
                }
            }
        }
    }

    /**
     * This and startPlayers and stopPlayers act on every player in readyPlayerList at once and
     * leave the list itself unchanged.
     */
    fun releasePlayers() {
        readyPlayerList.forEach { player ->
            player.release()
        }
    }

    fun startPlayers() {
        readyPlayerList.forEach { player ->
            player.start()
        }
    }

    fun stopPlayers() {
        readyPlayerList.forEach { player ->
            player.stop()
        }
    }

    /**
     * Filters the caller's list in place and keeps it as videoItems; walking from the end keeps
     * indices valid while removing, e.g. flags [true, false, false] remove index 2 then 1, leaving
     * one item.
     */
    fun addData(arrayList: ArrayList<VideoData>) {
        videoItems.clear()
        // Emptying the player list lets the following binds create fresh players for the new
        // items.
        readyPlayerList.clear()
        for (i in arrayList.size - 1 downTo 0) {
            if (!arrayList[i].isSelected) {
                arrayList.removeAt(i)
            }
        }
        this.videoItems = arrayList
        notifyDataSetChanged()
    }

    /**
     * Does not notify; the new margins apply only when rows are bound again.
     */
    fun setIsGrid(isGrid: Boolean) {
        this.isGrid = isGrid
    }

    interface OnFullScreenListener {
        fun onEnterFullScreen(position: Int, videoData: VideoData)
    }
}
