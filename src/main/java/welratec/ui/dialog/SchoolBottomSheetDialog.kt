/*
 * Asks the user to confirm switching to another school server. If a login exists, Yes logs out
 * through LoginViewModel and the observer finishes the switch. Otherwise Yes resets the base URL
 * and the activation flag at once. Both paths end in ActivationActivity. observeLogoutData is
 * registered in onViewCreated, before Yes can be tapped, so the logout result always has a
 * listener.
 */
package welratec.ui.dialog

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import welratec.base.Result
import welratec.btrackparent.R
import welratec.btrackparent.databinding.BottomSheetSchoolChangeBinding
import welratec.extension.makeToastForServerException
import welratec.remote.MyRetrofit
import welratec.ui.activity.ActivationActivity
import welratec.viewmodel.LoginViewModel
import welratec.widget.BaseActivity
import welratec.widget.BaseBottomSheetFragment

class SchoolBottomSheetDialog :
    BaseBottomSheetFragment<BottomSheetSchoolChangeBinding>(BottomSheetSchoolChangeBinding::inflate) {

    private lateinit var mLoginViewModel: LoginViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the logout request and its LiveData last as long as the
        // sheet.
        mLoginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]

        observeLogoutData()
        val spannableString = SpannableString(helper.serverName)
        spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The bold name takes the place of %s in the message; String.format would drop its span.
        val message = getString(R.string.are_you_sure_change_school)
        // For example, for a message "Change from %s?", at is 12, and characters 12 to 14 are
        // replaced by the bold server name.
        val at = message.indexOf("%s")
        binding.tvMessage.text = SpannableStringBuilder(message).replace(at, at + 2, spannableString)
        binding.btnNo.setOnClickListener {
            dismiss()
        }
        binding.btnYes.setOnClickListener {

            // When logged in, the server logout must finish before local state changes. When not
            // logged in, the switch happens here and the current activity is finished.
            if (helper.checkLogin()) {
                mLoginViewModel.doLogout()
                showLoading()
            } else {
                MyRetrofit.setDefaultUrl(requireContext())
                helper.addActivation(false)
                requireActivity().startActivity(Intent(requireContext(), ActivationActivity::class.java))
                requireActivity().finish()
            }
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        (dialog as BottomSheetDialog).behavior.isDraggable = false
        (dialog as BottomSheetDialog).setCancelable(false)
    }

    private fun observeLogoutData() {
        // Bound to viewLifecycleOwner, so results stop arriving once the sheet's view is
        // destroyed.
        mLoginViewModel.mLogoutData.observe(viewLifecycleOwner) {
            // Runs for every emission, clearing the loading indicator shown by the Yes button
            // whatever the result.
            hideLoading()
            when (it) {
                is Result.Success -> {
                    helper.logout()
                    MyRetrofit.setDefaultUrl(requireActivity())
                    helper.addActivation(false)
                    dismiss()
                    startActivity(Intent(activity, ActivationActivity::class.java))
                    // finishAffinity also finishes the activities below this one in the task that
                    // share its affinity, so back does not return to screens of the old school.
                    requireActivity().finishAffinity()
                }

                is Result.Error -> {
                    // The cast requires the host activity to be a BaseActivity.
                    it.makeToastForServerException(requireActivity() as BaseActivity<*>)
                }
                else -> {}
            }
        }
    }

}
