/*
 * Provides a generic base fragment that inflates a view binding through a constructor-supplied
 * function, shows a blocking progress HUD, collects Rx disposables and forwards the BaseView error
 * and toast callbacks to the hosting BaseActivity. The HUD and CompositeDisposable are built in
 * onAttach, and the binding and LoginViewModel in onCreateView, so most helpers work only after
 * those steps. Logout starts in callLogout, which triggers the view model and shows the HUD. The
 * observer registered in onCreateView then hides the HUD and either clears the session and opens
 * ActivationActivity or shows a server error toast.
 */
package welratec.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.kaopiz.kprogresshud.KProgressHUD

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import welratec.base.Result
import welratec.btrackparent.R
import welratec.extension.makeToastForServerException
import welratec.global.NetworkHelper
import welratec.global.SessionHelper
import welratec.remote.MyRetrofit
import welratec.remote.VtsService
import welratec.ui.activity.ActivationActivity
import welratec.viewmodel.LoginViewModel

/**
 * inflate is a binding factory such as LayBaseGoogleMapBinding::inflate, so subclasses need no
 * inflation code of their own.
 */
abstract class BaseFragment<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : Fragment(), BaseView {
    private var _binding: VB? = null
    /**
     * Valid only from onCreateView until onDestroy clears _binding; outside that window the !!
     * throws NullPointerException.
     */
    val binding : VB get() = _binding!!
    private var progress: KProgressHUD? = null
    /**
     * Set by callLogout and read when the logout result arrives, so it holds the flag of the most
     * recent call.
     */
    var isActivate = false
    private var sUserLanguageCode:String? = "en"
    private lateinit var mLoginViewModel: LoginViewModel
    private var disposableLogout: Disposable? = null
    private var compositeDisposable: CompositeDisposable? = null
    override fun onAttach(context: Context) {
        // Lets onOptionsItemSelected receive the toolbar home item.
        setHasOptionsMenu(true)
        compositeDisposable = CompositeDisposable()
        // Needs an attached activity, so the HUD is built here rather than in the constructor; it
        // cannot be cancelled by the user, and a dim amount of zero leaves the screen undimmed.
        progress = KProgressHUD(requireActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false).setAnimationSpeed(2).setDimAmount(0f)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflate(inflater, container, false)
        // Scoped to the fragment rather than its view, so the view model survives view recreation;
        // it must be assigned before observeLogoutData reads the lateinit field.
        mLoginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        observeLogoutData()
        return binding.root
    }

    fun setTitle(title: String, subTitle: String? = null) {
        // The cast throws ClassCastException when the host is not a BaseActivity, and the catch
        // only prints it; a null subTitle clears any earlier subtitle.
        try {
            val supportActionBar = (requireActivity() as BaseActivity<*>).supportActionBar
            if (supportActionBar != null) {
                supportActionBar.title = title
                //set SubTitle
                supportActionBar.subtitle = subTitle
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
        // Builds a new service proxy on each call from the shared Retrofit instance.
        return MyRetrofit.getInstance(requireActivity()).create(VtsService::class.java)
    }

    override fun makeToast(message: String) {
        // requireActivity throws IllegalStateException once the fragment is detached, and the
        // catch keeps late callbacks from crashing.
        try {
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun makeServerErrorToast() {
        (requireActivity() as BaseActivity<*>).makeServerErrorToast()
    }

    override fun showLoading() {
        // progress is set in onAttach, so calling this before attach throws; the isShowing checks
        // make repeated show or hide calls harmless.
        if (!progress!!.isShowing)
            progress!!.show()
    }

    override fun hideLoading() {
        if (progress!!.isShowing)
            progress!!.dismiss()
    }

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
        // Throws before onAttach; after onDestroy the container is disposed, so anything added is
        // disposed at once.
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

    fun isInternetAvailable():Boolean{
        return NetworkHelper.isNetworkAvailable(requireActivity())
    }
    fun openSettingDialog(){
        NetworkHelper.openInternetDialog(requireActivity())
    }
    fun serverErrorToast(){
        makeToast(requireActivity().getString(R.string.oops_something_wrong_server))
    }
    fun callLogout(isActivate:Boolean){
        // Stored before the request so the observer reads this call's flag.
        this.isActivate = isActivate
        try {
            mLoginViewModel.doLogout()
            // The HUD stays up until the logout observer hides it; if doLogout throws, it is
            // hidden here instead.
            showLoading()
        } catch (e: Exception) {
            hideLoading()
            e.message
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        disposableLogout?.dispose()
        // Dismisses the HUD so it does not outlive the view it covers.
        hideLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding=null
        if (compositeDisposable != null) {
            compositeDisposable!!.dispose()
        }
    }
    private fun observeLogoutData(){
        // Bound to viewLifecycleOwner, so the observer is removed with the view and added again on
        // each onCreateView.
        mLoginViewModel.mLogoutData.observe(viewLifecycleOwner, Observer {
            hideLoading()
            when(it){
                is Result.Success -> {
                    getHelper().logout()
                    // Example: callLogout(false) resets the Retrofit default URL and stores
                    // activation false, while callLogout(true) keeps the current URL and stores
                    // true.
                    if (!isActivate) MyRetrofit.setDefaultUrl(requireActivity())
                    getHelper().addActivation(isActivate)
                    startActivity(Intent(activity,ActivationActivity::class.java))
                    // Finishing the host means back navigation cannot return to the logged-out
                    // screen.
                    requireActivity().finish()
                }
                is Result.Error -> {
                    it.makeToastForServerException(requireActivity() as BaseActivity<*>)
                }
            }
        })
    }
    fun setToolbarIcon(icon: Int) {
        (requireActivity() as BaseActivity<*>).supportActionBar?.setHomeAsUpIndicator(icon)
    }
    fun hideToolbar(){
        (requireActivity() as BaseActivity<*>).supportActionBar?.hide()
    }
    fun showToolbar(){
        (requireActivity() as BaseActivity<*>).supportActionBar?.show()
    }
    fun displayHomeButton(display: Boolean){
        if ((requireActivity() as BaseActivity<*>).supportActionBar != null) {
            (requireActivity() as BaseActivity<*>).supportActionBar?.setDisplayHomeAsUpEnabled(display)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home ->{
                // Home goes to the activity's back handling, but the method still returns the
                // superclass result.
                requireActivity().onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
