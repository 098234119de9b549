/*
 * Groups stateless helpers in a companion object, each taking the Context, SessionHelper or map
 * object it works on as an argument. The path helper interpolates between two coordinates using
 * the private haversine distance to size its steps in metres. The map provider helpers read and
 * write the provider JSON kept in SessionHelper and set VTSApplication.mapProvider, with the
 * public overload delegating to the private one when a default must be picked.
 */
package welratec.extra

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import cn.nodemedia.NodePlayer
import cn.nodemedia.NodePlayerView
import com.amulyakhare.textdrawable.TextDrawable
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.Arrays
import java.util.Locale
import welratec.base.MapProvider
import welratec.global.SessionHelper
import welratec.model.MapTypeItem

class Utility {
    companion object {
        /**
         * Fills the straight path from prevLatLng to curLatlng with points about one metre apart
         * and always ends with curLatlng. Example: for points 3.5 m apart, ratio is about 0.286,
         * and points are added at about 1, 2 and 3 m. The loop stops once the remaining distance
         * is 1 m or less, and then curLatlng is appended.
         */
        fun duplicateLatLngs(prevLatLng: LatLng, curLatlng: LatLng): ArrayList<LatLng> {
            val pathDupLatlng: ArrayList<LatLng> = ArrayList()
            // The range 1..1 makes this body run exactly once.
            for (i in 1..2 - 1) {
                //total distance
                var distance = calculatedDistance(prevLatLng, curLatlng)
                //step towards curLatlng as a fraction of the total distance
                val ratio = 1 / distance
                val lat = (curLatlng.latitude - prevLatLng.latitude) * ratio
                val lon = ratio * (curLatlng.longitude - prevLatLng.longitude)
                // At 1 m or less, no intermediate points are made and prevLatLng is added instead,
                // giving [prevLatLng, curLatlng]; the step values above go unused in that case.
                if (distance > 1) {
                    var mlatLng = prevLatLng
                    while (distance > 1) {
                        mlatLng = LatLng(
                            mlatLng.latitude + lat,
                            mlatLng.longitude + lon
                        )
                        pathDupLatlng.add(mlatLng)
                        distance = calculatedDistance(mlatLng, curLatlng)
                    }

                } else {
                    pathDupLatlng.add(prevLatLng)
                }
            }
            pathDupLatlng.add(curLatlng)
            return pathDupLatlng
        }

        /**
         * Computes the great-circle distance by the haversine formula, using the Earth's radius in
         * miles times 1609 to return roughly metres. Example: two points 0.001 degrees of latitude
         * apart give c ≈ 1.745e-5, or about 111 m.
         */
        private fun calculatedDistance(prelatlng: LatLng, curlatlng: LatLng): Double {
            val dLatitude = curlatlng.latitude - prelatlng.latitude
            val dLongitude = curlatlng.longitude - prelatlng.longitude
            val a = Math.sin(Math.toRadians(dLatitude) / 2) * Math.sin(
                Math.toRadians(
                    dLatitude
                ) / 2
            ) + (Math.cos(
                Math.toRadians(
                    prelatlng.latitude
                )
            ) * Math.cos(Math.toRadians(curlatlng.latitude)) * Math.sin(
                Math.toRadians(dLongitude) / 2
            )
                    * Math.sin(
                Math.toRadians(
                    dLongitude
                ) / 2
            ))
            val c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
            val earthRadiusMiles = 3958.75
            return c * earthRadiusMiles * 1609f
        }


        fun makeToast(mContext: Context, message: String) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
        }

        fun isLanguageAvailableInMobile(lngCode: String): Boolean {
            // A substring test on the printed list of all available locales, so a code such as
            // "en" also matches any locale name containing those letters.
            return Arrays.toString(Locale.getAvailableLocales()).contains(lngCode)
        }

        fun isParentApp(packageName: String): Boolean {
            // Substring match: any package name containing "parentapp" counts.
            return packageName.contains("parentapp")
        }

        fun isSecureBusParentApp(packageName: String): Boolean {
            return packageName == "com.securebus.securebusparent"
        }

        /**
         * Returns false at the first permission not granted; an empty array gives true.
         */
        fun hasPermission(mContext: Context, permissions: Array<String>): Boolean {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        mContext,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) return false
            }
            return true
        }

        fun hideKeyboard(mContext: Context, view: View) {
            // Any exception here is printed and ignored.
            try {
                val inputManager: InputMethodManager = mContext
                    .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Builds a 100 by 100 rounded square with corner radius 5, showing the text in bold,
         * upper-cased monospace on a fixed blue.
         */
        fun getPlaceHolderText(character: String): TextDrawable {


            return TextDrawable.builder()
                .beginConfig()
                .width(100)
                .height(100)
                .bold()
                .useFont(Typeface.MONOSPACE)
                .toUpperCase()
                .endConfig()
                .buildRoundRect(character, Color.parseColor("#0250e5"), 5)
        }

        /**
         * Uses the same text style as the overload above but draws a circle, with colorId read as
         * a color resource.
         */
        fun getPlaceHolderText(character: String, context: Context, colorId: Int): TextDrawable {
            return TextDrawable.builder()
                .beginConfig()
                .width(100)
                .height(100)
                .bold()
                .useFont(Typeface.MONOSPACE)
                .toUpperCase()
                .endConfig()
                .buildRound(
                    character,
                    ContextCompat.getColor(context, colorId)
                )
        }

        /**
         * color is a color resource id; on API levels 21 and 22, the value set first is
         * overwritten with black.
         */
        fun setStatusBarColor(activity: Activity, color: Int) {
            activity.window.statusBarColor = ContextCompat.getColor(activity, color)
            if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22)
                activity.window.statusBarColor =
                    ContextCompat.getColor(activity, android.R.color.black)
        }

        /**
         * Binds the player to nodePlayerView, scales the video to fit while keeping its aspect
         * ratio, and returns it already started. enableAudio must be non-null because of the !!
         * below.
         */
        fun loadPlayer(
            context: Context,
            nodePlayerView: NodePlayerView,
            videoUrl: String,
            enableAudio: Boolean?,
        ): NodePlayer {
            val player = NodePlayer(context)
            player.setPlayerView(nodePlayerView)
            nodePlayerView.setUIViewContentMode(NodePlayerView.UIViewContentMode.ScaleAspectFit)

            // out audio/video if you need
            player.setAudioEnable(enableAudio!!)
            player.setBufferTime(500);
            player.setMaxBufferTime(1000);
            player.setInputUrl(videoUrl)

            player.start()
            return player
        }

        fun deleteFcmToken() {
            try {
                // delete() returns a task that completes later, so only an IOException thrown
                // immediately is caught here.
                FirebaseInstallations.getInstance().delete()
            } catch (e: IOException) {
                e.printStackTrace()
                Log.e("e", "e", e)
            }
        }

        /**
         * Stores the "maps" array of mapObject as JSON in helper.mapProviderData and chooses the
         * provider from it. A previously selected provider is kept only while its mapId is still
         * in the array; otherwise a default is picked again. mapId 1 means Google, any other id
         * means OSM, and a missing "maps" key gives OSM.
         */
        fun setMapProvider(mapObject: JsonObject, helper: SessionHelper) {
            if (mapObject.has("maps")) {
                helper.mapProviderData =
                    (Gson().toJson(mapObject.getAsJsonArray("maps")))
                // This checks the stored JSON text, not the size of the array.
                if (helper.mapProviderData.isNotEmpty()) {
                    val alMapTypes: ArrayList<MapTypeItem> = Gson().fromJson(
                        helper.mapProviderData,
                        object : TypeToken<ArrayList<MapTypeItem>>() {}.type
                    )

                    val alMapTypeIds: MutableList<Int> = ArrayList()
                    for (mapType in alMapTypes) {
                        alMapTypeIds.add(mapType.mapId)
                    }

                    if (helper.selectedMapProviderData.isNotEmpty()) {
                        val selectedMapProviderData: MapTypeItem = Gson().fromJson(
                            helper.selectedMapProviderData,
                            MapTypeItem::class.java
                        )
                        if (!alMapTypeIds.contains(selectedMapProviderData.mapId)) {
                            setMapProvider(alMapTypes, helper)
                        } else {
                            VTSApplication.mapProvider =
                                if (selectedMapProviderData.mapId == 1) MapProvider.MAP_PROVIDER_GOOGLE
                                else MapProvider.MAP_PROVIDER_OSM
                        }
                    } else {
                        setMapProvider(alMapTypes, helper)
                    }

                } else {
                    VTSApplication.mapProvider = MapProvider.MAP_PROVIDER_OSM
                }
            } else {
                VTSApplication.mapProvider = MapProvider.MAP_PROVIDER_OSM
            }
        }

        /**
         * Picks the first item flagged defaultMap, saves it as the selected provider and sets
         * VTSApplication.mapProvider. Example: [{mapId 2, defaultMap false}, {mapId 1, defaultMap
         * true}] selects Google. With several items and none flagged, nothing is changed.
         */
        private fun setMapProvider(alMapTypes: ArrayList<MapTypeItem>, helper: SessionHelper) {
            for (mapType in alMapTypes) {
                // A single entry is treated as the default even when it is not flagged.
                if (alMapTypes.size == 1) {
                    mapType.defaultMap = true
                }
                if (mapType.defaultMap) {
                    helper.selectedMapProviderData =
                        (Gson().toJson(mapType))
                    VTSApplication.mapProvider =
                        if (mapType.mapId == 1) MapProvider.MAP_PROVIDER_GOOGLE
                        else MapProvider.MAP_PROVIDER_OSM
                    break
                }
            }
        }

        /**
         * Returns Settings.Secure.ANDROID_ID on API 26 and above and Build.SERIAL below, and also
         * stores the value in SessionHelper.imei.
         */
        @SuppressLint("HardwareIds")
        fun getUUIDOrIMEINo(context: Context): String {
            @SuppressLint("MissingPermission") val imeiDeviceId: String
            imeiDeviceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            } else {
                Build.SERIAL
            }
            // Writes through a new SessionHelper built from context rather than through
            // SessionHelper.getInstance.
            val helper = SessionHelper(context)
            helper.imei = imeiDeviceId
            return imeiDeviceId
        }

        /**
         * Maps helper.mapType values 1 to 4 to normal, satellite, hybrid and terrain; any other
         * value, or a null map, leaves the map unchanged.
         */
        fun setCheckMapType(mGoogleMap: GoogleMap?, helper: SessionHelper) {
            if (mGoogleMap != null) {
                when (helper.mapType) {
                    1 -> {
                        mGoogleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                    }
                    2 -> {
                        mGoogleMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    }
                    3 -> {
                        mGoogleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
                    }
                    4 -> {
                        mGoogleMap.mapType = GoogleMap.MAP_TYPE_TERRAIN
                    }
                    else -> {
                    }
                }
            }
        }

        /**
         * Resolves the theme's actionBarSize and converts that dimension to pixels for the current
         * display, returning 0 when the theme does not define it.
         */
        fun getActionBarHeight(context: Context): Int {
            var actionBarHeight = 0
            val tv = TypedValue()
            if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    tv.data,
                    context.resources.displayMetrics
                )
            }
            return actionBarHeight
        }
    }
}
