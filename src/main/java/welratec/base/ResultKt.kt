@file:JvmName("ResultKt")

package welratec.base

import welratec.remote.ApiResponse

fun <T : Any> ApiResponse<T>.toAPIResult(): Result<T> {
    // A success with no data is still reported as an error.
    if (isSuccess) {
        val data = data
        return if (data == null)
            Result.Error(IllegalStateException(message))
        else
            Result.Success(data)
    }
    // A null or empty message gives a plain Exception, otherwise an IllegalStateException.
    return if (message.isNullOrEmpty())
        Result.Error(java.lang.Exception(message))
    else
        Result.Error(IllegalStateException(message))
}
