/*
 * Shows one child's profile with photo, name, class and trips, and lets the parent change the
 * photo, open leave, or change a trip's point. onViewCreated takes the child from navigation
 * arguments, wires the adapter and click handlers, requests the child's live trips from the
 * activity-scoped MainViewModel, and observes mTripData and mProfileUpload. A picked photo goes
 * from the image picker through profileLauncher to onProfileResult, which displays and uploads it.
 * A successful upload clears Coil's caches.
 */
package welratec.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.load
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import java.io.File
import welratec.adapter.ProfileChildTripInfoAdapter
import welratec.base.Result
import welratec.btrackparent.R
import welratec.btrackparent.databinding.FragmentProfileChildrenInfoBinding
import welratec.extension.makeToastForServerException
import welratec.extra.ImageHelper
import welratec.model.ChildItem
import welratec.model.TripItem
import welratec.viewmodel.MainViewModel
import welratec.widget.BaseActivity
import welratec.widget.BaseFragment

@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class ChildrenDetailFragment :
    BaseFragment<FragmentProfileChildrenInfoBinding>(FragmentProfileChildrenInfoBinding::inflate),
    ProfileChildTripInfoAdapter.OnClickListener {
    private lateinit var profileChildTripInfoAdapter: ProfileChildTripInfoAdapter
    /**
     * Holds an empty default until onViewCreated replaces it from the arguments. Every later
     * request and navigation reads the child from here.
     */
    private var childItem = ChildItem()
    /**
     * The instance is shared with other fragments of the same activity. That is why onTripClick
     * can hand the chosen trip over through mSelectedTripInfo.
     */
    private val mMainViewModel: MainViewModel by activityViewModels()

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val profileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onProfileResult(result)
        }

    private fun onProfileResult(result: ActivityResult?) {
        // Only RESULT_OK is handled, so a cancelled pick leaves the shown photo and the server
        // untouched.
        if (result!!.resultCode == Activity.RESULT_OK) {
            //Image Uri will not be null for RESULT_OK
            val uri = result.data?.data!!
            binding.ivPhoto.load(uri)
            //send to server
            uploadProfilePhotoOnServer(File(uri.path!!))
        }
    }

    private fun uploadProfilePhotoOnServer(file: File) {
        mMainViewModel.uploadProfilePicture(file, "0", childItem.studentId.toInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle("${getString(R.string.profile)} - ${getString(R.string.children)}")
        arguments?.let {
            val args = ChildrenDetailFragmentArgs.fromBundle(it)
            childItem = args.childItem
            // The leave card is hidden when the screen was opened from the dashboard.
            binding.cvLeave.isVisible = !args.isFromDashboard
        }

        binding.rvTrips.layoutManager = LinearLayoutManager(requireActivity())
        profileChildTripInfoAdapter = ProfileChildTripInfoAdapter(requireActivity(), this)
        binding.rvTrips.adapter = profileChildTripInfoAdapter
        ImageHelper.loadChildImage(requireContext(), binding.ivPhoto, "", childItem.image)
        binding.tvStudentName.text = childItem.studentName
        binding.tvClass.text = childItem.studentClass + " " + childItem.division
        binding.cvLeave.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(
                ChildrenDetailFragmentDirections.actionChildrenDetailFragmentToLeaveOverviewFragment(
                    childItem.studentId
                )
            )
        }

        binding.tvEdit.setOnClickListener {
            ImagePicker.with(requireActivity())
                .crop()                    //Crop image(Optional)
                .cropOval()                //Allow dimmed layer to have a circle inside
                .maxResultSize(512, 512, true)    //Final image resolution will be less than 512 x 512(Optional)
                .provider(ImageProvider.BOTH)
                .createIntentFromDialog {
                    // The picker's intent goes through profileLauncher, so the result arrives in
                    // onProfileResult.
                    profileLauncher.launch(it)
                }

        }

        // Loading starts here and is hidden only when mTripData emits a non-null result.
        getChildInfo()
        observeTripData()
        observeProfileUploadData()
    }

    private fun observeProfileUploadData() {
        mMainViewModel.mProfileUpload.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                when (result) {
                    is Result.Success -> {
                        //Clear cache of image so avoid load from cache
                        clearCache(requireContext())
                    }
                    is Result.Error -> {
                        makeToast("Error in photo upload")
                    }
                }
                // Reset after handling so the retained value is not processed again when a new
                // view observes it. The null check above skips this reset emission.
                mMainViewModel.mProfileUpload.value = null
            }
        }
    }

    private fun clearCache(context: Context) {
        try {
            val loader = Coil.imageLoader(context)
            // Both caches are emptied so Coil fetches the newly uploaded photo instead of a cached
            // copy. The safe calls skip a cache that is not configured.
            loader.memoryCache?.clear()
            loader.diskCache?.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getChildInfo() {
        // Without a connection no request is made and no loading indicator is shown. The settings
        // dialog opens instead.
        if (isInternetAvailable()) {
            mMainViewModel.getStudentLiveTrip(childItem.studentId.toInt())
            // Stays visible until observeTripData receives a non-null result and calls
            // hideLoading.
            showLoading()
        } else {
            openSettingDialog()
        }
    }

    override fun onChangePointClick(tripInfo: TripItem.TripInfo) {
        NavHostFragment.findNavController(this).navigate(
            ChildrenDetailFragmentDirections.actionChildrenDetailFragmentToEditPointFragment2(
                childItem,
                tripInfo
            )
        )
    }

    override fun onTripClick(tripInfo: TripItem.TripInfo) {
        // The destination gets no navigation arguments, so the trip reaches it only through the
        // shared view model.
        mMainViewModel.mSelectedTripInfo.value = tripInfo
        NavHostFragment.findNavController(this).navigate(ChildrenDetailFragmentDirections.actionChildrenDetailFragmentToAllScheduleListFragment())
    }

    private fun observeTripData() {
        mMainViewModel.mTripData.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                // Loading is hidden for both success and error results.
                hideLoading()
                when (result) {
                    is Result.Success -> {
                        val trips = result.data.tripInfo
                        profileChildTripInfoAdapter.addAll(trips)
                        // Reset first so a stale visible state from an earlier emission is
                        // cleared. It is shown again below only for an empty list.
                        binding.groupNoTrips.isVisible = false
                        when {
                            trips.isEmpty() -> binding.groupNoTrips.isVisible = true
                            // Example: a single trip with isStudentAllocated false navigates
                            // straight to the edit-point screen, as if change point had been
                            // tapped. Two trips, or one allocated trip, stay on this screen.
                            trips.size == 1 && !trips[0].isStudentAllocated -> {
                                //user must allocate student points
                                onChangePointClick(trips[0])
                            }
                        }
                    }
                    is Result.Error -> {
                        // An error also shows the no-trips group, so the list area is never left
                        // blank without explanation.
                        binding.groupNoTrips.isVisible = true
                        makeToastForServerException(
                            result,
                            requireActivity() as BaseActivity<*>
                        )
                    }
                }
            }
        }
    }
}
