/*
 * Robolectric tests that start from a logged-in main screen, check the dashboard list of children,
 * and then open one child's live-tracking screen to check its map overlays, timeline and image
 * lists, and the sheets it opens. The tests check layout by comparing the on-screen bounds of
 * views within a row, and they reach each screen by clicks. Each test logs in again on its own
 * server, so no test relies on another having run first. The last test writes a changed copy of
 * the school fixture, builds a second app against a server loaded from it, and stops that server
 * in a finally block.
 */
package welratec

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.TilesOverlay
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import welratec.btrackparent.R
import welratec.fragment.ChildrenDetailFragment
import welratec.model.DefaultItem
import welratec.ui.activity.ImageActivity
import welratec.ui.dialog.CallBottomSheetDialog
import welratec.ui.dialog.DelayedBottomSheetDialog
import welratec.ui.dialog.MapTypeBottomSheetDialog
import welratec.ui.fragment.DashboardFragmentNew
import welratec.ui.fragment.StudentDetailsFragmentNew
import welratec.viewmodel.MainViewModel
import welratec.viewmodel.TimerViewModel

/** Jobs 5 and 6: the dashboard of children and live tracking of a child's bus, from the dashBoard tab. */
@RunWith(RobolectricTestRunner::class)
class LiveTrackingTest {
    /**
     * JUnit 4 creates a new class instance for each test method, so every test gets its own server
     * handle from freshApp.
     */
    private val server = freshApp()

    /**
     * Fills a Rect with the view's visible bounds in window coordinates, so views in one row can
     * be compared for order or overlap; a missing id throws when getGlobalVisibleRect is called on
     * null.
     */
    private fun View.rectOf(id: Int) = Rect().also { findViewById<View>(id).getGlobalVisibleRect(it) }

    /** Closes the sheet with its close button and waits for live tracking to be on top again. */
    private fun Activity.close(sheet: View) {
        // Going through rootView reaches the sheet's window root, where the close button is, even
        // when the view passed in is a list nested inside the sheet.
        sheet.rootView.findViewById<View>(R.id.ivClose).performClick()
        // The caller's next step clicks on the live-tracking view, so it must wait until the nav
        // controller's current destination is that screen again.
        idleUntil("the sheet to close") { navHost.navController.currentDestination?.id == R.id.studentDetailsFragmentNew }
    }

    @Test
    fun dashboardShowsEachChildReadablyAndRefreshes() {
        // Both children must appear in the fixture's order.
        val main = loggedIn(server)
        val rows = main.dashboardRows(2)
        assertEquals(listOf("Maya Patel", "Arjun Patel"), rows.map { it.text(R.id.tvName) })
        for (row in rows) {
            assertTrue(row.text(R.id.tvStatusLabel).isNotBlank())
            // A status label drawn over the name fails here even when both texts are present.
            assertFalse(Rect.intersects(row.rectOf(R.id.tvName), row.rectOf(R.id.tvStatusLabel)))
        }
        // Arjun's bus has left the start and not yet reached his point.
        val arjun = rows[1]
        // The left edge must be strictly past the start icon and the right edge must not pass the
        // pickup icon, so a bus drawn at either end fails.
        assertTrue(arjun.rectOf(R.id.ivBus).left > arjun.rectOf(R.id.ivStart).left)
        assertTrue(arjun.rectOf(R.id.ivBus).right <= arjun.rectOf(R.id.ivPickup).left)
        // Every 30 s the timer asks the server again.
        val dashboard = main.shown<DashboardFragmentNew>()
        // The view model is scoped to the dashboard fragment, so the provider returns the same
        // instance the fragment observes, not a new one.
        val data = ViewModelProvider(dashboard)[MainViewModel::class.java].mDashboardStudentData
        val first = data.value
        // Setting the elapsed time to 30 directly triggers the refresh without advancing the clock
        // thirty seconds.
        ViewModelProvider(dashboard)[TimerViewModel::class.java].mElapsedTime.value = 30
        // The comparison is by identity: the refresh counts once a new list object is posted, even
        // if its contents equal the old one.
        idleUntil("the refresh") { data.value !== first }
        assertNotSame(first, data.value)
    }

    @Test
    fun liveTrackingShowsBusPathAndTimeline() {
        val main = loggedIn(server)
        val live = main.liveTracking("Arjun Patel").requireView()
        assertEquals("Trip in progress", live.text(R.id.tvTitle))
        val map = live.findViewById<MapView>(R.id.mapView)
        val markers = map.overlays.filterIsInstance<Marker>()
        // The fixture trip yields six markers, and the bus's current position is the last one
        // added, titled with the current_location string.
        assertEquals(6, markers.size)
        assertEquals(main.getString(R.string.current_location), markers.last().title)
        assertTrue(map.overlays.filterIsInstance<Polyline>().isNotEmpty())
        // The timeline lists five entries and the image list one for this trip.
        assertEquals(5, live.findViewById<RecyclerView>(R.id.rvTimeLine).adapter!!.itemCount)
        assertEquals(1, live.findViewById<RecyclerView>(R.id.rvImage).adapter!!.itemCount)
        // A running trip shows the bus's speed and place.
        assertEquals(View.VISIBLE, live.findViewById<View>(R.id.panelVehicleSpeedDetail).visibility)
        assertEquals(View.VISIBLE, live.findViewById<View>(R.id.cvBus).visibility)
        // toInt throws unless the tooltip holds a plain integer, so a unit suffix in that view
        // would also fail the test.
        assertTrue(live.text(R.id.tvSpeedValueTooltip).toInt() > 0)
        assertEquals("Running", live.text(R.id.tvVehicleStatus))
        assertTrue(live.text(R.id.tvLastUpdate).isNotEmpty())
        // The child's card opens the child's details.
        live.findViewById<View>(R.id.cvStudent).performClick()
        // The details screen must name the same child whose card was tapped.
        assertEquals("Arjun Patel", main.shown<ChildrenDetailFragment>().requireView().text(R.id.tvStudentName))
    }

    @Test
    fun liveTrackingOpensCallDelayedMapTypeSheetsAndImage() {
        val main = loggedIn(server)
        val live = main.liveTracking("Arjun Patel").requireView()

        // Each sheet is opened, checked and closed in turn, because the next click targets the
        // live-tracking view beneath it.
        live.findViewById<View>(R.id.btnCall).performClick()
        val calls = main.shown<CallBottomSheetDialog>().requireView().findViewById<RecyclerView>(R.id.rvSetting)
        // single fails unless the trip lists exactly one contact.
        val driver = calls.rows().single()
        assertEquals("Imran Khan", driver.text(R.id.tvName))
        driver.performClick()
        // Robolectric records the intent instead of launching it; ACTION_DIAL only opens the
        // dialer, so no call permission is involved.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9000000022", dial.dataString)
        main.close(calls)

        live.findViewById<View>(R.id.layLastUpdateTime).performClick()
        val delayed = main.shown<DelayedBottomSheetDialog>().requireView()
        assertEquals("Live", delayed.text(R.id.tvTitle))
        // The sheet's message must contain the same last-update text the screen shows.
        assertTrue(delayed.text(R.id.tvMessage).contains(live.text(R.id.tvLastUpdate)))
        main.close(delayed)

        // The map-type sheet lists the chosen provider's types; Apply lays the type's tiles under the map.
        val map = live.findViewById<MapView>(R.id.mapView)
        // Overlay 0 is the tile layer under everything else, and its identity is kept so the test
        // can see when it is replaced.
        val tiles = map.overlays[0]
        live.findViewById<View>(R.id.fabMapType).performClick()
        val types = main.shown<MapTypeBottomSheetDialog>().requireView()
        val normal = types.findViewById<RecyclerView>(R.id.rvMap).rows().single()
        assertEquals("Normal", normal.text(R.id.tvName))
        normal.performClick()
        types.findViewById<View>(R.id.btnApply).performClick()
        idleUntil("the new tiles") { map.overlays[0] !== tiles }
        assertTrue(map.overlays[0] is TilesOverlay)
        // The choice is kept in the session, and choosing Normal stores 1.
        assertEquals(1, session { mapType })

        live.findViewById<RecyclerView>(R.id.rvImage).rows().first().performClick()
        val image = next(main)
        assertEquals(ImageActivity::class.java, image.javaClass)
        // The image screen's title is the pickup string, and its timestamp must equal the
        // imageTime of the DefaultItem passed in the intent under omg_data.
        assertEquals(main.getString(R.string.pickup), image.title.toString())
        assertEquals(
            image.intent.getParcelableExtra<DefaultItem>("omg_data")!!.imageTime,
            image.findViewById<TextView>(R.id.tvTimestamp).text.toString()
        )
    }

    @Test
    fun childWithNoPointReadsNoPointChosen() {
        // The password account has one child, who has no point.
        val main = loggedInWithPassword()
        val row = main.dashboardRows(1).single()
        assertEquals("Kabir Kumar", row.text(R.id.tvName))
        assertEquals("No pickup or drop point chosen", row.text(R.id.tvPointLabel))
        assertFalse(Rect.intersects(row.rectOf(R.id.tvName), row.rectOf(R.id.tvPointLabel)))
        // With no point there is nothing to track: the tap opens the child's details (which go on to choosing a point).
        row.performClick()
        // getBackStackEntry throws IllegalArgumentException when the destination is not on the
        // back stack, and runCatching turns that into a check. The back stack is checked because
        // the details screen may already have moved on.
        idleUntil("the child's details") { runCatching { main.navHost.navController.getBackStackEntry(R.id.childrenDetailFragment) }.isSuccess }
    }

    @Test
    fun tripNotStartedShowsBusAtStartAndNoSpeed() {
        // Maya's route starts in an hour, every day.
        val data = File("stubs/data/school.json").reader().use { JsonParser.parseReader(it) }.asJsonObject
        // Only the first trip is rewritten, with new pickup and drop pairs, and days lists 1
        // through 7 so the schedule holds on any weekday.
        data.getAsJsonArray("trips")[0].asJsonObject.apply {
            add("pickup", JsonArray().apply { add("N+60"); add("N+120") })
            add("drop", JsonArray().apply { add("N+150"); add("N+210") })
            add("days", JsonArray().apply { (1..7).forEach { add(it) } })
        }
        // The temp file is removed when the JVM exits, so the shared fixture under stubs/data
        // stays unchanged for the other tests.
        val file = File.createTempFile("school", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        val later = freshApp(StubServer.start(0, file.path))
        try {
            val main = loggedIn(later)
            val maya = main.dashboardRows(2).first { it.text(R.id.tvName) == "Maya Patel" }
            // Equal left edges: before the trip starts, the bus sits exactly on the start icon.
            assertEquals(maya.rectOf(R.id.ivStart).left, maya.rectOf(R.id.ivBus).left)
            val live = main.liveTracking("Maya Patel").requireView()
            assertEquals("Trip not started yet", live.text(R.id.tvTitle))
            // The speed panel and bus card are GONE, not just invisible, yet the timeline still
            // has the same five entries as a running trip.
            assertEquals(View.GONE, live.findViewById<View>(R.id.panelVehicleSpeedDetail).visibility)
            assertEquals(View.GONE, live.findViewById<View>(R.id.cvBus).visibility)
            assertEquals(5, live.findViewById<RecyclerView>(R.id.rvTimeLine).adapter!!.itemCount)
        } finally {
            // Stopping the server in finally keeps a failed assertion from leaving the second
            // server running.
            later.stop()
        }
    }
}
