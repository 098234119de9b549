/*
 * Plays a dash-cam video stream full screen through NodePlayer, with a back button, an audio
 * toggle and a replay button. onCreate reads the stream URL from the intent. For live video it
 * also reads the channel, vehicle and IMEI details and starts a timer whose ticks poll a streaming
 * server, asking the backend to start the vehicle camera when the server shows no active stream
 * for it. For recorded video the URL is prefixed with the helper's base URL and no polling
 * happens. The player lives in nodePlayer, built by initializePlayer and freed by releasePlayer,
 * and the lifecycle callbacks start and stop it.
 */
package welratec.btrackparent.livecamera.dashcam

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import cn.nodemedia.NodePlayer
import cn.nodemedia.NodePlayerView
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import welratec.btrackparent.databinding.ActivityDashCamLandscapeBinding
import welratec.extra.Constants
import welratec.extra.Utility
import welratec.model.ChannelStatusXML
import welratec.model.VideoData
import welratec.model.xmlmodels.Application
import welratec.model.xmlmodels.Stream
import welratec.remote.ApiResponse
import welratec.viewmodel.TimerViewModel
import welratec.widget.BaseActivity
import welratec.remote.MyRetrofit

class DashCamLandscapeActivity :
    BaseActivity<ActivityDashCamLandscapeBinding>(ActivityDashCamLandscapeBinding::inflate) {

    /**
     * Address handed to the player; for recorded video it is relative until onCreate prefixes the
     * base URL.
     */
    private var url = ""
    /**
     * Stream name looked up in the XML status list in getChannelStatus.
     */
    private var statusUrl = ""
    private var channelNumber = ""
    private var vehicleId = 0
    private var imeiNo: String = ""
    /**
     * Set only on the live path; getChannelStatus and setStartVehicleCamera read it, and they run
     * only from the timer started on that same path.
     */
    private lateinit var videoData: VideoData
    /**
     * Null before initializePlayer and after releasePlayer, so every use goes through a safe call
     * or a null check.
     */
    private var nodePlayer: NodePlayer? = null
    private lateinit var mTimerViewModel: TimerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemUiFullScreen()
        // With no extras no player is built, so the lifecycle callbacks find nodePlayer null and
        // do nothing.
        if (intent.extras != null) {
            url = intent.getStringExtra(Constants.CHANNEL_URL) ?: ""
            val isFromLive = intent.getBooleanExtra(Constants.IS_FROM_LIVE, false)
            if (isFromLive) {
                channelNumber = intent.getStringExtra(Constants.CHANNEL_NUMBER) ?: ""
                statusUrl = intent.getStringExtra(Constants.CHANNEL_STATUS_URL) ?: ""
                vehicleId = intent.getIntExtra(Constants.VEHICLE_ID, 0)
                imeiNo = intent.getStringExtra(Constants.IMEI_NO).toString()
                videoData = intent.getSerializableExtra(Constants.VIDEO_DATA) as VideoData
                mTimerViewModel = ViewModelProvider(this)[TimerViewModel::class.java]
                // Null values are skipped, so only real timer ticks trigger a poll.
                mTimerViewModel.mElapsedTime.observe(this) { aLong ->
                    if (aLong != null) {
                        if (isInternetAvailable()) {
                            getChannelStatus()
                            // Clearing the value means LiveData has only null to redeliver when
                            // the Activity becomes active again, so a stale tick does not cause an
                            // extra poll.
                            mTimerViewModel.mElapsedTime.value = null

                        }
                    }
                }
                mTimerViewModel.startTimer(0, 10000)
            } else {
                url = "${helper.baseUrl}$url"
            }
            initializePlayer()
        }

        binding.btnBack.setOnClickListener {
            releasePlayer()
            finish()
        }

        // Affects only the current player; initializePlayer reads the same toggle, so a rebuilt
        // player starts in the matching audio state.
        binding.volumeControl.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked)
                nodePlayer?.setAudioEnable(true)
            else
                nodePlayer?.setAudioEnable(false)
        }
        // Replays by building a new player; the button hides itself, so further taps do nothing
        // until the player's PlayerEOF event shows it again.
        binding.btnVideoPlay.setOnClickListener {
            if (it.visibility == View.VISIBLE) {
                initializePlayer()
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Paired with onPause, so playback runs only while the Activity is in the foreground; both are
     * no-ops while nodePlayer is null.
     */
    override fun onResume() {
        super.onResume()
        nodePlayer?.start()
    }

    override fun onPause() {
        super.onPause()
        nodePlayer?.stop()
    }

    /**
     * Portrait keeps the video's aspect ratio; every other orientation stretches it to fill the
     * view.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val param = binding.nodePlayerView.layoutParams as ConstraintLayout.LayoutParams
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.nodePlayerView.setUIViewContentMode(NodePlayerView.UIViewContentMode.ScaleAspectFit)
            }
            else -> {
                binding.nodePlayerView.setUIViewContentMode(NodePlayerView.UIViewContentMode.ScaleToFill)
            }
        }
        binding.nodePlayerView.layoutParams = param
    }

    /**
     * Frees the player before the Activity finishes, as the on-screen back button also does.
     */
    override fun onBackPressed() {
        releasePlayer()
        super.onBackPressed()
    }

    private fun hideSystemUiFullScreen() {
        // Hides the status and navigation bars; with IMMERSIVE_STICKY a swipe shows them only
        // briefly, and LAYOUT_STABLE keeps the layout from shifting when they appear.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

    }

    /**
     * Picks the status source by videoData.streamingServer: a JSON stream list for the one
     * hard-coded host, the XML channel status otherwise. Either branch can only ask for a start,
     * never a stop, and a failed poll is only printed.
     */
    private fun getChannelStatus() {

        if (videoData.streamingServer == "streaming1.example") {
            Log.i("Server", videoData.streamingServer)
            remote.getStreamingStatusServer("http://streaming1.example/api/streams")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonObject> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(response: JsonObject) {
                        // A start request goes out when live0 is absent or null, or this IMEI's
                        // publisher is null or absent. If live0 has no entry for the IMEI, or a null
                        // one, nothing is sent.
                        if (response.has("live0") && !response.get("live0").isJsonNull) {
                            val live0 = response.getAsJsonObject("live0")

                            val hasImei = live0.has(imeiNo)
                            if (hasImei && !live0.get(imeiNo)
                                    .isJsonNull
                            ) {
                                val publisher =
                                    live0.getAsJsonObject(imeiNo)
                                        .get("publisher")
                                if (publisher == null || publisher.isJsonNull) {
                                    setStartVehicleCamera()
                                }
                            }
                        } else {
                            setStartVehicleCamera()
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {
                    }
                })
        } else {
            remote.getChannelStatus(MyRetrofit.STREAM_STATUS_URL).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ChannelStatusXML> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(response: ChannelStatusXML) {
                        // Only applications named "live", ignoring case, are checked; if none
                        // exists, no start request is sent.
                        for (application: Application in response.server?.application!!) {
                            if (application.name.equals("live", true)) {
                                val streamList = application.live?.stream
                                // Keyed by stream name, so when two streams share a name the later
                                // one wins.
                                val streamHashMap = HashMap<String, Stream>()
                                streamList?.forEach { stream ->
                                    streamHashMap[stream.name!!] = stream
                                }
                                // Example with statusUrl "abc": streams ["abc" with active null]
                                // sends a start, ["xyz"] sends a start, an empty list sends a
                                // start, and ["abc" with active set] sends nothing.
                                if (streamHashMap.size > 0) {
                                    if (streamHashMap.containsKey(statusUrl)) {
                                        val stream = streamHashMap[statusUrl]
                                        if (stream?.active == null) {
                                            setStartVehicleCamera()
                                        }
                                    } else {
                                        setStartVehicleCamera()
                                    }
                                } else {
                                    setStartVehicleCamera()
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {

                    }
                })
        }
    }

    /**
     * Asks the backend to start this vehicle's live camera stream on channelNumber. imeiNo must
     * parse as a Long; toLong() throws before any request is built otherwise.
     */
    private fun setStartVehicleCamera() {
        remote.getDashCamLiveVideo(
            "setStreamingStatus",
            vehicleId,
            Constants.LIVE_VIDEO_TYPE,
            videoData.cameraTypeName,
            imeiNo.toLong(),
            channelNumber
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object : Observer<ApiResponse<JsonObject>> {
                override fun onComplete() {
                    Log.d("liveVideo", "onComplete")
                }

                override fun onSubscribe(d: Disposable) {
                    Log.d("liveVideo", "onSubscribe")
                }

                override fun onNext(t: ApiResponse<JsonObject>) {
                    Log.d("liveVideo", t.toString())
                }

                override fun onError(e: Throwable) {
                    Log.d("liveVideo", e.toString())
                }
            })

    }

    /**
     * Called from onCreate and from the replay button, so it must cope with a player already
     * existing.
     */
    private fun initializePlayer() {
        // A replay releases the player it replaces. Audio starts in whatever state the volume
        // toggle shows.
        releasePlayer()
        nodePlayer = Utility.loadPlayer(
            this,
            binding.nodePlayerView,
            url,
            binding.volumeControl.isChecked
        )
        // Each branch changes views through post, which runs the change on the UI thread whatever
        // thread the delegate is called on.
        nodePlayer?.setNodePlayerDelegate { player, event, msg ->
            Log.d("NodePlayer", "Event: $event Message: $msg")
            when (event) {
                // The loading indicator stays visible from buffering until the next PlayerReady
                // event.
                Constants.PlayerBuffering -> {
                    binding.nodePlayerView.post {
                        binding.loadingNodePlayer.visibility = View.VISIBLE
                    }
                }
                Constants.PlayerReady -> {
                    binding.nodePlayerView.post {
                        binding.loadingNodePlayer.visibility = View.GONE
                    }
                }
                // The replay button appears on PlayerEOF only if the player still reports playing.
                Constants.PlayerEOF -> {
                    if (player.isPlaying) {
                        binding.nodePlayerView.post {
                            binding.btnVideoPlay.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Nulling the field after release lets this run repeatedly, from the back button,
     * onBackPressed and initializePlayer, without touching a freed player.
     */
    private fun releasePlayer() {
        if (nodePlayer != null) {
            nodePlayer!!.release()
            nodePlayer = null
        }
    }

}
