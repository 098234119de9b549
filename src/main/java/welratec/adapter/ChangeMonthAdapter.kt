/*
 * Shows a list of strings as single-choice rows. selectPosition marks the checked row, and a tap
 * on the row or on its radio button moves the check there.
 */
package welratec.adapter

import welratec.base.BaseRecyclerAdapter
import welratec.btrackparent.databinding.LaySelectMonthBinding

class ChangeMonthAdapter : BaseRecyclerAdapter<String, LaySelectMonthBinding>(LaySelectMonthBinding::inflate) {

    /**
     * Starts at 0, so the first row shows as checked until the user taps another row.
     */
    var selectPosition = 0

    override fun populateItem(binding: LaySelectMonthBinding, item: String, position: Int) {
        binding.tvName.text = item
        binding.rbMonthName.isChecked = selectPosition == position

        binding.root.setOnClickListener {
            selectPosition = position
            // A full rebind clears the check from the row chosen before, because every row
            // compares its position again.
            notifyDataSetChanged()
        }

        binding.rbMonthName.setOnClickListener {
            selectPosition = position
            notifyDataSetChanged()
        }
    }


}
