/*
 * Shows a month calendar of attendance for either a student or a vehicle, with present, absent and
 * holiday counts and, for student responses, the list of buses. Navigation arguments set the id,
 * the allowed date range and the first month shown. onViewCreated wires up the calendar and sends
 * the first request, and observeSummaryData parses each JSON response into alStudentSummary or
 * alVehicleSummary before setDotOnCalendar marks that month's days. currentCalendar is the shared
 * state: month swipes, the month picker and date taps all read or move it, and every fetch asks
 * for the month it holds.
 */
package welratec.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener

import java.util.Calendar

import welratec.adapter.BusInfoAdapter
import welratec.adapter.ChangeMonthAdapter
import welratec.base.Result
import welratec.btrackparent.R
import welratec.btrackparent.databinding.FragmentAttendanceSummaryBinding
import welratec.extension.makeToastForServerException
import welratec.extra.DateDecorator
import welratec.extra.DateUtility
import welratec.model.StudentSummaryItem
import welratec.model.VehicleSummaryItem
import welratec.viewmodel.MainViewModel
import welratec.widget.BaseActivity
import welratec.widget.BaseFragment

/**
 * The fragment is its own month-change and date-selection listener for calendarView; onViewCreated
 * attaches both.
 */
class AttendanceSummaryFragment :
    BaseFragment<FragmentAttendanceSummaryBinding>(FragmentAttendanceSummaryBinding::inflate),
    OnMonthChangedListener, OnDateSelectedListener {

    private var imgFlag = false
    private var isSelect = false
    private lateinit var mMainViewModel: MainViewModel
    /**
     * The last response's "status" flag, false when the key is absent. It chooses between student
     * and vehicle parsing and decorator data, and it gates navigation in onDateSelected,
     * independently of the isStudent argument.
     */
    private var mStatus: Boolean = false
    private lateinit var monthAdapter: ChangeMonthAdapter
    private lateinit var dialogChangeMonth: BottomSheetDialog

    /**
     * Position in alMonthTime of the month currentCalendar shows, and the row the month dialog
     * preselects. It stays at its previous value, initially 0 (the newest month), when
     * getMonthIndex finds no match.
     */
    private var rbMonthIndex: Int = 0
    /**
     * Days for the three decorator categories. setDotOnCalendar clears and refills them for both
     * kinds of data, so vehicle visited and not-visited days reuse the present and absent lists.
     */
    private var alPresentsCalendarDays: ArrayList<CalendarDay> = ArrayList()
    private var alAbsentsCalendarDays: ArrayList<CalendarDay> = ArrayList()
    private var alHolidaysCalendarDays: ArrayList<CalendarDay> = ArrayList()
    /**
     * Only the year and month of currentCalendar matter for fetching and for placing day numbers
     * from the response, except that getDateRange also compares it with today's month.
     */
    private var currentCalendar: Calendar = Calendar.getInstance()
    /**
     * startCalendar and endCalendar bound both the calendar's selectable range and the month list;
     * getAllMonthName uses only their year and month.
     */
    private var startCalendar: Calendar = Calendar.getInstance()
    private var endCalendar: Calendar = Calendar.getInstance()
    /**
     * alMonth and alMonthTime are parallel lists, newest month first, so one adapter position
     * indexes both.
     */
    private var alMonth: ArrayList<String> = ArrayList()
    private var alMonthTime: ArrayList<Long> = ArrayList()
    private var alStudentSummary: ArrayList<StudentSummaryItem> = ArrayList()
    private var alVehicleSummary: ArrayList<VehicleSummaryItem> = ArrayList()
    /**
     * Only one of studentId and vehicleId is filled from the arguments; the other stays empty, and
     * both are passed on every request.
     */
    private var studentId = ""
    private var vehicleId = ""
    private var busInfoAdapter: BusInfoAdapter = BusInfoAdapter()
    /**
     * Replaced on each student response and copied into busInfoAdapter by setUpBusInfoDialog.
     */
    private var alBusList: ArrayList<StudentSummaryItem.BusInfo> = ArrayList()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mMainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        arguments?.let {
            // Destructuring is positional, so these names bind to the args class's properties in
            // declaration order, not by name.
            val (name, id, start, end, current, isStudent, isAttendance) =
                AttendanceSummaryFragmentArgs.fromBundle(it)
            if (isStudent) {
                studentId = id
            } else {
                vehicleId = id
            }
            setTitle(name)
            currentCalendar = Calendar.getInstance()
            startCalendar = Calendar.getInstance()
            endCalendar = Calendar.getInstance()
            currentCalendar.timeInMillis = current
            startCalendar.timeInMillis = start
            endCalendar.timeInMillis = end
            // The counters panel is shown only when the isAttendance argument is true; the
            // calendar is shown either way.
            binding.layAttendanceSummary.root.visibility =
                if (isAttendance) View.VISIBLE else View.GONE
        }
        // The adapter and lists are recreated for each new view. getAllMonthName only appends, so
        // reusing the old lists after the view is rebuilt on the same fragment instance would
        // duplicate every month.
        monthAdapter = ChangeMonthAdapter()
        alPresentsCalendarDays = ArrayList()
        alAbsentsCalendarDays = ArrayList()
        alHolidaysCalendarDays = ArrayList()
        alStudentSummary = ArrayList()
        alVehicleSummary = ArrayList()
        alMonthTime = ArrayList()
        alMonth = ArrayList()
        imgFlag = true
        binding.rvBusList.adapter = busInfoAdapter
        // The minimum and maximum dates are set before the current date, so the initial month
        // falls within the allowed range.
        setUpCalendar()
        // The current date is set before the listeners are attached, so this first positioning
        // cannot reach onMonthChanged and start a second fetch.
        binding.calendarView.setCurrentDate(currentCalendar.time)
        binding.calendarView.setOnMonthChangedListener(this)
        binding.calendarView.setOnDateChangedListener(this)
        binding.calendarView.isDynamicHeightEnabled = true
        // One dialog instance is kept for the fragment's view. setUpMonthDialog gives it a new
        // content view each time the title is tapped.
        dialogChangeMonth = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)
        binding.calendarView.setOnTitleClickListener { setUpMonthDialog() }
        binding.calendarView.setTitleFormatter { day ->
            DateUtility.getFormattedMonthName(day.calendar)
        }
        // Order matters: getMonthIndex needs alMonthTime filled, and the request is sent before
        // the observer below is registered to handle its result.
        getAllMonthName()
        getMonthIndex()
        getSummaryData(studentId, vehicleId)
        observeSummaryData()
    }

    private fun setUpCalendar() {
        // Each bound goes through its own state edit and commit, so the maximum is applied before
        // the minimum.
        binding.calendarView.state().edit().setMaximumDate(endCalendar.time).commit()
        binding.calendarView.state().edit().setMinimumDate(startCalendar.time).commit()
    }


    /**
     * Fills alMonthTime (millis) and alMonth (labels) in the same order, newest month first, so
     * one adapter position indexes both lists. Example: start Nov 2023 and end Feb 2024 gives
     * monthDiff = (1 * 12) + (1 - 10) = 3, which yields 4 entries: Feb, Jan, Dec, Nov.
     */
    private fun getAllMonthName() {
        // A copy is stepped backwards so endCalendar itself is not moved. Each entry keeps the end
        // date's day of month where the month allows it; the millis are used only for their month
        // and year.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = endCalendar.timeInMillis
        // If the start month is after the end month, monthDiff is negative, the range 0..monthDiff
        // is empty and both lists stay empty.
        val monthDiff =
            ((endCalendar[Calendar.YEAR] - startCalendar[Calendar.YEAR]) * 12) + (endCalendar[Calendar.MONTH] - startCalendar[Calendar.MONTH])
        for (i in 0..monthDiff) {
            alMonthTime.add(calendar.timeInMillis)
            alMonth.add(DateUtility.getFormattedMonthName(calendar))
            calendar.add(Calendar.MONTH, -1)
        }
        monthAdapter.addAll(alMonth)
    }

    private fun getSummaryData(studentId: String, vehicleId: String) {
        // Offline, no request is sent and no loading indicator appears; the settings dialog opens
        // instead.
        if (isInternetAvailable()) {
            // Only the first two elements of the list from getDateRange are used, as the start and
            // end dates of the request.
            val dateRange = getDateRange()
            val startDate = dateRange[0]
            val endDate = dateRange[1]
            // Loading starts here and ends in the observer, which calls hideLoading for every
            // result it receives.
            showLoading()
            mMainViewModel.getSummaryData(startDate, endDate, studentId, vehicleId)
        } else {
            openSettingDialog()
        }
    }


    private fun setUpMonthDialog() {
        // A new view is inflated on every title tap, and RecyclerView rows come from the shared
        // monthAdapter, so the selection survives between openings.
        val inflater = LayoutInflater.from(requireActivity())
        val dialogView: View = inflater.inflate(R.layout.dialog_change_month, null)
        // With cancelable set to false, back presses and outside taps do nothing; only ivClose or
        // btnApply dismiss the sheet.
        dialogChangeMonth.setCancelable(false)
        val monthList: RecyclerView = dialogView.findViewById(R.id.rvChangeMonth)
        monthList.setLayoutManager(LinearLayoutManager(requireActivity()))
        monthList.adapter = monthAdapter
        // The index is recomputed here because currentCalendar may have moved since the last
        // lookup, for example after a swipe, so the highlighted row matches the month on screen.
        getMonthIndex()
        monthAdapter.selectPosition = rbMonthIndex
        val btnApply: Button = dialogView.findViewById(R.id.btnApply)
        val ivClose: View = dialogView.findViewById(R.id.ivClose)
        dialogChangeMonth.setContentView(dialogView)
        dialogChangeMonth.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Closing keeps currentCalendar and the displayed month as they were and sends no request.
        ivClose.setOnClickListener { dialogChangeMonth.dismiss() }
        btnApply.setOnClickListener {
            // selectPosition must be a valid index into alMonthTime, which has the same order as
            // the labels given to the adapter.
            currentCalendar.timeInMillis = alMonthTime[monthAdapter.selectPosition]
            binding.calendarView.setCurrentDate(currentCalendar.time)
            getSummaryData(studentId, vehicleId)
            dialogChangeMonth.dismiss()
        }
        dialogChangeMonth.show()
    }

    /**
     * Rebuilds all calendar marks from entry 0 of the student or vehicle list, as status selects.
     * The caller must have filled the chosen list with at least one entry; both callers do so only
     * after a non-empty "info" array.
     */
    private fun setDotOnCalendar(status: Boolean) {
        alPresentsCalendarDays.clear()
        alAbsentsCalendarDays.clear()
        alHolidaysCalendarDays.clear()
        // Every decorator is removed first, so marks from an earlier month or from the other data
        // kind do not stay.
        binding.calendarView.removeDecorators()
        if (status) {
            // Only entry 0 is read. The parser passes the same day-list objects to every entry it
            // builds, so those lists hold the days of all entries.
            if (alStudentSummary[0].presentDays.size > 0) {
                for (i in 0 until alStudentSummary[0].presentDays.size) {
                    val calendar = Calendar.getInstance()
                    // Each day string must parse as an int, or toInt throws. Calendar is lenient,
                    // so a day past the month's end rolls forward; for example, 31 in April
                    // becomes 1 May.
                    calendar.set(
                        currentCalendar[Calendar.YEAR],
                        currentCalendar[Calendar.MONTH],
                        alStudentSummary[0].presentDays[i].toInt()
                    )
                    alPresentsCalendarDays.add(CalendarDay.from(calendar))
                }
                // The third DateDecorator argument is 0 for present or visited days, 1 for absent
                // or not-visited days and 2 for holidays, in both branches.
                binding.calendarView.addDecorator(
                    DateDecorator(
                        alPresentsCalendarDays,
                        requireActivity(),
                        0
                    )
                )
            }
            if (alStudentSummary[0].absentDays.size > 0) {
                for (i in 0 until alStudentSummary[0].absentDays.size) {
                    val calendar = Calendar.getInstance()
                    calendar.set(
                        currentCalendar[Calendar.YEAR],
                        currentCalendar[Calendar.MONTH],
                        alStudentSummary[0].absentDays[i].toInt()
                    )
                    alAbsentsCalendarDays.add(CalendarDay.from(calendar))
                }
                binding.calendarView.addDecorator(
                    DateDecorator(
                        alAbsentsCalendarDays,
                        requireActivity(),
                        1
                    )
                )
            }
            if (alStudentSummary[0].holidayDays.size > 0) {
                for (i in 0 until alStudentSummary[0].holidayDays.size) {
                    val calendar = Calendar.getInstance()
                    calendar.set(
                        currentCalendar[Calendar.YEAR],
                        currentCalendar[Calendar.MONTH],
                        alStudentSummary[0].holidayDays[i].toInt()
                    )
                    alHolidaysCalendarDays.add(CalendarDay.from(calendar))
                }
                binding.calendarView.addDecorator(
                    DateDecorator(
                        alHolidaysCalendarDays,
                        requireActivity(),
                        2
                    )
                )
            }
        } else {
            // The vehicle branch mirrors the student one, with visited days in the present list
            // and not-visited days in the absent list.
            if (alVehicleSummary[0].visitedDays.size > 0) {
                for (i in 0 until alVehicleSummary[0].visitedDays.size) {
                    val calendar = Calendar.getInstance()
                    calendar.set(
                        currentCalendar[Calendar.YEAR],
                        currentCalendar[Calendar.MONTH],
                        alVehicleSummary[0].visitedDays[i].toInt()
                    )
                    alPresentsCalendarDays.add(CalendarDay.from(calendar))
                }
                binding.calendarView.addDecorator(
                    DateDecorator(
                        alPresentsCalendarDays,
                        requireActivity(),
                        0
                    )
                )
            }
            if (alVehicleSummary[0].notVisitedDays.size > 0) {
                for (i in 0 until alVehicleSummary[0].notVisitedDays.size) {
                    val calendar = Calendar.getInstance()
                    calendar.set(
                        currentCalendar[Calendar.YEAR],
                        currentCalendar[Calendar.MONTH],
                        alVehicleSummary[0].notVisitedDays[i].toInt()
                    )
                    alAbsentsCalendarDays.add(CalendarDay.from(calendar))
                }
                binding.calendarView.addDecorator(
                    DateDecorator(
                        alAbsentsCalendarDays,
                        requireActivity(),
                        1
                    )
                )
            }
            if (alVehicleSummary[0].holidays.size > 0) {
                for (i in 0 until alVehicleSummary[0].holidays.size) {
                    val calendar = Calendar.getInstance()
                    calendar.set(
                        currentCalendar[Calendar.YEAR],
                        currentCalendar[Calendar.MONTH],
                        alVehicleSummary[0].holidays[i].toInt()
                    )
                    alHolidaysCalendarDays.add(CalendarDay.from(calendar))
                }
                binding.calendarView.addDecorator(
                    DateDecorator(
                        alHolidaysCalendarDays,
                        requireActivity(),
                        2
                    )
                )
            }
        }
    }

    /**
     * A swipe or arrow tap moves currentCalendar to the new month, updates the picker index and
     * fetches that month.
     */
    override fun onMonthChanged(widget: MaterialCalendarView, date: CalendarDay) {
        currentCalendar.timeInMillis = date.calendar.timeInMillis
        getMonthIndex()
        getSummaryData(studentId, vehicleId)
    }

    /**
     * Passes true only when the shown month and year equal today's. For example, if today is in
     * March 2024, March 2024 gives true, while March 2023 gives false because of the year check.
     */
    private fun getDateRange(): ArrayList<String> = if (currentCalendar[Calendar.MONTH]
        == Calendar.getInstance()[Calendar.MONTH] && currentCalendar[Calendar.YEAR] ==
        Calendar.getInstance()[Calendar.YEAR]
    ) {
        DateUtility.getFormattedDateInMonth(
            currentCalendar,
            true
        )
    } else DateUtility.getFormattedDateInMonth(
        currentCalendar,
        false
    )

    /**
     * Scans every entry and keeps the last match. Each month appears only once, so at most one
     * index matches.
     */
    private fun getMonthIndex() {
        for (i in alMonthTime.indices) {
            val monthTime: Calendar = Calendar.getInstance()
            monthTime.timeInMillis = alMonthTime[i]
            if (currentCalendar[Calendar.MONTH] == monthTime[Calendar.MONTH] && currentCalendar[Calendar.YEAR] ==
                monthTime[Calendar.YEAR]
            ) {
                rbMonthIndex = i
            }
        }
    }

    override fun onDateSelected(
        widget: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean
    ) {
        // isSelect is true only when the tapped day has the same dd-MM-yyyy text as today.
        isSelect =
            DateUtility.getFormatDate("dd-MM-yyyy", Calendar.getInstance().time) == DateUtility.getFormatDate(
                "dd-MM-yyyy",
                date.date
            )
        // The connectivity check comes first, so an offline tap opens the settings dialog whatever
        // mStatus is.
        if (isInternetAvailable()) {
            // Tapping a day opens the trip screen only after a student response (mStatus true). It
            // uses the student id from the arguments, which an answer with an empty "info" array
            // still has, and the tapped day's millis.
            if (mStatus) {
                val direction =
                    AttendanceSummaryFragmentDirections.actionAttendanceSummaryFragmentToTripFragment(
                        studentId,
                        date.calendar.timeInMillis
                    )
                NavHostFragment.findNavController(this).navigate(direction)
            }
        } else {
            openSettingDialog()
        }
    }

    /**
     * Despite the name, this opens no dialog. It shows the no-data group when the bus list is
     * empty and replaces the adapter's rows with alBusList.
     */
    private fun setUpBusInfoDialog() {
        binding.groupNoData.visibility = if (alBusList.isEmpty()) View.VISIBLE else View.GONE
        busInfoAdapter.clear()
        busInfoAdapter.addAll(alBusList)
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it stops with the fragment's view. Each view
     * creation registers it again.
     */
    private fun observeSummaryData() {
        mMainViewModel.mSummaryData.observe(viewLifecycleOwner) { result ->
            hideLoading()
            when (result) {
                is Result.Success -> {
                    val jsonObject = result.data
                    // A missing "status" key counts as false, so such a response is parsed as
                    // vehicle data.
                    mStatus = jsonObject.takeIf { it.has("status") }?.get("status")?.asBoolean
                        ?: false
                    if (mStatus) {
                        // -------------------------------
                        // Student attendance
                        // -------------------------------
                        val jsonArray = jsonObject.getAsJsonArray("info")
                        // These day lists are created once per response and shared by every entry
                        // built below.
                        val alPresentDays = arrayListOf<String>()
                        val alAbsentDays = arrayListOf<String>()
                        val alHolidayDays = arrayListOf<String>()
                        // A new list on each student response, so bus rows from an earlier month
                        // are not kept.
                        alBusList = ArrayList()

                        // Bus info
                        val busInfoArray = jsonObject.getAsJsonArray("bus_info")
                        // Each bus object must have all four keys. valid_from and valid_to arrive
                        // as strings and are parsed to Long, so a non-numeric value throws.
                        if (busInfoArray.size() > 0) {
                            for (i in 0 until busInfoArray.size()) {
                                val busObj = busInfoArray[i].asJsonObject

                                val busNo = busObj["bus_num"].asString
                                val validFrom = busObj["valid_from"].asString.toLong()
                                val validTo = busObj["valid_to"].asString.toLong()
                                val isEmergency = busObj["is_emergency"].asBoolean

                                alBusList.add(
                                    StudentSummaryItem.BusInfo(
                                        busNo,
                                        validFrom,
                                        validTo,
                                        isEmergency
                                    )
                                )
                            }
                        }
                        StudentSummaryItem().busInfos = alBusList
                        // The bus list is refreshed before "info" is checked, so it updates even
                        // when the summary array is empty.
                        setUpBusInfoDialog()

                        // Student summary
                        if (jsonArray.size() > 0) {
                            // Clearing the old list before building a new one means entry 0 always
                            // comes from this response.
                            alStudentSummary.clear()
                            val studentSummaries = arrayListOf<StudentSummaryItem>()

                            // Values carry over from earlier entries when a later entry omits them
                            var presentStudentId = 0
                            // Example of carry-over: entry 1 sets present_count "5", and entry 2
                            // omits it and has an empty present_days array. Entry 2 inherits "5",
                            // and the empty array then sets it to "0".
                            var studentName = ""
                            var image = ""
                            var presentCount = "0"
                            var absentCount = "0"
                            var holidayCount = "0"

                            for (i in 0 until jsonArray.size()) {
                                val jsonObject = jsonArray[i] as JsonObject

                                // rfid is reset for every entry and is not carried over.
                                var rfid = false

                                // An entry with is_rfid restores the student labels, which an
                                // earlier vehicle response may have changed to Visited and Not
                                // visited. Without that key, the labels stay as they were.
                                if (jsonObject.has("is_rfid")) {
                                    rfid = jsonObject["is_rfid"].asBoolean
                                    binding.layAttendanceSummary.tvPresentLabel.text =
                                        requireActivity().getString(R.string.present)
                                    binding.layAttendanceSummary.tvAbsentLabel.text =
                                        requireActivity().getString(R.string.absent)
                                    binding.layAttendanceSummary.tvHolidayLabel.text =
                                        requireActivity().getString(R.string.holiday)
                                }
                                if (jsonObject.has("student_id")) presentStudentId =
                                    jsonObject["student_id"].asInt
                                if (jsonObject.has("student_name")) studentName =
                                    jsonObject["student_name"].asString
                                if (jsonObject.has("image")) image = jsonObject["image"].asString
                                if (jsonObject.has("present_count")) presentCount =
                                    jsonObject["present_count"].asString
                                if (jsonObject.has("absent_count")) absentCount =
                                    jsonObject["absent_count"].asString
                                if (jsonObject.has("holiday_count")) holidayCount =
                                    jsonObject["holiday_count"].asString

                                // An empty days array resets the matching count
                                if (jsonObject.has("present_days")) {
                                    val daysArray: JsonArray =
                                        jsonObject.getAsJsonArray("present_days")
                                    // Days are appended to the shared lists, so later entries add
                                    // to, and do not replace, the days collected from earlier
                                    // ones.
                                    if (daysArray.size() > 0) {
                                        for (j in 0 until daysArray.size()) {
                                            alPresentDays.add(daysArray[j].asString)
                                        }
                                    } else {
                                        presentCount = "0"
                                    }
                                }
                                if (jsonObject.has("absent_days")) {
                                    val daysArray: JsonArray =
                                        jsonObject.getAsJsonArray("absent_days")
                                    if (daysArray.size() > 0) {
                                        for (j in 0 until daysArray.size()) {
                                            alAbsentDays.add(daysArray[j].asString)
                                        }
                                    } else {
                                        absentCount = "0"
                                    }
                                }
                                if (jsonObject.has("holiday_days")) {
                                    val daysArray: JsonArray =
                                        jsonObject.getAsJsonArray("holiday_days")
                                    if (daysArray.size() > 0) {
                                        for (j in 0 until daysArray.size()) {
                                            alHolidayDays.add(daysArray[j].asString)
                                        }
                                    } else {
                                        holidayCount = "0"
                                    }
                                }

                                // Every entry gets the same three list objects, so all entries see
                                // the complete day lists once the loop ends.
                                studentSummaries.add(
                                    StudentSummaryItem(
                                        presentStudentId,
                                        studentName,
                                        image,
                                        presentCount,
                                        absentCount,
                                        holidayCount,
                                        alPresentDays,
                                        alAbsentDays,
                                        alHolidayDays,
                                        rfid,
                                        false,
                                        ""
                                    )
                                )
                            }

                            // The counters shown below are the values after the last entry,
                            // including any carried over or reset to "0".
                            alStudentSummary = studentSummaries
                            setDotOnCalendar(mStatus)

                            // Update summary UI
                            binding.layAttendanceSummary.tvPresent.text = presentCount
                            binding.layAttendanceSummary.tvAbsent.text = absentCount
                            binding.layAttendanceSummary.tvHoliday.text = holidayCount
                            if (imgFlag) {
                                imgFlag = false
                            }
                        } else {
                            // With an empty "info" array, only the three counters are set to zero.
                            // alStudentSummary and the calendar decorators keep what the previous
                            // response put there.
                            binding.layAttendanceSummary.tvPresent.text = "0"
                            binding.layAttendanceSummary.tvAbsent.text = "0"
                            binding.layAttendanceSummary.tvHoliday.text = "0"
                        }

                    } else {
                        // -------------------------------
                        // Vehicle attendance
                        // -------------------------------
                        val jsonArray = jsonObject.getAsJsonArray("info")
                        // The vehicle branch fills the same counter views under vehicle labels,
                        // which are set on every such response, whether or not "info" is empty.
                        val alVisitedDays = arrayListOf<String>()
                        val alNotVisitedDays = arrayListOf<String>()
                        val alHolidays = arrayListOf<String>()

                        binding.layAttendanceSummary.tvPresentLabel.text =
                            requireActivity().getString(R.string.visited)
                        binding.layAttendanceSummary.tvAbsentLabel.text =
                            requireActivity().getString(R.string.not_visited)
                        binding.layAttendanceSummary.tvHolidayLabel.text =
                            requireActivity().getString(R.string.holiday)

                        // With an empty "info" array, nothing below runs, so the counters, title
                        // and decorators keep their earlier values.
                        if (jsonArray.size() > 0) {
                            alVehicleSummary.clear()
                            val vehicleSummaries = arrayListOf<VehicleSummaryItem>()

                            // Same carry-over as the student branch: fields an entry omits keep
                            // the previous entry's value.
                            var visitedVehicleId = 0
                            var vehicleNo = ""
                            var visitedCount = "0"
                            var notVisitedCount = "0"
                            var holidayCount = "0"

                            for (i in 0 until jsonArray.size()) {
                                val jsonObject = jsonArray[i] as JsonObject

                                if (jsonObject.has("vehicle_id")) visitedVehicleId =
                                    jsonObject["vehicle_id"].asInt
                                if (jsonObject.has("vehicle_no")) vehicleNo =
                                    jsonObject["vehicle_no"].asString
                                if (jsonObject.has("visited_point_count")) visitedCount =
                                    jsonObject["visited_point_count"].asString
                                if (jsonObject.has("not_visited_point_count")) notVisitedCount =
                                    jsonObject["not_visited_point_count"].asString
                                if (jsonObject.has("holiday_count")) holidayCount =
                                    jsonObject["holiday_count"].asString

                                // An empty days array sets its count to "0", even if the same
                                // entry gave a count.
                                if (jsonObject.has("visited_days")) {
                                    val daysArray: JsonArray =
                                        jsonObject.getAsJsonArray("visited_days")
                                    if (daysArray.size() > 0) {
                                        for (j in 0 until daysArray.size()) {
                                            alVisitedDays.add(daysArray[j].asString)
                                        }
                                    } else visitedCount = "0"
                                }
                                if (jsonObject.has("not_visited_days")) {
                                    val daysArray: JsonArray =
                                        jsonObject.getAsJsonArray("not_visited_days")
                                    if (daysArray.size() > 0) {
                                        for (j in 0 until daysArray.size()) {
                                            alNotVisitedDays.add(daysArray[j].asString)
                                        }
                                    } else notVisitedCount = "0"
                                }
                                if (jsonObject.has("holidays")) {
                                    val daysArray: JsonArray =
                                        jsonObject.getAsJsonArray("holidays")
                                    if (daysArray.size() > 0) {
                                        for (j in 0 until daysArray.size()) {
                                            alHolidays.add(daysArray[j].asString)
                                        }
                                    } else holidayCount = "0"
                                }

                                // As in the student branch, all entries share the same three day
                                // lists.
                                vehicleSummaries.add(
                                    VehicleSummaryItem(
                                        visitedVehicleId,
                                        vehicleNo,
                                        visitedCount,
                                        notVisitedCount,
                                        holidayCount,
                                        alVisitedDays, alNotVisitedDays, alHolidays
                                    )
                                )
                            }

                            alVehicleSummary = vehicleSummaries
                            setDotOnCalendar(mStatus)
                            // The title becomes the last vehicle_no found and replaces the name
                            // from the arguments.
                            setTitle(vehicleNo)
                            // update vehicle summary UI
                            binding.layAttendanceSummary.tvPresent.text = visitedCount
                            binding.layAttendanceSummary.tvAbsent.text = notVisitedCount
                            binding.layAttendanceSummary.tvHoliday.text = holidayCount
                        }
                    }
                }

                is Result.Error -> {
                    // On an error, only the no-data group is shown. Counters, decorators and bus
                    // rows keep their previous content.
                    binding.groupNoData.visibility = View.VISIBLE
                    // The host activity must be a BaseActivity, or this cast throws.
                    result.makeToastForServerException(requireActivity() as BaseActivity<*>)
                }

                else -> {}
            }
        }
    }

}
