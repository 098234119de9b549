/*
 * Chooses, each time the screen resumes, which screen follows the splash, from the login,
 * registration and activation state kept by getHelper() and from BuildConfig.ACTIVATION_KEY. A
 * logged-in user is logged in again through LoginViewModel.doLogin. The mVerificationData observer
 * then applies the returned language code and opens NavigationActivity, or on error logs out and
 * opens LoginActivity. A build with its own activation key calls performActivation, and the
 * mActivationData observer opens LoginActivity. Other states open the OTP, login or activation
 * screen after two seconds on the shared handler. An in-app update check, with its own retry
 * dialog, leads back into init.
 */
package welratec.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.android.play.core.tasks.OnSuccessListener
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import org.json.JSONException
import org.json.JSONObject
import welratec.base.Result
import welratec.btrackparent.BuildConfig
import welratec.btrackparent.R
import welratec.btrackparent.databinding.ActivitySplashBinding
import welratec.extension.makeToastForServerException
import welratec.extra.LocaleHelper
import welratec.extra.Utility
import welratec.remote.MyRetrofit
import welratec.viewmodel.LoginViewModel
import welratec.widget.BaseActivity
import java.io.IOException
import java.net.SocketTimeoutException

class SplashActivity :
    BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {
    private lateinit var mLoginViewModel: LoginViewModel
    /**
     * Created anew on every checkForUpdate call that finds a connection.
     */
    private var updateManager: AppUpdateManager? = null
    /**
     * Starts as "en" and is overwritten by the verification response's LNGCODE before
     * setUserMobileLanguage reads it.
     */
    private var sUserLanguageCode: String = "en"
    /**
     * Shared by delayTask and onPause. The retry dialog in showRetryDialog posts on a separate
     * Handler, so onPause does not cancel that delay.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        // Matched in onActivityResult to tell the update flow's result apart from any other.
        private const val REQUEST_CODE_UPDATE_APP = 1001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        mLoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // Once here and not in init, which runs on every resume: each further registration would
        // handle the same result again and open the next screen once more.
        observeActivationData()
        observeVerifyData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the settings screen checks the stored state
        // again.
        init()
    }

    override fun onPause() {
        super.onPause()
        // init posts the next screen again on resume, so the one still pending is dropped here;
        // else both would open it.
        handler.removeCallbacksAndMessages(null)
    }

    private fun checkForUpdate() {
        if (isInternetAvailable()) {
            updateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = updateManager!!.appUpdateInfo
            // A reported or already running update starts the immediate flow only if that type is
            // allowed. init runs only in the else branch and when the task fails.
            appUpdateInfoTask.addOnSuccessListener(OnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE ||
                    appUpdateInfo.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            // The outcome comes back through onActivityResult under
                            // REQUEST_CODE_UPDATE_APP.
                            updateManager!!.startUpdateFlowForResult(
                                appUpdateInfo,
                                AppUpdateType.IMMEDIATE,
                                this,
                                REQUEST_CODE_UPDATE_APP
                            )

                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    init()
                }
            })
            appUpdateInfoTask.addOnFailureListener {
                init()
            }
        } else {
            showRetryDialog()
        }
    }

    private fun init() {
        // The order decides ties. For example, a user for whom both checkRegister and isActivated
        // are true goes to OtpActivity, because registration is tested first.
        if (getHelper().checkLogin()) {
            if (isInternetAvailable()) {
                // With an empty base URL no request is sent and no screen is opened; only the
                // toast is shown.
                if (getHelper().baseUrl != "") {
                    showLoading()
                    reLoginRequest()
                } else {
                    makeToast(getString(R.string.please_contact_support_team))
                }
            } else {
                openRetryDialog(Throwable(getString(R.string.internet_connection_not_available)))
            }
        } else if (getHelper().checkRegister()) {
            delayTask(OtpActivity::class.java)
        } else if (getHelper().isActivated) {
            delayTask(LoginActivity::class.java)
        } else if (BuildConfig.ACTIVATION_KEY == "--") {
            MyRetrofit.setDefaultUrl(this)
            delayTask(ActivationActivity::class.java)
        } else {
            // With no connection the user gets the settings dialog instead of a retry.
            if (isInternetAvailable()) {
                showLoading()
                getToConnectStatus()
            } else {
                openSettingDialog()
            }
        }
    }

    private fun getToConnectStatus() {
        // The result arrives in the mActivationData observer registered in onCreate.
        mLoginViewModel.performActivation(BuildConfig.ACTIVATION_KEY)
        showProgressDialog(true)
    }

    private fun showRetryDialog() {
        val builder = AlertDialog.Builder(this, R.style.RetryDialog)
        builder.setTitle(getString(R.string.network_connection))
        builder.setMessage(getString(R.string.internet_connection_not_available))
        builder.setCancelable(false)
        builder.setPositiveButton(
            getString(R.string.settings)
        ) { dialog, _ ->
            val intent = Intent(Settings.ACTION_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.retry)) { dialog, _ ->
            showProgressDialog(true)
            // Waits two seconds with the progress dialog shown, then calls checkForUpdate again,
            // which tests the connection once more.
            Handler(Looper.getMainLooper()).postDelayed({
                showProgressDialog(false)
                checkForUpdate()
            }, 2000L)
            dialog.dismiss()
        }
        val retryDialog = builder.create()
        retryDialog.show()
    }

    private fun reLoginRequest() {
        try {
            // The stored user id is sent with two nulls. The response is delivered to the
            // mVerificationData observer, not returned here.
            mLoginViewModel.doLogin(getHelper().userId, null, null)
            showLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the message from the exception type. If the HTTP error body is not JSON with a
     * "message" field, the message stays empty.
     */
    private fun openRetryDialog(e: Throwable) {
        hideLoading()
        var errorMessage = ""
        e.let {
            if (it is HttpException) {
                val error = it.response().errorBody()
                try {
                    val jsonObj = JSONObject(error!!.string())
                    errorMessage = jsonObj.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } else if (it is SocketTimeoutException) {
                errorMessage = "Server timeout!"
            } else if (it is IOException) {
                errorMessage = "Failed to connect server!"
            } else {
                // Callers in this class always pass a Throwable built with a message string.
                errorMessage = e.message!!
            }
        }
        val builder = AlertDialog.Builder(this, R.style.MyDialogStyle)
        builder.setTitle(getString(com.welratec.report.R.string.app_name))
        builder.setMessage(errorMessage)
        // Retry calls reLoginRequest directly, not init, so the connection is not checked again.
        builder.setPositiveButton("Retry") { _, _ ->
            showLoading()
            reLoginRequest()
        }
        builder.setNegativeButton("Cancel") { _, _ ->
            finish()
        }
        val dialog = builder.create()
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }

    private fun setUserMobileLanguage() {
        try {
            // Keeps only the part before the first dash. For example, "he-IL" splits into ["he",
            // "IL"] and becomes "he", which the next step maps to "iw". A code without a dash
            // stays unchanged.
            val list: Array<String> =
                sUserLanguageCode.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (list.size > 1) {
                sUserLanguageCode = list[0]
            }
            // Android uses the legacy code "iw" for Hebrew
            if (sUserLanguageCode == "he") {
                sUserLanguageCode = "iw"
            }
            // English is applied without checking whether the device supports it.
            if (sUserLanguageCode == "en") {
                LocaleHelper.setLocale(this, sUserLanguageCode)
                getHelper().appLanguage = sUserLanguageCode
            } else {
                // An unsupported code falls back to "en" with a toast, and the fallback is stored
                // as appLanguage.
                if (!Utility.isLanguageAvailableInMobile(sUserLanguageCode)) {
                    sUserLanguageCode = "en"
                    makeToast(getString(R.string.selected_language_is_not_support_by_your_mobile))
                }
                LocaleHelper.setLocale(this, sUserLanguageCode)
                getHelper().appLanguage = sUserLanguageCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_UPDATE_APP) {
            // Only RESULT_FIRST_USER shows a toast, but any result for this request code closes
            // the splash.
            if (resultCode == Activity.RESULT_FIRST_USER) {
                makeToast(getString(R.string.oops_something_wrong_server))
            }
            finish()
        }
    }

    private fun observeActivationData() {
        mLoginViewModel.mActivationData.observe(this) {
            // The progress dialog is hidden for every result. On error the default URL is reset
            // and the splash stays open, so the user can resume and try again.
            showProgressDialog(false)
            if (it is Result.Success) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            } else if (it is Result.Error) {
                showProgressDialog(false)
                MyRetrofit.setDefaultUrl(this)
                makeToast(getString(R.string.invalid_server_name))
            }
        }
    }

    private fun observeVerifyData() {
        mLoginViewModel.mVerificationData.observe(this) {
            hideLoading()
            if (it is Result.Success) {
                // The language is stored before NavigationActivity opens, so the stored language
                // is set by the time the next screen starts.
                if (it.data.has("LNGCODE")) {
                    sUserLanguageCode = it.data.get("LNGCODE").asString.toString()
                    setUserMobileLanguage()
                }
                openNewActivity(NavigationActivity::class.java)
                finish()
            } else if (it is Result.Error) {
                it.makeToastForServerException(this)
                // On error the stored login is cleared and the splash is not finished here.
                getHelper().logout()
                openNewActivity(LoginActivity::class.java)
            }
        }
    }

    private fun delayTask(activity: Class<*>) {
        // A two-second delay before opening the chosen screen and finishing the splash. onPause
        // removes it if the user leaves first.
        handler.postDelayed({
            openNewActivity(activity)
            finish()
        }, 2000L)
    }
}
