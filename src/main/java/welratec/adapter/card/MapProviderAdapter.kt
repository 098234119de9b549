/*
 * Shows map providers as a single-choice radio list. addData sets the selected map id and loads
 * the items. Tapping a row moves the selection and reports the tapped item through onItemClick.
 */
package welratec.adapter.card

import welratec.base.BaseRecyclerAdapter
import welratec.btrackparent.databinding.LayAppLanguageBinding
import welratec.model.MapTypeItem

class MapProviderAdapter : BaseRecyclerAdapter<MapTypeItem,LayAppLanguageBinding>(LayAppLanguageBinding::inflate){

    var selectedId=0

    fun addData(alMap:ArrayList<MapTypeItem>, mapId: Int){
        selectedId=mapId
        addAll(alMap)
        notifyDataSetChanged()
    }

    override fun populateItem(binding: LayAppLanguageBinding, item: MapTypeItem, position: Int) {
        binding.tvName.text = item.mapName
        // Only the row whose mapId equals selectedId is checked, so duplicate ids would check
        // several rows.
        binding.rbLanguage.isChecked = selectedId == item.mapId
        binding.root.setOnClickListener {
            selectedId=item.mapId
            onItemClick?.invoke(position,item)
            // A full refresh is needed so the previously checked row is rebound and unchecked.
            notifyDataSetChanged()
        }
    }
}
