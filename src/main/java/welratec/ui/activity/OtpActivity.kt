/*
 * Lets the user finish signing in, either with a password or with a one-time code, depending on
 * helper.isSetPassword. The password button and the completed code both call
 * LoginViewModel.doLogin with mobileNo, sOtp and the password field. The resend button calls the
 * shorter doLogin overload with mobileNo and helper.imei. Two LiveData observers react to the
 * results. A login result hides the resend button's active state and restarts a one-minute
 * countdown. A verification result may apply a server-sent language, then opens
 * NavigationActivity. The countdown reference is shared, so any running timer must be cancelled or
 * cleared before the screen goes away.
 */
package welratec.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.mukesh.OnOtpCompletionListener
import java.util.Locale
import java.util.concurrent.TimeUnit
import welratec.base.Result
import welratec.btrackparent.R
import welratec.btrackparent.databinding.ActivityOtpBinding
import welratec.extension.makeToastForServerException
import welratec.extra.LocaleHelper
import welratec.extra.Utility
import welratec.viewmodel.LoginViewModel
import welratec.widget.BaseActivity

/**
 * Also acts as its own OTP completion listener; the listener is only attached in code mode.
 */
class OtpActivity : BaseActivity<ActivityOtpBinding>(ActivityOtpBinding::inflate),
    OnOtpCompletionListener {

    companion object {
        /**
         * This reference lives in the companion object, so every OtpActivity instance shares it;
         * onFinish and onDestroy reset it to null.
         */
        private var countDownTimer: CountDownTimer? = null
        /**
         * Countdown length in milliseconds: 1000 × 60 = 60000, one minute.
         */
        private const val time: Int = 1000 * 60

    }

    private lateinit var mLoginViewModel: LoginViewModel
    private var mobileNo = ""
    private var sOtp = ""
    private var sUserLanguageCode = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mLoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        // The number typed on the login screen, read back from helper and sent with every login
        // call.
        mobileNo = helper.userId
        init()
        observeLoginData()
        // Both observers are registered here, so the first result from either LiveData already
        // finds them in place.
        observeVerifyData()
    }

    private fun init() {
        // Inside this branch isSetPassword is true, so the conditions below resolve to password
        // group and submit shown, code group hidden.
        if (helper.isSetPassword) {
            binding.passwordGroup.visibility = if (helper.isSetPassword) View.VISIBLE else View.GONE
            binding.btnSubmit.visibility = if (helper.isSetPassword) View.VISIBLE else View.GONE
            binding.otpGroup.visibility = if (helper.isSetPassword) View.GONE else View.VISIBLE
            binding.tvSchoolOtpDesc.text =
                getString(R.string.txt_enter_password)

            // An empty password field only shows a toast and sends nothing.
            binding.btnSubmit.setOnClickListener {
                if (binding.edPassword.text!!.isNotEmpty()) {
                    if (isInternetAvailable()) {
                        doLoginFromUserTap()
                    } else {
                        openSettingDialog()
                    }
                } else {
                    makeToast(getString(R.string.please_enter_password))
                }
            }
        } else {
            // Here isSetPassword is false, so the code group shows and the password group and
            // submit button hide.
            binding.passwordGroup.visibility = if (helper.isSetPassword) View.VISIBLE else View.GONE
            binding.otpGroup.visibility = if (helper.isSetPassword) View.GONE else View.VISIBLE
            binding.btnSubmit.visibility = if (helper.isSetPassword) View.VISIBLE else View.GONE
            binding.otpView.requestFocus()
            binding.otpView.setOtpCompletionListener(this)
            binding.tvSchoolOtpDesc.text =
                getString(R.string.txt_enter_otp)
            // In code mode the countdown starts at once, and the resend button is only enabled
            // when it finishes.
            startTimer(time)
        }

        // Going back clears the stored session through logout before reopening the login screen.
        binding.imgBack.setOnClickListener {
            helper.logout()
            openNewActivity(LoginActivity::class.java)
            finish()
        }

        binding.btnSendOtp.setOnClickListener {
            if (isInternetAvailable()) {
                // An empty baseUrl blocks the request and shows the contact-support message
                // instead.
                if (helper.baseUrl != "") {
                    otpResend()
                } else {
                    makeToast(getString(R.string.please_contact_support_team))
                }
            } else {
                openSettingDialog()
            }
        }

    }

    private fun sendOtpToServer() {
        if (isInternetAvailable()) {
            doLoginFromUserTap()
        } else {
            openSettingDialog()
        }
    }

    /**
     * Reduces a server language code and applies it. For example, "he-IL" splits to ["he","IL"],
     * which keeps "he", which becomes "iw", the code Java's Locale has long used for Hebrew. Any
     * code other than "en" that the phone does not support falls back to "en" with a toast.
     * Exceptions are printed and otherwise ignored, leaving the current locale unchanged.
     */
    private fun setUserMobileLanguage() {
        try {
            // Keep only the language part of codes such as "en-US"
            val parts = sUserLanguageCode.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size > 1) {
                sUserLanguageCode = parts[0];
            }
            if (sUserLanguageCode == "he") {
                sUserLanguageCode = "iw"
            }
            if (sUserLanguageCode == "en") {
                LocaleHelper.setLocale(this, sUserLanguageCode)
                helper.appLanguage = sUserLanguageCode
            } else {
                if (!Utility.isLanguageAvailableInMobile(sUserLanguageCode)) {
                    sUserLanguageCode = "en"
                    makeToast(getString(R.string.selected_language_is_not_support_by_your_mobile))
                }

                LocaleHelper.setLocale(this, sUserLanguageCode)
                helper.appLanguage = sUserLanguageCode
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resending repeats the first login request with the device's imei rather than verifying a
     * code.
     */
    private fun otpResend() {
        doLogin()
    }

    private fun doLogin() {
        mLoginViewModel.doLogin(mobileNo, helper.imei)
        showLoading()
    }

    private fun doLoginFromUserTap() {
        if (isInternetAvailable()) {
            if (helper.baseUrl != "") {
                // Sends the code and the password together. In password mode sOtp is normally
                // still empty, because the code listener was never attached.
                mLoginViewModel.doLogin(mobileNo, sOtp, binding.edPassword.text.toString())
                showLoading()
            } else {
                makeToast(getString(R.string.please_contact_support_team))
            }
        } else {
            openSettingDialog()
        }
    }

    private fun startTimer(millisInFuture: Int) {
        // Ticks once per second until millisInFuture has passed.
        countDownTimer = object : CountDownTimer(millisInFuture.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Formats minutes and seconds within the hour. For 45000 ms, minutes are 0 − 0 = 0
                // and seconds are 45 − 0 = 45, giving "00:45". For 60000 ms, minutes are 1 − 0 = 1
                // and seconds are 60 − 60 = 0, giving "01:00".
                binding.tvTimer.text = java.lang.String.format(
                    Locale.getDefault(),
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(
                            millisUntilFinished
                        )
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )
                )
            }

            // On expiry the timer text becomes the "not received" prompt, and resend becomes
            // usable again.
            override fun onFinish() {
                binding.tvTimer.setTextColor(
                    ContextCompat.getColor(
                        this@OtpActivity,
                        R.color.tab_deselect_text_color
                    )
                )
                binding.tvTimer.text = getString(R.string.not_get_otp)

                binding.btnSendOtp.setTextColor(
                    ContextCompat.getColor(
                        this@OtpActivity,
                        R.color.colorThemeSubText
                    )
                )

                binding.btnSendOtp.isEnabled = true


                countDownTimer = null
            }
        }
        countDownTimer!!.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared timer holds this screen's views: it stops with the screen.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun observeLoginData() {
        // A successful (re)send greys out and disables resend, then restarts the full one-minute
        // countdown. The button therefore comes back only after another minute.
        mLoginViewModel.mLoginData.observe(this) {
            hideLoading()
            if (it is Result.Success) {
                binding.btnSendOtp.isEnabled = false
                binding.btnSendOtp.setTextColor(
                    ContextCompat.getColor(
                        this@OtpActivity,
                        R.color.colorThemeSubText
                    )
                )
                binding.tvTimer.setTextColor(
                    ContextCompat.getColor(this@OtpActivity, R.color.colorThemeSubText)
                )
                startTimer(time)
            } else if (it is Result.Error) {
                hideLoading()
                it.makeToastForServerException(this@OtpActivity)
            }
        }
    }

    private fun observeVerifyData() {
        mLoginViewModel.mVerificationData.observe(this) {
            hideLoading()
            if (it is Result.Success) {
                // LNGCODE is optional. When present, the language is applied before
                // NavigationActivity opens, so the next screen is created under the new locale.
                if (it.data.has("LNGCODE")) {
                    sUserLanguageCode = it.data.get("LNGCODE").asString
                    setUserMobileLanguage()
                }
                openNewActivity(NavigationActivity::class.java)
                finish()
            } else if (it is Result.Error) {
                hideLoading()
                it.makeToastForServerException(this@OtpActivity)
            }
        }
    }

    /**
     * A null code is treated as empty. Codes that are blank after trimming only prompt the user
     * and send nothing.
     */
    override fun onOtpCompleted(otp: String?) {
        sOtp = otp ?: ""
        if (sOtp.trim().equals("", ignoreCase = true)) {
            makeToast(getString(R.string.enter_verification_code))
        } else {
            if (isInternetAvailable()) {
                sendOtpToServer()
            } else {
                openSettingDialog()
            }
        }
    }

}
