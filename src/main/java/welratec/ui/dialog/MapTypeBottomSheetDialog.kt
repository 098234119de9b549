/*
 * Lets the user choose one of the map types offered by the saved map provider, reusing the
 * provider sheet's layout with the traffic group hidden. The selection starts from the helper's
 * stored type and changes on each tap. It is written back only on Apply, which also signals the
 * activity-scoped MainViewModel so that observers of mMapTypeChange can react.
 */
package welratec.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import welratec.adapter.card.MapTypeAdapter
import welratec.btrackparent.databinding.BottomSheetMapBinding
import welratec.model.MapTypeItem
import welratec.model.Type
import welratec.viewmodel.MainViewModel
import welratec.widget.BaseBottomSheetFragment

class MapTypeBottomSheetDialog :
    BaseBottomSheetFragment<BottomSheetMapBinding>(BottomSheetMapBinding::inflate) {

    var selectedTypeId = 0
    /**
     * Shared with the host activity, so a change to mMapTypeChange here reaches observers there.
     */
    private val mMainViewModel: MainViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping rows without pressing Apply leaves the stored type unchanged.
        selectedTypeId = helper.mapType
        val adapter = MapTypeAdapter()
        binding.rvMap.adapter = adapter
        binding.groupTrafficLayer.visibility = View.GONE
        // The types listed come from the provider entry that the provider sheet's Apply saved.
        val item = Gson().fromJson(helper.selectedMapProviderData, MapTypeItem::class.java)
        if (item.types.isNotEmpty()) {
            // Passes the stored id so the adapter can mark the matching type. With an empty types
            // list the list stays empty, and Apply saves the original id again.
            adapter.addData(item.types as ArrayList<Type>, selectedTypeId)
        }
        adapter.setOnItemClick { position, item ->
            selectedTypeId = item.typeId
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnApply.setOnClickListener {
            helper.mapType = selectedTypeId
            // Set to true on every Apply, even when the type is unchanged.
            mMainViewModel.mMapTypeChange.value = true
            dismiss()
        }
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        (dialog as BottomSheetDialog).setCancelable(false)
    }
}
