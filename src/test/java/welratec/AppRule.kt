package welratec

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.github.drjacky.imagepicker.PickToFileActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import welratec.btrackparent.R
import welratec.fragment.ChildrenDetailFragment
import welratec.ui.activity.SplashActivity
import welratec.ui.fragment.DashboardFragmentNew
import welratec.ui.fragment.StudentDetailsFragmentNew
import welratec.ui.fragment.ProfileFragment
import welratec.ui.dialog.SettingBottomSheetDialog
import welratec.global.SessionHelper
import welratec.remote.MyRetrofit
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The stub server the app talks to in tests, started once and named by the server setting. */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also {
            System.setProperty("welratec.server.url", it.baseUrl())
            System.setProperty("welratec.stream.status.url", it.baseUrl() + "stat")
        }
    }
}

/** Starts the stub server (or takes the one given) and forgets the Retrofit and session of an earlier test, as a fresh start of the app would. */
fun freshApp(server: StubServer = TestServer.server): StubServer {
    opened.forEach { runCatching { it.pause() }; runCatching { it.stop() }; runCatching { it.destroy() } }
    opened.clear()
    System.setProperty("welratec.server.url", server.baseUrl())
    SessionHelper::class.java.getDeclaredField("instanceSessionHelper").apply { isAccessible = true }.set(null, null)
    MyRetrofit.retrofit = null
    // A device has an id; Robolectric's has none until it is set.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    MyRetrofit.BASE_URL = server.baseUrl()
    return server
}

/** The screens opened in a test; the next test's freshApp() closes them, so that none of their timers runs on into it. */
private val opened = mutableListOf<ActivityController<out Activity>>()

/** Opens the screen as the app does (created, started, resumed, shown), to be closed before the next test. */
fun <T : Activity> launch(cls: Class<T>, intent: Intent?): ActivityController<T> =
    Robolectric.buildActivity(cls, intent).setup().also { opened += it }

/** Runs the main looper until the condition holds, while the app waits for the stub server. */
fun idleUntil(what: String = "condition", timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
}

/** Waits for the activity to start another one, and opens that one as the app does. */
fun next(from: Activity): Activity = nextScreen(from).get()

fun nextScreen(from: Activity): ActivityController<Activity> {
    var intent: android.content.Intent? = null
    idleUntil("an activity started from ${from.javaClass.simpleName}") {
        intent = shadowOf(from).nextStartedActivity
        intent != null
    }
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent!!.component!!.className) as Class<Activity>
    return launch(cls, intent)
}

/** Waits for a toast and returns its text. */
fun toast(): String {
    idleUntil("a toast") { ShadowToast.getLatestToast() != null }
    return ShadowToast.getTextOfLatestToast()
}

fun <T> session(block: SessionHelper.() -> T): T =
    SessionHelper(RuntimeEnvironment.getApplication()).block()

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/** Opens the app at its launcher activity and returns the screen it routes to. */
fun start(): Activity = next(Robolectric.buildActivity(SplashActivity::class.java).setup().get())

/** Activates with the stub's key; returns the login screen. */
fun activated(): Activity {
    val activation = start()
    activation.type(R.id.edtServerName, "GREENVALLEY")
    activation.click(R.id.btnNext)
    return next(activation)
}

/** Registers the mobile number on the login screen; returns the verification screen. */
fun register(login: Activity, mobile: String): Activity {
    login.type(R.id.edtMobileNumber, mobile)
    login.click(R.id.btnLogin)
    return next(login)
}

fun registered(mobile: String): Activity = register(activated(), mobile)

/** Logs in the OTP parent from the app's start; returns the main screen. */
fun loggedIn(server: StubServer): Activity {
    val otp = registered("9876543210")
    otp.type(R.id.otpView, server.lastOtp("9876543210"))
    return next(otp)
}

/** Logs in the password parent (9123456780) from the app's start; returns the main screen. */
fun loggedInWithPassword(): Activity {
    val otp = registered("9123456780")
    otp.type(R.id.edPassword, "ravi@123")
    otp.click(R.id.btnSubmit)
    return next(otp)
}

/** Opens the profile tab of the main screen, by default the OTP parent's; returns the main screen. */
fun profile(server: StubServer, main: Activity = loggedIn(server)): Activity {
    main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.profile
    idleUntil("the profile") { main.findViewById<View>(R.id.btnLogout) != null }
    return main
}

val Activity.navHost: NavHostFragment
    get() = (this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

/** The destination of type T that the main screen shows, once its view is made. */
inline fun <reified T : Fragment> Activity.shown(): T {
    var found: T? = null
    idleUntil(T::class.java.simpleName) {
        found = navHost.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
        found != null
    }
    return found!!
}

/** Lays the list out at a phone's width, with room for all its rows, and returns the rows. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    layout(0, 0, 480, measuredHeight)
    return (0 until childCount).map { getChildAt(it) }
}

/** Taps the settings sheet's row at index, opening the sheet from the profile tab's settings card unless it is open. */
fun Activity.setting(index: Int) {
    if (navHost.navController.currentDestination?.id != R.id.settingBottomSheetDialog) click(R.id.cvSetting)
    val list = shown<SettingBottomSheetDialog>().requireView().findViewById<RecyclerView>(R.id.rvSetting)
    idleUntil("the settings") { list.rows().size == 4 }
    list.rows()[index].performClick()
}

/** A finger's tap on the middle of the view as its window shows it after a full layout: a down and an up sent to the window there. */
fun View.tap() {
    rootView.requestLayout()
    idleUntil("the window laid out") { !rootView.isLayoutRequested }
    val at = IntArray(2).also { getLocationInWindow(it) }
    val x = at[0] + width / 2f
    val y = at[1] + height / 2f
    check(isShown && x < rootView.width && y < rootView.height) { "$this is not on the screen" }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Whether the view shows at least 24 dp square, the least a finger can tap. */
fun View.tappable(): Boolean = isShown && minOf(width, height) >= 24 * resources.displayMetrics.density

/** The dialog's close button shows, tappable, and a tap on it closes the dialog. */
fun Dialog.closesByTap() {
    val close = findViewById<View>(R.id.ivClose)
    idleUntil("a close button of 24 dp") { close.tappable() }
    close.tap()
    idleUntil("the dialog closed") { !isShowing }
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** Opens the child's details from the profile tab. */
fun child(main: Activity, name: String): View {
    val rows = main.shown<ProfileFragment>().requireView().findViewById<RecyclerView>(R.id.rvChildrenProfile).rows(2)
    rows.first { it.text(R.id.tvChildName) == name }.performClick()
    return main.shown<ChildrenDetailFragment>().requireView()
}

/** The list's rows, once it has at least n. */
fun RecyclerView.rows(n: Int): List<View> {
    idleUntil("$n rows") { rows().size >= n }
    return rows()
}

/** Answers the image picker that the screen opened with a new picture, through the picker's stand-in; returns the picture. */
fun pickImage(main: Activity, rgb: Int): ByteArray {
    var asked: Intent? = null
    idleUntil("the image picker") {
        asked = shadowOf(main).nextStartedActivityForResult?.intent
        asked != null
    }
    val img = BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB).apply { for (i in 0 until 16) setRGB(i % 4, i / 4, rgb) }
    val file = File.createTempFile("photo", ".png").apply { ImageIO.write(img, "png", this) }
    val picker = Robolectric.buildActivity(PickToFileActivity::class.java, asked).setup().get()
    val gallery = shadowOf(picker).nextStartedActivityForResult.intent
    shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    shadowOf(main).receiveResult(asked, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    return file.readBytes()
}

/** The view and all views within it. */
fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

/** The words a view shows, in the order of its views. */
fun View.words(): List<String> = all().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }.toList()

/** The calendar's day views of the month it shows, by their day. */
fun MaterialCalendarView.days(): Map<CalendarDay, TextView> = all().filter { it.javaClass.simpleName == "DayView" && it.visibility == View.VISIBLE }
    .associateBy { it.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(it) as CalendarDay }
    .filterKeys { it.month == currentDate.month && it.year == currentDate.year }.mapValues { it.value as TextView }

/** The dashboard's rows once the children are there. */
fun Activity.dashboardRows(count: Int): List<View> {
    val list = shown<DashboardFragmentNew>().requireView().findViewById<RecyclerView>(R.id.rvStudentList)
    return list.rows(count)
}

/** Taps the child's row and waits for live tracking to show the trip. */
fun Activity.liveTracking(name: String): StudentDetailsFragmentNew {
    dashboardRows(2).first { it.text(R.id.tvName) == name }.performClick()
    val live = shown<StudentDetailsFragmentNew>()
    idleUntil("the trip") { live.requireView().text(R.id.tvTitle).isNotEmpty() }
    return live
}
