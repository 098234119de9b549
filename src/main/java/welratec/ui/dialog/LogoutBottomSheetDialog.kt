/*
 * Asks the user to confirm logging out, sends the logout request through LoginViewModel, and
 * reacts to the result it publishes. The observer is attached before the Yes button can fire, so
 * no result is missed. A success clears the session through the helper and restarts at the
 * activation screen; an error is shown as a toast.
 */
package welratec.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import welratec.base.Result
import welratec.btrackparent.databinding.BottomSheetLogoutBinding
import welratec.extension.makeToastForServerException
import welratec.ui.activity.ActivationActivity
import welratec.viewmodel.LoginViewModel
import welratec.widget.BaseActivity
import welratec.widget.BaseBottomSheetFragment

class LogoutBottomSheetDialog :
    BaseBottomSheetFragment<BottomSheetLogoutBinding>(BottomSheetLogoutBinding::inflate) {
    private lateinit var mLoginViewModel: LoginViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model lives only as long as the dialog.
        mLoginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        observeLogoutData()
        binding.btnNo.setOnClickListener {
            dismiss()
        }
        binding.btnYes.setOnClickListener {
            mLoginViewModel.doLogout()
            // The loading indicator stays up until the observer receives a result, and the
            // observer hides it in every case.
            showLoading()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        (dialog as BottomSheetDialog).behavior.isDraggable = false
        (dialog as BottomSheetDialog).setCancelable(false)
    }

    private fun observeLogoutData() {
        mLoginViewModel.mLogoutData.observe(viewLifecycleOwner) {
            hideLoading()
            when (it) {
                is Result.Success -> {
                    // The helper's logout runs before navigating away. The host activity is then
                    // finished so that Back does not return to it.
                    helper.logout()
                    dismiss()
                    startActivity(Intent(activity, ActivationActivity::class.java))
                    requireActivity().finish()
                }
                is Result.Error -> it.makeToastForServerException(requireActivity() as BaseActivity<*>)
            }
        }
    }
}
