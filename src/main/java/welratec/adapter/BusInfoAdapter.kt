/*
 * Binds each bus assignment of a student into a schedule row through BaseRecyclerAdapter. A row
 * shows the bus number, an emergency tag when flagged, and a validity range formatted as
 * dd-MMM-yyyy.
 */
package welratec.adapter

import android.view.View
import welratec.base.BaseRecyclerAdapter
import welratec.btrackparent.R
import welratec.btrackparent.databinding.LayScheduleBusItemBinding
import welratec.extra.DateUtility
import welratec.model.StudentSummaryItem

class BusInfoAdapter : BaseRecyclerAdapter<StudentSummaryItem.BusInfo, LayScheduleBusItemBinding>(
    LayScheduleBusItemBinding::inflate
) {
    override fun populateItem(
        binding: LayScheduleBusItemBinding,
        item: StudentSummaryItem.BusInfo,
        position: Int,
    ) {

        binding.tvEmergencyBus.visibility = if (item.isEmergency) View.VISIBLE else View.GONE
        binding.tvBusNum.text = item.busNum
        binding.lblValidity.text = "( " + context.getString(R.string.validity)
        // The leading space in the pattern separates the date from the label text.
        binding.tvValidityFrom.text = DateUtility.getFormatDate(" dd-MMM-yyyy", item.validFrom)
        // A validTo of 0 or less is shown as "--", meaning no end date. Both branches close the
        // bracket that lblValidity opens.
        binding.tvValidityTo.text = if(item.validTo>0) {
            "${
                DateUtility.getFormatDate(" dd-MMM-yyyy", item.validTo)
            } )"
        }else{
            "-- )"
        }

        binding.ivInfo.visibility = View.GONE
        binding.dividerBottom.visibility = View.VISIBLE

    }
}
