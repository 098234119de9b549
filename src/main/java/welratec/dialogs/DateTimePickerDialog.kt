/*
 * Bottom-sheet calendar for picking one day, capped at today and optionally bounded by start and
 * end terms. A tap only stores the day in tempCalendar. Apply copies it into calendar and hands it
 * to the listener, while close restores the view and reports cancel. setStartTerm and setEndTerm
 * must be called before the view is created, because onViewCreated reads the bounds only once. The
 * sheet can be neither dragged nor cancelled, so only the two buttons dismiss it.
 */
package welratec.dialogs

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import java.util.Calendar
import welratec.btrackparent.databinding.DialogDateTimePickerBinding
import welratec.extra.DateUtility
import welratec.widget.BaseBottomSheetFragment

class DateTimePickerDialog :
    BaseBottomSheetFragment<DialogDateTimePickerBinding>(DialogDateTimePickerBinding::inflate),
    OnDateSelectedListener {
    private var clickListener: DateTimePickerClickListener? = null
    /**
     * Holds the applied date, starting at today's midnight. HOUR and HOUR_OF_DAY are both zeroed
     * so the time is cleared whether it was AM or PM, while milliseconds are left as they were.
     */
    private val calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.HOUR_OF_DAY, 0)
    }
    /**
     * Holds the pending pick until Apply is pressed, so closing the sheet leaves calendar
     * unchanged.
     */
    private val tempCalendar = Calendar.getInstance().apply {
        set(Calendar.HOUR, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.HOUR_OF_DAY, 0)
    }
    private var calStartTerm: CalendarDay? = null
    private var calEndTerm: CalendarDay? = null
    interface DateTimePickerClickListener {
        fun onApplyClick(calFrom: Calendar)
        fun onCancelClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.calendarView.setTitleFormatter { day -> DateUtility.getFormattedMonthName(day.calendar) }
        // At creation calendar is still today, so no future day can be chosen unless the term
        // bounds below replace this limit.
        binding.calendarView.state().edit()
            .setMaximumDate(calendar)
            .commit()
        binding.calendarView.setOnDateChangedListener(this)
        binding.calendarView.setSelectedDate(calendar.time)
        binding.calendarView.setCurrentDate(calendar.time)

        binding.ivClose.setOnClickListener {
            // Shows the last applied date again so that a reopened sheet does not display the
            // discarded pick.
            binding.calendarView.setSelectedDate(calendar.time)
            binding.calendarView.setCurrentDate(calendar.time)
            clickListener?.onCancelClick()
            dismiss()
        }
        binding.btnApply.setOnClickListener {
            // The listener gets this dialog's own Calendar instance. If no day was tapped, it
            // holds today's midnight.
            calendar.time = tempCalendar.time
            clickListener?.onApplyClick(calendar)
            dismiss()
        }


        // The end bound is applied only when a start term exists, and it replaces the today cap
        // set above.
        calStartTerm?.let {
            binding.calendarView.state().edit().setMinimumDate(it).commit()
            binding.calendarView.state().edit().setMaximumDate(calEndTerm).commit()
        }
        (dialog as BottomSheetDialog).behavior.isDraggable = false

        (dialog as BottomSheetDialog).setCancelable(false)
    }

    override fun onDateSelected(
        widget: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean
    ) {
        // The selected flag is ignored, so every date callback overwrites the pending day.
        tempCalendar.time = date.date
    }

    fun setClickListener(clickListener: DateTimePickerClickListener) {
        this.clickListener = clickListener
    }

    fun setStartTerm(timeMillis: Long) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timeMillis
        }
        // Only year, month and day are kept, so the time of the timestamp is dropped.
        this.calStartTerm = CalendarDay.from(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    fun setEndTerm(timeMillis: Long, isLeave : Boolean = false) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timeMillis
            // Outside leave selection the end date is capped at now
            if (!isLeave){
                // A future end time is clamped to now unless isLeave is set. For example, an end
                // term next month becomes today, while a leave request keeps next month.
                if (compareTo(Calendar.getInstance()) > 0) {
                    timeInMillis = Calendar.getInstance().timeInMillis
                }
            }

        }
        this.calEndTerm = CalendarDay.from(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

}
