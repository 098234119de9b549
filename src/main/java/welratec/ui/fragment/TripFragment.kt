/*
 * Shows the trips of one student for a single day. onViewCreated reads the student id and selected
 * date from the arguments, turns them into a from/to range ending at 23:59:59 that day, titles the
 * screen with the date and asks MainViewModel for the trip list. Results arrive through the
 * mTripList observer, which either fills TripListAdapter or shows the no-data text. Tapping a trip
 * either opens its history or shows the trip's message as a toast.
 */
package welratec.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import java.util.Calendar
import welratec.adapter.card.TripListAdapter
import welratec.base.Result
import welratec.btrackparent.R
import welratec.btrackparent.databinding.FragmentTripBinding
import welratec.extension.getFormatDateTimeForAPI
import welratec.extension.makeToastForServerException
import welratec.extra.DateUtility
import welratec.viewmodel.MainViewModel
import welratec.widget.BaseActivity
import welratec.widget.BaseFragment

class TripFragment : BaseFragment<FragmentTripBinding>(FragmentTripBinding::inflate) {

    private lateinit var mMainViewModel: MainViewModel
    private lateinit var mAdapter: TripListAdapter
    private var mSelectedDate: Long = 0L
    private var studentId: String = ""
    private var vehicleId: String = ""
    /**
     * Both calendars start at the time the fragment is created and are moved only when arguments
     * exist, so without arguments the range runs from that moment to itself.
     */
    private var calendarFrom = Calendar.getInstance()
    private var calendarTo = Calendar.getInstance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mMainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        arguments?.let {
            val args = TripFragmentArgs.fromBundle(it)
            studentId = args.studentId
            mSelectedDate = args.selectDate
            // calendarFrom keeps the time of day carried by selectDate, and calendarTo keeps its
            // milliseconds. For example, a selectDate at 10:30 gives a range from 10:30:00 to
            // 23:59:59 of the same day.
            calendarFrom.timeInMillis = mSelectedDate
            calendarTo.timeInMillis = mSelectedDate
            calendarTo[Calendar.HOUR_OF_DAY] = 23
            calendarTo[Calendar.MINUTE] = 59
            calendarTo[Calendar.SECOND] = 59
        }
        val fullDateInWords = DateUtility.getFullDateInWords(calendarFrom)
        setTitle(fullDateInWords)

        mAdapter = TripListAdapter()
        binding.rvTrip.adapter = mAdapter
        // Observing starts before the fetch below. The fetch runs only with a connection and a
        // non-empty base URL; otherwise the support toast or the settings dialog appears instead.
        observeTripListData()

        if (isInternetAvailable()) {
            if (getHelper().baseUrl != "") {

                getStudentTripList(
                    calendarFrom.getFormatDateTimeForAPI(),
                    calendarTo.getFormatDateTimeForAPI(),
                    studentId
                )


            } else {
                makeToast(getString(R.string.please_contact_support_team))
            }
        } else {
            openSettingDialog()
        }

        //Click Handle
        mAdapter.setOnItemClick { _, data ->
            if (data.isTripRun)
                findNavController().navigate(
                    TripFragmentDirections.actionTripFragmentToTripHistoryFragment(
                        data,
                        studentId,
                        calendarFrom.timeInMillis
                    )
                )
            else
                makeToast(data.tripMessage)
        }
    }

    /**
     * Clearing the adapter here pairs with addAll in the observer, so each request replaces the
     * list shown rather than appending to it.
     */
    private fun getStudentTripList(fromDate: String, toDate: String, studentId: String) {
        mMainViewModel.getStudentTripList(fromDate, toDate, studentId)
        showLoading()
        mAdapter.clear()
    }

    private fun observeTripListData() {
        // Loading is hidden on every emission, whether it is a success or an error.
        mMainViewModel.mTripList.observe(viewLifecycleOwner) {
            hideLoading()
            when (it) {
                is Result.Success -> {
                    it.data.let { tripList ->
                        if (tripList.tripList.size > 0) {
                            binding.tvNoData.visibility = View.GONE
                            mAdapter.addAll(tripList.tripList)
                        } else {
                            binding.tvNoData.visibility = View.VISIBLE
                        }
                    }
                }
                is Result.Error -> {
                    binding.tvNoData.visibility = View.VISIBLE
                    it.makeToastForServerException(requireActivity() as BaseActivity<*>)
                }
            }
        }
    }
}
