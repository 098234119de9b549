/*
 * Lets the user choose a point for one child on one trip. It reads the child and trip from its
 * arguments, asks the activity-scoped MainViewModel for that child's points, and lists them with
 * the current point marked. A tap does not save anything here. It opens the map screen with the
 * chosen point and the old point id. In onViewCreated the fields must be filled from the arguments
 * before the adapter receives oldPointId and before the request uses childItem.studentId and
 * tripId.
 */
package welratec.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.adapter.PointAdapter
import welratec.base.Result
import welratec.btrackparent.R
import welratec.btrackparent.databinding.FragmentEditPointBinding
import welratec.extension.makeToastForServerException
import welratec.model.ChildItem
import welratec.model.PointItem
import welratec.viewmodel.MainViewModel
import welratec.widget.BaseActivity
import welratec.widget.BaseFragment

class EditPointFragment : BaseFragment<FragmentEditPointBinding>(FragmentEditPointBinding::inflate),
    PointAdapter.OnClickListener {
    private lateinit var adapter: PointAdapter
    /**
     * This is the child's current point on the trip. It preselects a row in the adapter and is
     * handed on to the map screen.
     */
    private var oldPointId: Int = 0
    private var reminderDistance = 0
    private var tripId = 0
    private var childItem = ChildItem()
    private var alPoint = arrayListOf<PointItem>()
    /**
     * Both flags start true and are overwritten from tripInfo. They choose the title and are
     * forwarded on navigation.
     */
    private var isPickupAvailable = true
    private var isDropAvailable = true
    /**
     * The view model is scoped to the activity, so it outlives this fragment and is shared with
     * the activity's other fragments.
     */
    private val mMainViewModel: MainViewModel by activityViewModels()
    var studentName: String = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments the defaults stay in place: tripId 0 and an empty ChildItem.
        arguments?.let {
            val args = EditPointFragmentArgs.fromBundle(it)
            childItem = args.childItem
            tripId = args.tripInfo.tripId
            // The non-null assertions throw a NullPointerException when studentInfo,
            // studentPointId or reminderDistance is null.
            oldPointId = args.tripInfo.studentInfo?.studentPointId!!
            reminderDistance = args.tripInfo.studentInfo?.reminderDistance!!
            isPickupAvailable = args.tripInfo.isPickupAvailable
            isDropAvailable = args.tripInfo.isDropAvailable
        }

        adapter = PointAdapter(requireActivity(), this)
        adapter.setSelectedPointId(oldPointId)

        binding.rvPoints.layoutManager = LinearLayoutManager(context)
        binding.rvPoints.adapter = adapter
        studentName = childItem.studentName
        binding.tvNoData.visibility = View.GONE
        // Both flags true shows the pickup-and-drop text, and only pickup true shows the pickup
        // text. Every other case, including both false, shows the drop text.
        setTitle(
            studentName,
            if (isPickupAvailable && isDropAvailable) requireActivity().getString(R.string.select_point_for_pickup_drop) else if (isPickupAvailable) requireActivity().getString(
                R.string.select_point_for_pickup
            ) else requireActivity().getString(R.string.select_point_for_drop)
        )
        getChildPoint()
        observeChildPointData()
    }

    private fun getChildPoint() {
        // When offline, no request is made and no loader is shown; the settings dialog opens and
        // the list stays empty.
        if (isInternetAvailable()) {
            mMainViewModel.getChildPointData(childItem.studentId, tripId = tripId)
            showLoading()
        } else {
            openSettingDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This hides the loader when the view goes away while a request is still running, since
        // the observer that would hide it is tied to the view.
        hideLoading()
    }

    override fun onPointClick(
        pointItem: PointItem,
        listOfPointItem: ArrayList<PointItem>,
        item: PointItem.StudentPoints
    ) {
        // The map screen receives the tapped StudentPoints entry together with the old point id,
        // so it can tell a new choice from the current one.
        NavHostFragment.findNavController(this).navigate(
            EditPointFragmentDirections.actionEditPointFragmentToEditPointMapFragment(
                childItem,
                reminderDistance,
                item,
                oldPointId,
                isPickupAvailable,
                isDropAvailable,
            )
        )
    }

    private fun observeChildPointData() {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed. Any
        // result hides the loader started in getChildPoint.
        mMainViewModel.mChildPointData.observe(viewLifecycleOwner) {
            hideLoading()
            when (it) {
                is Result.Success -> {
                    alPoint = it.data
                    // Only the first entry's studentPoints decide whether the empty text shows,
                    // but the whole list is still handed to the adapter. An empty list shows it too.
                    if (alPoint.isNotEmpty() && alPoint[0].studentPoints.size > 0) {
                        binding.rvPoints.visibility = View.VISIBLE
                        binding.tvNoData.visibility = View.GONE
                    } else {
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                    // The adapter is filled even when the no-data text is showing.
                    adapter.addItem(alPoint)
                }
                is Result.Error -> {
                    // On error only the no-data text is switched on. The list's visibility is left
                    // as it was.
                    binding.tvNoData.visibility = View.VISIBLE
                    makeToastForServerException(it, requireActivity() as BaseActivity<*>)
                }
            }
        }
    }
}
