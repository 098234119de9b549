/*
 * Draws a vertical route timeline in which each row is a stop with a title, a subtitle and an
 * icon, joined to its neighbours by line segments. Ordinary points get numbered icons from
 * ImageHelper. Start and end markers depend on the trip direction held in isPickup, which
 * setTripType changes before redrawing every row.
 */
package welratec.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import welratec.base.BaseRecyclerAdapter
import welratec.btrackparent.R
import welratec.btrackparent.databinding.LayTimelineBinding
import welratec.extra.Constants
import welratec.extra.ImageHelper
import welratec.model.TimeLine

class TimelineAdapter: BaseRecyclerAdapter<TimeLine, LayTimelineBinding>(LayTimelineBinding::inflate) {

    init {
        setIsRecyclable(false)
    }

    /**
     * Defaults to pickup; decides which start and end drawables are used.
     */
    private var isPickup: Boolean = true

    override fun populateItem(binding: LayTimelineBinding, item: TimeLine, position: Int) {
        // The first row has no line above and the last none below; with three stops, row 0 shows
        // only its lower line and row 2 only its upper one.
        binding.linnUp.isVisible = position != 0
        binding.linnDown.isVisible = position != all.size - 1
        binding.tvTitle.text = item.title
        binding.tvSubTitle.text = item.subTitle
        // The visited tick appears only on ordinary points, never on start or end markers.
        binding.ivVisited.isVisible = (item.isVisited && item.pointType == Constants.POINT)
        with(binding.ivPoint) {
            if (item.pointType == Constants.POINT) {
                setImageBitmap(ImageHelper.getPointImageWithNumber(this@TimelineAdapter.context, item.pointNo, item.isMyPoint))
            }else{
                setImageDrawable(
                    when (item.pointType) {
                        // On pickup the start gets the start icon and the end the end icon; on
                        // drop the start takes the end icon and the end a separate drop circle.
                        // Any other type falls back to the start icon.
                        Constants.POINT_START -> if (isPickup) ContextCompat.getDrawable(this@TimelineAdapter.context, R.drawable.ic_start_timeline) else ContextCompat.getDrawable(this@TimelineAdapter.context, R.drawable.ic_end_timeline)
                        Constants.POINT_END -> if (isPickup) ContextCompat.getDrawable(this@TimelineAdapter.context, R.drawable.ic_end_timeline) else ContextCompat.getDrawable(this@TimelineAdapter.context, R.drawable.ic_end_drop_cricle)
                        else -> ContextCompat.getDrawable(this@TimelineAdapter.context, R.drawable.ic_start_timeline)
                    }
                )
            }
        }
    }

    fun setTripType(isPickup: Boolean) {
        this.isPickup = isPickup
        notifyDataSetChanged()
    }
}
