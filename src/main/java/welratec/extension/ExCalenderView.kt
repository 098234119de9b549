/*
 * Draws backgrounds on a MaterialCalendarView so that runs of consecutive dates look joined. Date
 * strings become LocalDate values. Each day is placed in center, left, right or independent by
 * whether its previous and next days are also listed. Each group is then added as its own
 * EventDecorator with a matching drawable.
 */
package welratec.extension

import android.content.Context
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.LocalDate
import welratec.btrackparent.R
import welratec.widget.EventDecorator

fun MaterialCalendarView.setEventDecorator(context: Context, dateList: List<String>) {

    val list = ArrayList<LocalDate>()
    dateList.forEach {
        // A string that fails to parse is skipped and the loop goes on.
        list.add(getLocalDate(it) ?: return@forEach)
    }

    val left = ArrayList<CalendarDay>()
    val center = ArrayList<CalendarDay>()
    val right = ArrayList<CalendarDay>()
    val independent = ArrayList<CalendarDay>()
    // Every date is compared with every other, so cost grows with the square of the list. For days
    // 1, 2, 3 and 5 of one month, 1 goes to right, 2 to center, 3 to left and 5 to independent.
    list.forEach { local ->
        var leftCon = false
        var rightCon = false
        list.forEach {
            if (local.isEqual(it.plusDays(1))) {
                leftCon = true
            }
            if (it.isEqual(local.plusDays(1))) {
                rightCon = true
            }
        }
        val day = CalendarDay.from(local.year, local.monthValue - 1, local.dayOfMonth)
        if (leftCon && rightCon) {
            center.add(day)
        } else {
            if (leftCon) {
                left.add(day)
            } else {
                if (rightCon) {
                    right.add(day)
                } else {
                    independent.add(day)
                }
            }
        }
    }

    //add date to calendar
    addDecorators(EventDecorator(context, R.drawable.p_center, center))
    addDecorators(EventDecorator(context, R.drawable.p_left, left))
    addDecorators(EventDecorator(context, R.drawable.p_right, right))
    addDecorators(EventDecorator(context, R.drawable.p_independent, independent))
}

private fun getLocalDate(date: String): LocalDate? {

    // Locale.ENGLISH keeps parsing of this numeric pattern from depending on the device locale.
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    try {
        val parsedDate = format.parse(date)
        val cal = Calendar.getInstance()
        cal.time = parsedDate
        // Calendar months are zero-based, LocalDate months start at 1
        return LocalDate.of(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE))
    } catch (ne: NullPointerException) {
        // An unparseable string yields null, so the caller drops it.
        return null
    } catch (pe: ParseException) {
        return null
    }
}
