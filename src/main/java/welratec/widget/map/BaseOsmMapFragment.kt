/*
 * Configures an osmdroid MapView from the binding with zoom limits, a tile overlay whose source
 * comes from the map provider saved in SessionHelper, and multi-touch control with the zoom
 * buttons hidden. It forwards pause, resume and view destruction to the MapView. At the end of
 * onViewCreated it hands the configured view to osmMapReadyCallBack, so that callback must be
 * assigned before onViewCreated runs.
 */
package welratec.widget.map

import android.os.Bundle
import android.util.Log
import android.view.View

import com.google.gson.Gson

import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.tilesource.ITileSource
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.TilesOverlay

import welratec.btrackparent.databinding.LayBaseOsmMapBinding
import welratec.global.SessionHelper
import welratec.model.MapTypeItem
import welratec.widget.BaseFragment

class BaseOsmMapFragment : BaseFragment<LayBaseOsmMapBinding>(LayBaseOsmMapBinding::inflate) {
    var osmMapReadyCallBack: ((MapView) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        Log.d(TAG,"onCreate")
    }

    override fun onPause() {
        // The MapView is paused before the fragment and resumed after it, so the two calls mirror
        // each other.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mSessionHelper = SessionHelper(requireContext())
        // Zooms to the view's own minimum before the 3.0 floor below is applied, so the starting
        // zoom is not taken from these limits.
        binding.mapView.controller.setZoom(binding.mapView.minZoomLevel.toDouble())
        binding.mapView.tileProvider.clearTileCache()
        binding.mapView.setMinZoomLevel(3.0)
        binding.mapView.setMaxZoomLevel(19.0)

        val mapTileProviderBasic = MapTileProviderBasic(context)
        // Null provider data makes Gson return null, so a null provider takes the default branch.
        // mapId 4 selects the HERE source; 3 and every other value select the Welratec source.
        val selectedMapProvider = Gson().fromJson(mSessionHelper.selectedMapProviderData, MapTypeItem::class.java)
        val tileSource: ITileSource? = when (selectedMapProvider?.mapId) {
            3 -> MapTileSourceUtil.welratecTileSource
            4 -> MapTileSourceUtil.getHereMapTileSource(mSessionHelper)
            else -> MapTileSourceUtil.welratecTileSource
        }
        // The chosen source drives a separate TilesOverlay, which is added on top of the view's
        // existing overlays rather than set on the MapView itself.
        mapTileProviderBasic.tileSource = tileSource
        val tilesOverlay = TilesOverlay(mapTileProviderBasic, context)
        binding.mapView.overlays.add(tilesOverlay)

        binding.mapView.setMultiTouchControls(true)
        binding.mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)

        osmMapReadyCallBack?.invoke(binding.mapView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(TAG,"onDetach")
        // binding is still non-null here because BaseFragment clears it only in onDestroy.
        binding.mapView.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG,"onDestroy")
    }

    companion object {
        const val TAG = "osmBaseFrag"
    }
}
