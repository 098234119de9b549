package welratec.widget.map

import com.google.gson.Gson
import org.osmdroid.tileprovider.tilesource.ITileSource
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.MapTileIndex
import welratec.global.SessionHelper
import welratec.model.MapTypeItem

/** The tile sources of the osmdroid maps (map ids 3 and 4 of the login's map list, and the others). */
object MapTileSourceUtil {
    /** OpenStreetMap's standard tiles, for the app's own map and every other osmdroid map. */
    val welratecTileSource: ITileSource = TileSourceFactory.MAPNIK

    /**
     * HERE's map tiles, with the keys of the chosen map and the scheme of the chosen map type
     * (1 normal, 2 satellite, 3 hybrid, 4 terrain, as on the Google map).
     */
    fun getHereMapTileSource(helper: SessionHelper): ITileSource {
        val keys = Gson().fromJson(helper.selectedMapProviderData, MapTypeItem::class.java)?.keys
        val scheme = when (helper.mapType) {
            2 -> "satellite.day"
            3 -> "hybrid.day"
            4 -> "terrain.day"
            else -> "normal.day"
        }
        val host = if (scheme == "normal.day") "base" else "aerial"
        return object : OnlineTileSourceBase(
            "HERE-$scheme", 1, 20, 256, ".png",
            arrayOf("https://1.$host.maps.api.here.com/maptile/2.1/maptile/newest/$scheme/")
        ) {
            override fun getTileURLString(index: Long): String =
                baseUrl + "${MapTileIndex.getZoom(index)}/${MapTileIndex.getX(index)}/${MapTileIndex.getY(index)}" +
                        "/256/png8?app_id=${keys?.appId.orEmpty()}&app_code=${keys?.appKey.orEmpty()}"
        }
    }
}
