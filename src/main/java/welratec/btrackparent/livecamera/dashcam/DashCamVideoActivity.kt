/*
 * Shows a live dash-cam stream from the vehicle whose VideoData, id and IMEI come in the launching
 * intent, playing it with a NodePlayer built from an RTMP url. onCreate builds the two channel
 * entries, picks the front channel and starts the player. A TimerViewModel callback then
 * repeatedly asks the streaming server whether the stream is publishing and, if not, asks the
 * backend to start the vehicle camera. Switching cameras sends the same start request and rebuilds
 * the player only after that request succeeds, which the isSwitchCamera flag tracks; leaving sends
 * a stop request.
 */
package welratec.btrackparent.livecamera.dashcam

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.nodemedia.NodePlayer
import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap
import java.util.Locale
import welratec.btrackparent.R
import welratec.btrackparent.databinding.ActivityDashCamVideoBinding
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

class DashCamVideoActivity :
    BaseActivity<ActivityDashCamVideoBinding>(ActivityDashCamVideoBinding::inflate) {

    /**
     * Null until initializePlayer runs, so every lifecycle call on it uses a safe call.
     */
    private var nodePlayer: NodePlayer? = null

    private lateinit var videoData: VideoData
    private var vehicleId = 0
    private var imeiNo = ""
    /**
     * Playback address for channelNumber, read by initializePlayer and forwarded to the landscape
     * screen.
     */
    private var url: String = ""
    /**
     * Stream key compared against stream names in the server status reply; it is set once in
     * onCreate.
     */
    private var statusUrl: String = ""
    private var channelNumber: String = ""
    /**
     * Set only by the switch button and cleared after a successful start, so only a switch
     * rebuilds the player.
     */
    private var isSwitchCamera: Boolean = false

    /**
     * Keyed by channel number ("01", "02"); filled by getChannelList in that order.
     */
    private val htVideoData = LinkedHashMap<String, VideoData>()
    /**
     * Same keys as htVideoData, each mapped to the second value from generateVideoUrl.
     */
    private val htUrlStatus = LinkedHashMap<String, String>()

    private lateinit var mTimerViewModel: TimerViewModel

    enum class VideoType {
        HLS,
        RTMP
    }

    companion object {
        private const val FRONT = "01"
        private const val BACK = "02"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()

        mTimerViewModel = ViewModelProvider(this).get(TimerViewModel::class.java)

        Utility.setStatusBarColor(this, R.color.colorLiveStreamBg)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back_blue)
        binding.toolbar.toolbar.title = getString(R.string.live_video)
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }

        // videoData must be assigned before getChannelList, because generateVideoUrl and the
        // copied fields read it, and the lookups below need the maps it fills.
        intent.extras?.let {
            videoData = intent.getSerializableExtra(Constants.VIDEO_DATA) as VideoData
            vehicleId = intent.getIntExtra(Constants.VEHICLE_ID, 0)
            imeiNo = intent.getStringExtra(Constants.IMEI_NO)!!
            getChannelList()
            channelNumber = FRONT
            url = htVideoData[channelNumber]?.videoUrl!!
            statusUrl = htUrlStatus[channelNumber]!!
            initializePlayer()
        }

        // Clearing the value after handling means each new non-null emission triggers one status
        // check, and checks are skipped while offline.
        mTimerViewModel.mElapsedTime.observe(this) {
            if (it != null && isInternetAvailable()) {
                getChannelStatus()
                mTimerViewModel.mElapsedTime.value = null
            }
        }
        mTimerViewModel.startTimer(0, 10 * 1000L)

        binding.btnSwitchCam.setOnClickListener {
            // A switch is only attempted while the current stream is playing; the player itself is
            // rebuilt later, in setStartVehicleCamera's success callback.
            if (nodePlayer?.isPlaying!!) {
                channelNumber = if (channelNumber == FRONT) BACK else FRONT
                url = htVideoData[channelNumber]?.videoUrl!!
                isSwitchCamera = true
                setStartVehicleCamera(channelNumber)
            }
        }

        binding.btnMaxCam.setOnClickListener {
            // Hands the current channel, url and status key over so the landscape screen continues
            // the same stream.
            startActivity(
                Intent(this, DashCamLandscapeActivity::class.java)
                    .putExtra(Constants.IS_FROM_LIVE, true)
                    .putExtra(Constants.VEHICLE_ID, vehicleId)
                    .putExtra(Constants.IMEI_NO, imeiNo)
                    .putExtra(Constants.VIDEO_DATA, videoData)
                    .putExtra(Constants.CHANNEL_NUMBER, channelNumber)
                    .putExtra(Constants.CHANNEL_URL, url)
                    .putExtra(Constants.CHANNEL_STATUS_URL, statusUrl)
            )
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

    private fun getChannelList() {
        // Builds two entries: i = 0 gives "01" (FRONT) and i = 1 gives "02" (BACK); only the
        // number and title differ between them, since generateVideoUrl takes no channel input.
        for (i in 0 until 2) {
            val number = String.format(Locale.ENGLISH, "%02d", i + 1)
            val data = VideoData()
            val pairUrl = generateVideoUrl(VideoType.RTMP)
            data.videoUrl = pairUrl.first
            data.channelNumber = number
            data.channelTitle = getString(R.string.channel) + " " + number
            data.storageServer = videoData.storageServer
            data.cameraTypeName = videoData.cameraTypeName

            htVideoData[number] = data
            htUrlStatus[number] = pairUrl.second
        }
    }

    private fun generateVideoUrl(urlType: VideoType): Pair<String, String> {
        val imeiNo = if (urlType == VideoType.HLS) "${imeiNo}_hi" else imeiNo
        val videoUrl =
            if (urlType == VideoType.HLS) "http://${videoData.streamingServer}/$imeiNo.m3u8" else "rtmp://${videoData.streamingServer}/${if (videoData.streamingServer == "media-server.example") "live0" else "live"}/$imeiNo"
        return Pair(videoUrl, imeiNo)
    }

    /**
     * Picks the status source by host: a JSON streams endpoint for the special host, the XML
     * stream-status url otherwise; failures are only printed, so the next timer tick simply tries
     * again.
     */
    private fun getChannelStatus() {
        if (videoData.streamingServer == "media-server.example") {
            Log.i("Server", videoData.streamingServer!!)
            getRemote().getStreamingStatusServer("https://media-server.example/api/streams")
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonObject> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {
                    }

                    // A start is requested only if the "live0" group is absent or null, or the IMEI
                    // entry has a null or no publisher. If "live0" exists but has no IMEI entry, or
                    // a null one, nothing is requested.
                    override fun onNext(response: JsonObject) {
                        if (response.has("live0") && !response.get("live0").isJsonNull) {
                            val childObject = response.getAsJsonObject("live0")
                            if (childObject.has(imeiNo) && !childObject.get(imeiNo)
                                    .isJsonNull
                            ) {
                                if (childObject.getAsJsonObject(imeiNo).get("publisher")
                                        ?.isJsonNull != false
                                ) {
                                    setStartVehicleCamera(channelNumber)
                                }
                            }
                        } else {
                            setStartVehicleCamera(channelNumber)
                        }
                    }
                })
        } else {
            getRemote().getChannelStatus(MyRetrofit.STREAM_STATUS_URL).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ChannelStatusXML> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {
                    }

                    override fun onNext(response: ChannelStatusXML) {
                        // Only applications named "live" (ignoring case) are examined; the list
                        // itself must be non-null or the !! throws.
                        for (application: Application in response.server?.application!!) {
                            if ("live".equals(application.name, true)) {
                                val stream = application.live?.stream
                                // Indexes streams by name so statusUrl can be looked up directly.
                                val htChannelStatus = LinkedHashMap<String, Stream>()
                                stream?.forEach {
                                    htChannelStatus[it.name!!] = it
                                }
                                // A start is requested when the application has no streams, when
                                // statusUrl is not among them, or when its entry has no active
                                // value.
                                if (htChannelStatus.size > 0) {
                                    if (htChannelStatus.containsKey(statusUrl)) {
                                        val streamStatus = htChannelStatus[statusUrl]
                                        if (streamStatus?.active == null) {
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
                })
        }
    }

    /**
     * Sends a streaming-status request for channelNum's camera type; videoType defaults to the
     * live type and onBackPressed passes the stop type.
     */
    private fun setStartVehicleCamera(
        channelNum: String,
        videoType: String = Constants.DASH_CAM_LIVE_VIDEO_TYPE,
        eventBy: String = ""
    ) {
        getRemote().getDashCamLiveVideo(
            "setStreamingStatus", vehicleId, videoType, htVideoData[channelNum]?.cameraTypeName,
            imeiNo.toLong(), channelNumber
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ApiResponse<JsonObject>> {
                override fun onComplete() {
                    Log.d("liveVideo", "onComplete")
                }

                override fun onSubscribe(d: Disposable) {
                    Log.d("liveVideo", "onSubscribe")
                }

                override fun onNext(t: ApiResponse<JsonObject>) {
                    Log.d("liveVideo", t.toString())
                    // Timer-driven starts leave the running player alone; only a successful reply
                    // to a switch rebuilds it with the new url.
                    if (t.isSuccess && isSwitchCamera) {
                        isSwitchCamera = false
                        initializePlayer()
                    }
                }

                override fun onError(e: Throwable) {
                    Log.d("liveVideo", e.toString())
                }
            })
    }

    /**
     * Releases nodePlayer and replaces it with a new player for the current url.
     */
    private fun initializePlayer() {
        nodePlayer?.release()
        nodePlayer = Utility.loadPlayer(
            this,
            binding.nodePlayerView,
            url,
            false
        )
        // Posting to the player view runs the visibility change on the UI thread whatever thread
        // the delegate is called on.
        nodePlayer?.setNodePlayerDelegate { player, event, msg ->
            Log.d("NodePlayer", "Event: $event Message: $msg")
            // show the loading indicator on PlayerBuffering, hide it on PlayerReady and PlayerEOF
            when (event) {
                Constants.PlayerBuffering -> binding.nodePlayerView.post { binding.loadingNodePlayer.visibility = View.VISIBLE }
                Constants.PlayerReady -> binding.nodePlayerView.post { binding.loadingNodePlayer.visibility = View.GONE }
                Constants.PlayerEOF -> binding.nodePlayerView.post { binding.loadingNodePlayer.visibility = View.GONE }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Tells the backend to stop the camera, tagging the request with the closed event, before
        // the activity finishes.
        setStartVehicleCamera(channelNumber, Constants.DASH_CAM_STOP, Constants.DASH_CAM_CLOSED)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home item goes through the same stop-and-finish path as the back button.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
