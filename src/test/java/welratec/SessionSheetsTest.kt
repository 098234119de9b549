package welratec

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import welratec.btrackparent.R
import welratec.ui.activity.ActivationActivity
import welratec.ui.activity.LoginActivity
import welratec.ui.dialog.LogoutBottomSheetDialog
import welratec.ui.dialog.SchoolBottomSheetDialog
import welratec.ui.dialog.SettingBottomSheetDialog

/** Logout from the profile tab and change of school from the settings sheet. */
@RunWith(RobolectricTestRunner::class)
class SessionSheetsTest {
    private val server = freshApp()

    private inline fun <reified T : Fragment> Activity.shown(): T {
        val host = (this as androidx.fragment.app.FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.navHostFragment) as NavHostFragment
        var found: T? = null
        idleUntil(T::class.java.simpleName) {
            found = host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
            found != null
        }
        return found!!
    }

    private fun profile(): Activity {
        val main = loggedIn(server)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profile
        idleUntil("the profile") { main.findViewById<View>(R.id.btnLogout) != null }
        return main
    }

    @Test
    fun logoutEndsAtLoginStillActivated() {
        val main = profile()
        main.click(R.id.btnLogout)
        main.shown<LogoutBottomSheetDialog>().requireView().findViewById<View>(R.id.btnYes).performClick()
        val activation = next(main)
        assertEquals(ActivationActivity::class.java, activation.javaClass)
        assertFalse(session { checkLogin() })
        assertEquals(LoginActivity::class.java, next(activation).javaClass)
    }

    @Test
    fun changeSchoolLogsOutAndResetsActivation() {
        val main = profile()
        main.click(R.id.cvSetting)
        val list = main.shown<SettingBottomSheetDialog>().requireView().findViewById<RecyclerView>(R.id.rvSetting)
        idleUntil("the settings") {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 480, list.measuredHeight)
            list.childCount == 4
        }
        list.getChildAt(3).performClick()
        val sheet = main.shown<SchoolBottomSheetDialog>().requireView()
        assertTrue(sheet.findViewById<android.widget.TextView>(R.id.tvMessage).text.contains("Green Valley"))
        sheet.findViewById<View>(R.id.btnYes).performClick()
        assertEquals(ActivationActivity::class.java, next(main).javaClass)
        assertFalse(session { isActivated })
        assertFalse(session { checkLogin() })
    }
}
