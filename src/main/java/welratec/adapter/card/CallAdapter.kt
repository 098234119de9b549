/*
 * Shows DefaultItem entries as call rows, binding each item's name and phone number into a
 * LayItemCallBinding row; addData loads the items.
 */
package welratec.adapter.card

import welratec.base.BaseRecyclerAdapter
import welratec.btrackparent.databinding.LayItemCallBinding
import welratec.model.DefaultItem

class CallAdapter : BaseRecyclerAdapter<DefaultItem, LayItemCallBinding>(LayItemCallBinding::inflate) {

    override fun populateItem(binding: LayItemCallBinding, item: DefaultItem, position: Int) {
        binding.tvName.text = item.name
        binding.tvNumber.text = item.phoneNo
    }

    fun addData(alData: ArrayList<DefaultItem>) {
        addAll(alData)
        // Refreshes every row after adding, so the new items are drawn.
        notifyDataSetChanged()
    }
}
