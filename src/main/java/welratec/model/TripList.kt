/*
 * Gson wrapper that reads the "trip_info" array into a list, which stays empty when the key is
 * absent.
 */
package welratec.model

import com.google.gson.annotations.SerializedName

data class TripList(
    @SerializedName("trip_info")
    var tripList: ArrayList<TripInfo> = arrayListOf()
)
