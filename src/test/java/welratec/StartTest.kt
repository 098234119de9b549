/*
 * A new install must lead from the splash screen to activation. Robolectric creates the splash
 * activity and runs it through its lifecycle, and next() must then give ActivationActivity.
 */
package welratec

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import welratec.ui.activity.ActivationActivity
import welratec.ui.activity.SplashActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun setUp() {
        // The returned value is unused; only the state freshApp() sets up matters here.
        freshApp()
    }

    @Test
    fun freshInstallReachesActivation() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val activation = next(splash)
        assertEquals(ActivationActivity::class.java, activation.javaClass)
    }
}
