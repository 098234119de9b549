package welratec.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import welratec.btrackparent.R
import welratec.btrackparent.databinding.ActivityNavigationBinding
import welratec.extra.Constants
import welratec.extra.VTSApplication
import welratec.widget.BaseActivity

/**
 * The main screen after login: the action bar over the nav graph nav_main_new, with the bottom
 * tabs dashboard, history, notifications and profile.
 */
class NavigationActivity :
    BaseActivity<ActivityNavigationBinding>(ActivityNavigationBinding::inflate) {

    private val appBarConfiguration =
        AppBarConfiguration(setOf(R.id.dashBoard, R.id.history, R.id.notification, R.id.profile))

    private val navController
        get() = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /** FirebaseMessagingReceiver's broadcast of a message: the popup shows it while this screen is in front. */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            navController.navigate(R.id.notificationDialog)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Days and times are shown and asked in the user's zone, which the login stored.
        VTSApplication.instance.setUserTimeZone()
        super.onCreate(savedInstanceState)
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.bottomNavigation.setupWithNavController(navController)
    }

    override fun onResume() {
        super.onResume()
        registerReceiver(notificationReceiver, IntentFilter(Constants.NOTIFICATION_ACTION))
    }

    override fun onPause() {
        unregisterReceiver(notificationReceiver)
        super.onPause()
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
