/*
 * Wraps a server answer of data, message and result, each read from an upper- or lowercase key. A
 * null message reads as an empty string. isSuccess is true only when result is SUCCESS in any case
 * or 1, so a null result and getErrorApi's FAIL both count as failure.
 */
package welratec.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApiResponse<T> {

    @SerializedName(value = "DATA", alternate = ["data"])
    @Expose
    var data: T? = null

    @SerializedName(value = "MSG", alternate = ["message", "MESSAGE"])
    @Expose
    var message: String? = null
        get() = field ?: ""

    @SerializedName(value = "RESULT", alternate = ["result"])
    @Expose
    var result: String? = null

    val isSuccess: Boolean
        get() = result.equals("SUCCESS", true) || result.equals("1", true)

    companion object {
        fun <T> getErrorApi(): ApiResponse<T> {
            return ApiResponse<T>().apply {
                result = "FAIL"
            }
        }
    }
}
