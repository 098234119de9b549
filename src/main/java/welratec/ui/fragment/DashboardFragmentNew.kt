/*
 * Shows the parent's children on a dashboard by loading them through MainViewModel and reloading
 * them each time TimerViewModel publishes an elapsed-time value. Every load result arrives through
 * mDashboardStudentData. A success fills StudentAdapter and switches between the list and the
 * no-data panel, and an error becomes a toast. Tapping a student opens one of two detail screens,
 * chosen by its point and trip allocation flags, using the actions built in
 * DashboardFragmentNewDirections.
 */
package welratec.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import welratec.adapter.card.StudentAdapter
import welratec.base.Result
import welratec.btrackparent.R
import welratec.btrackparent.databinding.FragmentDashBoardNewBinding
import welratec.extension.makeToastForServerException
import welratec.model.ChildItem
import welratec.viewmodel.MainViewModel
import welratec.viewmodel.TimerViewModel
import welratec.widget.BaseActivity
import welratec.widget.BaseFragment

class DashboardFragmentNew :
    BaseFragment<FragmentDashBoardNewBinding>(FragmentDashBoardNewBinding::inflate) {


    private val mMainViewModel by viewModels<MainViewModel>()
    private val mTimerViewModel by viewModels<TimerViewModel>()
    private lateinit var mStudentAdapter: StudentAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.my_children))
        // The adapter must exist before the observer below calls addData; it is given
        // helper.userTimeFormat for showing times.
        mStudentAdapter = StudentAdapter(helper.userTimeFormat)
        mMainViewModel.getStudentDashboard()
        // The spinner stays up until the first result, success or error, reaches the observer,
        // which hides it.
        showLoading()
        // Refresh the dashboard every 30 seconds
        mTimerViewModel.startTimer(30000, 30000)
        observeTimerData()
        mMainViewModel.mDashboardStudentData.observe(viewLifecycleOwner) {
            // A null value carries no result, so the spinner and list are left as they are.
            if (it == null) return@observe
            hideLoading()
            when (it) {
                is Result.Success -> {
                    mStudentAdapter.addData(it.data)
                    // An empty list, e.g. zero students, hides the list and shows the no-data
                    // panel instead; any students reverse this.
                    binding.rvStudentList.visibility =
                        if (it.data.isEmpty()) View.GONE else View.VISIBLE
                    binding.panelNoData.noDataViewWhite.visibility =
                        if (it.data.isEmpty()) View.VISIBLE else View.GONE
                }

                is Result.Error -> {
                    makeToastForServerException(it, requireActivity() as BaseActivity<*>)
                }
            }
        }

        binding.rvStudentList.adapter = mStudentAdapter
        // A student on a trip but not on a point opens the children detail screen with a ChildItem
        // copied from the row. A student on both opens the student details screen with the row
        // itself. Any other flag combination does nothing.
        mStudentAdapter.onItemClick = { _, data ->
            if (!data.isAllocateOnPoint && data.isAllocateOnTrip) {
                val item = ChildItem()
                // The id is converted to text because ChildItem holds it as a string.
                item.studentId = data.studentId.toString()
                item.studentName = data.studentName
                item.image = data.imageUrl
                item.status = data.status
                val action =
                    DashboardFragmentNewDirections.actionDashBoardToChildrenDetailFragment(
                        childItem = item,
                        isFromDashboard = true
                    )
                findNavController().navigate(action)
            } else if (data.isAllocateOnPoint && data.isAllocateOnTrip) {
                val action =
                    DashboardFragmentNewDirections.actionDashBoardToStudentDetailsFragmentNew(data)
                findNavController().navigate(action)
            }
        }
    }

    private fun observeTimerData() {
        mTimerViewModel.mElapsedTime.observe(viewLifecycleOwner) {
            it?.let { _ ->
                if (isInternetAvailable()) {
                    mMainViewModel.getStudentDashboard()
                    // Setting null makes the let block above skip this value, so another fetch
                    // waits for the timer's next value.
                    mTimerViewModel.mElapsedTime.value = null
                } else {
                    // When offline, a tick only clears the spinner and shows a warning; no request
                    // is made.
                    hideLoading()
                    makeToast(getString(R.string.internet_connection_not_available))
                }
            }
        }
    }
}
