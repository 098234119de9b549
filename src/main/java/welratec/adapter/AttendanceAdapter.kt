/*
 * Shows attendance summaries in a single row layout, either per student or per vehicle, with
 * mStatus choosing which list backs the adapter. addStudentData and addVehicleData each swap in a
 * list and set that flag. getItemCount and bindData both read the flag, so they stay on the same
 * list. Student rows show present, absent and holiday counts with an optional message and a child
 * photo. Vehicle rows reuse the same counters for visited and not-visited points and show a bus
 * icon. Taps on the summary area go to an optional listener together with the row position.
 */
package welratec.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import welratec.btrackparent.R
import welratec.btrackparent.databinding.LayListItemBinding
import welratec.extra.ImageHelper
import welratec.model.StudentSummaryItem
import welratec.model.VehicleSummaryItem
import welratec.widget.RecyclerViewClickListener

class AttendanceAdapter(
    private val mContext: Context,
    private val recyclerViewClickListener: RecyclerViewClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var alStudentSummary: ArrayList<StudentSummaryItem>? = ArrayList()
    private var alVehicleSummary: ArrayList<VehicleSummaryItem>? = ArrayList()
    /**
     * True selects alStudentSummary and false selects alVehicleSummary. It starts false, so a
     * fresh adapter counts the empty vehicle list.
     */
    private var mStatus = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayListItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        // There is only one view type, so every holder is a StudentAttendanceAdapterViewHolder,
        // vehicle rows included.
        return StudentAttendanceAdapterViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder makes only one holder type. The row is bound from
     * adapterPosition, not from the position argument.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StudentAttendanceAdapterViewHolder).bindData(holder.adapterPosition)
    }

    inner class StudentAttendanceAdapterViewHolder(val binding: LayListItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // Only the summary area reports taps, not the whole row.
            binding.layHistorySummary.setOnClickListener(this)
        }

        @SuppressLint("SetTextI18n")
        fun bindData(position: Int) {
            // getItemCount() counts the list picked here, so the !! lookups stay in range.
            if (mStatus) {

                binding.tvName.text = alStudentSummary!![position].studentName
                binding.layAttendance.tvPresent.text = alStudentSummary!![position].presentCount
                binding.layAttendance.tvAbsent.text = alStudentSummary!![position].absentCount
                binding.layAttendance.tvHoliday.text = alStudentSummary!![position].holidayCount
                binding.layAttendance.tvPresentText.text = mContext.getString(R.string.present)
                binding.layAttendance.tvAbsentText.text = mContext.getString(R.string.absent)
                binding.layAttendance.tvHolidayText.text = mContext.getString(R.string.holiday)
                // For a student whose attendance is not considered, the counters are hidden.
                binding.layAttendance.root.visibility = if (alStudentSummary!![position].isAttendanceConsider) View.VISIBLE else View.GONE
                // The message shows only when attendance is considered and the text is non-empty.
                // A considered student with an empty message gets no message line.
                val stateMessage=if(alStudentSummary!![position].isAttendanceConsider&&alStudentSummary!![position].message.isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvMessage.visibility=stateMessage
                binding.tvMessage.text=alStudentSummary!![position].message


                val studentName = alStudentSummary!![position].studentName
                val image = alStudentSummary!![position].image
                ImageHelper.loadChildImage(mContext, binding.ivProfile, studentName, image)
            } else {
                binding.tvName.text = alVehicleSummary!![position].vehicleNo
                // The present and absent slots carry visited and not-visited point counts. The
                // labels set below are changed to match.
                binding.layAttendance.tvPresent.text =
                    alVehicleSummary!![position].visitedPointCount
                binding.layAttendance.tvAbsent.text = alVehicleSummary!![position].notVisitedPointCount
                binding.layAttendance.tvHoliday.text = alVehicleSummary!![position].holidayCount
                binding.layAttendance.tvPresentText.text = mContext.getString(R.string.visited)
                binding.layAttendance.tvAbsentText.text = mContext.getString(R.string.not_visited)
                binding.layAttendance.tvHolidayText.text = mContext.getString(R.string.holiday)
                // A vehicle row always shows its counters and has no message.
                binding.layAttendance.root.visibility = View.VISIBLE
                binding.tvMessage.visibility = View.GONE
                binding.ivProfile.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext,
                        R.drawable.ic_bus_report
                    )
                )
            }
        }

        override fun onClick(view: View) {
            // The listener gets only a position, so it must resolve the item against whichever
            // list mStatus currently selects.
            recyclerViewClickListener?.onRecycleViewItemClick(view, adapterPosition)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addStudentData(arrayList: ArrayList<StudentSummaryItem>, status: Boolean) {
        alStudentSummary = arrayList
        mStatus = status
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addVehicleData(arrayList: ArrayList<VehicleSummaryItem>, status: Boolean) {
        // Passing true here switches the display to the student list, even though a vehicle list
        // was just given.
        alVehicleSummary = arrayList
        mStatus = status
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        // The lists are emptied in place, so the lists the caller passed to the add methods are
        // emptied as well.
        alStudentSummary?.clear()
        alVehicleSummary?.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The list that mStatus picks, as bindData reads it.
        return if (mStatus) alStudentSummary!!.size else alVehicleSummary!!.size
    }

}
