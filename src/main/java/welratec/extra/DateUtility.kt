package welratec.extra

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date texts of the app: what the screens show, and the dates and times sent to the server
 * (Constants.DATE_FORMAT_MY_SQL for days, "yyyy-MM-dd HH:mm:ss" for times).
 */
object DateUtility {
    private const val API_DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    fun getFormatDate(pattern: String, date: Date): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun getFormatDate(pattern: String, millis: Long): String = getFormatDate(pattern, Date(millis))

    /** "17 December 2026": the day shown as a screen's title. */
    fun getFullDateInWords(calendar: Calendar): String = getFormatDate("dd MMMM yyyy", calendar.time)

    /** The day in the server's date format, as getDateInMillis and getCalendarFromString read it. */
    fun getFullDate(calendar: Calendar): String = getFormatDate(Constants.DATE_FORMAT_MY_SQL, calendar.time)

    fun getMonthYear(calendar: Calendar): String = getFormatDate("MMMM yyyy", calendar.time)

    fun getFormattedMonthName(calendar: Calendar): String = getMonthYear(calendar)

    /** The start of the day of millis, in the server's date-time format. */
    fun startDateTime(millis: Long): String = getFormatDate(API_DATE_TIME, dayAt(millis, 0, 0, 0).time)

    /** The end of the day of millis, in the server's date-time format. */
    fun endDateTime(millis: Long): String = getFormatDate(API_DATE_TIME, dayAt(millis, 23, 59, 59).time)

    /**
     * The range of the calendar's month: [first day 00:00:00, last day 23:59:59], or up to now when
     * isCurrentMonth, as the month is not over yet.
     */
    fun getFormattedDateInMonth(calendar: Calendar, isCurrentMonth: Boolean): ArrayList<String> {
        val start = calendar.clone() as Calendar
        start[Calendar.DAY_OF_MONTH] = 1
        val end = calendar.clone() as Calendar
        end[Calendar.DAY_OF_MONTH] = end.getActualMaximum(Calendar.DAY_OF_MONTH)
        val to = if (isCurrentMonth) getFormatDate(API_DATE_TIME, Date()) else endDateTime(end.timeInMillis)
        return arrayListOf(startDateTime(start.timeInMillis), to)
    }

    /** Reads a day in the server's date format. */
    fun getCalendarFromString(date: String): Calendar = Calendar.getInstance().apply {
        time = SimpleDateFormat(Constants.DATE_FORMAT_MY_SQL, Locale.getDefault()).parse(date)!!
    }

    fun getDateInMillis(date: String): Long = getCalendarFromString(date).timeInMillis

    private fun dayAt(millis: Long, hour: Int, minute: Int, second: Int): Calendar = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
        set(Calendar.MILLISECOND, 0)
    }
}
