/*
 * Collects a server name, asks LoginViewModel to activate it, and moves on to LoginActivity once
 * activation succeeds. onCreate creates the view model, runs init, wires the Next button to
 * validation and then starts observing mActivationData. validation reads and trims the field,
 * callActivationUrlTask checks the network, and getToConnectStatus shows a progress dialog and
 * calls performActivation. The observer closes the dialog and either opens login or resets the
 * default URL and shows an error toast. For the two parent flavours, init fills in a fixed key and
 * calls validation itself, without waiting for the user.
 */
package welratec.ui.activity

import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import welratec.base.Result
import welratec.btrackparent.BuildConfig
import welratec.btrackparent.R
import welratec.btrackparent.databinding.ActivityActivationBinding
import welratec.extension.hideKeyboard
import welratec.extra.LocaleHelper
import welratec.extra.Utility
import welratec.remote.MyRetrofit
import welratec.viewmodel.LoginViewModel
import welratec.widget.BaseActivity

class ActivationActivity : BaseActivity<ActivityActivationBinding>(ActivityActivationBinding::inflate) {

    /**
     * Holds the trimmed key from edtServerName; it stays null until validation or init assigns it.
     */
    private var sActivationKey: String? = null
    /**
     * Assigned at the start of onCreate, before init, because init can reach performActivation
     * through validation.
     */
    private lateinit var mLoginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        init()
        binding.btnNext.setOnClickListener { validation() }
        observeActivationData()

    }


    private fun init() {
        // Parent app flavours use a fixed server key, so the manual entry is hidden
        if (Utility.isParentApp(BuildConfig.APPLICATION_ID) || Utility.isSecureBusParentApp(BuildConfig.APPLICATION_ID)) {
            binding.activationGroup.visibility = View.GONE
        }
        if (isInternetAvailable()) {
            // An install that is already activated skips activation and goes straight to login.
            if (getHelper().isActivated) {
                finish()
                openNewActivity(LoginActivity::class.java)
            } else {
                // Resets the base URL before an activation attempt, as the error branch does, so
                // each try starts from the default.
                MyRetrofit.setDefaultUrl(this)
                if (Utility.isParentApp(BuildConfig.APPLICATION_ID)) {
                    sActivationKey = "premium"
                    binding.edtServerName.setText(sActivationKey)
                    // validation reads the key back from the text field, so setText has to run
                    // before this call.
                    validation()
                }
                if (Utility.isSecureBusParentApp(BuildConfig.APPLICATION_ID)) {
                    sActivationKey = "trakzee"
                    binding.edtServerName.setText(sActivationKey)
                    validation()
                }
            }
        }
        // This check runs whether or not a network is available, so an activated install still
        // leaves this screen offline; online, the branch above has already opened login.
        if (getHelper().isActivated && !isFinishing) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        try {
            val language: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Resources.getSystem().configuration.locales[0].language
            } else Resources.getSystem().configuration.locale.language
            LocaleHelper.setLocale(this, language)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun validation() {
        sActivationKey = binding.edtServerName.text.toString().trim()
        // After trim, an empty string means the field was blank or held only whitespace.
        if (sActivationKey == "") makeToast(getString(R.string.enter_server_name))
        else callActivationUrlTask()
    }

    private fun callActivationUrlTask() {
        hideKeyboard(binding.edtServerName)
        if (isInternetAvailable()) {
            showLoading()
            // Not null here, because validation assigns the trimmed text just before this call.
            getToConnectStatus(sActivationKey!!)
        } else openSettingDialog()
    }

    private fun getToConnectStatus(sActivationKey: String) {
        showProgressDialog(true)
        mLoginViewModel.performActivation(sActivationKey)
    }

    private fun observeActivationData() {
        mLoginViewModel.mActivationData.observe(this) {
            showProgressDialog(false)
            // Only Success and Error are handled; any other result just closes the progress
            // dialog.
            when (it) {
                is Result.Success -> {
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
                is Result.Error -> {
                    showProgressDialog(false)
                    MyRetrofit.setDefaultUrl(this)
                    makeToast(getString(R.string.invalid_server_name))
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Closes the whole task, so Back from this screen leaves the app instead of returning to
        // an earlier activity.
        finishAffinity()
    }

}
