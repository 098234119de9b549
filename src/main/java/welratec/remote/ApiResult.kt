package welratec.remote

import com.google.gson.JsonObject

/** The registration answer: the common envelope with a JSON object as data. */
typealias ApiResult = ApiResponse<JsonObject>
