/*
 * Binds each TripInfo to a trip list row: it copies the name, times and duration into text views,
 * sets the arrow, leave and absent labels from the attendance flags, and styles the trip type
 * badge as pickup or drop.
 */
package welratec.adapter.card

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import welratec.base.BaseRecyclerAdapter
import welratec.btrackparent.R
import welratec.btrackparent.databinding.LayItemTripListBinding
import welratec.extra.Constants
import welratec.model.TripInfo

class TripListAdapter : BaseRecyclerAdapter<TripInfo, LayItemTripListBinding>(LayItemTripListBinding::inflate) {

    override fun populateItem(binding: LayItemTripListBinding, item: TripInfo, position: Int) {
        binding.tvName.text = item.tripName
        binding.tvStartTime.text = item.startTime
        binding.tvEndTime.text = item.endTime
        binding.tvTripDuration.text = item.tripDuration
        // The arrow is hidden when the trip is absent or on leave; for example, isAbsent = true
        // hides it even if the absent label stays hidden.
        binding.ivArrow.isVisible = !item.isAbsent && !item.isOnLeave
        binding.tvLeave.text = context.getString(R.string.on_leave)
        binding.tvAbsent.text = context.getString(R.string.absent)
        binding.tvLeave.isVisible = item.isOnLeave
        // The absent label shows only when considerAttendance and isAbsent are both true.
        if (!item.considerAttendance) {
            binding.tvAbsent.isVisible = false
        } else {
            binding.tvAbsent.isVisible = item.isAbsent
        }

        // The match ignores case, and any other tripType, including an empty one, gets the drop
        // styling.
        if (item.tripType.equals(Constants.PICKUP_TRIP, true)) {
            binding.tvTripType.text = context.getString(R.string.pickup)
            binding.tvTripType.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorPickup)
            binding.ivTripType.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_pickup
                )
            )
        } else {
            binding.ivTripType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_drop))
            binding.tvTripType.backgroundTintList = ContextCompat.getColorStateList(context, R.color.colorDrop)
            binding.tvTripType.text = context.getString(R.string.drop)
        }
    }
}
