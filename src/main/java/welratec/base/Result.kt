package welratec.base

sealed class Result<out T> {
    class Success<out T : Any>(val data: T) : Result<T>()
    /**
     * The default message comes from localizedMessage and throws if the exception has none.
     */
    class Error(val exception: Exception, val message: String = exception.localizedMessage!!) :
        Result<Nothing>()
}
