package welratec

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/**
 * The start command (README): starts the stub server (port from -Dstub.port, default 8089), opens the
 * app at its launcher activity under Robolectric, follows the screens it opens and prints each one:
 * the activity and the texts shown. -Dactivation.key=KEY types that key on the activation screen and
 * presses Next.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = StubServer.start(Integer.getInteger("stub.port", 8089))
        System.setProperty("welratec.server.url", server.baseUrl())
        System.setProperty("welratec.stream.status.url", server.baseUrl() + "stat")
        println("Stub server at ${server.baseUrl()}")
        // The device's id, which Robolectric leaves unset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        var activity: Activity = Robolectric.buildActivity(
            Class.forName("welratec.ui.activity.SplashActivity").asSubclass(Activity::class.java)
        ).setup().get()
        val key = System.getProperty("activation.key")
        var typed = false
        while (true) {
            activity = follow(activity) ?: break
            if (key != null && !typed && activity.javaClass.simpleName == "ActivationActivity") {
                typed = true
                activity.findViewById<EditText>(activity.resources.getIdentifier("edtServerName", "id", activity.packageName)).setText(key)
                activity.findViewById<View>(activity.resources.getIdentifier("btnNext", "id", activity.packageName)).performClick()
            }
        }
        server.stop()
    }

    /** Prints the screen, then waits up to 10 s for it to open another one and opens that. */
    private fun follow(activity: Activity): Activity? {
        println("Screen: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
        val looper = shadowOf(Looper.getMainLooper())
        repeat(200) {
            looper.idleFor(Duration.ofMillis(50))
            val intent = shadowOf(activity).nextStartedActivity
            if (intent != null) {
                val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
                return Robolectric.buildActivity(cls, intent).setup().get()
            }
            Thread.sleep(10)
        }
        return null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull((view.text.ifEmpty { view.hint ?: "" }).toString().takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
