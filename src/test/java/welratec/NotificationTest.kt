/*
 * Robolectric tests for the notification tab with its date picker and search, for push messages
 * handled by the messaging receiver, and for the notification settings sheet on the profile.
 * Private helpers drive the action bar menu and the picker as a user would, by finding views in
 * the window's decor view, and then wait on the tab's list or its no-data label. A push message is
 * fed to a receiver that Robolectric builds, on a worker thread. The test then reads the posted
 * notification from the shadow NotificationManager and, through reflection, the builder the
 * receiver kept, to see the sound and vibration it asked for.
 */
package welratec

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.media.RingtoneManager
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import welratec.btrackparent.R
import welratec.dialogs.DateTimePickerDialog
import welratec.dialogs.NotificationDialog
import welratec.extra.DateUtility
import welratec.fcm.FirebaseMessagingReceiver
import welratec.ui.activity.NavigationActivity
import welratec.ui.dialog.NotificationBottomSheetDialog
import welratec.ui.fragment.NotificationFragment
import java.util.Calendar
import kotlin.concurrent.thread

/** Job 10: the notification tab (a day's alerts, date picker, search), push messages with their popup, the notification settings. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    private val server = freshApp()

    /** The notification tab that the main screen shows now. */
    private val Activity.tab: View
        get() = shown<NotificationFragment>().requireView()

    /** The titles of the alerts the tab shows. */
    private fun Activity.titles(): List<String> =
        tab.findViewById<RecyclerView>(R.id.rvNotification).rows().map { it.text(R.id.tvNotificationTitle) }

    /**
     * True only while the no-data label is visible; an empty list alone does not count.
     */
    private fun Activity.noData() = tab.findViewById<View>(R.id.lblNoData).visibility == View.VISIBLE

    /** Waits for the tab's first day; returns the main screen. */
    private fun Activity.dayShown(): Activity = apply {
        // The tab counts as loaded when it has either rows or the no-data label, so a day without
        // alerts does not hang the wait.
        idleUntil("the day's alerts") { titles().isNotEmpty() || noData() }
    }

    private fun notificationTab(main: Activity): Activity {
        // Setting selectedItemId selects the item as a tap would, which switches to the
        // notification tab.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.notification
        return main.dayShown()
    }

    /** Taps the action bar's menu item. */
    private fun Activity.menu(id: Int) {
        var item: View? = null
        // Action items exist only after the menu is inflated and laid out, so the lookup repeats
        // until a shown item with that id appears; isShown skips hidden ones.
        idleUntil("menu item") {
            item = window.decorView.all().filterIsInstance<ActionMenuItemView>().firstOrNull { it.isShown && it.itemData.itemId == id }
            item != null
        }
        item!!.performClick()
    }

    private fun Activity.search(text: String) {
        menu(R.id.menu_search)
        // With submit false the query text changes without being submitted; single fails unless
        // exactly one SearchView is in the window.
        window.decorView.all().filterIsInstance<SearchView>().single().setQuery(text, false)
    }

    /** Opens the date picker from the menu and returns it. */
    private fun Activity.picker(): DateTimePickerDialog {
        menu(R.id.menu_calendar)
        var picker: DateTimePickerDialog? = null
        idleUntil("the date picker") {
            // The dialog is found by its DateTimePicker tag. Waiting for its view as well means
            // requireView in callers will not throw.
            picker = (this as AppCompatActivity).supportFragmentManager.findFragmentByTag("DateTimePicker") as DateTimePickerDialog?
            picker?.view != null
        }
        return picker!!
    }

    /** Picks the day daysAgo days back, as a tap on it does, and applies it. */
    private fun DateTimePickerDialog.pickDay(daysAgo: Int): Calendar {
        // Calendar.add crosses month and year boundaries, so any daysAgo gives a valid date.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
        // Calls the picker's own selection callback with selected set to true, then presses Apply.
        onDateSelected(requireView().findViewById(R.id.calendarView), CalendarDay.from(day), true)
        requireView().findViewById<View>(R.id.btnApply).performClick()
        return day
    }

    /** Hands a new receiver a data message as Firebase's host does, on a worker thread. */
    private fun push(title: String, body: String): FirebaseMessagingReceiver {
        // This is the intent action Firebase messages arrive with; the extras become the message's
        // data fields.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("title", title).putExtra("body", body).putExtra("time", "08:15 AM").putExtra("student_image_id", "101")
        val receiver = Robolectric.buildService(FirebaseMessagingReceiver::class.java).create().get()
        // join blocks until handleIntent returns, so anything posted directly from the worker
        // exists before the caller checks; work it posts to the main looper still needs idling.
        thread { receiver.handleIntent(message) }.join()
        return receiver
    }

    /**
     * The sound and vibration the receiver set on its notification. On Android 8 and later the channel decides them,
     * and NotificationCompat leaves them out of the notification it builds.
     */
    private fun FirebaseMessagingReceiver.asked(): Notification {
        // Reads the receiver's private notification field, a NotificationCompat.Builder, and then
        // that builder's mNotification. Either read throws NoSuchFieldException if the field does
        // not exist.
        val builder = javaClass.getDeclaredField("notification").apply { isAccessible = true }.get(this)
        return NotificationCompat.Builder::class.java.getDeclaredField("mNotification").apply { isAccessible = true }.get(builder) as Notification
    }

    private fun notifications() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

    /**
     * Looks up the notification posted under the receiver's notificationId.
     */
    private fun lastNotification(): Notification = notifications().getNotification(FirebaseMessagingReceiver.notificationId)

    @Test
    fun tabListsAlertsOfChosenDayAndSearchNarrowsThem() {
        val main = loggedIn(server)
        notificationTab(main)
        // On opening, the tab shows today with one alert, and the action bar title is today's date
        // in words.
        assertEquals(listOf("Bus started"), main.titles())
        assertEquals(DateUtility.getFullDateInWords(Calendar.getInstance()), (main as AppCompatActivity).supportActionBar!!.title)

        // The picker runs from the school term's first day to today.
        val picker = main.picker()
        val calendar = picker.requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
        // The fixture's term began 120 days back, so that is the picker's minimum date.
        assertEquals(CalendarDay.from(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -120) }), calendar.minimumDate)
        assertEquals(CalendarDay.today(), calendar.maximumDate)
        assertTrue(picker.requireView().words().containsAll(listOf("Apply", "Select date")))

        val day = picker.pickDay(1)
        idleUntil("yesterday's alerts") { main.titles().size == 3 }
        // The order is checked, not just which alerts are present.
        assertEquals(listOf("Dropped", "Picked up", "Bus started"), main.titles())
        assertEquals(DateUtility.getFullDateInWords(day), main.supportActionBar!!.title)

        // boarded matches none of the titles, so the search must match other text in the alert;
        // only the Picked up alert is left.
        main.search("boarded")
        idleUntil("the search") { main.titles().size == 1 }
        assertEquals(listOf("Picked up"), main.titles())
    }

    @Test
    fun dayWithoutAlertsAndSearchWithoutMatchShowNoData() {
        val main = loggedIn(server)
        notificationTab(main)
        main.search("no such alert")
        idleUntil("the search") { main.titles().isEmpty() }
        assertTrue(main.noData())
        // The back key closes the search and clears it.
        main.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.window.decorView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idleUntil("the cleared search") { main.titles().size == 1 }
        assertFalse(main.noData())

        main.picker().pickDay(2)
        idleUntil("an empty day") { main.noData() }
        assertEquals(emptyList<String>(), main.titles())
        // An empty search on an empty day leaves nothing to show either.
        main.search("")
        // There is nothing to wait for, so this runs ten polling turns to give a late filter time
        // to act before the check.
        var turns = 0
        idleUntil("the search") { ++turns > 10 }
        assertTrue(main.noData())
        // The test ends by opening the picker again and closing it with a tap.
        main.picker().requireDialog().closesByTap()
    }

    @Test
    fun messageShowsNotificationThatOpensTabAndPopup() {
        val main = loggedIn(server)
        // The main screen is in front when the message arrives, so a popup shows along with the
        // notification.
        val receiver = push("Picked up", "Maya Patel boarded Bus 1")
        val popup = main.shown<NotificationDialog>()
        assertEquals("Picked up", popup.requireView().text(R.id.tvTitle))
        assertEquals("Maya Patel boarded Bus 1", popup.requireView().text(R.id.tvMessage))
        popup.requireDialog().closesByTap()

        val shown = lastNotification()
        // The notification uses a custom content view inflated from lay_notify_view.
        assertEquals(R.layout.lay_notify_view, shown.contentView.layoutId)
        // With settings on, the receiver asks for the default notification sound and a vibration
        // pattern.
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), receiver.asked().sound)
        assertNotNull(receiver.asked().vibrate)
        // savedIntents comes from the shadow PendingIntent, and its last entry is what a tap
        // delivers.
        val tap = shadowOf(shown.contentIntent).savedIntents.last()
        val opened = launch(NavigationActivity::class.java, tap).get()
        // Starting the main screen with that intent opens the notification tab on today.
        assertEquals(listOf("Bus started"), opened.dayShown().titles())
    }

    @Test
    fun notificationSwitchOffSilencesMessages() {
        val main = profile(server)
        main.setting(0)
        val sheet = main.shown<NotificationBottomSheetDialog>().requireView()
        val sound = sheet.findViewById<SwitchCompat>(R.id.swSound)
        assertTrue(sound.isChecked)
        // Turning notifications off both unchecks and disables the sound switch.
        sheet.findViewById<View>(R.id.sw_notification).performClick()
        assertFalse(sound.isChecked || sound.isEnabled)
        sheet.findViewById<View>(R.id.btnApply).performClick()
        // After Apply, the master switch, sound and vibrate flags are all off in the session.
        assertFalse(session { switchState || isSound || isVibrate })

        val receiver = push("Dropped", "Arjun Patel left Bus 2")
        // The notification is still posted with its layout, but with no sound and no vibration
        // set.
        assertEquals(R.layout.lay_notify_view, lastNotification().contentView.layoutId)
        assertNull(receiver.asked().sound)
        assertNull(receiver.asked().vibrate)
    }

    @Test
    fun messageWhileLoggedOutShowsNothing() {
        // Activated but never logged in: the message must post nothing and leave the application's
        // notification data null.
        activated()
        push("Picked up", "Maya Patel boarded Bus 1")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(notifications().allNotifications.isEmpty())
        assertNull(welratec.extra.VTSApplication.instance.mNotificationData.value)
    }
}
