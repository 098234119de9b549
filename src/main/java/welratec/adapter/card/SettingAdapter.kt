/*
 * Shows DefaultItem entries as settings rows, each with an icon drawable and a name; addData adds
 * the items and then refreshes the whole list.
 */
package welratec.adapter.card

import welratec.base.BaseRecyclerAdapter
import welratec.btrackparent.databinding.LayItemSettingBinding
import welratec.model.DefaultItem

class SettingAdapter : BaseRecyclerAdapter<DefaultItem, LayItemSettingBinding>(LayItemSettingBinding::inflate) {

    override fun populateItem(binding: LayItemSettingBinding, item: DefaultItem, position: Int) {
        binding.ivSetting.setImageDrawable(item.icon)
        binding.tvName.text = item.name
    }

    fun addData(alData: ArrayList<DefaultItem>) {
        addAll(alData)
        // Redraws all rows so the added items become visible.
        notifyDataSetChanged()
    }
}
