/*
 * Backs the nested schedule list that TripAdapter places inside each trip row. The row count comes
 * from the TripInfo given to addData, and the school contact number is stored alongside it.
 * addData must run before the RecyclerView first asks for the item count.
 */
package welratec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import welratec.btrackparent.databinding.LayRowScheduleListBinding
import welratec.model.TripItem.TripInfo
import welratec.model.TripItem.TripInfo.ScheduleInfo
import java.util.Calendar

class TripScheduleInfoAdapter(private val mContext: Context) :
    RecyclerView.Adapter<TripScheduleInfoAdapter.ViewHolder>() {

    /**
     * As a lateinit field, it throws UninitializedPropertyAccessException if getItemCount or
     * onBindViewHolder reads it before addData has set it.
     */
    private lateinit var tripInfo: TripInfo
    private var schoolNumber: String = ""

    class ViewHolder(val binding: LayRowScheduleListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayRowScheduleListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The count follows the trip's scheduleInfo list, so a trip with no schedules shows an empty
     * list.
     */
    override fun getItemCount(): Int {
        return tripInfo.scheduleInfo.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val objScheduleInfo = tripInfo.scheduleInfo[position]

        objScheduleInfo.drop
        objScheduleInfo.pickup
    }

    /**
     * Replaces the trip and school number together and rebinds all rows. TripAdapter calls this
     * right after attaching the adapter, before any layout pass reads the count.
     */
    fun addData(tripInfoItem: TripInfo, schoolContactNo: String) {
        tripInfo = tripInfoItem
        schoolNumber = schoolContactNo
        notifyDataSetChanged()
    }

    private fun setScheduleDays(holder: ViewHolder, scheduleInfo: ScheduleInfo) {
        var scheduleDays = arrayListOf<Int>()

        if (tripInfo.isPickupAvailable) {
            scheduleInfo.pickup?.let { pickupInfo ->
                scheduleDays = pickupInfo.scheduleDays
            }
        }

        if (tripInfo.isDropAvailable) {
            scheduleInfo.drop?.let { dropScheduleInfo ->
                scheduleDays = dropScheduleInfo.scheduleDays
            }
        }

        // Days are numbered 1 (Sunday) to 7 (Saturday)
        scheduleDays.forEach {
            when (it) {
                Calendar.SUNDAY -> holder.binding.rbSun.isChecked = true
                Calendar.MONDAY -> holder.binding.rbMon.isChecked = true
                Calendar.TUESDAY -> holder.binding.rbTue.isChecked = true
                Calendar.WEDNESDAY -> holder.binding.rbWed.isChecked = true
                Calendar.THURSDAY -> holder.binding.rbThu.isChecked = true
                Calendar.FRIDAY -> holder.binding.rbFri.isChecked = true
                Calendar.SATURDAY -> holder.binding.rbSat.isChecked = true
            }
        }
    }
}
