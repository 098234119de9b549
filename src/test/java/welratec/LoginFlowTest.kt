/*
 * Robolectric tests of the path from launch to the main screen: entering the activation key,
 * registering a mobile number, logging in by OTP or password, resending the OTP, and how the start
 * and splash screens route depending on what the session holds. Each test reaches its stage
 * through helpers such as activated and registered, then checks the activity it lands on, the
 * toast text and the session values. OTPs are read back from the server for the number, so no code
 * is hard-coded. startedIn advances the main looper and then drains the started-activity queue,
 * which lets the splash tests count how many screens one visible period launched.
 */
package welratec

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import welratec.btrackparent.R
import welratec.ui.activity.LoginActivity
import welratec.ui.activity.NavigationActivity
import welratec.ui.activity.OtpActivity
import welratec.ui.activity.SplashActivity
import java.time.Duration

/** Jobs 1 to 4: start routing, activation, registration and OTP or password login, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    private val server = freshApp()

    @Test
    fun activationKeyStoresServerAndOpensLogin() {
        val login = activated()
        assertEquals(LoginActivity::class.java, login.javaClass)
        assertTrue(session { isActivated })
        // The stored base URL must equal this test server's, so later requests go to it.
        assertEquals(server.baseUrl(), session { baseUrl })
    }

    @Test
    fun activationRejectsEmptyAndUnknownKeys() {
        val activation = start()
        // An empty key and an unknown key each get their own message. ShadowToast.reset between
        // them makes toast return the second message, not the first.
        activation.click(R.id.btnNext)
        assertEquals(activation.getString(R.string.enter_server_name), toast())
        ShadowToast.reset()
        activation.type(R.id.edtServerName, "NOSUCHSCHOOL")
        activation.click(R.id.btnNext)
        assertEquals(activation.getString(R.string.invalid_server_name), toast())
        // Neither rejected key may start another screen.
        assertEquals(null, shadowOf(activation).nextStartedActivity)
    }

    @Test
    fun otpLoginOpensMainScreen() {
        val otp = registered("9876543210")
        assertEquals(OtpActivity::class.java, otp.javaClass)
        assertEquals(View.VISIBLE, otp.findViewById<View>(R.id.otpView).visibility)
        // The test types whatever code the server generated for this number.
        otp.type(R.id.otpView, server.lastOtp("9876543210"))
        assertEquals(NavigationActivity::class.java, next(otp).javaClass)
        assertTrue(session { checkLogin() })
    }

    @Test
    fun wrongOtpAndUnknownNumberShowServerMessage() {
        val otp = registered("9876543210")
        // Picks a code sure to differ from the real one: 2222 if the real code is 1111, otherwise
        // 1111.
        val wrong = if (server.lastOtp("9876543210") == "1111") "2222" else "1111"
        otp.type(R.id.otpView, wrong)
        assertTrue(toast().isNotBlank())
        assertEquals(null, shadowOf(otp).nextStartedActivity)

        ShadowToast.reset()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The server does not know this number, so the test expects a message and no new screen.
        login.type(R.id.edtMobileNumber, "5550000000")
        login.click(R.id.btnLogin)
        assertTrue(toast().isNotBlank())
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }

    @Test
    fun passwordLoginChecksPassword() {
        val otp = registered("9123456780")
        // This account has a password set, so the password field replaces the OTP view.
        assertEquals(View.VISIBLE, otp.findViewById<View>(R.id.edPassword).visibility)
        assertEquals(View.GONE, otp.findViewById<View>(R.id.otpView).visibility)
        // An empty submit gets the fixed prompt, a wrong password gets a server message, and only
        // the right password opens the main screen.
        otp.click(R.id.btnSubmit)
        assertEquals(otp.getString(R.string.please_enter_password), toast())
        ShadowToast.reset()
        otp.type(R.id.edPassword, "wrong")
        otp.click(R.id.btnSubmit)
        assertTrue(toast().isNotBlank())
        otp.type(R.id.edPassword, "ravi@123")
        otp.click(R.id.btnSubmit)
        assertEquals(NavigationActivity::class.java, next(otp).javaClass)
    }

    @Test
    fun resendAfterCountdownIssuesNewOtp() {
        val otp = registered("9876543210")
        val first = server.lastOtp("9876543210")
        // Resend stays disabled while the countdown runs.
        assertTrue(!otp.findViewById<View>(R.id.btnSendOtp).isEnabled)
        // Advancing the main looper's clock by 61 seconds runs the countdown past its end without
        // waiting in real time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(otp.findViewById<View>(R.id.btnSendOtp).isEnabled)
        otp.click(R.id.btnSendOtp)
        // The button turning disabled again shows that the resend went through.
        idleUntil("the resend") { !otp.findViewById<View>(R.id.btnSendOtp).isEnabled }
        // The server must have issued a new code, not repeated the first one.
        assertNotEquals(first, server.lastOtp("9876543210"))
    }

    @Test
    fun backFromOtpReturnsToLogin() {
        val otp = registered("9876543210")
        otp.click(R.id.imgBack)
        assertEquals(LoginActivity::class.java, next(otp).javaClass)
        // Going back also clears the registered flag, so the next start goes to login rather than
        // OTP.
        assertTrue(!session { checkRegister() })
    }

    @Test
    fun startRoutesBySession() {
        // The session is stepped through each state, checking where start routes each time:
        // activated only, then registered, then logged in, then holding a stale token.
        activated()
        val login = start()
        assertEquals(LoginActivity::class.java, login.javaClass)
        register(login, "9876543210")
        val otp = start()
        assertEquals(OtpActivity::class.java, otp.javaClass)
        otp.type(R.id.otpView, server.lastOtp("9876543210"))
        next(otp)
        // Logged in: the start logs in again with the stored token.
        assertEquals(NavigationActivity::class.java, start().javaClass)
        // A token the server no longer knows sends the parent to login.
        session { createLoginSession(userId, "stale", true, true, parentId, parentName, parentImage, isSetPassword) }
        // Every other session field is copied from its current value, so the token is the only
        // thing that changed.
        assertEquals(LoginActivity::class.java, start().javaClass)
    }

    /** The activities the screen starts within the next seconds of the clock. */
    private fun startedIn(screen: android.app.Activity, seconds: Long): List<String> {
        // Advancing the clock lets delayed posts, such as the splash's timer, run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        // Each call to nextStartedActivity removes one intent and returns null once none remain,
        // which ends the sequence; only the short class name is kept.
        return generateSequence { shadowOf(screen).nextStartedActivity }.map { it.component!!.shortClassName.substringAfterLast('.') }.toList()
    }

    @Test
    fun splashShownAgainSoonRoutesOnce() {
        val splash = launch(SplashActivity::class.java, null)
        // Away and back within the splash's two seconds.
        splash.pause().stop().restart().start().resume()
        // Exactly one activation screen within three seconds: restarting the splash must not add a
        // second route to the first.
        assertEquals(listOf("ActivationActivity"), startedIn(splash.get(), 3))
    }

    @Test
    fun splashShownAgainAfterFailedReLoginOpensLoginOnce() {
        loggedIn(server)
        session { createLoginSession(userId, "stale", true, true, parentId, parentName, parentImage, isSetPassword) }
        val splash = launch(SplashActivity::class.java, null)
        // The stale token makes the re-login fail, so login opens.
        assertEquals(LoginActivity::class.java, next(splash.get()).javaClass)
        // Back from login: the splash shows again and routes to login, once.
        splash.pause().stop().restart().start().resume()
        // A single entry means neither the restart nor the earlier failed attempt routes to login
        // a second time.
        assertEquals(listOf("LoginActivity"), startedIn(splash.get(), 3))
    }
}
