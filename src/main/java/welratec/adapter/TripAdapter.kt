/*
 * Shows one row per trip with its name, a marker icon when the student is allocated to it, and a
 * nested list of its schedules. The caller fills the rows through addData. Each bind builds a
 * fresh TripScheduleInfoAdapter for that row and passes it the trip and the school contact number.
 * A tap on a row goes to the OnClickListener given at construction, carrying that row's TripInfo.
 */
package welratec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import welratec.btrackparent.R
import welratec.btrackparent.databinding.LayRowTripListBinding
import welratec.model.ConfigureItem
import welratec.model.TripItem

class TripAdapter(private val mContext: Context, private val objOnClickListener: OnClickListener) :
    RecyclerView.Adapter<TripAdapter.ViewHolder>() {

    private var tripList: ArrayList<TripItem.TripInfo> = arrayListOf()
    private var configureItemList: ArrayList<ConfigureItem> = arrayListOf()
    private var studentId: String = ""

    class ViewHolder(val binding: LayRowTripListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayRowTripListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val objTripInfo = tripList[position]

        // Both branches set the icon because holders are reused; without the null case a recycled
        // row could keep the marker of an earlier allocated trip.
        if (objTripInfo.isStudentAllocated) {
            holder.binding.ivTrip.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_save_point))
        } else holder.binding.ivTrip.setImageDrawable(null)

        holder.binding.tvTripName.text = objTripInfo.tripName
        // Trips with no schedules get no nested adapter, so that list is emptied.
        if (objTripInfo.scheduleInfo.size > 0) {
            // A new nested adapter and layout manager are made on every bind, so a recycled row
            // never shows the schedules of the trip it held before.
            val scheduleInfoAdapter = TripScheduleInfoAdapter(mContext)
            with(holder.binding.rvScheduleList) {
                layoutManager = LinearLayoutManager(mContext)
                adapter = scheduleInfoAdapter
            }

            // A missing studentInfo or an empty number becomes "--", which the bus dialog treats
            // as having no number.
            scheduleInfoAdapter.addData(objTripInfo, objTripInfo.studentInfo?.schoolContactNo.let { if (it.isNullOrEmpty()) "--" else it })
        } else holder.binding.rvScheduleList.adapter = null

        // The listener is set again on each bind so the click reports the trip bound now, not the
        // one a recycled holder showed earlier.
        holder.binding.layTrip.setOnClickListener{
            objOnClickListener.onTripClick(objTripInfo)
        }
    }

    override fun getItemCount(): Int {
        return tripList.size
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list appear only after
     * another notify; notifyDataSetChanged rebinds every row.
     */
    fun addData(infoArrayList: ArrayList<TripItem.TripInfo>) {
        this.tripList = infoArrayList
        notifyDataSetChanged()
    }

    fun setConfigureItemList(configureItemList: ArrayList<ConfigureItem>) {
        this.configureItemList = configureItemList
    }

    interface OnClickListener {
        fun onTripClick(tripItem: TripItem.TripInfo)
    }

    fun setStudentId(studentId: String) {
        this.studentId = studentId
    }
}
