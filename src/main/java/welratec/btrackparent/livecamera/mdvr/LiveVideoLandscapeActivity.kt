/*
 * Plays a camera stream full screen in a NodePlayer view, with the stream URL and vehicle, channel
 * and IMEI identifiers taken from the launching intent. In live mode a TimerViewModel is started,
 * and on each value it emits, while internet is available, the stream server's status XML is
 * fetched; if this channel's stream is missing or has no active flag, the backend is asked to
 * start the vehicle camera streaming. Otherwise the intent URL is treated as relative and prefixed
 * with the helper's base URL. The player follows the activity lifecycle (start on resume, stop on
 * pause, release on destroy), and at end of stream it is released and nulled so the play button
 * can build a fresh one.
 */
package welratec.btrackparent.livecamera.mdvr

import android.os.Bundle
import android.util.Log
import android.content.res.Configuration
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cn.nodemedia.NodePlayer
import cn.nodemedia.NodePlayerView
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import welratec.btrackparent.databinding.ActivityLandscapeBinding
import welratec.extra.Constants
import welratec.extra.Utility
import welratec.model.ChannelStatusXML
import welratec.model.xmlmodels.Stream
import welratec.remote.ApiResponse
import welratec.viewmodel.TimerViewModel
import welratec.widget.BaseActivity
import androidx.lifecycle.ViewModelProvider
import welratec.remote.MyRetrofit

class LiveVideoLandscapeActivity :
    BaseActivity<ActivityLandscapeBinding>(ActivityLandscapeBinding::inflate) {
    /**
     * Null before initializePlayer and after a release, so every lifecycle call goes through a
     * safe call and skips a missing player.
     */
    private var nodePlayer: NodePlayer? = null
    private var studentId = 0
    private var vehicleId = 0
    private var url = ""
    private var statusUrl = ""
    private var channelNumber = ""
    private var imeiNumber = ""
    private var receiverUrl = ""
    private var cameraType = ""
    /**
     * Stays true only when the intent has no extras at all; with extras but no IS_FROM_LIVE entry,
     * getBooleanExtra makes it false.
     */
    private var isFromLive = true
    private lateinit var mTimerViewModel: TimerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // hideSystem UI
        hideSystemUiFullScreen()

        val extra = intent.extras
        if (extra != null) {
            binding.tvChannelTitle.text = intent.getStringExtra(Constants.CHANNEL_NAME)
            url = intent.getStringExtra(Constants.CHANNEL_URL) ?: ""
            channelNumber = intent.getStringExtra(Constants.CHANNEL_NUMBER) ?: ""
            studentId = intent.getIntExtra(Constants.STUDENT_ID, 0)
            vehicleId = intent.getIntExtra(Constants.VEHICLE_ID, 0)
            statusUrl = intent.getStringExtra(Constants.CHANNEL_STATUS_URL) ?: ""
            imeiNumber = intent.getStringExtra(Constants.IMEI_NO) ?: ""
            receiverUrl = intent.getStringExtra(Constants.CHANNEL_RECEIVER_URL) ?: ""
            cameraType = intent.getStringExtra(Constants.CHANNEL_CAMERA_TYPE) ?: ""
            isFromLive = intent.getBooleanExtra(Constants.IS_FROM_LIVE, false)
        }
        if (isFromLive) {
            mTimerViewModel = ViewModelProvider(this).get(TimerViewModel::class.java)
            // Handles one emitted tick at a time; a null value is ignored by the let below.
            mTimerViewModel.mElapsedTime.observe(
                this
            ) { aLong ->
                aLong?.let {
                    if (isInternetAvailable()) {
                        getChannelStatus()
                        // Clearing the value re-fires this observer with null, which the let
                        // skips; when offline the value is left set and nothing is requested.
                        mTimerViewModel.mElapsedTime.value = null
                    }
                }
            }
            mTimerViewModel.startTimer(0, 10000)
        } else {
            // Non-live URLs arrive relative, for example a path joined onto helper.baseUrl to form
            // the playable address.
            url = helper.baseUrl + url
        }
        initializePlayer()
        binding.volumeControl.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                nodePlayer?.setAudioEnable(true)
            } else {
                nodePlayer?.setAudioEnable(false)
            }
        }
        binding.btnBack.setOnClickListener {
            releasePlayer()
            this.finish()
        }
        // The button is shown only after end of stream, when nodePlayer has been released and
        // nulled, so a new player is built before hiding it.
        binding.btnVideoPlay.setOnClickListener {
            if (it.visibility == View.VISIBLE) {
                initializePlayer()
                it.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        nodePlayer?.start()
    }

    override fun onPause() {
        super.onPause()
        nodePlayer?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        nodePlayer?.release()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The params are written back unchanged; only the content mode differs: portrait keeps the
        // aspect ratio, landscape stretches to fill.
        val params = binding.nodePlayerView.layoutParams as ConstraintLayout.LayoutParams
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.nodePlayerView.uiViewContentMode = NodePlayerView.UIViewContentMode.ScaleAspectFit
        } else {
            binding.nodePlayerView.uiViewContentMode = NodePlayerView.UIViewContentMode.ScaleToFill
        }
        binding.nodePlayerView.layoutParams = params
    }

    private fun getChannelStatus() {
        // Queries the fixed STREAM_STATUS_URL; statusUrl is used only as the stream-name key
        // below, results arrive on the main thread and errors are dropped.
        remote.getChannelStatus(MyRetrofit.STREAM_STATUS_URL)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ChannelStatusXML> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(it: ChannelStatusXML) {
                    val server = it.server
                    server?.application!!.forEach { appItem ->
                        if (appItem.name.equals("live", true)) {
                            // Keyed by stream name, so a repeated name keeps the last stream read.
                            val streams = LinkedHashMap<String, Stream>()
                            val liveList = appItem.live?.stream
                            liveList?.forEach { live ->
                                streams[live.name!!] = live
                            }
                            // Start is requested in three cases: no streams, statusUrl absent, or
                            // its stream has a null active field. Example: streams "a" and "b"
                            // with statusUrl "c" requests a start; "b" with active set requests
                            // nothing.
                            if (streams.size > 0) {
                                if (streams.containsKey(statusUrl)) {
                                    val item = streams[statusUrl]
                                    if (item?.active == null) {
                                        setStartVehicleCamera(channelNumber)
                                    }
                                } else {
                                    setStartVehicleCamera(channelNumber)
                                }
                            } else {
                                setStartVehicleCamera(channelNumber)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    /**
     * imeiNumber must be numeric: toLong throws NumberFormatException before any request is made.
     * There is no observeOn, so these callbacks run off the main thread and only log.
     */
    private fun setStartVehicleCamera(channelNum: String) {
        remote.getMdvrLiveVideo(
            "setStreamingStatus", vehicleId, Constants.LIVE_VIDEO_TYPE,
            channelNum, receiverUrl, cameraType, imeiNumber.toLong(),
            studentId
        ).subscribeOn(Schedulers.io())
            .subscribe(object : Observer<ApiResponse<JsonObject>> {
                override fun onSubscribe(d: Disposable) {
                    Log.d("liveVideo", "onSubscribe")
                }

                override fun onNext(apiResponse: ApiResponse<JsonObject>) {
                    Log.d("liveVideo", apiResponse.toString())
                }

                override fun onError(e: Throwable) {
                    Log.d("liveVideo", e.toString())
                }

                override fun onComplete() {
                    Log.d("liveVideo", "onComplete")
                }
            })
    }

    private fun hideSystemUiFullScreen() {
        // Immersive sticky mode hides the status and navigation bars; a swipe shows them briefly
        // and they hide again.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LOW_PROFILE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    private fun initializePlayer() {
        // Replaces the nodePlayer reference with a newly loaded player bound to the view and the
        // current url.
        nodePlayer = Utility.loadPlayer(this, binding.nodePlayerView, url, true)
        // Visibility changes are posted to the player view so they run on the main thread.
        nodePlayer?.setNodePlayerDelegate { _, event, msg ->
            Log.d("NodePlayer", "Event: $event Message: $msg")
            when (event) {
                // show the loading indicator
                Constants.PlayerBuffering -> {
                    binding.nodePlayerView.post {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                }

                // hide the loading indicator
                Constants.PlayerReady -> {
                    binding.nodePlayerView.post {
                        binding.progressBar.visibility = View.GONE
                    }
                }

                Constants.PlayerEOF -> {
                    // End of stream is acted on only while the player still reports playing; stop,
                    // release and nulling are posted together with showing the play button.
                    if (nodePlayer!!.isPlaying) { // stop playing and offer the play button
                        binding.nodePlayerView.post {
                            nodePlayer?.stop()
                            // The released player is nulled, so onResume, onPause and onDestroy
                            // skip it; the play button then builds a fresh one.
                            nodePlayer?.release()
                            nodePlayer = null
                            binding.btnVideoPlay.visibility = View.VISIBLE
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun releasePlayer() {
        // The null check keeps a second release from running; the back button calls this before
        // finish, so onDestroy then finds null and skips release.
        if (nodePlayer != null) {
            nodePlayer!!.release()
            nodePlayer = null
        }
    }
}
