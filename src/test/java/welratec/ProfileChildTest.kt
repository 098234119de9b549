package welratec

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import welratec.btrackparent.R
import welratec.fragment.ChildrenDetailFragment
import welratec.fragment.EditPointFragment
import welratec.ui.fragment.AllScheduleListFragment
import welratec.ui.fragment.ProfileFragment
import java.net.URL

/** Jobs 11 to 13 from the profile tab: the parent's photo, a child's details, schedule and photo, and the child's point. */
@RunWith(RobolectricTestRunner::class)
class ProfileChildTest {
    private val server = freshApp()

    /** Opens the child's details from the profile tab. */
    private fun child(main: Activity, name: String): View {
        val rows = main.shown<ProfileFragment>().requireView().findViewById<RecyclerView>(R.id.rvChildrenProfile).rows(2)
        rows.first { it.text(R.id.tvChildName) == name }.performClick()
        return main.shown<ChildrenDetailFragment>().requireView()
    }

    private fun image(id: Int): ByteArray = URL(server.baseUrl() + "jsp/showimage.jsp?imageId=$id").readBytes()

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
        idleUntil("the new photo") { session { parentImage } != before }
        assertArrayEquals(photo, URL(session { parentImage }).readBytes())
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
        assertEquals(listOf(false, true, true, true, true, true, false),
            listOf(R.id.rbSun, R.id.rbMon, R.id.rbTue, R.id.rbWed, R.id.rbThu, R.id.rbFri, R.id.rbSat)
                .map { schedule.findViewById<CompoundButton>(it).isChecked })
        val bus = schedule.findViewById<RecyclerView>(R.id.rvBusList).rows(1)[0]
        assertEquals("KA01AB1234", bus.text(R.id.tvBusNum))
        bus.performClick()
        val driver = ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_detail)
        assertEquals("Suresh Rao", driver.text(R.id.tvDriverName))
        assertEquals("+91 80 4000 1234", driver.text(R.id.tvSchoolNum))
        ShadowDialog.getLatestDialog().dismiss()

        main.onBackPressed()
        main.shown<ChildrenDetailFragment>()
        main.click(R.id.tvEdit)
        val photo = pickImage(main, 0xAA0000)
        idleUntil("the child's new photo") { image(101).contentEquals(photo) }
    }

    @Test
    fun childWithNoPointOpensThePointsAtOnce() {
        val otp = registered("9123456780")
        otp.type(R.id.edPassword, "ravi@123")
        otp.click(R.id.btnSubmit)
        val main = profile(server, next(otp))
        main.shown<ProfileFragment>().requireView().findViewById<RecyclerView>(R.id.rvChildrenProfile).rows(1)[0].performClick()
        val points = main.shown<EditPointFragment>().requireView().findViewById<RecyclerView>(R.id.rvPoints).rows(3)
        assertEquals(listOf("Rose Garden", "Market Square", "River Bridge"), points.map { it.text(R.id.tvPointName) })
        assertEquals("Select a point for pickup and drop", (main as androidx.appcompat.app.AppCompatActivity).supportActionBar!!.subtitle)
    }
}
