package welratec

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import welratec.btrackparent.R
import welratec.ui.activity.SplashActivity
import welratec.global.SessionHelper
import welratec.remote.MyRetrofit
import java.time.Duration

/** The stub server the app talks to in tests, started once and named by the server setting. */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("welratec.server.url", it.baseUrl()) }
    }
}

/** Starts the stub server and forgets the Retrofit and session of an earlier test, as a fresh start of the app would. */
fun freshApp(): StubServer {
    val server = TestServer.server
    SessionHelper::class.java.getDeclaredField("instanceSessionHelper").apply { isAccessible = true }.set(null, null)
    MyRetrofit.retrofit = null
    // A device has an id; Robolectric's has none until it is set.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    MyRetrofit.BASE_URL = server.baseUrl()
    return server
}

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
fun next(from: Activity): Activity {
    var intent: android.content.Intent? = null
    idleUntil("an activity started from ${from.javaClass.simpleName}") {
        intent = shadowOf(from).nextStartedActivity
        intent != null
    }
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent!!.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(cls, intent).setup().get()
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
