/*
 * Each test opens the profile screen against the stub server kept in one field and acts on a
 * bottom sheet. It then checks which activity was started next and reads the session through
 * session { } to see whether activation and login survived.
 */
package welratec

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import welratec.btrackparent.R
import welratec.ui.activity.ActivationActivity
import welratec.ui.activity.LoginActivity
import welratec.ui.dialog.LogoutBottomSheetDialog
import welratec.ui.dialog.NotificationBottomSheetDialog
import welratec.ui.dialog.SchoolBottomSheetDialog
import welratec.ui.dialog.SettingBottomSheetDialog

/** Logout from the profile tab, change of school from the settings sheet, and the settings sheets' close buttons. */
@RunWith(RobolectricTestRunner::class)
class SessionSheetsTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own freshApp()
     * result and hands it to profile().
     */
    private val server = freshApp()

    @Test
    fun logoutEndsAtLoginStillActivated() {
        val main = profile(server)
        main.click(R.id.btnLogout)
        main.shown<LogoutBottomSheetDialog>().requireView().findViewById<View>(R.id.btnYes).performClick()
        // The yes button does not lead straight to login: the activity started next must be
        // ActivationActivity.
        val activation = next(main)
        assertEquals(ActivationActivity::class.java, activation.javaClass)
        assertFalse(session { checkLogin() })
        // ActivationActivity in turn starts LoginActivity, so logout reaches login in two steps.
        assertEquals(LoginActivity::class.java, next(activation).javaClass)
        // Login opens once, not twice.
        assertEquals(null, shadowOf(activation).nextStartedActivity)
    }

    @Test
    fun changeSchoolLogsOutAndResetsActivation() {
        val main = profile(server)
        main.setting(3)
        val sheet = main.shown<SchoolBottomSheetDialog>().requireView()
        // The sheet's message must mention Green Valley, so the state freshApp() sets up has to
        // keep that school name.
        assertTrue(sheet.findViewById<android.widget.TextView>(R.id.tvMessage).text.contains("Green Valley"))
        sheet.findViewById<View>(R.id.btnYes).performClick()
        assertEquals(ActivationActivity::class.java, next(main).javaClass)
        // Unlike logout, confirming a change of school clears the activation as well as the login.
        assertFalse(session { isActivated })
        assertFalse(session { checkLogin() })
    }

    @Test
    fun settingSheetsCloseByTheirCloseButtons() {
        val main = profile(server)
        main.click(R.id.cvSetting)
        main.shown<SettingBottomSheetDialog>().requireDialog().closesByTap()
        // Index 0 must open the notification sheet and index 3 the school sheet, as the shown<…>()
        // checks after each call require.
        main.setting(0)
        main.shown<NotificationBottomSheetDialog>().requireDialog().closesByTap()
        main.setting(3)
        main.shown<SchoolBottomSheetDialog>().requireDialog().closesByTap()
        // Closing the sheets by their close buttons must leave both activation and login in place,
        // unlike the yes buttons in the other tests.
        assertTrue(session { isActivated && checkLogin() })
    }
}
