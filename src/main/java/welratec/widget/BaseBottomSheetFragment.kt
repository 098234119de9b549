/*
 * Gives view-binding bottom sheets a shared base: onAttach creates the disposable container and a
 * spinner HUD, onCreateView inflates the binding, and onDestroy drops it. Most error callbacks
 * cast the host activity to BaseActivity and forward to it, so the messages match the activity's
 * toasts. A host that is not a BaseActivity fails with ClassCastException in those callbacks. The
 * spinner is hidden in onDestroyView, and disposables are disposed in onDestroy.
 */
package welratec.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.kaopiz.kprogresshud.KProgressHUD

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import welratec.btrackparent.R
import welratec.global.NetworkHelper
import welratec.global.SessionHelper
import welratec.remote.MyRetrofit
import welratec.remote.VtsService

/**
 * Subclasses pass their generated binding's three-argument inflate method, which gets the
 * inflater, the container and false.
 */
abstract class BaseBottomSheetFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment(), BaseView {

    private var _binding: VB? = null
    private val sUserLanguageCode = "en"
    private var disposableLogout: Disposable? = null

    var isActivate: Boolean = false

    /**
     * A non-null view of _binding; reading it before onCreateView or after onDestroy throws
     * NullPointerException.
     */
    val binding: VB get() = _binding!!

    private var compositeDisposable: CompositeDisposable? = null
    private lateinit var progress: KProgressHUD

    override fun onAttach(context: Context) {
        setHasOptionsMenu(true)
        compositeDisposable = CompositeDisposable()
        // The HUD is configured like the activity's: not cancellable, with no dimming.
        progress = KProgressHUD(requireActivity())
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0f)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    fun setTitle(title: String) {
        try {
            // Sets the host's action bar title and clears its subtitle; a failed cast or any other
            // exception is only logged.
            val supportActionBar: ActionBar? = (requireActivity() as BaseActivity<*>).supportActionBar
            if (supportActionBar != null) {
                supportActionBar.title = title
                supportActionBar.subtitle = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The screens read the session as helper; getHelper() is the same. */
    val helper: SessionHelper @JvmName("helper") get() = getHelper()
    fun getHelper(): SessionHelper {
        return SessionHelper.getInstance(requireContext())
    }

    fun getRemote(): VtsService {
        return MyRetrofit.getInstance(requireActivity()).create(VtsService::class.java)
    }

    override fun makeToast(message: String) {
        try {
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Forwarding lets the host activity choose the message text and show the toast.
     */
    override fun makeServerErrorToast() {
        (requireActivity() as BaseActivity<*>).makeServerErrorToast()
    }

    override fun showLoading() {
        if (!progress.isShowing) {
            progress.show()
        }
    }

    override fun hideLoading() {
        if (progress.isShowing) {
            progress.dismiss()
        }
    }

    /**
     * The cast is not guarded here, unlike in setTitle.
     */
    override fun onUnknownError(message: String) {
        (requireActivity() as BaseActivity<*>).onUnknownError(message)
    }

    override fun onMessageNull() {
        (requireActivity() as BaseActivity<*>).onMessageNull()
    }

    override fun onResponseNull() {
        (requireActivity() as BaseActivity<*>).onResponseNull()
    }

    override fun addToDisposable(disposable: Disposable) {
        compositeDisposable!!.add(disposable)
    }

    override fun onTimeout() {
        (requireActivity() as BaseActivity<*>).onTimeout()
    }

    override fun onNetworkError() {
        (requireActivity() as BaseActivity<*>).onNetworkError()
    }

    private fun makeLongToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    fun isInternetAvailable(): Boolean {
        return NetworkHelper.isNetworkAvailable(requireActivity())
    }

    fun openSettingDialog() {
        NetworkHelper.openInternetDialog(requireActivity())
    }

    fun serverErrorToast() {
        // Uses oops_something_wrong_server, a different string from the oops_something_wrong shown
        // by makeServerErrorToast.
        makeToast(requireActivity().getString(R.string.oops_something_wrong_server))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (disposableLogout != null) disposableLogout!!.dispose()
        // Hides the spinner when the sheet's view is torn down, so it does not outlive the sheet.
        hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding stays readable until onDestroy, not only until onDestroyView.
        _binding = null
        if (compositeDisposable != null) {
            // dispose() rather than clear(): a disposed container disposes anything added to it
            // afterwards right away.
            compositeDisposable!!.dispose()
        }
    }
}
