/*
 * Application subclass that exposes itself through a synchronized static instance set in onCreate,
 * initializes Firebase, wraps its base context with LocaleHelper, and holds the LiveData that
 * incoming notifications are posted to.
 */
package welratec.extra

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.firebase.FirebaseApp
import java.util.TimeZone
import welratec.base.MapProvider
import welratec.global.SessionHelper
import welratec.model.NotificationModel

class VTSApplication : Application() {

    companion object {
        @get:Synchronized
        lateinit var instance: VTSApplication

        var mapProvider: MapProvider = MapProvider.MAP_PROVIDER_OSM
    }

    var mNotificationData: MutableLiveData<NotificationModel> = MutableLiveData()

    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseApp.initializeApp(this)
    }

    fun setUserTimeZone() {
        // Reads the zone ID from SessionHelper and makes it the process-wide default;
        // TimeZone.getTimeZone returns GMT for an unrecognized ID.
        TimeZone.setDefault(TimeZone.getTimeZone(SessionHelper.getInstance(instance).userTimeZone))
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

}
