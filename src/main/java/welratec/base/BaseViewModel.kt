/*
 * Gives subclasses a session preferences helper, a Retrofit VtsService and a builder for JSON
 * request bodies. getJsonProperty always starts with the project id and the user's time zone, date
 * format and time format from the session, then adds the caller's pairs, choosing the JSON type by
 * each value's runtime class. The companion constants name the request keys these bodies use.
 */
package welratec.base

import androidx.lifecycle.ViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import welratec.extra.VTSApplication
import welratec.global.SessionHelper
import welratec.remote.MyRetrofit
import welratec.remote.VtsService

open class BaseViewModel : ViewModel() {
    /**
     * A new SessionHelper is built on each read, so values reflect the session at call time.
     */
    val preference: SessionHelper
        get() = SessionHelper(VTSApplication.instance)

    /**
     * Each read asks MyRetrofit for an instance and creates a new VtsService proxy.
     */
    val remote: VtsService
        get() = MyRetrofit.getInstance(VTSApplication.instance).create(VtsService::class.java)

    /**
     * The fixed keys go in first, so a caller pair with the same key replaces them. For example,
     * (PARAM_USER_ID to 5, PARAM_REASON to "sick") adds "user_id": 5 and "reason": "sick" after
     * the project, time zone and format keys.
     */
    fun getJsonProperty(vararg requestParams: Pair<String, Any>): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty(PARAM_PROJECT_ID, PROJECT_ID)
        jsonObject.addProperty(PARAM_TIME_ZONE, preference.userTimeZone)
        jsonObject.addProperty(PARAM_DATE_FORMAT, preference.dateFormat)
        jsonObject.addProperty(PARAM_TIME_FORMAT, preference.userTimeFormat)

        for (requestParam in requestParams) {
            // Numbers and booleans go through their string form and back, so an Int 5 becomes "5",
            // then 5 as a JSON number.
            val value = requestParam.second.toString()
            if (requestParam.second is Int) {
                jsonObject.addProperty(requestParam.first, value.toInt())
            } else if (requestParam.second is Long) {
                jsonObject.addProperty(requestParam.first, value.toLong())
            } else if (requestParam.second is Float) {
                jsonObject.addProperty(requestParam.first, value.toFloat())
            } else if (requestParam.second is Double) {
                jsonObject.addProperty(requestParam.first, value.toDouble())
            } else if (requestParam.second is Boolean) {
                jsonObject.addProperty(requestParam.first, value.toBoolean())
            } else if (requestParam.second is JsonArray) {
                // JsonArray and other JsonElement values are nested as they are, not turned into
                // strings.
                jsonObject.add(
                    requestParam.first,
                    requestParam.second as JsonArray
                )
            } else if (requestParam.second is JsonElement) {
                jsonObject.add(
                    requestParam.first,
                    requestParam.second as JsonElement
                )
            } else {
                // Any other type falls back to its toString(); for example, a Short 3 is sent as
                // the string "3".
                jsonObject.addProperty(
                    requestParam.first,
                    value
                )
            }
        }
        return jsonObject
    }

    companion object {
        /**
         * Sent in every body built by getJsonProperty.
         */
        const val PROJECT_ID = 40
        const val PARAM_PROJECT_ID = "project_id"
        const val PARAM_TIME_ZONE = "time_zone"
        const val PARAM_DATE_FORMAT = "date_format"
        const val PARAM_TIME_FORMAT = "time_format"
        const val PARAM_USER_ID = "user_id"
        const val PARAM_VEHICLE_ID = "vehicle_id"
        const val PARAM_STUDENT_ID = "student_id"
        const val PARAM_TRIP_ID = "trip_id"
        /**
         * The key text differs from the constant name: PARAM_FROM_DATE sends "start_date", while
         * PARAM_FROM sends "from_date".
         */
        const val PARAM_FROM_DATE = "start_date"
        const val PARAM_TO_DATE = "end_date"
        const val PARAM_DATA = "data"
        const val PARAM_LEAVE_ID = "leave_id"
        const val PARAM_REASON = "reason"
        const val PARAM_ETA_DATE = "eta_date"
        const val PARAM_FILE_NAME = "file_name"
        const val PARAM_START_DATE_TIME = "start_date_time"
        const val PARAM_END_DATE_TIME = "end_date_time"
        const val PARAM_IMAGE = "image"
        const val PARAM_PARENT_ID = "parent_id"
        const val PARAM_PARENT = "ParentId"
        const val PARAM_SUB_ACTION = "SubAction"
        const val PARAM_EXTRA_FILTER = "extra_filter"

        const val PARAM_MODE = "mode"
        const val PARAM_FROM = "from_date"
        const val PARAM_TO = "to_date"
        const val PARAM_TRIP_DEFINITION_ID = "trip_definition_id"
        const val PARAM_TRIP_TYPE_DEFINITION_ID = "trip_type_definition_id"
    }
}
