/*
 * Shows the parent's profile (name, relation, phone, email, photo and app version) and a list of
 * their children loaded through MainViewModel. onViewCreated starts the children request and
 * observes its LiveData, which fills the adapter and, when the companion studentId is set, opens
 * that child's detail once. A new photo comes from ImagePicker through profileLauncher, which
 * shows it at once and uploads it; the upload observer then saves the returned URL in helper.
 * Notification switches in a dialog write their states to helper through onCheckedChanged.
 */
package welratec.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.google.gson.JsonObject
import java.io.File
import welratec.adapter.ChildrenProfileAdapter
import welratec.base.Result
import welratec.btrackparent.BuildConfig
import welratec.btrackparent.R
import welratec.btrackparent.databinding.DialogNotificationSettingBinding
import welratec.btrackparent.databinding.FragmentProfileBinding
import welratec.extension.makeToastForServerException
import welratec.model.ChildItem
import welratec.viewmodel.MainViewModel
import welratec.widget.BaseActivity
import welratec.widget.BaseFragment

/**
 * Acts as the switch listener for the notification dialog and as the click listener for child
 * rows, so both callbacks below run on this instance.
 */
class ProfileFragment : BaseFragment<FragmentProfileBinding>(FragmentProfileBinding::inflate), CompoundButton.OnCheckedChangeListener,
    ChildrenProfileAdapter.OnChildrenClickListener {

    private lateinit var mMainViewModel: MainViewModel
    private var alChildren = ArrayList<ChildItem>()
    private lateinit var adapterChildren: ChildrenProfileAdapter
    private lateinit var dialogNotification: AppCompatDialog
    private lateinit var notificationView: DialogNotificationSettingBinding

    companion object {
        /**
         * A pending student to open when child data next arrives; both observeChildData and
         * onChildrenClick set it back to null, so it takes effect at most once.
         */
        var studentId: String? = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appVersion = "${requireActivity().getString(R.string.version)} ${BuildConfig.VERSION_NAME}"

        // Scoped to this fragment, not the activity, so the LiveData below belongs to this
        // fragment's view model.
        mMainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)

        //set recylerview for Student list
        adapterChildren = ChildrenProfileAdapter(requireActivity(), this)
        // Only the layout manager is set here; the adapter is attached at 210, once a non-empty
        // list arrives.
        binding.rvChildrenProfile.layoutManager = LinearLayoutManager(context)

        binding.tvVersionInfo.text = appVersion

        binding.btnLogout.setOnClickListener {
            findNavController().navigate(ProfileFragmentDirections.actionProfileToLogoutBottomSheetDialog())
        }

        binding.cvSetting.setOnClickListener {
            findNavController().navigate(ProfileFragmentDirections.actionProfileToSettingBottomSheetDialog())
        }

        //prepare notification setting dialog
        setUpNotificationDialog()

        binding.panelImage.clipChildren = true
        binding.tvEdit.setOnClickListener {
            // The chosen image is cropped to an oval and capped at 512 by 512 before its intent
            // reaches profileLauncher.
            ImagePicker.with(requireActivity()).crop().cropOval().maxResultSize(512, 512, true)
                .provider(ImageProvider.BOTH)
                .createIntentFromDialog {
                    profileLauncher.launch(it)
                }
        }

        getChildren()
        observeChildData()
        setTitle(getString(R.string.profile))
        setParentInfo()
        observeProfileUploadData()

        //load parent image
        binding.ivPhoto.load(helper.parentImage) {
            placeholder(R.drawable.ic_defualt_student)
            error(R.drawable.ic_defualt_student)
        }

    }

    private fun observeProfileUploadData() {
        // After handling, the value is set back to null; the null check skips that reset, and a
        // later observer never sees the old result, so the URL is saved and the error toast shown
        // only once per upload.
        mMainViewModel.mProfileUpload.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when (it) {
                    is Result.Success -> {
                        //save URL in helper
                        val photo: String = (it.data as JsonObject).get("photo").asString
                        helper.parentImage = photo
                    }
                    is Result.Error -> makeToast("Error in photo upload")
                }
                mMainViewModel.mProfileUpload.value = null
            }
        })
    }

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the fragment reaches the started state.
     */
    val profileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            // A cancelled pick returns another code and changes nothing; the old photo stays.
            if (resultCode == Activity.RESULT_OK) {
                val fileUri = result.data?.data!!
                binding.ivPhoto.load(fileUri)
                // The picked image is shown locally before the upload finishes; helper.parentImage
                // changes only when the server answers with success.
                uploadProfilePhotoOnServer(File(fileUri.path!!))
            }
        }

    private fun uploadProfilePhotoOnServer(file: File) {
        mMainViewModel.uploadProfilePicture(file, helper.parentId, 0)
    }

    private fun setParentInfo() {
        binding.tvParentName.text = helper.parentName
        binding.tvRelation.text = helper.getRelation()
        binding.tvContactNumber.text = helper.getMobileNumber()
        binding.tvEmail.text = helper.getEmail()
    }

    private fun getChildren() {
        // The loader shows only when a request is made; offline, the setting dialog opens instead
        // and nothing is observed as loading.
        if (isInternetAvailable()) {
            mMainViewModel.getChildrenData()
            showLoading()
        } else {
            openSettingDialog()
        }
    }

    private fun setUpNotificationDialog() {
        dialogNotification = AppCompatDialog(requireActivity(), R.style.MyDialogStyle)
        notificationView =
            DialogNotificationSettingBinding.inflate(LayoutInflater.from(requireActivity()))
        dialogNotification.let {

            // Not cancelable, so back presses and outside taps leave it open; only the Close
            // button dismisses it.
            it.setCancelable(false)
            it.setContentView(notificationView.root)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            notificationView.btnClose.setOnClickListener {
                dialogNotification.dismiss()
            }

        }
    }

    /**
     * The master switch drives both child switches: on enables and checks them, off disables and
     * unchecks them. Where this fragment listens to those switches too, setting isChecked runs
     * this method again for sw_sound and sw_vibrate, so helper.isSound and helper.isVibrate
     * follow.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (compoundButton.id) {
            R.id.sw_notification -> {
                //app level setting
                if (isChecked) {
                    notificationView.swSound.isEnabled = true
                    notificationView.swVibrate.isEnabled = true
                    notificationView.swSound.isChecked = true
                    notificationView.swVibrate.isChecked = true

                    helper.notificationSwitchState(true)
                } else {
                    notificationView.swSound.isEnabled = false
                    notificationView.swVibrate.isEnabled = false
                    notificationView.swSound.isChecked = false
                    notificationView.swVibrate.isChecked = false

                    helper.notificationSwitchState(false)
                }
            }
            R.id.sw_sound -> {
                helper.isSound = isChecked
            }
            R.id.sw_vibrate -> {
                helper.isVibrate = isChecked
            }
        }
    }

    override fun onChildrenClick(childItem: ChildItem) {
        findNavController().navigate(
            ProfileFragmentDirections.actionProfileToChildrenDetailFragment(
                childItem
            )
        )
        // Cleared after navigating so a later data delivery to this observer does not open the
        // same child again.
        studentId = null
    }

    private fun observeChildData() {
        mMainViewModel.mChildData.observe(viewLifecycleOwner, Observer {
            // Hides the loader on every result, success or error.
            hideLoading()
            when (it) {
                is Result.Success -> {
                    alChildren = it.data
                    // An empty list only shows the no-data text; the adapter is not attached or
                    // filled.
                    if (alChildren.size == 0) {
                        binding.tvNoData.isVisible = true
                    } else {
                        binding.tvNoData.isVisible = false
                        adapterChildren.addItem(alChildren)
                        binding.rvChildrenProfile.adapter = adapterChildren
                    }

                    if (studentId != null) {
                        // last matching child, or the first item when none matches
                        var studentPosition = 0
                        for (i in 0 until alChildren.size) {
                            if (alChildren[i].studentId.equals(studentId, ignoreCase = true)) {
                                studentPosition = i
                            }
                        }
                        // Posting defers the scroll and click until after this observer returns,
                        // so the adapter just attached above has a chance to lay out and bind the
                        // target row before it is looked up. A row not bound (off screen) opens the
                        // child's detail as its tap would; an empty list opens nothing.
                        Handler(Looper.getMainLooper()).post {
                            // Cleared before the click, so the pending id is already gone when
                            // detail navigation starts.
                            studentId = null
                            // Scrolls to the target row first; the tap or direct call below still
                            // opens the detail even when that row is not on screen yet.
                            binding.rvChildrenProfile.smoothScrollToPosition(studentPosition)
                            (binding.rvChildrenProfile.findViewHolderForAdapterPosition(
                                studentPosition
                            ) as ChildrenProfileAdapter.ViewHolder?)?.itemView?.performClick()
                                ?: alChildren.getOrNull(studentPosition)?.let { onChildrenClick(it) }
                        }
                    }
                }
                is Result.Error -> {
                    // On error the no-data text is shown and the server error is reported; the
                    // cast requires the host activity to be a BaseActivity.
                    binding.tvNoData.isVisible = true
                    makeToastForServerException(it, requireActivity() as BaseActivity<*>)
                }
            }
        })
    }

}
