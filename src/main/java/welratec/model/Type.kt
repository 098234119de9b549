/*
 * Gson-mapped pair of a type id and a type name, with no defaults for missing keys.
 */
package welratec.model

import com.google.gson.annotations.SerializedName

data class Type (

    @SerializedName("type_id") val typeId : Int,
    @SerializedName("type_name") val typeName : String
)
