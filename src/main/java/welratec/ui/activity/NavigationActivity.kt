package welratec.ui.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import welratec.btrackparent.R
import welratec.btrackparent.databinding.ActivityNavigationBinding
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.bottomNavigation.setupWithNavController(navController)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }
}
