/*
 * Receives Firebase data messages and, only for a logged-in user, shows each as a system
 * notification, posts it to the application's notification LiveData and sends a broadcast.
 * onCreate must run first: it prepares the channel id, session helper, a single notification
 * builder and the notification manager that the other methods reuse. createNotification sets the
 * channel, sound, vibration and a custom layout on that builder, then posts it under a time-based
 * id.
 */
package welratec.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import welratec.btrackparent.R
import welratec.extra.Constants
import welratec.extra.VTSApplication
import welratec.global.SessionHelper
import welratec.model.NotificationModel
import welratec.ui.activity.NavigationActivity

class FirebaseMessagingReceiver : FirebaseMessagingService() {
    private lateinit var helper: SessionHelper
    private lateinit var notification: NotificationCompat.Builder
    private lateinit var notificationManager: NotificationManager
    private var channelId: String = ""

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e("FCM", "onNewToken")
    }

    override fun onCreate() {
        super.onCreate()
        channelId = getString(R.string.default_notification_channel_id)
        helper = SessionHelper(this)
        // One builder lives for the whole service, so options set for an earlier message, such as
        // sound or vibration, remain on it for later ones.
        notification = NotificationCompat.Builder(applicationContext, channelId)
        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.e("FCM", "Call onMessageReceived\n$remoteMessage")
        val title = remoteMessage.data["title"]
        val message = remoteMessage.data["body"]
        val time = remoteMessage.data["time"]
        // A missing key becomes 0; a present but non-numeric value makes toInt throw outside any
        // try block.
        val studentImageId = (remoteMessage.data.getOrDefault("student_image_id", "0")).toInt()
        if (helper.checkLogin()) {
            createNotification(title, message, time)
            // postValue is used because messages arrive off the main thread; if several are posted
            // before the main thread runs, observers see only the last.
            VTSApplication.instance.mNotificationData.postValue(
                NotificationModel(
                    title.orEmpty(),
                    message.orEmpty(),
                    time.orEmpty(),
                    studentImageId
                )
            )
            // Sent with no extras. Receivers register for Constants.NOTIFICATION_ACTION.
            val broadcast = Intent()
            broadcast.action = Constants.NOTIFICATION_ACTION
            sendBroadcast(broadcast)
        }
    }

    private fun createNotification(title: String?, msg: String?, time: String?) {
        try {
            val resultPendingIntent = NavDeepLinkBuilder(applicationContext)
                .setComponentName(NavigationActivity::class.java)
                .setGraph(R.navigation.nav_main_new)
                .setDestination(R.id.notification)
                .createPendingIntent()
            // Durations in milliseconds, alternating wait and vibrate: wait 500, vibrate 500, wait
            // 500, vibrate 500, wait 500.
            val vibrate = longArrayOf(500, 500, 500, 500, 500)
            // From Android O the channel decides importance, sound and vibration; recreating a
            // channel with an existing id keeps its current settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance: Int = NotificationManager.IMPORTANCE_DEFAULT
                val notificationChannel =
                    NotificationChannel(channelId, getString(com.welratec.report.R.string.app_name), importance)
                notificationManager.createNotificationChannel(notificationChannel)
                notification.setChannelId(channelId)
            }
            notification.setSmallIcon(R.mipmap.ic_launcher)

            val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            notification
                .setTicker(
                    applicationContext.getString(com.welratec.report.R.string.app_name)
                )
                .setWhen(System.currentTimeMillis())
                .setContentText(msg)
                .setContentTitle(getString(com.welratec.report.R.string.app_name))
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                notification.priority = NotificationCompat.PRIORITY_HIGH

            }
            if (helper.isSound) notification.setSound(soundUri)

            if (helper.isVibrate) notification.setVibrate(vibrate)

            // The custom layout shows the payload title and time, while the standard title set
            // above is always the app name.
            val contentView = RemoteViews(packageName, R.layout.lay_notify_view)
            contentView.setImageViewResource(R.id.iv_appicon, R.drawable.logo)
            contentView.setTextViewText(R.id.tv_title, title)
            contentView.setTextViewText(R.id.tv_time, time)
            contentView.setTextViewText(R.id.tv_msg, msg)

            notification.setContentIntent(resultPendingIntent)
                .setGroupSummary(true)
                .setGroup(GCM_GROUP)
                .setContent(contentView)
                .setAutoCancel(true)
            // The current time in milliseconds truncated to Int, so messages in different
            // milliseconds get separate notifications, and a second one in the same millisecond
            // replaces the first.
            notificationId = System.currentTimeMillis().toInt()
            notificationManager.notify(notificationId, notification.build())
        } catch (e: Exception) {
            Log.e("Error_in_GCM_service : ", e.message ?: e.toString())
        }

    }

    companion object {
        private const val GCM_GROUP: String = "gcm_group"
        /**
         * Holds the id of the most recently posted notification.
         */
        var notificationId = 0

    }
}
