/*
 * Shows a month's summary for a parent, either one row per student's attendance or one row per
 * vehicle's visited points. The choice depends on the "status" flag in each server answer.
 * onViewCreated sets the title and asks MainViewModel for the viewed month's date range, and
 * observeSummaryData parses each answer into item lists that feed AttendanceAdapter. The first
 * successful answer also fixes the term bounds and builds the month list for a bottom-sheet
 * picker, opened from the options menu. Picking a month moves currentCalendar and asks again,
 * while tapping a row navigates to a detail screen carrying the row's id, name and the three
 * calendar times.
 */
package welratec.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import welratec.adapter.AttendanceAdapter
import welratec.adapter.ChangeMonthAdapter
import welratec.base.Result
import welratec.btrackparent.R
import welratec.btrackparent.databinding.DialogChangeMonthBinding
import welratec.btrackparent.databinding.FragmentSummaryBinding
import welratec.extension.makeToastForServerException
import welratec.extra.DateUtility
import welratec.model.StudentSummaryItem
import welratec.model.VehicleSummaryItem
import welratec.viewmodel.MainViewModel
import welratec.widget.BaseActivity
import welratec.widget.BaseFragment
import welratec.widget.RecyclerViewClickListener
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Implements RecyclerViewClickListener so AttendanceAdapter, built with this as its listener,
 * reports row taps back through onRecycleViewItemClick.
 */
class SummaryFragment : BaseFragment<FragmentSummaryBinding>(FragmentSummaryBinding::inflate),
    RecyclerViewClickListener {

    private lateinit var adapter: AttendanceAdapter
    private lateinit var monthAdapter: ChangeMonthAdapter
    /**
     * Taken from the latest answer's "status". True means the adapter shows student rows from
     * alStudentSummary, and false means vehicle rows from alVehicleSummary. Row clicks read it to
     * pick which list a position indexes.
     */
    private var mStatus = false
    /**
     * Index of the preselected month in alMonthTime and alMonth, starting at 0, the newest month.
     * getMonthIndex updates it only on a match.
     */
    private var rbMonthIndex = 0
    /**
     * The month being viewed. Only its month and year matter to getDateRange, the title and
     * getMonthIndex.
     */
    private var currentCalendar = Calendar.getInstance()
    /**
     * Term start, set from the first successful answer. Until then it equals the moment the view
     * was created.
     */
    private var startCalendar = Calendar.getInstance()
    /**
     * Term end, set from the first successful answer and never later than currentCalendar at that
     * time.
     */
    private var endCalendar = Calendar.getInstance()
    private var alMonthTime = ArrayList<Long>()
    private var alMonth = ArrayList<String>()
    private var alStudentSummary = ArrayList<StudentSummaryItem>()
    private var alVehicleSummary = ArrayList<VehicleSummaryItem>()
    private var dialogChangeMonth: BottomSheetDialog? = null
    /**
     * True until the first successful answer is handled. The term bounds and month list are then
     * built once per view, not on every month change.
     */
    private var monthFlag = true
    /**
     * Replaced by each answer that has a "bus_info" key.
     */
    private var alBusList = ArrayList<StudentSummaryItem.BusInfo>()
    private lateinit var mMainViewModel: MainViewModel
    /**
     * Builds two fresh Calendar instances for "now" and passes true only when currentCalendar
     * matches both their month and year. getSummaryData reads entries 0 and 1, so the result must
     * hold at least two.
     */
    private fun getDateRange(): ArrayList<String> {
        return if (currentCalendar[Calendar.MONTH] == Calendar.getInstance()[Calendar.MONTH] && currentCalendar[Calendar.YEAR] == Calendar.getInstance()[Calendar.YEAR])
            DateUtility.getFormattedDateInMonth(currentCalendar, true) else DateUtility.getFormattedDateInMonth(
            currentCalendar,
            false
        )
    }

    /**
     * Everything is reset here, so a recreated view rebuilds the term bounds and month list from
     * its next answer. The adapter must exist before getSummaryData clears it, and monthAdapter
     * must exist before the observer's getAllMonthName fills it. The view model is scoped to this
     * fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        monthFlag = true
        currentCalendar = Calendar.getInstance()
        startCalendar = Calendar.getInstance()
        endCalendar = Calendar.getInstance()
        mMainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        adapter = AttendanceAdapter(requireActivity(), this)
        binding.rvChildList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvChildList.adapter = adapter
        monthAdapter = ChangeMonthAdapter()
        monthNameChange()
        getSummaryData()
        observeSummaryData()
    }

    /**
     * Pulls endCalendar back to currentCalendar when the term ends later. For example, a term
     * ending three months from now makes the month list begin at the current month. startCalendar
     * is not adjusted.
     */
    private fun setUpCalendar() {
        if (endCalendar.compareTo(currentCalendar) > 0) endCalendar.timeInMillis =
            currentCalendar.timeInMillis
    }

    /**
     * monthCount is the number of whole months between the bounds, and the inclusive loop adds
     * monthCount + 1 entries. Example: start in March (month 2) of one year and end in January
     * (month 0) of the next gives 1 * 12 + 0 - 2 = 10, so 11 entries from January back to March.
     * If start is after end, monthCount is negative and no months are added.
     */
    private fun getAllMonthName() {
        alMonthTime.clear()
        alMonth.clear()
        // A separate Calendar is stepped back so that endCalendar itself is not moved by add.
        val cal = Calendar.getInstance(Locale.getDefault())
        cal.timeInMillis = endCalendar.timeInMillis
        val diffYear: Int = endCalendar[Calendar.YEAR] - startCalendar[Calendar.YEAR]
        val monthCount: Int =
            diffYear * 12 + endCalendar[Calendar.MONTH] - startCalendar[Calendar.MONTH]
        for (i in 0..monthCount) {
            // Entries run newest first, walking back from endCalendar. alMonthTime and alMonth
            // stay index-aligned, and the dialog's selectPosition indexes alMonthTime on apply.
            // Each entry keeps endCalendar's day and time, and Calendar.add clamps the day to the
            // shorter month's length.
            alMonthTime.add(cal.timeInMillis)
            alMonth.add(DateUtility.getFormattedMonthName(cal))
            cal.add(Calendar.MONTH, -1)
        }
        monthAdapter.addAll(alMonth)
    }

    /**
     * Runs once at start and again after each Apply, so the title follows currentCalendar.
     */
    private fun monthNameChange() {
        setTitle(DateUtility.getMonthYear(currentCalendar))
    }

    /**
     * Offline, it opens the settings dialog instead, and the list and spinner stay as they were.
     */
    private fun getSummaryData() {
        if (isInternetAvailable()) {
            val dateRange = getDateRange()
            // The list is emptied and the spinner shown before asking, as the answer may come at
            // once. New rows arrive only through the observer set up in observeSummaryData.
            showLoading()
            adapter.clear()
            mMainViewModel.getSummaryData(dateRange[0], dateRange[1])
        } else openSettingDialog()
    }

    /**
     * Builds a new BottomSheetDialog each time the menu item is chosen but reuses the one
     * monthAdapter. A selection left in an earlier, closed sheet is overwritten by rbMonthIndex
     * here.
     */
    private fun setUpMonthDialog() {
        dialogChangeMonth = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)
        val changeMonthBottomDialogBinding =
            DialogChangeMonthBinding.inflate(LayoutInflater.from(requireActivity()))
        // With cancel disabled, back presses and outside taps do not close the sheet, which leaves
        // only the close icon and Apply.
        dialogChangeMonth!!.setCancelable(false)
        changeMonthBottomDialogBinding.rvChangeMonth.layoutManager =
            LinearLayoutManager(requireActivity())
        changeMonthBottomDialogBinding.rvChangeMonth.adapter =
            monthAdapter
        // Moves rbMonthIndex to the entry whose month and year match currentCalendar. With no
        // match, rbMonthIndex keeps its previous value.
        getMonthIndex()
        // Preselects the entry for the month now viewed. On the first opening after an Apply, this
        // is the month just applied.
        monthAdapter.selectPosition=rbMonthIndex
        dialogChangeMonth!!.setContentView(changeMonthBottomDialogBinding.root)
        // The window is only available once the dialog exists, and the check keeps the transparent
        // background from being set on a null window.
        if (dialogChangeMonth!!.window != null) {
            dialogChangeMonth!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Closing discards the choice: currentCalendar, the title and the list stay unchanged.
        changeMonthBottomDialogBinding.ivClose.setOnClickListener { dialogChangeMonth!!.dismiss() }
        changeMonthBottomDialogBinding.btnApply.setOnClickListener {
            // currentCalendar becomes a moment inside the chosen month, which is all getDateRange
            // and the title use. Before the first answer there are no months yet, so the month
            // shown stays and is asked again.
            alMonthTime.getOrNull(monthAdapter.selectPosition)?.let { currentCalendar.timeInMillis = it }
            monthNameChange()
            getSummaryData()
            dialogChangeMonth!!.dismiss()
        }
        dialogChangeMonth!!.show()
    }


    /**
     * Linear scan where the first match wins. Only month and year are compared, because each entry
     * keeps endCalendar's day and time while currentCalendar may hold another day. Example:
     * currentCalendar on the 3rd of June matches an entry on the 20th of June.
     */
    private fun getMonthIndex() {
        for (i in alMonthTime.indices) {
            val cal = Calendar.getInstance()
            cal.timeInMillis = alMonthTime[i]
            if (currentCalendar[Calendar.MONTH] == cal[Calendar.MONTH] && currentCalendar[Calendar.YEAR] == cal[Calendar.YEAR]) {
                rbMonthIndex = i
                break
            }
        }
    }

    /**
     * When mStatus is true, the position indexes alStudentSummary, otherwise alVehicleSummary.
     * Each list is the same list last handed to the adapter, so positions line up. Offline, no
     * navigation happens and the settings dialog opens. Vehicle rows pass true where student rows
     * pass their isAttendanceConsider.
     */
    override fun onRecycleViewItemClick(v: View, position: Int) {
        if (isInternetAvailable()) {
            if (mStatus) {
                val name: String = alStudentSummary[position].studentName
                val directions =
                    SummaryFragmentDirections.actionHistoryToAttendanceSummaryFragment(
                        name,
                        alStudentSummary[position].studentId.toString(),
                        startCalendar.timeInMillis,
                        endCalendar.timeInMillis,
                        currentCalendar.timeInMillis,
                        mStatus,
                        alStudentSummary[position].isAttendanceConsider
                    )
                NavHostFragment.findNavController(this).navigate(directions)
            } else {
                val name: String = alVehicleSummary[position].vehicleNo
                val directions =
                    SummaryFragmentDirections.actionHistoryToAttendanceSummaryFragment(
                        name,
                        alVehicleSummary[position].vehicleId.toString(),
                        startCalendar.timeInMillis,
                        endCalendar.timeInMillis,
                        currentCalendar.timeInMillis,
                        mStatus,
                        true
                    )
                NavHostFragment.findNavController(this).navigate(directions)
            }
        } else openSettingDialog()
    }

    /**
     * Tied to viewLifecycleOwner, so delivery stops when the view is destroyed. Every result hides
     * the spinner first, whether it succeeded or failed.
     */
    private fun observeSummaryData() {
        mMainViewModel.mSummaryData.observe(viewLifecycleOwner) { result ->
            hideLoading()
            when (result) {
                is Result.Success -> {
                    val mainObj: JsonObject = result.data
                    // term_start and term_end are read as epoch milliseconds, and a missing key
                    // falls back to currentCalendar. Example: with neither key, start and end
                    // equal currentCalendar, monthCount is 0, and the picker shows one month.
                    if (monthFlag) {
                        if (mainObj.has("term_start")) startCalendar.timeInMillis =
                            mainObj["term_start"].asLong else startCalendar.timeInMillis =
                            currentCalendar.timeInMillis
                        if (mainObj.has("term_end")) endCalendar.timeInMillis =
                            mainObj["term_end"].asLong else endCalendar.timeInMillis =
                            currentCalendar.timeInMillis
                        setUpCalendar()
                        getAllMonthName()
                        monthFlag = false
                    }
                    // A missing "status" counts as false, so the answer is read as vehicle data.
                    mStatus = if (mainObj.has("status")) mainObj["status"].asBoolean else false
                    if (mStatus) {
                        val attendanceInfoArr = mainObj.getAsJsonArray("info")
                        // An empty "info" array hides the list and shows the no-data text instead.
                        if (attendanceInfoArr.size() > 0) {
                            binding.tvNoData.visibility = View.INVISIBLE
                            alStudentSummary.clear()
                            val filteredList = ArrayList<StudentSummaryItem>()
                            var isRfId = false
                            var studentId = 0
                            var studentName = ""
                            var stImage = ""
                            var presentCount = "0"
                            var absentCount = "0"
                            var holidayCount = "0"
                            var isAttendanceConsider = true
                            var attendanceMessage = ""
                            // Missing id, name, image and count keys keep the previous entry's values
                            for (i in 0 until attendanceInfoArr.size()) {
                                val currentObject = attendanceInfoArr[i] as JsonObject
                                // Each student gets its own day lists.
                                val presentDays = ArrayList<String>()
                                val absentDays = ArrayList<String>()
                                val holidayDays = ArrayList<String>()
                                // These three flags are reset for every entry, defaulting to
                                // false, true and "" when their key is missing, unlike the
                                // carried-over values above.
                                isRfId =
                                    if (currentObject.has("is_rfid")) currentObject["is_rfid"].asBoolean else false
                                if (currentObject.has("student_id")) studentId =
                                    currentObject["student_id"].asInt
                                if (currentObject.has("student_name")) studentName =
                                    currentObject["student_name"].asString
                                if (currentObject.has("image")) stImage =
                                    currentObject["image"].asString
                                if (currentObject.has("present_count")) presentCount =
                                    currentObject["present_count"].asString
                                if (currentObject.has("absent_count")) absentCount =
                                    currentObject["absent_count"].asString
                                if (currentObject.has("holiday_count")) holidayCount =
                                    currentObject["holiday_count"].asString
                                // A present but empty day array forces the matching count to "0",
                                // whatever the count key said. Example: present_count "5" with
                                // present_days [] gives "0". An absent key leaves the count as
                                // read or carried over.
                                if (currentObject.has("present_days")) {
                                    val presentDaysArr =
                                        currentObject.getAsJsonArray("present_days")
                                    if (presentDaysArr.size() > 0) {
                                        for (j in 0 until presentDaysArr.size()) presentDays.add(
                                            presentDaysArr[j].asString
                                        )
                                    } else presentCount = "0"
                                }
                                if (currentObject.has("absent_days")) {
                                    val absentDaysArr =
                                        currentObject.getAsJsonArray("absent_days")
                                    if (absentDaysArr.size() > 0) {
                                        for (j in 0 until absentDaysArr.size()) absentDays.add(
                                            absentDaysArr[j].asString
                                        )
                                    } else absentCount = "0"
                                }
                                if (currentObject.has("holiday_days")) {
                                    val holidayDaysArr =
                                        currentObject.getAsJsonArray("holiday_days")
                                    if (holidayDaysArr.size() > 0) {
                                        for (j in 0 until holidayDaysArr.size()) holidayDays.add(
                                            holidayDaysArr[j].asString
                                        )
                                    } else holidayCount = "0"
                                }
                                isAttendanceConsider =
                                    if (currentObject.has("is_attendance_consider")) currentObject["is_attendance_consider"].asBoolean else true
                                attendanceMessage =
                                    if (currentObject.has("attendance_message")) currentObject["attendance_message"].asString else ""
                                val summaryItem =
                                    StudentSummaryItem(
                                        studentId,
                                        studentName,
                                        stImage,
                                        presentCount,
                                        absentCount,
                                        holidayCount,
                                        presentDays,
                                        absentDays,
                                        holidayDays,
                                        isRfId,
                                        isAttendanceConsider,
                                        attendanceMessage
                                    )
                                filteredList.add(summaryItem)
                            }
                            // Every bus entry must hold bus_num, valid_from, valid_to and
                            // is_emergency. The two validity strings go through toLong, which
                            // throws NumberFormatException on non-numeric text.
                            if (mainObj.has("bus_info")) {
                                // Each answer's buses only, not those of earlier answers too.
                                alBusList = ArrayList()
                                val busArray = mainObj.getAsJsonArray("bus_info")
                                if (busArray.size() > 0) {
                                    if (busArray.size() > 0) {
                                        for (i in 0 until busArray.size()) {
                                            val busNum =
                                                busArray[i].asJsonObject["bus_num"].asString
                                            val validFrom =
                                                busArray[i].asJsonObject["valid_from"].asString
                                            val validTo =
                                                busArray[i].asJsonObject["valid_to"].asString
                                            val isEmergency =
                                                busArray[i].asJsonObject["is_emergency"].asBoolean
                                            alBusList.add(
                                                StudentSummaryItem.BusInfo(
                                                    busNum,
                                                    validFrom.toLong(),
                                                    validTo.toLong(),
                                                    isEmergency
                                                )
                                            )
                                        }
                                    }
                                }
                                val summaryData = StudentSummaryItem()
                                summaryData.busInfos = alBusList
                            }
                            // The stored list is the same one passed to the adapter, so tapped
                            // positions index the rows on screen.
                            alStudentSummary = filteredList
                            binding.rvChildList.visibility = View.VISIBLE
                            adapter.addStudentData(filteredList, mStatus)
                        } else {
                            binding.rvChildList.visibility = View.INVISIBLE
                            binding.tvNoData.visibility = View.VISIBLE
                        }
                    } else {
                        // This mirrors the student branch with vehicle keys. visited_days fills
                        // presentDays, not_visited_days fills absentDays, and holidays fills
                        // holidayDays. An empty array likewise zeroes its count.
                        val attendanceInfoArr = mainObj.getAsJsonArray("info")
                        if (attendanceInfoArr.size() > 0) {
                            binding.tvNoData.visibility = View.INVISIBLE
                            alVehicleSummary.clear()
                            val filteredList = ArrayList<VehicleSummaryItem>()
                            var vehicleId = 0
                            var vehicleNo = ""
                            var visitedPointCount = "0"
                            var notVisitedPointCount = "0"
                            var holidaysCount = "0"
                            // Missing keys keep the previous entry's values
                            for (i in 0 until attendanceInfoArr.size()) {
                                val currentObject = attendanceInfoArr[i] as JsonObject
                                // Each vehicle gets its own day lists.
                                val presentDays = ArrayList<String>()
                                val holidayDays = ArrayList<String>()
                                val absentDays = ArrayList<String>()
                                // Vehicle id, number and the three counts carry over from the
                                // previous entry when their key is missing, while the day lists
                                // start empty for each vehicle.
                                if (currentObject.has("vehicle_id")) vehicleId =
                                    currentObject["vehicle_id"].asInt
                                if (currentObject.has("vehicle_no")) vehicleNo =
                                    currentObject["vehicle_no"].asString
                                if (currentObject.has("visited_point_count")) visitedPointCount =
                                    currentObject["visited_point_count"].asString
                                if (currentObject.has("not_visited_point_count")) notVisitedPointCount =
                                    currentObject["not_visited_point_count"].asString
                                if (currentObject.has("holiday_count")) holidaysCount =
                                    currentObject["holiday_count"].asString

                                if (currentObject.has("visited_days")) {
                                    val presentDaysArr =
                                        currentObject.getAsJsonArray("visited_days")
                                    if (presentDaysArr.size() > 0) {
                                        for (j in 0 until presentDaysArr.size()) presentDays.add(
                                            presentDaysArr[j].asString
                                        )
                                    } else visitedPointCount = "0"
                                }
                                if (currentObject.has("not_visited_days")) {
                                    val absentDaysArr =
                                        currentObject.getAsJsonArray("not_visited_days")
                                    if (absentDaysArr.size() > 0) {
                                        for (j in 0 until absentDaysArr.size()) absentDays.add(
                                            absentDaysArr[j].asString
                                        )
                                    } else notVisitedPointCount = "0"
                                }
                                if (currentObject.has("holidays")) {
                                    val holidayDaysArr =
                                        currentObject.getAsJsonArray("holidays")
                                    if (holidayDaysArr.size() > 0) {
                                        for (j in 0 until holidayDaysArr.size()) holidayDays.add(
                                            holidayDaysArr[j].asString
                                        )
                                    } else holidaysCount = "0"
                                }
                                val summaryItem =
                                    VehicleSummaryItem(
                                        vehicleId,
                                        vehicleNo,
                                        visitedPointCount,
                                        notVisitedPointCount,
                                        holidaysCount,
                                        presentDays,
                                        absentDays,
                                        holidayDays
                                    )
                                filteredList.add(summaryItem)
                            }
                            // Kept in step with the adapter so onRecycleViewItemClick indexes the
                            // vehicle shown at that position.
                            alVehicleSummary = filteredList
                            binding.rvChildList.visibility = View.VISIBLE
                            adapter.addVehicleData(filteredList, mStatus)
                        } else {
                            binding.rvChildList.visibility = View.INVISIBLE
                            binding.tvNoData.visibility = View.VISIBLE
                        }
                    }
                }
                is Result.Error -> {
                    // The list was already cleared in getSummaryData, so only the no-data text and
                    // the toast remain. Its visibility is left as it was.
                    binding.tvNoData.visibility = View.VISIBLE
                    makeToastForServerException(result, requireActivity() as BaseActivity<*>)
                }
            }
        }

    }

    /**
     * The menu holds the academicYear item, which opens the month picker.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_history, menu)
    }

    /**
     * Returns true for every item, not only academicYear, so each selection is treated as handled
     * here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.academicYear) {
            setUpMonthDialog()
        }
        return true
    }
}
