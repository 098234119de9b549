/*
 * Drives the logged-in app through its history tab under Robolectric and checks each screen
 * against what the stub server answers when stub(), summary() and trips() ask it the same call
 * directly over HTTP. A test logs a parent in, then walks the month list, a child's or vehicle's
 * attendance calendar, a day's trips and a trip's playback, waiting with idleUntil() because
 * answers reach the app off the main thread. Tests that need a failing or altered server start
 * their own StubServer and stop it in finally. answerAtOnce() replaces the Retrofit's call factory
 * so that later answers arrive inside enqueue itself.
 */
package welratec

import android.app.Activity
import android.os.Parcel
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import okhttp3.Call
import okhttp3.Callback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import welratec.btrackparent.R
import welratec.extra.DateUtility
import welratec.remote.MyRetrofit
import welratec.ui.fragment.AttendanceSummaryFragment
import welratec.ui.fragment.SummaryFragment
import welratec.ui.fragment.TripFragment
import welratec.ui.fragment.TripHistoryFragment
import welratec.ui.fragment.TripHistoryFragmentArgs
import java.io.File
import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Jobs 7 to 9: the history tab's month summary, attendance calendar, trips of a day and trip playback. */
@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    /**
     * JUnit builds a new instance for each test method, so this runs before every test and clears
     * the earlier test's session, Retrofit and open screens.
     */
    private val server = freshApp()

    /** What the stub server answers to a call, asked directly. */
    private fun stub(method: String, vararg params: Pair<String, Any>): JsonObject {
        // Each pair becomes &key=value with the value URL-encoded, following the method parameter;
        // for "ParentId" to "12" this gives &ParentId=12.
        val query = params.joinToString("") { "&${it.first}=${URLEncoder.encode(it.second.toString(), "UTF-8")}" }
        // Only the DATA object of the reply is returned; a reply without one fails the test here.
        return JsonParser.parseString(URL("${server.baseUrl()}mobileservice?method=$method$query").readText()).asJsonObject["DATA"].asJsonObject
    }

    /** The summary of the month of [calendar] as the app asks it: the parent's, or one child's or vehicle's. */
    private fun summary(calendar: Calendar, parent: String = "12", vararg who: Pair<String, Any>): JsonObject {
        val now = Calendar.getInstance()
        // The flag is true only when calendar falls in the current month and year; range[0] and
        // range[1] are sent as FromDate and ToDate.
        val range = DateUtility.getFormattedDateInMonth(calendar, calendar[Calendar.MONTH] == now[Calendar.MONTH] && calendar[Calendar.YEAR] == now[Calendar.YEAR])
        // The who pairs, such as StudentId or VehicleId, follow the dates, so the same helper asks
        // for the parent's summary or for one child's or vehicle's.
        return stub("getRFIDStatus", "ParentId" to parent, "FromDate" to range[0], "ToDate" to range[1], *who)
    }

    /** The trips of the student between two days, as the stub lists them. */
    private fun trips(from: Calendar, to: Calendar): List<JsonObject> = stub("getStudentTripInfo", "student_id" to 7, "parent_id" to 12,
        "start_date_time" to DateUtility.startDateTime(from.timeInMillis), "end_date_time" to DateUtility.endDateTime(to.timeInMillis))["trip_info"].asJsonArray.map { it.asJsonObject }

    /** The months of the month menus: from the term's start to now. */
    private fun monthsOfTerm(data: JsonObject): Int {
        // term_start is read as epoch milliseconds.
        val start = Calendar.getInstance().apply { timeInMillis = data["term_start"].asLong }
        val now = Calendar.getInstance()
        // Both end months are counted: a term starting in November with now in February gives 1 *
        // 12 + 1 - 10 + 1 = 4.
        return (now[Calendar.YEAR] - start[Calendar.YEAR]) * 12 + now[Calendar.MONTH] - start[Calendar.MONTH] + 1
    }

    /** From now on the stub's answer reaches the app before its call returns, as the answer of a fast server can. */
    private fun answerAtOnce() {
        val retrofit = MyRetrofit.getInstance(RuntimeEnvironment.getApplication())
        // The present call factory is kept so that each new call still goes through the same
        // client.
        val client = retrofit.callFactory()
        MyRetrofit.retrofit = retrofit.newBuilder().callFactory { request ->
            object : Call by client.newCall(request) {
                // Only enqueue is overridden; Kotlin delegation passes every other Call method to
                // the wrapped call. execute() runs on the calling thread, so the callback fires
                // before enqueue returns.
                override fun enqueue(responseCallback: Callback) = try {
                    responseCallback.onResponse(this, execute())
                } catch (e: IOException) {
                    // An IOException is passed to onFailure, as a failed asynchronous call would
                    // be.
                    responseCallback.onFailure(this, e)
                }
            }
        }.build()
    }

    /**
     * The !! fails the test if the screen has no action bar.
     */
    private fun title(main: Activity) = (main as AppCompatActivity).supportActionBar!!.title.toString()

    /**
     * Unlike the shared rows(n), which waits for at least n rows, this waits for exactly count, so
     * a list with extra rows times out. Inside this class it is chosen over the top-level version.
     */
    private fun RecyclerView.rows(count: Int): List<View> {
        idleUntil("$count rows") { rows().size == count }
        return rows()
    }

    private fun history(main: Activity): SummaryFragment {
        // Selecting the bottom navigation item navigates as a tap would; shown() then waits for
        // the SummaryFragment's view.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.history
        return main.shown()
    }

    /** Each row shows the name and the counts of present, absent and holiday days that the stub gives. */
    private fun assertRows(list: RecyclerView, info: JsonArray) {
        // Rows are matched to info by index, so the list must keep the stub's order; counts are
        // compared as strings, as the stub sends them.
        list.rows(info.size()).forEachIndexed { i, row ->
            val x = info[i].asJsonObject
            assertEquals(x["student_name"].asString, row.text(R.id.tvName))
            assertEquals(listOf(x["present_count"].asString, x["absent_count"].asString, x["holiday_count"].asString),
                listOf(row.text(R.id.tvPresent), row.text(R.id.tvAbsent), row.text(R.id.tvHoliday)))
        }
    }

    @Test
    fun historyTabShowsEachChildsMonthAndTheChosenMonth() {
        val main = loggedIn(server)
        val list = history(main).requireView().findViewById<RecyclerView>(R.id.rvChildList)
        val now = Calendar.getInstance()
        val data = summary(now)
        val info = data["info"].asJsonArray
        // This checks the fixture first, so a failure here points at the stub's data rather than
        // the app.
        assertEquals(listOf("Maya Patel", "Arjun Patel"), info.map { it.asJsonObject["student_name"].asString })
        assertRows(list, info)
        // Before any month is chosen, the title is the current month.
        assertEquals(DateUtility.getMonthYear(now), title(main))

        // The month sheet can't be cancelled: its close button closes it.
        shadowOf(main).clickMenuItem(R.id.academicYear)
        ShadowDialog.getLatestDialog().closesByTap()
        // The menu is opened again after the close, so the sheet below is a new dialog.
        shadowOf(main).clickMenuItem(R.id.academicYear)
        val sheet = ShadowDialog.getLatestDialog()
        // There must be one row for each month of the term. Row 1 holds the month before now, so
        // the rows run from newest to oldest.
        val months = sheet.findViewById<RecyclerView>(R.id.rvChangeMonth).rows(monthsOfTerm(data))
        val before = (now.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
        assertEquals(listOf(DateUtility.getMonthYear(before)), months[1].words())
        months[1].performClick()
        // This is set after the sheet is built and before Apply, so the request for the month
        // before is answered during its own enqueue call.
        answerAtOnce()
        sheet.findViewById<View>(R.id.btnApply).performClick()
        idleUntil("the month before") { title(main) == DateUtility.getMonthYear(before) }
        assertRows(list, summary(before)["info"].asJsonArray)
        // Apply must also have closed the sheet.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun monthSheetBeforeAnyAnswerKeepsTheMonth() {
        // The server goes away after the login, so the history tab has no answer and no months yet.
        val other = freshApp(StubServer.start(0))
        try {
            val main = loggedIn(other)
            // The server is stopped only after the login, so the history tab's first request
            // fails.
            other.stop()
            history(main)
            // The server-error toast shows that the request failed before the sheet is opened.
            idleUntil("the failed answer") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.oops_something_wrong_server) }
            shadowOf(main).clickMenuItem(R.id.academicYear)
            val sheet = ShadowDialog.getLatestDialog()
            // With no months loaded, Apply still closes the sheet, and the title stays at the
            // current month.
            sheet.findViewById<View>(R.id.btnApply).performClick()
            assertFalse(sheet.isShowing)
            assertEquals(DateUtility.getMonthYear(Calendar.getInstance()), title(main))
        } finally {
            // finally stops the server even when the test fails before the first stop.
            other.stop()
        }
    }

    /**
     * Private fields read by reflection: the calendar's title view, whose tap opens the month
     * dialog, and the colour a DotSpan draws.
     */
    private val calendarTitle = MaterialCalendarView::class.java.getDeclaredField("title").apply { isAccessible = true }
    private val dotColour = DotSpan::class.java.getDeclaredField("color").apply { isAccessible = true }

    /** The days of the shown month that carry a dot, as "1".."31", by the dot's colour. */
    private fun MaterialCalendarView.marks(): Map<Int, Set<String>> = days().flatMap { (day, view) ->
        ((view.text as? Spanned)?.getSpans(0, view.text.length, DotSpan::class.java) ?: emptyArray()).map { dotColour.getInt(it) to day.day.toString() }
    }.groupBy({ it.first }, { it.second }).mapValues { it.value.toSet() }

    /** The marks that the stub's summary of one child or vehicle asks for: its days of keys[3..5] in the colours of present, absent, holiday. */
    private fun expectedMarks(x: JsonObject, keys: Array<String>): Map<Int, Set<String>> {
        val colours = listOf(R.color.color_present, R.color.color_absent, R.color.color_holiday)
        // Colour i pairs with keys[i + 3], the present, absent and holiday day lists for a child.
        // Empty lists are dropped because marks() has no entry for a colour that is unused.
        return (0..2).associate { ContextCompat.getColor(RuntimeEnvironment.getApplication(), colours[it]) to x[keys[it + 3]].asJsonArray.map { d -> d.asString }.toSet() }
            .filterValues { it.isNotEmpty() }
    }

    /** The stub's keys of a child's and of a vehicle's month: the three counts, then the three lists of days. */
    private val student = arrayOf("present_count", "absent_count", "holiday_count", "present_days", "absent_days", "holiday_days")
    private val vehicle = arrayOf("visited_point_count", "not_visited_point_count", "holiday_count", "visited_days", "not_visited_days", "holidays")

    /** Opens the first child's attendance calendar from the history tab. */
    private fun calendarOfMaya(main: Activity): View {
        // Inside this class rows(2) is the exact-count version, so the tab must show exactly two
        // children.
        history(main).requireView().findViewById<RecyclerView>(R.id.rvChildList).rows(2)[0].performClick()
        return main.shown<AttendanceSummaryFragment>().requireView()
    }

    /** Waits for the calendar's totals and marks to be those of the stub's month. */
    private fun assertMonth(view: View, x: JsonObject, keys: Array<String>) {
        val calendar = view.findViewById<MaterialCalendarView>(R.id.calendarView)
        val totals = listOf(x[keys[0]].asString, x[keys[1]].asString, x[keys[2]].asString)
        // Marks and totals must match in the same pass, because a new month's answer can update
        // one before the other.
        idleUntil("the month's totals and marks") {
            calendar.marks() == expectedMarks(x, keys) && listOf(view.text(R.id.tvPresent), view.text(R.id.tvAbsent), view.text(R.id.tvHoliday)) == totals
        }
    }

    @Test
    fun childsCalendarShowsTheMonthsDaysTotalsAndBuses() {
        val main = loggedIn(server)
        val view = calendarOfMaya(main)
        // StudentId 7 asks for Maya's month alone, so info holds a single entry.
        val data = summary(Calendar.getInstance(), "12", "StudentId" to 7)
        assertMonth(view, data["info"].asJsonArray[0].asJsonObject, student)
        assertEquals("Maya Patel", title(main))
        val bus = data["bus_info"].asJsonArray[0].asJsonObject
        val row = view.findViewById<RecyclerView>(R.id.rvBusList).rows(1)[0]
        assertEquals("KA01AB1234", row.text(R.id.tvBusNum))
        // Validity dates come as epoch milliseconds in strings; the row shows them after a leading
        // space, and the to date ends with " )".
        assertEquals(DateUtility.getFormatDate(" dd-MMM-yyyy", bus["valid_from"].asString.toLong()), row.text(R.id.tvValidityFrom))
        assertEquals(DateUtility.getFormatDate(" dd-MMM-yyyy", bus["valid_to"].asString.toLong()) + " )", row.text(R.id.tvValidityTo))
        assertFalse(view.findViewById<View>(R.id.lblNoBus).isShown)
    }

    @Test
    fun monthSwipeAndMonthDialogFetchThatMonth() {
        val main = loggedIn(server)
        val view = calendarOfMaya(main)
        val calendar = view.findViewById<MaterialCalendarView>(R.id.calendarView)
        val now = Calendar.getInstance()
        val before = (now.clone() as Calendar).apply { add(Calendar.MONTH, -1) }
        assertMonth(view, summary(now, "12", "StudentId" to 7)["info"].asJsonArray[0].asJsonObject, student)
        // Moving the calendar back one month must fetch that month's summary.
        calendar.goToPrevious()
        assertMonth(view, summary(before, "12", "StudentId" to 7)["info"].asJsonArray[0].asJsonObject, student)
        // The month before still has the bus, so one row shows and the no-bus label is hidden.
        assertEquals(1, view.findViewById<RecyclerView>(R.id.rvBusList).adapter!!.itemCount)
        assertFalse(view.findViewById<View>(R.id.lblNoBus).isShown)

        // The term's first month, before the child's bus was valid: no bus, and "No bus" shows.
        (calendarTitle.get(calendar) as View).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val term = summary(now)
        // The last row is the term's first month, because the rows run from newest to oldest.
        sheet.findViewById<RecyclerView>(R.id.rvChangeMonth).rows(monthsOfTerm(term)).last().performClick()
        sheet.findViewById<View>(R.id.btnApply).performClick()
        val first = Calendar.getInstance().apply { timeInMillis = term["term_start"].asLong }
        val data = summary(first, "12", "StudentId" to 7)
        // This is checked on the stub first, so the assertions below depend on the fixture's first
        // month having no bus.
        assertEquals(0, data["bus_info"].asJsonArray.size())
        assertMonth(view, data["info"].asJsonArray[0].asJsonObject, student)
        assertEquals(0, view.findViewById<RecyclerView>(R.id.rvBusList).adapter!!.itemCount)
        assertTrue(view.findViewById<View>(R.id.lblNoBus).isShown)
    }

    /** The day of a trip, from its start ("dd-MM-yyyy HH:mm", the school's date format). */
    private fun dayOf(trip: JsonObject) = Calendar.getInstance().apply { time = SimpleDateFormat("dd-MM-yyyy", Locale.ROOT).parse(trip["start_time"].asString)!! }

    /** From the first child's calendar, taps the day of the last trip of the past two weeks that [which] accepts; returns that trip. */
    private fun tripsOfTheDayOf(main: Activity, which: (JsonObject) -> Boolean): JsonObject {
        val view = calendarOfMaya(main)
        val calendar = view.findViewById<MaterialCalendarView>(R.id.calendarView)
        // The range ends yesterday and starts 13 days earlier, 14 days in all; with today the
        // 20th, it runs from the 6th to the 19th.
        val to = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        // last(which) takes the last accepted trip in the stub's list and throws if no trip
        // matches.
        val trip = trips((to.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -13) }, to).last(which)
        val day = dayOf(trip)
        idleUntil("the calendar") { calendar.days().isNotEmpty() }
        // A span of 14 days crosses at most one month boundary, so one step back is enough when
        // the trip's day lies in the month before the one shown.
        if (day[Calendar.MONTH] != calendar.currentDate.month) calendar.goToPrevious()
        idleUntil("the day") { calendar.days().containsKey(CalendarDay.from(day)) }
        // Tapping a day's view opens that day's trips.
        calendar.days()[CalendarDay.from(day)]!!.performClick()
        return trip
    }

    @Test
    fun dayOfTheCalendarOpensItsTrips() {
        val main = loggedIn(server)
        val trip = tripsOfTheDayOf(main) { true }
        val fragment = main.shown<TripFragment>()
        val day = dayOf(trip)
        assertEquals(DateUtility.getFullDateInWords(day), title(main))
        // trips(day, day) lists that one day's trips; the rows must match them in order, field by
        // field.
        val expected = trips(day, day)
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.rvTrip).rows(expected.size)
        assertEquals(expected.map { listOf(it["trip_name"].asString, it["start_time"].asString, it["end_time"].asString) },
            rows.map { listOf(it.text(R.id.tvName), it.text(R.id.tvStartTime), it.text(R.id.tvEndTime)) })
    }

    @Test
    fun runTripPlaysBackOnTheMap() {
        val main = loggedIn(server)
        // Only a trip with is_trip_run true has a playback to open.
        val trip = tripsOfTheDayOf(main) { it["is_trip_run"].asBoolean }
        val list = main.shown<TripFragment>().requireView().findViewById<RecyclerView>(R.id.rvTrip)
        // The count is read once the adapter has items, and rows() then waits until every row is
        // laid out.
        idleUntil("the trips") { list.adapter!!.itemCount > 0 }
        list.rows(list.adapter!!.itemCount).first { it.text(R.id.tvStartTime) == trip["start_time"].asString }.performClick()
        val fragment = main.shown<TripHistoryFragment>()
        val played = stub("getSchoolTripPlayBack", "trip_id" to trip["trip_id"], "student_id" to 7, "vehicle_id" to trip["vehicle_id"], "parent_id" to 12)
        val view = fragment.requireView()
        idleUntil("the trip") { view.text(R.id.tvTripName) == trip["trip_name"].asString }
        assertEquals(listOf(played["student_info"].asJsonObject["student_name"].asString, trip["trip_duration"].asString, DateUtility.getFullDateInWords(dayOf(trip))),
            listOf(view.text(R.id.tvName), view.text(R.id.tvDuration), view.text(R.id.tvDate)))
        val timeline = played["time_line"].asJsonArray.map { it.asJsonObject["title"].asString }
        assertEquals(timeline, view.findViewById<RecyclerView>(R.id.rvTimeLine).rows(timeline.size).map { it.text(R.id.tvTitle) })
        // On the map: a line between each two points of the path, and a marker on each point of the trip.
        val map = view.findViewById<View>(R.id.map_container).all().filterIsInstance<MapView>().first()
        // A path of n points gives n - 1 polylines, so 5 points give 4 lines.
        assertEquals(played["trip_info"].asJsonObject["path"].asJsonArray.size() - 1, map.overlays.count { it is Polyline })
        assertEquals(played["trip_info"].asJsonObject["trip_points"].asJsonArray.size(), map.overlays.count { it is Marker })

        // The trip goes with the screen's state, as the system parcels it.
        val parcel = Parcel.obtain().apply { writeBundle(fragment.requireArguments()); setDataPosition(0) }
        // Writing the arguments to a Parcel and reading them back checks that tripInfo keeps all
        // its trip points through parcelling.
        assertEquals(trip["trip_points"].asJsonArray.size(), TripHistoryFragmentArgs.fromBundle(parcel.readBundle(javaClass.classLoader)!!).tripInfo!!.tripPoints.size)

        val images = view.findViewById<RecyclerView>(R.id.rvImage).rows(played["bus_inside_image"].asJsonArray.size())
        images[0].performClick()
        // Tapping an image starts another activity, and next() opens it.
        val image = next(main)
        assertEquals(played["bus_inside_image"].asJsonArray[0].asJsonObject["image_time"].asString, image.findViewById<TextView>(R.id.tvTimestamp).text.toString())
    }

    @Test
    fun tripThatDidNotRunShowsItsMessage() {
        val main = loggedIn(server)
        val trip = tripsOfTheDayOf(main) { !it["is_trip_run"].asBoolean }
        val fragment = main.shown<TripFragment>()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvTrip)
        idleUntil("the trips") { list.adapter!!.itemCount > 0 }
        list.rows(list.adapter!!.itemCount).first { it.text(R.id.tvStartTime) == trip["start_time"].asString }.performClick()
        // A trip that did not run only shows a toast; the same TripFragment stays the shown
        // destination.
        assertEquals("The trip did not run", toast())
        assertEquals(fragment, main.shown<TripFragment>())
    }

    @Test
    fun vehicleModeShowsEachBusMonth() {
        // This parent's summaries are asked with ParentId 13, and its one history row is a bus
        // rather than a child.
        val main = loggedInWithPassword()
        val now = Calendar.getInstance()
        val bus = summary(now, "13")["info"].asJsonArray[0].asJsonObject
        val row = history(main).requireView().findViewById<RecyclerView>(R.id.rvChildList).rows(1)[0]
        // For a bus, the present column shows visited points under the visited label.
        assertEquals(listOf("KA01CD5678", bus["visited_point_count"].asString, main.getString(R.string.visited)),
            listOf(row.text(R.id.tvName), row.text(R.id.tvPresent), row.text(R.id.tvPresentText)))
        row.performClick()
        val view = main.shown<AttendanceSummaryFragment>().requireView()
        // A vehicle's month is asked by VehicleId and read with the vehicle keys.
        assertMonth(view, summary(now, "13", "VehicleId" to 32)["info"].asJsonArray[0].asJsonObject, vehicle)
        assertEquals(listOf("KA01CD5678", main.getString(R.string.not_visited)), listOf(title(main), view.text(R.id.tvAbsentLabel)))
    }

    @Test
    fun monthWithNoDataShowsZeroTotalsAndNoMarks() {
        // A school with no school days and no holidays: no month has data.
        val data = JsonParser.parseString(File("stubs/data/school.json").readText()).asJsonObject
        data["school"].asJsonObject.add("school_days", JsonArray())
        data["school"].asJsonObject.add("holidays", JsonArray())
        val file = File.createTempFile("school", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        val other = freshApp(StubServer.start(0, file.path))
        try {
            val main = loggedIn(other)
            val rows = history(main).requireView().findViewById<RecyclerView>(R.id.rvChildList).rows(2)
            // Both children show 0 for all three counts.
            assertEquals(List(2) { listOf("0", "0", "0") }, rows.map { listOf(it.text(R.id.tvPresent), it.text(R.id.tvAbsent), it.text(R.id.tvHoliday)) })
            rows[0].performClick()
            // A month of zero counts and empty day lists: assertMonth then expects totals of 0 and
            // no dots at all.
            val zero = JsonParser.parseString("""{"present_count":"0","absent_count":"0","holiday_count":"0","present_days":[],"absent_days":[],"holiday_days":[]}""").asJsonObject
            assertMonth(main.shown<AttendanceSummaryFragment>().requireView(), zero, student)
        } finally {
            other.stop()
        }
    }
}
