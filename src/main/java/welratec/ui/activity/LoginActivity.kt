/*
 * Checks the typed number and the connection, then passes the number and a device identifier to
 * LoginViewModel. The observer of its LiveData hides the loader and either moves on to OtpActivity
 * or shows the server's error as a toast.
 */
package welratec.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import welratec.base.Result
import welratec.btrackparent.R
import welratec.btrackparent.databinding.ActivityLoginBinding
import welratec.extension.hideKeyboard
import welratec.extension.makeToastForServerException
import welratec.extra.Utility
import welratec.viewmodel.LoginViewModel
import welratec.widget.BaseActivity

/**
 * Registration with the parent's mobile number. The server answers with an OTP (or asks for the
 * password), which OtpActivity then verifies.
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate) {

    private lateinit var mLoginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLoginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        // The listener and the observer are each set up once here, tied to this activity's
        // lifecycle.
        binding.btnLogin.setOnClickListener { validation() }
        observeLoginData()
    }

    private fun validation() {
        val mobileNo = binding.edtMobileNumber.text.toString().trim()
        // Only an empty number after trimming is rejected here; length and format are not checked
        // before the request.
        if (mobileNo == "") {
            makeToast(getString(R.string.please_enter_mobile_number))
        } else if (isInternetAvailable()) {
            hideKeyboard(binding.edtMobileNumber)
            // The loader shown here is hidden by the observer, whether the answer is a success or
            // an error.
            showLoading()
            mLoginViewModel.doLogin(mobileNo, Utility.getUUIDOrIMEINo(this))
        } else {
            openSettingDialog()
        }
    }

    private fun observeLoginData() {
        mLoginViewModel.mLoginData.observe(this) {
            hideLoading()
            if (it is Result.Success) {
                openNewActivity(OtpActivity::class.java)
                // Finishing removes this screen, so Back from OtpActivity does not return to the
                // number entry.
                finish()
            } else if (it is Result.Error) {
                it.makeToastForServerException(this)
            }
        }
    }
}
