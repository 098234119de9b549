/*
 * Robolectric tests for the profile tab: changing the parent's photo, a child's details with trip,
 * schedule, bus and driver, the child's photo, and picking and adjusting the child's pickup and
 * drop point on the points list and map. pickImage returns the bytes it supplied, and the test
 * fetches the stored image back from the server over HTTP to compare them byte for byte. The point
 * screens are reached by clicks from the child's trip card, and whether a point row is chosen is
 * read from the resource its icon was created from.
 */
package welratec

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import com.google.android.gms.maps.model.LatLng
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import welratec.btrackparent.R
import welratec.fragment.ChildrenDetailFragment
import welratec.fragment.EditPointFragment
import welratec.fragment.EditPointMapFragment
import welratec.ui.fragment.AllScheduleListFragment
import welratec.widget.map.OsmMarker
import welratec.ui.fragment.ProfileFragment
import java.net.URL

/** Jobs 11 to 13 from the profile tab: the parent's photo, a child's details, schedule and photo, and the child's point. */
@RunWith(RobolectricTestRunner::class)
class ProfileChildTest {
    private val server = freshApp(StubServer.start(0))

    /**
     * Fetches a stored image from the server's image endpoint by id, so uploads can be compared
     * with what was picked.
     */
    private fun image(id: Int): ByteArray = URL(server.baseUrl() + "jsp/showimage.jsp?imageId=$id").readBytes()

    /** The points of the child's first trip, from the card's button. */
    private fun points(main: Activity, trip: View): List<View> {
        trip.findViewById<View>(R.id.btnEditPoint).performClick()
        return main.shown<EditPointFragment>().requireView().findViewById<RecyclerView>(R.id.rvPoints).rows(3)
    }

    /**
     * A row counts as chosen only when its icon was created from ic_check; any other icon means
     * not chosen.
     */
    private fun View.checked() = shadowOf(findViewById<ImageView>(R.id.ivPoint).drawable).createdFromResId == R.drawable.ic_check

    @Test
    fun parentChangesPhoto() {
        val main = profile(server)
        val profile = main.shown<ProfileFragment>().requireView()
        assertEquals("Contact number", profile.text(R.id.tvContactNumberLabel))
        assertEquals("9876543210", profile.text(R.id.tvContactNumber))
        assertEquals("Email", profile.text(R.id.tvEmailLabel))
        val before = session { parentImage }
        main.click(R.id.tvEdit)
        val photo = pickImage(main, 0x00AA00)
        // The session's image URL changes once the upload is stored, and reading that URL must
        // return exactly the picked bytes.
        idleUntil("the new photo") { session { parentImage } != before }
        assertArrayEquals(photo, URL(session { parentImage }).readBytes())
        // The view shows a BitmapDrawable only once the new image has loaded.
        idleUntil("the photo shown") { profile.findViewById<ImageView>(R.id.ivPhoto).drawable is BitmapDrawable }
    }

    @Test
    fun childDetailsScheduleBusesAndPhoto() {
        val main = profile(server)
        val detail = child(main, "Maya Patel")
        assertEquals("5 A", detail.text(R.id.tvClass))
        val trip = detail.findViewById<RecyclerView>(R.id.rvTrips).rows(1)[0]
        assertEquals("Route A - North", trip.text(R.id.tvTripName))
        assertEquals("Lake View", trip.text(R.id.tvPointName))
        assertEquals("2 km before", trip.text(R.id.tvReminder))

        trip.findViewById<View>(R.id.viewTrip).performClick()
        val schedule = main.shown<AllScheduleListFragment>().requireView().findViewById<RecyclerView>(R.id.rvScheduleList).rows(1)[0]
        assertEquals("07:00 AM", schedule.findViewById<View>(R.id.cellPickup).text(R.id.tvStartTime))
        assertEquals("03:00 PM", schedule.findViewById<View>(R.id.cellDrop).text(R.id.tvEndTime))
        // Days are read Sunday through Saturday, so this trip runs Monday to Friday.
        assertEquals(listOf(false, true, true, true, true, true, false),
            listOf(R.id.rbSun, R.id.rbMon, R.id.rbTue, R.id.rbWed, R.id.rbThu, R.id.rbFri, R.id.rbSat)
                .map { schedule.findViewById<CompoundButton>(it).isChecked })
        val bus = schedule.findViewById<RecyclerView>(R.id.rvBusList).rows(1)[0]
        assertEquals("KA01AB1234", bus.text(R.id.tvBusNum))
        bus.performClick()
        // The driver's details open in a plain dialog, so they are read from the latest dialog and
        // dismissed directly.
        val driver = ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_detail)
        assertEquals("Suresh Rao", driver.text(R.id.tvDriverName))
        assertEquals("+91 80 4000 1234", driver.text(R.id.tvSchoolNum))
        ShadowDialog.getLatestDialog().dismiss()

        // Back returns from the schedule to the child's details, whose edit button opens the photo
        // picker.
        main.onBackPressed()
        main.shown<ChildrenDetailFragment>().requireView().findViewById<View>(R.id.tvEdit).performClick()
        val photo = pickImage(main, 0xAA0000)
        // The wait ends when the server's copy of the child's image equals the picked bytes.
        idleUntil("the child's new photo") { image(101).contentEquals(photo) }
    }

    @Test
    fun childWithNoPointOpensThePointsAtOnce() {
        // The password account's only child has no point, so tapping the child goes straight to
        // the points list instead of the details.
        val main = profile(server, loggedInWithPassword())
        main.shown<ProfileFragment>().requireView().findViewById<RecyclerView>(R.id.rvChildrenProfile).rows(1)[0].performClick()
        val points = main.shown<EditPointFragment>().requireView().findViewById<RecyclerView>(R.id.rvPoints).rows(3)
        assertEquals(listOf("Rose Garden", "Market Square", "River Bridge"), points.map { it.text(R.id.tvPointName) })
        // No point is checked yet, and the subtitle asks for one.
        assertEquals(listOf(false, false, false), points.map { it.checked() })
        assertEquals("Select a point for pickup and drop", (main as androidx.appcompat.app.AppCompatActivity).supportActionBar!!.subtitle)
    }

    @Test
    fun pickUpPointMovesToAnotherPoint() {
        val main = profile(server)
        val trip = child(main, "Arjun Patel").findViewById<RecyclerView>(R.id.rvTrips).rows(1)[0]
        val current = trip.text(R.id.tvPointName)
        val rows = points(main, trip)
        // Exactly one row is checked, and it names the trip's current point.
        assertEquals(listOf(current), rows.filter { it.checked() }.map { it.text(R.id.tvPointName) })
        val other = rows.first { !it.checked() }
        val name = other.text(R.id.tvPointName)
        other.performClick()
        val map = main.shown<EditPointMapFragment>().requireView()
        assertEquals(name, map.text(R.id.tvPointName))
        assertEquals("Set as Pickup and Drop Point", map.text(R.id.ivSave))
        // Plus raises the reminder distance one step before Save.
        map.findViewById<View>(R.id.btnPlus).performClick()
        map.findViewById<View>(R.id.ivSave).performClick()
        val back = main.shown<ChildrenDetailFragment>().requireView().findViewById<RecyclerView>(R.id.rvTrips)
        idleUntil("the new point") { back.rows().firstOrNull()?.text(R.id.tvPointName) == name }
        assertEquals("3 km before", back.rows()[0].text(R.id.tvReminder))
    }

    @Test
    fun mapShowsThePointsAndBoundsTheDistance() {
        val main = profile(server)
        val trip = child(main, "Arjun Patel").findViewById<RecyclerView>(R.id.rvTrips).rows(1)[0]
        points(main, trip).first { it.checked() }.performClick()
        val screen = main.shown<EditPointMapFragment>()
        val map = screen.requireView()
        // The point the child has keeps its saved distance.
        assertEquals("Market Square", map.text(R.id.tvPointName))
        // The distance is clamped. From 3, three minus steps give 2, 1, 1, so the minimum is 1.
        // Twelve plus steps from 1 would reach 13 but stop at 10.
        assertEquals("3", map.text(R.id.tvKm))
        repeat(3) { map.findViewById<View>(R.id.btnMinus).performClick() }
        assertEquals("1", map.text(R.id.tvKm))
        repeat(12) { map.findViewById<View>(R.id.btnPlus).performClick() }
        assertEquals("10", map.text(R.id.tvKm))

        val osm = map.findViewById<MapView>(R.id.mapView)
        // The markers may not be on the map yet when the screen shows, so the test waits until all
        // three trip points are there.
        idleUntil("the trip's points on the map") { osm.overlays.filterIsInstance<OsmMarker>().size == 3 }
        // Each marker's tag holds its point's id as a string.
        val bridge = osm.overlays.filterIsInstance<OsmMarker>().first { it.tag == "1204" }
        // Calls the fragment's marker-click handler directly with a null first argument, passing
        // the marker and its own position as a LatLng.
        screen.onMarkerClick!!(null, bridge, LatLng(bridge.position.latitude, bridge.position.longitude))
        assertEquals("River Bridge", map.text(R.id.tvPointName))
        assertEquals("River Bridge Stop", map.text(R.id.tvPointAddress))
    }
}
