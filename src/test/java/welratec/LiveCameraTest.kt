package welratec

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import cn.nodemedia.NodePlayer
import cn.nodemedia.NodePlayerView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.eclipse.paho.android.service.MqttService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import welratec.extra.MqttCameraHelper
import welratec.btrackparent.R
import welratec.btrackparent.livecamera.dashcam.DashCamLandscapeActivity
import welratec.btrackparent.livecamera.dashcam.DashCamRecordActivity
import welratec.btrackparent.livecamera.dashcam.DashCamSnapshotActivity
import welratec.btrackparent.livecamera.dashcam.DashCamVideoActivity
import welratec.btrackparent.livecamera.mdvr.LiveImageActivity
import welratec.btrackparent.livecamera.mdvr.LiveVideoChannelListActivity
import welratec.btrackparent.livecamera.mdvr.LiveVideoLandscapeActivity
import welratec.btrackparent.livecamera.mdvr.LiveVideoPortraitActivity
import welratec.btrackparent.livecamera.mdvr.LiveVideoSnapshotActivity
import welratec.model.VideoData
import java.io.IOException
import java.net.URL
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/** Job 16: the live cameras of a child's bus from live tracking, against the stub server, its MQTT broker and camera stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveCameraTest {
    private val server = freshApp()
    private val mdvr = "861234560000011"
    private val dashcam = "861234560000022"

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /** From the child's live tracking: Live, then the feature in the camera's dialog; the screen that opens. */
    private fun camera(child: String, feature: Int): ActivityController<Activity> {
        val main = loggedIn(server)
        main.liveTracking(child).requireView().findViewById<View>(R.id.btnLive).performClick()
        var dialog: Dialog? = null
        idleUntil("the camera's features") {
            dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(feature) != null }
            dialog != null
        }
        dialog!!.findViewById<View>(feature).performClick()
        return nextScreen(main)
    }

    /** A camera screen opened with its launcher's extras for an IMEI that live tracking does not give. */
    private fun screen(cls: Class<out Activity>, imei: Any): Activity {
        loggedIn(server)
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).putExtra("videoData", VideoData())
            .putExtra("vehicleId", 32).putExtra("studentId", "8")
        if (imei is Long) intent.putExtra("imeiNo", imei) else intent.putExtra("imeiNo", imei as String)
        return launch(cls, intent).get()
    }

    /** The streams on the stub's stream status page. */
    private fun live(): String = URL(server.baseUrl() + "stat").readText()

    /** The streams that the players in this view show. */
    private fun View.playing(): List<String> = when (this) {
        is NodePlayerView -> listOf((getChildAt(0) as TextView).text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).playing() }
        else -> emptyList()
    }

    /** The title bar stands at the top of the screen, above the content view. */
    private fun Activity.titleBarAbove(content: View) {
        val bar = findViewById<View>(R.id.toolbar)
        assertEquals(0, bar.top)
        assertTrue(bar.height > 0 && content.top >= bar.bottom)
    }

    /** The camera's picture takes the screen's width, in the picture's proportions (640 × 360). */
    private fun ImageView.acrossTheScreen() {
        idleUntil("the picture laid out") { !isLayoutRequested && height > 0 }
        assertEquals(rootView.width, width)
        assertEquals(width * 360.0 / 640, height.toDouble(), 1.0)
    }

    private fun Activity.list(id: Int, rows: Int): RecyclerView {
        val list = findViewById<RecyclerView>(id)
        idleUntil("$rows rows") { list.childCount == rows }
        return list
    }

    @Test
    fun mdvrLiveVideoPlaysEveryChannelAndOneFullScreen() {
        val portrait = camera("Maya Patel", R.id.tvLiveVideo).get()
        val list = portrait.list(R.id.rvPlayer, 4)
        val streams = (1..4).map { "live_${mdvr}_0${it}_00" }
        idleUntil("the players") { list.playing().size == 4 }
        assertEquals(streams.map { "rtmp://127.0.0.1/live/$it" }, list.playing())
        portrait.titleBarAbove(list)
        assertTrue(streams.all { "<name>$it</name><active/>" in live() })

        list.getChildAt(1).findViewById<View>(R.id.playerView).tap()
        val landscape = next(portrait)
        assertEquals(LiveVideoLandscapeActivity::class.java, landscape.javaClass)
        assertEquals("Channel 02", landscape.findViewById<TextView>(R.id.tvChannelTitle).text.toString())
        idleUntil("the full-screen player") { landscape.window.decorView.playing() == listOf("rtmp://127.0.0.1/live/${streams[1]}") }
    }

    @Test
    fun mdvrChannelFilterKeepsChosenChannels() {
        val portrait = camera("Maya Patel", R.id.tvLiveVideo).get()
        portrait.list(R.id.rvPlayer, 4)
        shadowOf(portrait).clickMenuItem(R.id.menu_live_streaming_filter)
        val request = shadowOf(portrait).nextStartedActivity
        val filter = launch(LiveVideoChannelListActivity::class.java, request).get()
        val rows = filter.list(R.id.rvChannelList, 5)
        assertEquals(listOf("All"), rows.getChildAt(0).words())
        filter.titleBarAbove(rows)
        // A tap on the middle of channel 3's row, then one on channel 2's check box.
        rows.getChildAt(3).tap()
        rows.getChildAt(2).findViewById<View>(R.id.cbChannel).tap()
        assertEquals(listOf(false, true, false, false, true), (0..4).map { rows.getChildAt(it).findViewById<CheckBox>(R.id.cbChannel).isChecked })
        shadowOf(filter).clickMenuItem(R.id.menu_channel_filter_save)
        assertTrue(filter.isFinishing)
        shadowOf(portrait).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        val list = portrait.list(R.id.rvPlayer, 2)
        idleUntil("the chosen players") { list.playing().size == 2 }
        assertEquals(listOf(1, 4).map { "rtmp://127.0.0.1/live/live_${mdvr}_0${it}_00" }, list.playing())
    }

    @Test
    fun mdvrLiveImageShowsTheChannelsSnapshot() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val channels = camera("Maya Patel", R.id.tvSnapshot).get()
        val rows = channels.list(R.id.rvSnapshotChannelList, 4)
        rows.getChildAt(2).findViewById<View>(R.id.tvChannelTitle).performClick()
        val image = next(channels)
        assertEquals(LiveImageActivity::class.java, image.javaClass)
        val view = image.findViewById<ImageView>(R.id.ivMdvrSnapshot)
        idleUntil("the snapshot") {
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
            view.drawable is BitmapDrawable
        }
        view.acrossTheScreen()
        image.titleBarAbove(view)
    }

    @Test
    fun mdvrLiveImageRefusedHidesTheSpinner() {
        loggedIn(server)
        // As the channel list opens it, for a camera the server does not know.
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveImageActivity::class.java).putExtra("vehicleId", 33)
            .putExtra("imeiNo", "861234560000099").putExtra("videoData", VideoData()).putExtra("channelNumber", "01")
        launch(LiveImageActivity::class.java, intent)
        assertEquals("Unknown vehicle", toast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun dashcamLiveVideoStartsTheStreamAndStopsItOnLeaving() {
        assertFalse(dashcam in live())
        val screen = camera("Arjun Patel", R.id.tvLiveVideo)
        val video = screen.get()
        // The stream is not live yet: the status poll asks the camera to start it.
        idleUntil("the stream") { "<name>$dashcam</name><active/>" in live() }
        idleUntil("the player") { video.window.decorView.playing() == listOf("rtmp://127.0.0.1/live/$dashcam") }
        video.titleBarAbove(video.findViewById(R.id.btnMaxCam))

        video.click(R.id.btnMaxCam)
        val full = launch(DashCamLandscapeActivity::class.java, shadowOf(video).nextStartedActivity)
        idleUntil("the full-screen player") { full.get().window.decorView.playing() == listOf("rtmp://127.0.0.1/live/$dashcam") }
        full.get().click(R.id.btnBack)
        full.pause().stop().destroy()

        video.onBackPressed()
        screen.pause().stop().destroy()
        idleUntil("the stop") { dashcam !in live() }
    }

    @Test
    fun dashcamSwitchReleasesTheFormerPlayer() {
        val screen = camera("Arjun Patel", R.id.tvLiveVideo)
        val video = screen.get()
        idleUntil("the player") { video.window.decorView.playing().isNotEmpty() }
        val player = DashCamVideoActivity::class.java.getDeclaredField("nodePlayer").apply { isAccessible = true }
        val front = player.get(video) as NodePlayer
        video.click(R.id.btnSwitchCam)
        idleUntil("the other camera's player") { player.get(video) !== front }
        val released = !front.isPlaying
        // Leaves as the user does, so that the stream stops for the other tests.
        video.onBackPressed()
        screen.pause().stop().destroy()
        idleUntil("the stop") { dashcam !in live() }
        assertTrue(released)
    }

    /** Robolectric starts no service by itself: Paho's MqttService is created and bound as Android would. */
    private fun mqttService(): MqttService {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MqttService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MqttService::class.java), service.onBind(Intent()))
        return service
    }

    /** Waits until the screen has connected to the broker and subscribed to its reply topic. */
    private fun connected(snapshot: Activity) {
        val mqtt = DashCamSnapshotActivity::class.java.getDeclaredField("mMqttCameraHelper").apply { isAccessible = true }
        idleUntil("the MQTT connection") { (mqtt.get(snapshot) as MqttCameraHelper).mSessionId.isNotEmpty() }
    }

    @Test
    fun dashcamSnapshotShowsTheCamerasPicture() {
        mqttService()
        val snapshot = camera("Arjun Patel", R.id.tvSnapshot).get()
        connected(snapshot)
        val bar = snapshot.findViewById<Toolbar>(R.id.toolbar)
        val picture = snapshot.findViewById<ImageView>(R.id.ivSnapshotCamera)
        snapshot.titleBarAbove(snapshot.findViewById(R.id.ivCamera))
        assertEquals(snapshot.getString(R.string.snapshot), bar.title)
        // Nothing asked yet: no spinner and no picture area.
        assertFalse(snapshot.findViewById<View>(R.id.progressBar).isShown || picture.isShown)
        snapshot.click(R.id.tvFrontCamera)
        assertEquals(View.VISIBLE, snapshot.findViewById<View>(R.id.progressBar).visibility)
        idleUntil("the picture") { picture.drawable is BitmapDrawable }
        assertTrue(picture.isShown)
        picture.acrossTheScreen()
        assertEquals(View.GONE, snapshot.findViewById<View>(R.id.progressBar).visibility)
        assertTrue(snapshot.findViewById<View>(R.id.ivCamera).tappable())
        // The arrow first closes the picture and keeps the screen; the next back press leaves.
        bar.all().filterIsInstance<ImageButton>().single().tap()
        assertFalse(picture.isShown || snapshot.isFinishing)
        snapshot.onBackPressed()
        assertTrue(snapshot.isFinishing)
    }

    @Test
    fun snapshotErrorFromTheCameraIsShown() {
        mqttService()
        val snapshot = screen(DashCamSnapshotActivity::class.java, 0L)
        connected(snapshot)
        snapshot.click(R.id.tvBackCamera)
        assertEquals("No camera with this IMEI", toast())
        assertEquals(View.GONE, snapshot.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun leavingTheSnapshotDisconnectsAndUnbindsTheMqttService() {
        val service = mqttService()
        val screen = camera("Arjun Patel", R.id.tvSnapshot)
        connected(screen.get())
        screen.get().onBackPressed()
        screen.pause().stop().destroy()
        // Paho's service stops itself once its client has disconnected.
        idleUntil("the disconnection") { shadowOf(service).isStoppedBySelf }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        idleUntil("the service unbound") { app.boundServiceConnections.isEmpty() }
    }

    @Test
    fun dashcamRecordingsListTodaysClipsAndRecordANewOne() {
        // The host's media player opens the stub's clips (placeholders) as 30 s long.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(30000, 0) }
        val record = camera("Arjun Patel", R.id.tvRecording).get()
        val clips = record.list(R.id.rvDashCamVideoList, 2)
        record.titleBarAbove(clips)
        val first = clips.getChildAt(0)
        assertTrue(first.findViewById<TextView>(R.id.tvFromTo).text.endsWith(" 07:05:00"))
        assertEquals("00:30", first.findViewById<TextView>(R.id.tvDuration).text.toString())
        first.performClick()
        val player = next(record)
        assertEquals(DashCamLandscapeActivity::class.java, player.javaClass)
        idleUntil("the clip") { player.window.decorView.playing().single().matches(Regex("${server.baseUrl()}camerafiles/$dashcam/.*/070500_01\\.mp4")) }

        shadowOf(record).clickMenuItem(R.id.menu_record)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(listOf("Front camera", "Back camera", "Cancel", "Record", "Duration", "Seconds", "10"), dialog.window!!.decorView.words())
        dialog.findViewById<View>(R.id.btnCameraSelection2).performClick()
        dialog.findViewById<View>(R.id.btnRecord).performClick()
        val again = launch(DashCamRecordActivity::class.java, record.intent).get()
        again.list(R.id.rvDashCamVideoList, 3)
    }

    @Test
    fun recordingsReleaseTheirMediaPlayers() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(30000, 0) }
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val clips = camera("Arjun Patel", R.id.tvRecording).get().findViewById<RecyclerView>(R.id.rvDashCamVideoList)
        idleUntil("the lengths") { clips.childCount >= 2 && (0..1).all { clips.getChildAt(it).text(R.id.tvDuration) == "00:30" } }
        assertTrue(players.size >= 2 && players.all { it.state == ShadowMediaPlayer.State.END })
    }

    @Test
    fun slowOrUnreadableClipsLeaveTheRecordingsFree() {
        // Each clip takes a minute to open, and the first of today's cannot be read.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(30000, 60000) }
        ShadowMediaPlayer.addException(DataSource.toDataSource("${server.baseUrl()}camerafiles/$dashcam/${LocalDate.now()}/070500_01.mp4"), IOException("Prepare failed"))
        var opening = 0L
        ShadowMediaPlayer.setCreateListener { _, _ -> if (opening == 0L) opening = SystemClock.uptimeMillis() }
        val clips = camera("Arjun Patel", R.id.tvRecording).get().findViewById<RecyclerView>(R.id.rvDashCamVideoList)
        idleUntil("today's clips") { clips.childCount >= 2 }
        // The rows came without the minute that a clip takes to open.
        assertTrue(SystemClock.uptimeMillis() - opening < 60000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        assertEquals(listOf("", "00:30"), (0..1).map { clips.getChildAt(it).text(R.id.tvDuration) })
    }

    @Test
    fun noClipsTodayShowsNoData() {
        val record = screen(DashCamRecordActivity::class.java, mdvr)
        // The no-data view shows from the start: the list's adapter tells that the answer has come.
        idleUntil("the answer") { record.findViewById<RecyclerView>(R.id.rvDashCamVideoList).adapter != null }
        assertEquals(View.VISIBLE, record.findViewById<View>(R.id.noDataLayout).visibility)
        assertEquals(View.GONE, record.findViewById<View>(R.id.rvDashCamVideoList).visibility)
    }
}
