/*
 * Shows the stops of one route as a selectable list and reports taps back to its owner. The owner
 * pushes data with addItem, which redraws every row, and sets the highlighted stop with
 * setSelectedPointId. Each bind reads both values, so a new selection shows only once rows are
 * bound again. A tap hands the listener the first PointItem, the whole list and the tapped stop.
 */
package welratec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import welratec.btrackparent.R
import welratec.btrackparent.databinding.LayRowPointListBinding
import welratec.model.PointItem

class PointAdapter(private val mContext: Context, private val objOnClickListener: OnClickListener) :
    RecyclerView.Adapter<PointAdapter.ViewHolder>() {

    /**
     * Compared with each stop's pointId converted to Int, so 0 highlights nothing unless some stop
     * has id 0.
     */
    private var selectedPointId = 0
    /**
     * Holds the list that addItem last passed in, by reference; only its first entry feeds rows.
     */
    private var alPoints: ArrayList<PointItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayRowPointListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first PointItem's studentPoints become rows.
        val studentPoint = alPoints[0].studentPoints[position]
        // The unchecked icon is set first so a recycled holder never keeps an earlier row's check,
        // start or end icon.
        holder.binding.ivPoint.setImageResource(R.drawable.ic_uncheck)
        if (selectedPointId == studentPoint.pointId.toInt()) {
            holder.binding.ivPoint.setImageResource(R.drawable.ic_check)
        } else {
            // Start and end stops get their own icons only when they are not selected; the match
            // ignores case, and any other name keeps the unchecked icon.
            when {
                studentPoint.pointName.equals("start", true) -> {
                    holder.binding.ivPoint.setImageResource(R.drawable.ic_start)
                }
                studentPoint.pointName.equals("end", true) -> {
                    holder.binding.ivPoint.setImageResource(R.drawable.ic_end)
                }
            }
        }
        holder.binding.tvPointName.text = studentPoint.pointName
        holder.binding.tvPointAddress.text = studentPoint.location
        holder.binding.layPoint.setOnClickListener {
            objOnClickListener.onPointClick(
                alPoints[0],
                alPoints,
                studentPoint
            )
        }
    }

    /**
     * An empty list gives zero rows, which keeps onBindViewHolder from reading alPoints[0].
     */
    override fun getItemCount(): Int {
        return if (alPoints.size > 0)
            alPoints[0].studentPoints.size
        else
            0
    }

    inner class ViewHolder(val binding: LayRowPointListBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnClickListener {
        fun onPointClick(
            pointItem: PointItem,
            listOfPointItem: ArrayList<PointItem>,
            item: PointItem.StudentPoints
        )
    }

    fun addItem(alPoints: ArrayList<PointItem>) {
        this.alPoints = alPoints
        notifyDataSetChanged()
    }

    /**
     * Calls no notify method, so visible rows keep their old icons until they are bound again, for
     * example after addItem.
     */
    fun setSelectedPointId(selectedPointId: Int) {
        this.selectedPointId = selectedPointId
    }
}
