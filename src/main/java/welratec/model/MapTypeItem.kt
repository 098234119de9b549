/*
 * Gson model for one map choice: an id, name, source, keys and types, with defaultMap the only
 * mutable field.
 */
package welratec.model

import com.google.gson.annotations.SerializedName
import com.welratec.dvir.model.Keys

data class MapTypeItem(
        @SerializedName("default_map")
        var defaultMap: Boolean,
        @SerializedName("keys")
        val keys: Keys,
        @SerializedName("map_id")
        val mapId: Int,
        @SerializedName("map_name")
        val mapName: String,
        @SerializedName("map_src")
        val mapSrc: String,
        @SerializedName("types")
        val types: List<Type>
)
