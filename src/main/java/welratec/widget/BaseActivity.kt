/*
 * Gives view-binding screens a shared base: the subclass passes its binding's inflate function,
 * and onCreate inflates it, sets it as the content view, and creates the disposable container and
 * the spinner HUD. The BaseView callbacks for timeouts, network failures and empty responses each
 * become a short toast with a string resource. Most helpers dereference activityContext with !!,
 * so they work only after super.onCreate has run. RxJava work registered through addToDisposable
 * is cleared in onDestroy. bindToolBar must run before displayHomeButton, because it is the only
 * place actionBar gets set.
 */
package welratec.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding

import com.kaopiz.kprogresshud.KProgressHUD

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import welratec.btrackparent.R
import welratec.extra.LocaleHelper
import welratec.global.NetworkHelper
import welratec.global.SessionHelper
import welratec.remote.MyRetrofit
import welratec.remote.VtsService

/**
 * Subclasses pass a reference to their generated binding's one-argument inflate method, which
 * onCreate calls once.
 */
abstract class BaseActivity<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : AppCompatActivity(), BaseView {

    /**
     * Stays null until bindToolBar finds a toolbar, so displayHomeButton does nothing before then.
     */
    private var actionBar: ActionBar? = null
    /**
     * Set to this in onCreate; each !! use of it before then throws NullPointerException.
     */
    private var activityContext: AppCompatActivity? = null
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Built in onCreate; calling showLoading or hideLoading earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progress: KProgressHUD
    private val sUserLanguageCode = "en"
    lateinit var binding: VB
    /** The screens read the session as helper; getHelper() is the same. */
    val helper: SessionHelper @JvmName("helper") get() = getHelper()
    fun getHelper(): SessionHelper {
        // Each read of helper calls getInstance again with this activity.
        return SessionHelper.getInstance(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, because its root is the content view.
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        activityContext = this
        compositeDisposable = CompositeDisposable()

        // With setCancellable(false) the back key cannot dismiss the spinner, and a dim amount of
        // 0 leaves the screen behind it undarkened.
        progress = KProgressHUD(activityContext!!)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0f)
    }

    fun isInternetAvailable(): Boolean {
        return NetworkHelper.isNetworkAvailable(activityContext!!)
    }

    fun openSettingDialog() {
        NetworkHelper.openInternetDialog(this)
    }

    /** The camera screens read the server API as remote; getRemote() is the same. */
    val remote: VtsService @JvmName("remote") get() = getRemote()
    fun getRemote(): VtsService {
        // Each call asks the Retrofit instance to create a new VtsService proxy.
        return MyRetrofit.getInstance(activityContext!!).create(VtsService::class.java)
    }

    override fun makeToast(message: String) {
        // A toast that fails to show is only logged, so callers never see the exception.
        try {
            Toast.makeText(activityContext, message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun makeServerErrorToast() {
        makeToast(getString(R.string.oops_something_wrong))
    }

    override fun showLoading() {
        if (!progress.isShowing) {
            progress.show()
        }
    }

    override fun hideLoading() {
        showProgressDialog(false)
        if (progress.isShowing) {
            progress.dismiss()
        }
    }

    override fun onUnknownError(message: String) {
        makeToast(message)
    }

    override fun onResponseNull() {
        makeToast(getString(R.string.improper_data))
    }

    override fun addToDisposable(disposable: Disposable) {
        // clear() in clearDisposable and onDestroy disposes everything added here but keeps the
        // container usable for later additions.
        compositeDisposable!!.add(disposable)
    }

    fun clearDisposable() {
        compositeDisposable!!.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable!!.clear()
    }

    override fun onTimeout() {
        makeToast(getString(R.string.server_timeout))
    }

    override fun onNetworkError() {
        makeToast(getString(R.string.failed_to_connect))
    }

    override fun onMessageNull() {
        makeToast(getString(R.string.oops_something_wrong))
    }

    /**
     * Unlike showLoading, both branches here catch and log any exception from the HUD.
     */
    fun showProgressDialog(display: Boolean) {
        try {
            if (display) {
                if (!progress.isShowing) {
                    progress.show()
                }
            } else if (progress.isShowing) {
                progress.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openAllPermissions() {
        val i = Intent()
        // The package: URI selects this app's details page in system settings, and the flags keep
        // that page out of the back stack and the recents list.
        i.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        i.addCategory(Intent.CATEGORY_DEFAULT)
        i.data = Uri.parse("package:$packageName")
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(i)
    }

    // Asks the user to grant the denied permissions from the app settings
    fun promptSettings() {
        // activityContext is the private field holding this activity. getBaseContext() below
        // returns the context set in attachBaseContext, so the dialog text comes from that
        // context.
        val dialog = AlertDialog.Builder(activityContext!!)
        dialog.setTitle(getBaseContext().getString(R.string.unable_login))
        dialog.setMessage(getBaseContext().getString(R.string.denied_permission))
        // The button dismisses the dialog before leaving for the settings page.
        dialog.setPositiveButton(getBaseContext().getString(R.string.go_to_settings)) { dialogInterface, which ->
            dialogInterface.dismiss()
            openAllPermissions()
        }
        // The cancel label comes from the com.welratec.report resource class, not this module's R.
        dialog.setNegativeButton(getBaseContext().getString(com.welratec.report.R.string.cancel), null)
        dialog.show()
    }

    fun openNewActivity(activity: Class<*>) {
        // Starts the given activity class with no extras or flags.
        startActivity(Intent(activityContext, activity))
    }

    fun makeLongToast(message: String) {
        Toast.makeText(activityContext, message, Toast.LENGTH_LONG).show()
    }

    override fun finish() {
        super.finish()
    }
    var toolbar: Toolbar? = null
    fun bindToolBar() {
        try {
            // Looks up a view with id toolbar in the inflated layout; if there is none, toolbar
            // stays null and nothing else changes.
            toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
            if (toolbar != null) {
                toolbar!!.setNavigationIcon(R.drawable.ic_arrow_left)
            }
            if (toolbar != null) {
                setSupportActionBar(toolbar)
                // Cached so displayHomeButton can reach the action bar later.
                actionBar = supportActionBar
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun displayHomeButton() {
        if (actionBar != null) actionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    fun setToolbarIcon(icon: Int) {
        // Reads supportActionBar directly, so it works whenever an action bar exists, even if
        // bindToolBar was never called.
        supportActionBar?.setHomeAsUpIndicator(icon)
    }
}
