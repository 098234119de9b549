/*
 * Fills one card per trip with the child's assigned stop and lets the parent choose or change that
 * stop. Each row is drawn by populateItem, which derives a point-type label from the pickup and
 * drop flags, reuses that label in the button text, and switches between the stop details and a
 * not-selected prompt on isStudentAllocated. Button and card taps go to the listener with the
 * row's TripInfo.
 */
package welratec.adapter

import android.content.Context
import android.view.View
import welratec.base.BaseRecyclerAdapter
import welratec.btrackparent.R
import welratec.btrackparent.databinding.ItemStudentPointInfoBinding
import welratec.model.TripItem

class ProfileChildTripInfoAdapter(
    private val mContext: Context,
    private val objOnClickListener: OnClickListener
) : BaseRecyclerAdapter<TripItem.TripInfo, ItemStudentPointInfoBinding>(
    ItemStudentPointInfoBinding::inflate
) {
    override fun populateItem(
        binding: ItemStudentPointInfoBinding,
        item: TripItem.TripInfo,
        position: Int
    ) {
        binding.tvTripName.text = item.tripName
        binding.tvPointName.text = item.studentInfo?.studentPointName
        binding.tvAddress.text = item.studentInfo?.studentPointLocation
        binding.tvReminder.text =
            String.format(mContext.getString(R.string.km_before), item.studentInfo?.reminderDistance.toString())
        val isBothPoint = item.isPickupAvailable && item.isDropAvailable
        // Both flags set gives the combined label and pickup alone gives the pickup label; every
        // other case, including neither flag set, falls to the drop label.
        val pointType: String = when {
            isBothPoint -> {
                mContext.getString(R.string.pickup_drop_point)
            }
            item.isPickupAvailable -> {
                mContext.getString(R.string.pickup_point)
            }
            else -> {
                mContext.getString(R.string.drop_point)
            }
        }
        binding.tvTripType.text = pointType
        // The button reads the select string, a space and the type label before a stop is
        // allocated, and the change string with the same label after.
        if (!item.isStudentAllocated) {
            binding.btnEditPoint.text = mContext.getString(R.string.select) + " " + pointType
        } else {
            binding.btnEditPoint.text = mContext.getString(R.string.change) + " " + pointType
        }
        // The two groups are swapped with INVISIBLE rather than GONE, so the hidden group still
        // keeps its space in the layout.
        binding.groupPointNotSelected.visibility =
            if (item.isStudentAllocated) View.INVISIBLE else View.VISIBLE
        binding.groupPointInfo.visibility =
            if (!item.isStudentAllocated) View.INVISIBLE else View.VISIBLE

        // Listeners are set again on every bind, so a recycled card always reports the TripInfo it
        // currently shows.
        binding.btnEditPoint.setOnClickListener {
            objOnClickListener.onChangePointClick(item)
        }
        binding.viewTrip.setOnClickListener {
            objOnClickListener.onTripClick(item)
        }
    }

    interface OnClickListener {
        fun onChangePointClick(tripInfo: TripItem.TripInfo)
        fun onTripClick(tripInfo: TripItem.TripInfo)
    }
}
