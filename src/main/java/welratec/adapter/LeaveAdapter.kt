/*
 * Shows leave applications in a RecyclerView. addItem replaces the whole list. Each row shows the
 * day count, a date range and the description. The range comes from DateUtility millisecond values
 * formatted as "dd MMM yy", and tapping the edit icon hands that row's LeaveItem to
 * OnEditClickListener.
 */
package welratec.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import welratec.btrackparent.databinding.LayLeaveOverviewBinding
import welratec.extra.DateUtility
import welratec.model.LeaveItem

class LeaveAdapter(private val mContext: Context, private val onEditClickListener: OnEditClickListener) :
    RecyclerView.Adapter<LeaveAdapter.ViewHolder>() {

    private var alLeave: ArrayList<LeaveItem> = ArrayList()
    /**
     * One formatter is reused for every row bind, in the device's default locale.
     */
    private var sdf: SimpleDateFormat = SimpleDateFormat("dd MMM yy", Locale.getDefault())

    class ViewHolder(val binding: LayLeaveOverviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayLeaveOverviewBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return alLeave.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Counts of 1 or less, including 0, take the singular word; for example 1 gives "1 Day
        // Application" and 3 gives "3 Days Application".
        val leaveDaysText = if (alLeave[position].numberOfDays <= 1) {
            "${alLeave[position].numberOfDays} Day Application"
        } else {
            "${alLeave[position].numberOfDays} Days Application"
        }
        viewHolder.binding.tvLeaveCount.text = leaveDaysText
        Log.e(
            "TAG",
            "onBindViewHolder: ${DateUtility.getDateInMillis(alLeave[position].fromDate)}"
        )
        val startDate = sdf.format(DateUtility.getDateInMillis(alLeave[position].fromDate))
        val endDate = sdf.format(DateUtility.getDateInMillis(alLeave[position].toDate))
        viewHolder.binding.tvLeaveDate.text = "${startDate} - ${endDate}"
        viewHolder.binding.tvLeaveDescription.text = alLeave[position].description

        // The click lambda captures the position at bind time, so it relies on
        // notifyDataSetChanged rebinding rows whenever the list is replaced.
        viewHolder.binding.ivEdit.setOnClickListener {
            onEditClickListener.onEditClick(alLeave[position])
        }

    }

    /**
     * Keeps the caller's list object itself rather than a copy, then redraws every row.
     */
    fun addItem(alLeave: ArrayList<LeaveItem>) {
        this.alLeave = alLeave
        notifyDataSetChanged()
    }

    interface OnEditClickListener {
        fun onEditClick(leaveItem: LeaveItem)
    }
}
