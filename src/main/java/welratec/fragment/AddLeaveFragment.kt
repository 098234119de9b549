/*
 * Lets the user pick a leave date range on a calendar, enter a description, and submit it through
 * MainViewModel as an add, edit or delete request. onViewCreated reads the navigation arguments,
 * wires the calendar listeners and observes mSaveLeaveData. The calendar listeners call
 * updateFromAndToDateValue, which puts display text in the from and to fields and
 * DateUtility.getFullDate values in their tags. onClick checks those fields and tags, then
 * saveLeave sends the tags with a mode. The observer shows the result, pops back on success and
 * resets the LiveData to null.
 */
package welratec.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.Window

import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import welratec.base.Result
import welratec.btrackparent.R
import welratec.btrackparent.databinding.BottomSheetDeleteLeaveBinding
import welratec.btrackparent.databinding.FragmentAddLeaveBinding
import welratec.dialogs.DateTimePickerDialog
import welratec.extension.getCalendarFromMySQLFormat
import welratec.extension.setEventDecorator
import welratec.extra.Constants
import welratec.extra.DateUtility
import welratec.model.LeaveItem
import welratec.viewmodel.MainViewModel
import welratec.widget.BaseFragment
import welratec.widget.SelectedDayDecorator

class AddLeaveFragment :
    BaseFragment<FragmentAddLeaveBinding>(FragmentAddLeaveBinding::inflate), View.OnClickListener {
    private lateinit var dateTimePickerDialog: DateTimePickerDialog
    private var isEdit = false
    /**
     * Set only from the navigation arguments. saveLeave reads its id in every mode, so the
     * arguments must be present before any request is sent.
     */
    private lateinit var leaveItem: LeaveItem
    /**
     * Starts at the moment the fragment is created. setDate moves it forward in place.
     */
    private var endDateCalendar: Calendar = Calendar.getInstance()

    private val mMainViewModel: MainViewModel by viewModels()
    /**
     * saveLeave converts this with toInt, so the argument must be a numeric string.
     */
    private var studentId = "0"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { it ->
            val args = AddLeaveFragmentArgs.fromBundle(it)
            studentId = args.studentId
            leaveItem = args.leaveItem
            isEdit = args.isEdit

        }
       val title = getString(if (isEdit) R.string.modify_leave else R.string.add_leave)
        setTitle(title)
        setDate()
        binding.btnApply.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)

        // The observer is tied to the view lifecycle. observeSaveLeave sets the value back to
        // null, which delivers once more with null; that pass only hides the loading indicator.
        mMainViewModel.mSaveLeaveData.observe(viewLifecycleOwner, {
            observeSaveLeave(it, view)
        })
        binding.calendarContainer.calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
        binding.calendarContainer.calendarView.isDynamicHeightEnabled = true
        binding.calendarContainer.calendarView.addDecorator(SelectedDayDecorator(requireContext()))
        setTitle(title)

        if (isEdit) {
            binding.btnApply.text = getString(R.string.update)

            // The item's stored dates are parsed into Calendars. They drive both the calendar
            // display and the filled-in fields below.
            val startDate = leaveItem.fromDate.getCalendarFromMySQLFormat()
            val finalDate = leaveItem.toDate.getCalendarFromMySQLFormat()

            binding.calendarContainer.calendarView.setCurrentDate(startDate)
            // A one-day leave is shown as a real selection. A longer leave is only decorated day
            // by day, so until the user touches the calendar nothing is actually selected.
            if (leaveItem.fromDate == leaveItem.toDate) {
                binding.calendarContainer.calendarView.setDateSelected(
                    DateUtility.getCalendarFromString(leaveItem.fromDate), true
                )
            } else {
                val dates: MutableList<String> =
                    ArrayList()
                // The range is inclusive, so a leave from the 10th to the 12th gives three
                // yyyy-MM-dd strings to decorate.
                dates.addAll(getDatesBetween(startDate, finalDate))
                binding.calendarContainer.calendarView.setEventDecorator(requireContext(), dates)
            }

            // Filling the fields and tags here lets Update be pressed without choosing the dates
            // again.
            updateFromAndToDateValue(startDate, finalDate)

            binding.etDescription.setText(leaveItem.description)


        }



        // Called when a range is picked. The days arrive in order, so the first and last give the
        // from and to dates, and each day is decorated.
        binding.calendarContainer.calendarView.setOnRangeSelectedListener { _, dates ->
            val list =
                ArrayList<String>()
            dates.forEach {
                list.add(
                    SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    ).format(it.calendar.time)
                )
            }
            binding.calendarContainer.calendarView.setEventDecorator(requireContext(), list)


            updateFromAndToDateValue(dates[0].calendar, dates[dates.size - 1].calendar)

        }


        // Called for a single tap. Selecting a day makes it both the start and the end.
        // Deselecting clears the selection, both fields, their tags and the day count, which makes
        // Apply fail its empty-date check.
        binding.calendarContainer.calendarView.setOnDateChangedListener { _, date, selected ->
            if (selected) {
                updateFromAndToDateValue(date.calendar, date.calendar)
            } else {
                binding.calendarContainer.calendarView.clearSelection()
                binding.etFromDate.setText("")
                binding.etFromDate.tag = ""
                binding.etToDate.setText("")
                binding.etToDate.tag = ""
                binding.tvTotalDay.text = ""
            }
            // Removing all decorators drops any range decoration left by an earlier range or by
            // edit mode. The selected-day decorator is then added back.
            binding.calendarContainer.calendarView.removeDecorators()
            binding.calendarContainer.calendarView.addDecorator(SelectedDayDecorator(requireContext()))
        }
    }

    /**
     * The field text is for display only. The tag holds the value that onClick parses and that
     * saveLeave sends.
     */
    private fun updateFromAndToDateValue(from: Calendar, to: Calendar) {
        binding.etFromDate.setText(DateUtility.getFullDateInWords(from))
        binding.etFromDate.tag = DateUtility.getFullDate(from)

        binding.etToDate.setText(DateUtility.getFullDateInWords(to))
        binding.etToDate.tag = DateUtility.getFullDate(to)

        // The daylight-saving offsets are added, so a range over a clock change still differs by
        // whole days. The count includes both ends. A range from the 10th to the 12th differs by
        // 2 days, so it shows 3, and a single day shows 1.
        val diff = to.timeInMillis + to.get(Calendar.DST_OFFSET) - from.timeInMillis - from.get(Calendar.DST_OFFSET)
        val numOfDays = TimeUnit.MILLISECONDS.toDays(diff) + 1
        binding.tvTotalDay.text = "$numOfDays ${getString(R.string.days)}"
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The delete menu is inflated only when editing, so the delete dialog can be reached only
        // for an existing leave.
        if (isEdit) {
            inflater.inflate(R.menu.menu_leave_detail, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuDelete) {
            showDeleteDialog()
        }
        // The result from super is returned even after the delete item has been handled.
        return super.onOptionsItemSelected(item)
    }

    private fun setDate() {
        // The picker is configured here but not shown. Its start term is the current time.
        dateTimePickerDialog = DateTimePickerDialog()
        dateTimePickerDialog.setStartTerm(Calendar.getInstance().timeInMillis)
        // endDateCalendar is changed in place, so every call moves its end term forward another
        // year.
        endDateCalendar.add(Calendar.YEAR, 1)
        dateTimePickerDialog.setEndTerm(endDateCalendar.timeInMillis, true)
    }

    /**
     * When isInternetAvailable is false, no request is sent and no loading indicator is shown.
     * Otherwise the loading indicator stays up until observeSaveLeave hides it.
     */
    private fun saveLeave(startDate: String, endDate: String, mode: Int) {
        if (isInternetAvailable()) {
            Log.e("Leave Date", "$startDate - $endDate")
            showLoading()
            mMainViewModel.saveLeave(
                fromDate = startDate,
                toDate = endDate,
                reason = binding.etDescription.text.toString(),
                studentId = studentId.toInt(),
                leaveId = leaveItem.id,
                mode = mode
            )
        }
    }


    /**
     * A Success shows its message and leaves the screen. An Error shows its message and stays, so
     * the user can retry.
     */
    private fun observeSaveLeave(data: Result<String>?, view: View) {
        hideLoading()
        data?.let {
            if (it is Result.Success) {
                makeToast(it.data)
                view.findNavController().popBackStack()
            } else if (it is Result.Error) {
                makeToast(it.message)
            }
            // Clearing the value keeps a view created later from replaying this result and popping
            // the back stack again.
            mMainViewModel.mSaveLeaveData.value = null
        }
    }

    /**
     * The checks run in order: a non-blank description, then both date fields filled, then a start
     * that is not after the end.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnApply -> {
                if (binding.etDescription.text.toString().trim().isEmpty()) {
                    makeToast(getString(R.string.empty_description_error))
                    return
                }
                if (binding.etFromDate.text.toString().isEmpty() || binding.etToDate.text.toString()
                        .isEmpty()
                ) {
                    makeToast(getString(R.string.empty_date_error))
                    return
                }

                val startDate = binding.etFromDate.tag.toString()
                val endDate = binding.etToDate.tag.toString()
                // Both tags are parsed to epoch milliseconds only for this comparison. The tag
                // strings themselves are what get sent.
                val apiStartDateInMillis: Long = DateUtility.getDateInMillis(startDate)
                val apiEndDateInMillis: Long = DateUtility.getDateInMillis(endDate)


                // Equal values pass, so a one-day leave is accepted.
                if (apiStartDateInMillis <= apiEndDateInMillis) {
                    // The mode is EDIT_MODE for an update and ADD_MODE for a new leave. The delete
                    // dialog sends DELETE_MODE.
                    if (isEdit) {
                        saveLeave(startDate, endDate, Constants.EDIT_MODE)
                    } else {
                        saveLeave(startDate, endDate, Constants.ADD_MODE)
                    }

                } else {
                    makeToast(getString(R.string.valid_dates_error))
                }

            }
            R.id.btnCancel -> {
                findNavController().popBackStack()
            }
        }

    }

    /**
     * Returns every day from start to end inclusive as yyyy-MM-dd strings, and returns an empty
     * list when start is after end. The loop works on copies, so the callers' Calendars are never
     * changed.
     */
    private fun getDatesBetween(
        startDate: Calendar,
        endDate: Calendar,
    ): MutableList<String> {
        val datesInRange: MutableList<String> =
            ArrayList()

        val startCalendar: Calendar = Calendar.getInstance()
        startCalendar.time = startDate.time
        val endCalendar: Calendar = Calendar.getInstance()
        endCalendar.time = endDate.time

        // The comparison uses full instants. If the end's time of day is earlier than the start's,
        // the end's own day is left out.
        while (!startCalendar.after(endCalendar)) {
            val date: Date = startCalendar.time
            val formattedDate =
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.getDefault()
                ).format(date)
            datesInRange.add(formattedDate)
            startCalendar.add(Calendar.DATE, 1)
        }
        return datesInRange
    }


    private fun showDeleteDialog() {
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        // This local binding shadows the fragment's binding, so the Yes handler reads the date
        // tags through this.binding.
        val binding = BottomSheetDeleteLeaveBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.setContentView(
            binding.root
        )
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // Yes sends the dates currently in the tags with DELETE_MODE and leaves the rest to
        // saveLeave. The dialog closes at once, whether or not a request was sent.
        binding.btnYes.setOnClickListener {
            saveLeave(
                this.binding.etFromDate.tag.toString(),
                this.binding.etToDate.tag.toString(),
                Constants.DELETE_MODE
            )
            dialog.dismiss()
        }
        binding.btnNo.setOnClickListener {
            dialog.dismiss()
        }


        // The user can also dismiss the sheet by tapping outside it or pressing back, and nothing
        // is sent.
        dialog.setCancelable(true)
        dialog.show()
    }
}
