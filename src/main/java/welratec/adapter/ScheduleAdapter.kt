/*
 * Draws one row per schedule of a trip: a pickup cell, a drop cell, the weekdays it runs and a
 * nested list of its buses. The cells are shown or hidden by whether pickup and drop are null.
 * Their vertical lines are set so that only a pickup cell followed by a drop cell is joined. The
 * trip passed to the constructor supplies the school contact number handed to each row's bus
 * adapter.
 */
package welratec.adapter

import android.view.View
import androidx.core.content.ContextCompat
import welratec.base.BaseRecyclerAdapter
import welratec.btrackparent.R
import welratec.btrackparent.databinding.LayRowScheduleListBinding
import welratec.model.TripItem
import java.util.Calendar

/**
 * Shared by all rows; only its studentInfo is read, for the school contact number.
 */
class ScheduleAdapter(val tripInfo: TripItem.TripInfo):
    BaseRecyclerAdapter<TripItem.TripInfo.ScheduleInfo, LayRowScheduleListBinding>(LayRowScheduleListBinding::inflate) {

    override fun populateItem(
        binding: LayRowScheduleListBinding,
        item: TripItem.TripInfo.ScheduleInfo,
        position: Int
    ) {
        val pickupInfo = item.pickup
        val dropInfo = item.drop
        val isPickupAvailable = pickupInfo != null
        val isDropAvailable = dropInfo != null
        // The drop cell's own bottom line is never made visible by this method; it is hidden here
        // and again in the branches below.
        binding.cellDrop.viewBottomVerticalLine.visibility = View.GONE
        // Trace: pickup only shows the pickup cell with no line under it; drop only hides the
        // pickup cell and shows the drop cell; both show the pickup cell's line reaching down to
        // the drop cell.
        if (isPickupAvailable) {
            binding.cellPickup.root.visibility = View.VISIBLE
            binding.cellPickup.tvTripType.text = context.getString(R.string.pickup)
            binding.cellPickup.tvTripType.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorPickup)
            // pickupInfo is not null inside this branch, so each ?. here reads a real value.
            binding.cellPickup.tvStartTime.text = pickupInfo?.startTimeString
            binding.cellPickup.tvTripDuration.text = pickupInfo?.duration
            binding.cellPickup.tvEndTime.text = pickupInfo?.endTimeString
        } else {
            binding.cellPickup.root.visibility = View.GONE
            binding.cellDrop.viewBottomVerticalLine.visibility = View.GONE
        }
        if (isDropAvailable) {
            binding.cellDrop.root.visibility = View.VISIBLE
            // The pickup cell, when shown, joins the drop cell below it.
            binding.cellPickup.viewBottomVerticalLine.visibility = View.VISIBLE
            binding.cellDrop.tvTripType.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorDrop)
            binding.cellDrop.tvTripType.text = context.getString(R.string.drop)
            binding.cellDrop.tvStartTime.text = dropInfo?.startTimeString
            binding.cellDrop.tvTripDuration.text = dropInfo?.duration
            binding.cellDrop.tvEndTime.text = dropInfo?.endTimeString
        } else {
            binding.cellDrop.root.visibility = View.GONE
            // Without a drop cell, the pickup cell's bottom line is hidden so it does not lead to
            // a cell that is not shown.
            binding.cellPickup.viewBottomVerticalLine.visibility = View.GONE
        }
        if (isPickupAvailable && isDropAvailable) {
            binding.cellDrop.viewBottomVerticalLine.visibility = View.GONE
        }
        setScheduleDays(binding, item, isPickupAvailable, isDropAvailable)
        // A bus adapter is built only when buses exist; without buses the list is emptied. "--"
        // stands in for a missing school contact number.
        if (item.busInfo.size > 0) {
            // A new bus adapter is made on each bind, so bus rows never carry over from a recycled
            // schedule row.
            val adapter = TripBusInfoAdapter(context)
            binding.rvBusList.adapter = adapter
            adapter.addData(item.busInfo, tripInfo.studentInfo?.schoolContactNo ?: "--")
        } else binding.rvBusList.adapter = null
    }

    /**
     * Picks one day list to mark. When both cells exist the drop's days replace the pickup's, so
     * such a row shows only the drop days. A null day list keeps the earlier choice, and with
     * neither cell every box ends unchecked.
     */
    private fun setScheduleDays(
        binding: LayRowScheduleListBinding,
        scheduleInfo: TripItem.TripInfo.ScheduleInfo,
        isPickupAvailable: Boolean,
        isDropAvailable: Boolean
    ) {
        var scheduleDays: ArrayList<Int> = ArrayList()
        if (isPickupAvailable) {
            scheduleDays = scheduleInfo.pickup?.scheduleDays ?: scheduleDays
        }
        if (isDropAvailable) {
            scheduleDays = scheduleInfo.drop?.scheduleDays ?: scheduleDays
        }
        // Days are Calendar constants from SUNDAY through SATURDAY, and any other value is
        // ignored. Every box is cleared first, so only this schedule's days stay checked.
        listOf(binding.rbSun, binding.rbMon, binding.rbTue, binding.rbWed, binding.rbThu, binding.rbFri, binding.rbSat).forEach { it.isChecked = false }
        scheduleDays.forEach { day ->
            when (day) {
                Calendar.SUNDAY -> binding.rbSun.isChecked = true
                Calendar.MONDAY -> binding.rbMon.isChecked = true
                Calendar.TUESDAY -> binding.rbTue.isChecked = true
                Calendar.WEDNESDAY -> binding.rbWed.isChecked = true
                Calendar.THURSDAY -> binding.rbThu.isChecked = true
                Calendar.FRIDAY -> binding.rbFri.isChecked = true
                Calendar.SATURDAY -> binding.rbSat.isChecked = true
            }
        }
    }
}
