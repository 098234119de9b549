package welratec

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import welratec.btrackparent.R
import welratec.fragment.AddLeaveFragment
import welratec.fragment.LeaveOverViewFragment
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Job 14: a child's leaves, listed and marked on the calendar, added, modified and deleted. */
@RunWith(RobolectricTestRunner::class)
class LeaveTest {
    private val server = freshApp(StubServer.start(0))

    /** Opens the child's leaves from the leave card of the child's details. */
    private fun overview(name: String): Activity {
        val main = profile(server)
        child(main, name).findViewById<View>(R.id.cvLeave).performClick()
        main.shown<LeaveOverViewFragment>()
        return main
    }

    /** Turns the calendar to the day's month; returns the day's cell. */
    private fun MaterialCalendarView.cell(date: LocalDate): CheckedTextView {
        val day = CalendarDay.from(date.year, date.monthValue - 1, date.dayOfMonth)
        if (currentDate.month != day.month || currentDate.year != day.year) currentDate = day
        idleUntil("the cell of $date") { days()[day] != null }
        return days()[day] as CheckedTextView
    }

    private fun dates(from: LocalDate, to: LocalDate): String {
        val f = DateTimeFormatter.ofPattern("dd MMM yy", Locale.getDefault())
        return "${f.format(from)} - ${f.format(to)}"
    }

    /** The overview's first row, once it reads the given leave count. */
    private fun Activity.leaveRow(count: String): View {
        val list = shown<LeaveOverViewFragment>().requireView().findViewById<RecyclerView>(R.id.rvLeave)
        idleUntil("a leave of $count") { list.rows().size == 1 && list.rows()[0].text(R.id.tvLeaveCount) == count }
        return list.rows()[0]
    }

    private fun apply(form: View, reason: String?): String {
        ShadowToast.reset()
        reason?.let { form.findViewById<EditText>(R.id.etDescription).setText(it) }
        form.findViewById<View>(R.id.btnApply).performClick()
        return toast()
    }

    @Test
    fun leaveAddedModifiedAndDeletedInOverview() {
        val main = overview("Arjun Patel")
        val first = LocalDate.now().plusMonths(1).withDayOfMonth(1)
        shadowOf(main).clickMenuItem(R.id.menuAdd)
        var form = main.shown<AddLeaveFragment>().requireView()
        form.findViewById<MaterialCalendarView>(R.id.calendarView).apply { cell(first).performClick(); cell(first.plusDays(2)).performClick() }
        assertEquals("3 Days", form.text(R.id.tvTotalDay))
        assertEquals("Leave added", apply(form, "Visit to grandparents"))
        var row = main.leaveRow("3 Days Application")
        assertEquals(dates(first, first.plusDays(2)), row.text(R.id.tvLeaveDate))
        assertEquals("Visit to grandparents", row.text(R.id.tvLeaveDescription))

        row.findViewById<View>(R.id.ivEdit).performClick()
        form = main.shown<AddLeaveFragment>().requireView()
        assertEquals("Visit to grandparents", form.text(R.id.etDescription))
        form.findViewById<MaterialCalendarView>(R.id.calendarView).cell(first.plusDays(4)).performClick()
        assertEquals("Leave updated", apply(form, "Cousin's wedding"))
        row = main.leaveRow("1 Day Application")
        assertEquals(dates(first.plusDays(4), first.plusDays(4)), row.text(R.id.tvLeaveDate))
        assertEquals("Cousin's wedding", row.text(R.id.tvLeaveDescription))
        val marked = main.shown<LeaveOverViewFragment>().requireView().findViewById<MaterialCalendarView>(R.id.calendarView).cell(first.plusDays(4))
        assertTrue(marked.isChecked && marked.background.current is GradientDrawable)

        row.findViewById<View>(R.id.ivEdit).performClick()
        main.shown<AddLeaveFragment>()
        ShadowToast.reset()
        shadowOf(main).clickMenuItem(R.id.menuDelete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        assertEquals("Leave deleted", toast())
        val overview = main.shown<LeaveOverViewFragment>().requireView()
        idleUntil("no leaves") { overview.findViewById<RecyclerView>(R.id.rvLeave).rows().isEmpty() }
        assertEquals(View.VISIBLE, overview.findViewById<View>(R.id.groupNoData).visibility)
    }

    @Test
    fun overviewMarksLeaveAndFormChecksReasonDatesAndOverlap() {
        val main = overview("Maya Patel")
        val seed = LocalDate.now(ZoneId.of("Asia/Kolkata")).plusDays(7)
        val row = main.leaveRow("2 Days Application")
        assertEquals(dates(seed, seed.plusDays(1)), row.text(R.id.tvLeaveDate))
        assertEquals("Family function", row.text(R.id.tvLeaveDescription))
        val calendar = main.shown<LeaveOverViewFragment>().requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
        assertTrue(calendar.cell(seed).background is InsetDrawable)
        assertFalse(calendar.cell(seed.minusDays(1)).background is InsetDrawable)

        shadowOf(main).clickMenuItem(R.id.menuAdd)
        val form = main.shown<AddLeaveFragment>().requireView()
        assertEquals(main.getString(R.string.empty_description_error), apply(form, null))
        assertEquals(main.getString(R.string.empty_date_error), apply(form, "Dentist"))
        form.findViewById<MaterialCalendarView>(R.id.calendarView).cell(seed.plusDays(1)).performClick()
        assertEquals("A leave already exists on these dates", apply(form, null))
        main.shown<AddLeaveFragment>()
    }
}
