package welratec.widget

import io.reactivex.disposables.Disposable

/**
 * What the base activity, fragment and bottom sheet offer their screens: messages, the loading
 * indicator, and the disposables of running calls.
 */
interface BaseView {
    fun makeToast(message: String)
    fun makeServerErrorToast()
    fun showLoading()
    fun hideLoading()
    fun onUnknownError(message: String)
    fun onResponseNull()
    fun onMessageNull()
    fun addToDisposable(disposable: Disposable)
    fun onTimeout()
    fun onNetworkError()
}
