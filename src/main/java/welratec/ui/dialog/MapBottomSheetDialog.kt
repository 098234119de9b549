/*
 * Lets the user pick a map provider from a list stored as JSON in the helper, and turn a traffic
 * layer on or off. The list is parsed into alMaps and handed to the adapter along with the saved
 * selection. The traffic switch is visible only while the selected or tapped provider has id 1 or
 * 4. Apply writes the chosen provider, its first map type and the switch state back to the helper,
 * and sets the app-wide provider.
 */
package welratec.ui.dialog

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import welratec.adapter.card.MapProviderAdapter
import welratec.base.MapProvider
import welratec.btrackparent.databinding.BottomSheetMapBinding
import welratec.extra.VTSApplication
import welratec.model.MapTypeItem
import welratec.widget.BaseBottomSheetFragment

class MapBottomSheetDialog :
    BaseBottomSheetFragment<BottomSheetMapBinding>(BottomSheetMapBinding::inflate) {

    /**
     * Stays empty when no provider data is stored; Apply then only saves the traffic switch.
     */
    var alMaps = arrayListOf<MapTypeItem>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MapProviderAdapter()
        binding.rvMap.adapter = adapter
        // Skips parsing when the stored provider data is empty (the check ignores case), so the
        // adapter gets no rows.
        if (!helper.mapProviderData.equals("", true)) {
            val type = object : TypeToken<ArrayList<MapTypeItem>>() {}.type
            alMaps = Gson().fromJson(helper.mapProviderData, type) as ArrayList<MapTypeItem>
            // The stored selection supplies the id the adapter marks as chosen; with none saved
            // yet, no row is chosen.
            val item: MapTypeItem? = Gson().fromJson(helper.selectedMapProviderData, MapTypeItem::class.java)
            adapter.addData(alMaps, item?.mapId ?: 0)
        }

        // Reads the adapter's selection after addData. For example, a saved mapId of 4 shows the
        // switch and its label at once, while a mapId of 2 hides both.
        binding.swTraffic.visibility =
            if (adapter.selectedId == 4 || adapter.selectedId == 1) View.VISIBLE else View.GONE
        binding.tvTrafficLayer.visibility =
            if (adapter.selectedId == 4 || adapter.selectedId == 1) View.VISIBLE else View.GONE

        adapter.setOnItemClick { position, item ->
            binding.swTraffic.visibility =
                if (item.mapId == 4 || item.mapId == 1) View.VISIBLE else View.GONE
            binding.tvTrafficLayer.visibility =
                if (item.mapId == 4 || item.mapId == 1) View.VISIBLE else View.GONE
        }

        binding.swTraffic.isChecked = helper.isTrafficLayer

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnApply.setOnClickListener {
            if (alMaps.size > 0) {
                for (item in alMaps) {
                    // Sets defaultMap to true only on entries whose id matches the selection and
                    // to false on all the others.
                    item.defaultMap = item.mapId == adapter.selectedId
                    if (item.mapId == adapter.selectedId) {
                        helper.selectedMapProviderData = Gson().toJson(item)
                        if (item.types.isNotEmpty()) {
                            // Resets the map type to the new provider's first type, so a type
                            // picked for an earlier provider is not carried over.
                            helper.mapType = item.types[0].typeId
                        }
                    }
                }
                // Id 1 maps to Google; any other id, including 4, maps to OSM.
                VTSApplication.mapProvider = if (adapter.selectedId == 1) MapProvider.MAP_PROVIDER_GOOGLE else MapProvider.MAP_PROVIDER_OSM
            }
            // Saved even while the switch is hidden, which keeps its last checked state.
            helper.isTrafficLayer = binding.swTraffic.isChecked
            dismiss()
        }
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        (dialog as BottomSheetDialog).setCancelable(false)
    }
}
