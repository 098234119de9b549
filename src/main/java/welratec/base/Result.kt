/*
 * Models outcomes as Success or Error, and converts an ApiResponse into one so callers branch on
 * the sealed type.
 */
@file:JvmName("ResultKt")

package welratec.base

import welratec.remote.ApiResponse

sealed class Result<out T> {
    class Success<out T : Any>(val data: T) : Result<T>()
    class Error(val exception: Exception, val message: String = exception.localizedMessage!!) :
        Result<Nothing>()
}

fun <T : Any> ApiResponse<T>.toAPIResult(): Result<T> {
    if (isSuccess) {
        val data = data
        // A success flag with null data still becomes an Error.
        return if (data == null)
            Result.Error(IllegalStateException(message))
        else
            Result.Success(data)
    }
    return if (message.isNullOrEmpty())
        Result.Error(java.lang.Exception(message))
    else
        Result.Error(IllegalStateException(message))
}
