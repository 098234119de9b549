/*
 * Shows map types as a single-choice radio list. addData sets the selected type id and loads the
 * items. Tapping a row selects it and passes the item to onItemClick.
 */
package welratec.adapter.card

import welratec.base.BaseRecyclerAdapter
import welratec.btrackparent.databinding.LayAppLanguageBinding
import welratec.model.Type

class MapTypeAdapter : BaseRecyclerAdapter<Type,LayAppLanguageBinding>(LayAppLanguageBinding::inflate){

    var selectedId=0

    fun addData(alMap:ArrayList<Type>,typeId:Int){
        selectedId=typeId
        addAll(alMap)
        notifyDataSetChanged()
    }

    override fun populateItem(binding: LayAppLanguageBinding, item: Type, position: Int) {
        binding.tvName.text= item.typeName
        // Checked only when typeId matches selectedId; if the initial id matches no item, no row
        // starts checked.
        binding.rbLanguage.isChecked = selectedId == item.typeId
        binding.root.setOnClickListener {
            selectedId=item.typeId
            onItemClick?.invoke(position,item)
            // Rebinds all rows so the old selection's radio button clears.
            notifyDataSetChanged()
        }
    }
}
