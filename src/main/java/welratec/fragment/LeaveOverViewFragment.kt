package welratec.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import welratec.adapter.LeaveAdapter
import welratec.base.Result
import welratec.btrackparent.R
import welratec.btrackparent.databinding.FragmentLeaveOverviewBinding
import welratec.extension.getCalendarFromMySQLFormat
import welratec.extension.setEventDecorator
import welratec.extra.DateUtility
import welratec.model.LeaveItem
import welratec.viewmodel.MainViewModel
import welratec.widget.BaseFragment
import welratec.widget.SelectedDayDecorator

class LeaveOverViewFragment :
    BaseFragment<FragmentLeaveOverviewBinding>(FragmentLeaveOverviewBinding::inflate),
    LeaveAdapter.OnEditClickListener {
    private lateinit var leaveAdapter: LeaveAdapter

    //Leave OverView ViewModel
    private val leaveOverViewVM by viewModels<MainViewModel>()
    /**
     * Fallback when the fragment has no arguments; it must stay an integer string because
     * getLeaveOverViewData calls toInt() on it.
     */
    private var studentId = "0"
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the fallback id is kept, but fromBundle throws if a bundle exists
        // without a non-null studentId.
        arguments?.let {
            val args = LeaveOverViewFragmentArgs.fromBundle(it)
            studentId = args.studentId
        }

        //Calendar is display only: no user selection, height follows the month
        binding.calendarContainer.calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_NONE
        binding.calendarContainer.calendarView.setDynamicHeightEnabled(true)
        // Created before the observer is registered, because the observer can run at once if the
        // LiveData already holds a value, and it uses this lateinit adapter.
        leaveAdapter = LeaveAdapter(requireContext(), this)
        //observer on livedata
        leaveOverViewVM.mLeaveOverViewData.observe(viewLifecycleOwner) { data ->
            observeData(data)
        }
        binding.rvLeave.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLeave.adapter = leaveAdapter
        getLeaveOverViewData()
        setTitle(getString(R.string.leave))

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_leave_overview, menu)
    }

    //Opens the add leave screen when the add menu item is selected.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuAdd -> {
                findNavController().navigate(
                    LeaveOverViewFragmentDirections.actionLeaveOverviewFragmentToAddLeaveFragment(
                        studentId,
                        false,
                        LeaveItem()
                    )
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }
    /**
     * Getting Leave Overview Data Api Calling
     */
    private fun getLeaveOverViewData() {
        if (isInternetAvailable()) {
            showLoading()
            // Throws NumberFormatException if studentId is not numeric.
            leaveOverViewVM.getLeaveOverViewData(studentId.toInt())
        } else {
            openSettingDialog()
        }
    }

    /**
     * Handle data and response of API
     */
    private fun observeData(data: Result<ArrayList<LeaveItem>>) {
        // Runs for both outcomes so the loader never stays visible.
        hideLoading()
        when (data) {
            is Result.Error -> {
                makeServerErrorToast()
            }
            is Result.Success -> {
                // An empty list is shown too, so the last leave deleted leaves the list and the calendar.
                leaveAdapter.addItem(data.data)
                calculateDateAndSetIntoCalendar(data.data)
                if (data.data.size > 0) {
                    binding.groupNoData.visibility = View.GONE
                } else {
                    binding.groupNoData.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun calculateDateAndSetIntoCalendar(data: ArrayList<LeaveItem>) {
        //clear calendar selection
        binding.calendarContainer.calendarView.clearSelection()
        // Cleared first so a repeated result does not stack decorators or keep old selections.
        binding.calendarContainer.calendarView.removeDecorators()

        //single-day leaves are selected directly, multi-day leaves are expanded into their dates
        val dateArray = ArrayList<String>()
        val dateArrayCalendarSelectedDate = ArrayList<Calendar>()

        data.forEach { leaveItem ->
            if (leaveItem.fromDate == leaveItem.toDate) {
                dateArrayCalendarSelectedDate.add(DateUtility.getCalendarFromString(leaveItem.fromDate))
                binding.calendarContainer.calendarView
                    .setDateSelected(DateUtility.getCalendarFromString(leaveItem.fromDate), true)
            } else {
                // The range includes both ends, so from == to + 1 day gives two dates.
                dateArray.addAll(getDatesBetween(leaveItem.fromDate, leaveItem.toDate))
            }
        }
        //decorator for the selected days
        binding.calendarContainer.calendarView.addDecorator(SelectedDayDecorator(requireContext()))

        //event decorator for the dates of multi-day leaves
        binding.calendarContainer.calendarView.setEventDecorator(requireContext(), dateArray)

        //show the month of the first leave
        if (data.size > 0) {
            // The month shown is that of the first item's fromDate, so it depends on list order;
            // first() would throw on an empty list, hence the size check.
            binding.calendarContainer.calendarView
                .setCurrentDate(data.first().fromDate.getCalendarFromMySQLFormat())
        }
    }

    /**
     * Item click listener of Edit button
     */
    override fun onEditClick(leaveItem: LeaveItem) {
        findNavController().navigate(
            LeaveOverViewFragmentDirections.actionLeaveOverviewFragmentToAddLeaveFragment(
                studentId,
                true,
                leaveItem
            )
        )
    }

    /**
     * Returns every "yyyy-MM-dd" day from fromDate to toDate, both included; e.g. a start
     * and an end two days apart give three strings, and a start after the end gives an empty list.
     */
    private fun getDatesBetween(fromDate: String, toDate: String): List<String> {
        val dates: MutableList<String> =
            ArrayList()
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        var startDate: Date? = null
        var endDate: Date? = null
        try {
            startDate = dateFormat.parse(fromDate)
            endDate = dateFormat.parse(toDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val startCalendar = Calendar.getInstance()
        startCalendar.time = startDate
        val endCalendar = Calendar.getInstance()
        endCalendar.time = endDate
        while (!startCalendar.after(endCalendar)) {
            dates.add(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(startCalendar.time))
            // Adding by DATE rolls over month and year ends.
            startCalendar.add(Calendar.DATE, 1)
        }
        return dates
    }
}
