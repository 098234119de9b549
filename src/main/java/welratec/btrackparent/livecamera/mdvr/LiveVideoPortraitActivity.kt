/*
 * Shows the live camera channels of one vehicle in a portrait list or grid. onCreate reads the
 * vehicle's VideoData and ids from the intent, builds one VideoData and one stream name per
 * channel in getChannelList, sends a start-streaming request for every channel one after another,
 * and fills the RecyclerView once all requests finish. Each non-null tick from TimerViewModel
 * calls getChannelStatus, which reads the streaming server's status XML and re-sends the start
 * request for each channel whose stream is missing or has no active value. htVideoData and
 * htUrlStatus, both keyed by two-digit channel number, are shared by these paths and by the
 * full-screen and channel-filter screens.
 */
package welratec.btrackparent.livecamera.mdvr

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import welratec.adapter.LiveVideoAdapter
import welratec.btrackparent.R
import welratec.btrackparent.databinding.ActivityLiveVideoPortraitBinding
import welratec.extra.Constants
import welratec.extra.Utility
import welratec.model.ChannelStatusXML
import welratec.model.VideoData
import welratec.model.xmlmodels.Stream
import welratec.remote.ApiResponse
import welratec.viewmodel.TimerViewModel
import welratec.widget.BaseActivity
import welratec.remote.MyRetrofit

class LiveVideoPortraitActivity : BaseActivity<ActivityLiveVideoPortraitBinding>(ActivityLiveVideoPortraitBinding::inflate) {

    /**
     * LIST uses one column with no padding and GRID uses two columns with margin padding; see
     * changeLayoutManager.
     */
    enum class VideoMode { LIST, GRID }
    /**
     * Only RTMP is passed to generateVideoUrl in this class; HLS builds an .m3u8 address with a
     * "_hi" stream suffix.
     */
    enum class VideoType { HLS, RTMP }

    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var adapter: LiveVideoAdapter
    /**
     * The default is GRID, but the layout manager is created with one span and only becomes two
     * columns when initRecyclerView calls changeLayoutManager.
     */
    private var videoMode = VideoMode.GRID
    /**
     * Maps a two-digit channel number such as "01" to its VideoData; the linked map keeps
     * insertion order, so the adapter shows channels in ascending order.
     */
    private val htVideoData = linkedMapOf<String, VideoData>()
    /**
     * Maps the same channel numbers to the stream names from generateVideoUrl, which
     * getChannelStatus matches against the names in the status XML.
     */
    private val htUrlStatus = linkedMapOf<String, String>()
    /**
     * Filled by the no-argument setStartVehicleCamera and consumed once by Observable.concat in
     * onCreate.
     */
    private val alRequest: ArrayList<Observable<ApiResponse<JsonObject>>> = arrayListOf()
    private lateinit var menuListGrid: MenuItem
    private lateinit var mTimerViewModel: TimerViewModel
    private var studentId: Int = 0
    private var vehicleId: Int = 0
    private var imeiNo: String = ""
    private lateinit var videoData: VideoData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        Utility.setStatusBarColor(this@LiveVideoPortraitActivity, R.color.colorLiveStreamBg)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back_blue)
        binding.toolbar.toolbar.title = getString(R.string.live_video)
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }

        mTimerViewModel = ViewModelProvider(this)[TimerViewModel::class.java]
        // The observer clears the value after each poll, so only a new non-null value triggers the
        // next status check. Without internet the value stays set and no poll is made.
        mTimerViewModel.mElapsedTime.observe(this) {
            if (it != null) {
                if (isInternetAvailable()) {
                    getChannelStatus()
                    mTimerViewModel.mElapsedTime.value = null
                }
            }
        }
        mTimerViewModel.startTimer(0, 10000)

        gridLayoutManager = GridLayoutManager(applicationContext, 1)
        binding.rvPlayer.layoutManager = gridLayoutManager
        adapter = LiveVideoAdapter(
            this,
            object : LiveVideoAdapter.OnFullScreenListener {
                // The landscape screen gets everything it needs to play and restart this one
                // channel, including its stream name from htUrlStatus for status matching.
                override fun onEnterFullScreen(position: Int, videoData: VideoData) {
                    if (isInternetAvailable()) {
                        startActivity(
                            Intent(this@LiveVideoPortraitActivity, LiveVideoLandscapeActivity::class.java)
                                .putExtra(Constants.STUDENT_ID, studentId)
                                .putExtra(Constants.VEHICLE_ID, vehicleId)
                                .putExtra(Constants.IMEI_NO, imeiNo)
                                .putExtra(Constants.CHANNEL_RECEIVER_URL, videoData.storageServer)
                                .putExtra(Constants.CHANNEL_CAMERA_TYPE, videoData.cameraTypeName)
                                .putExtra(Constants.CHANNEL_URL, videoData.videoUrl)
                                .putExtra(Constants.CHANNEL_NAME, videoData.channelTitle)
                                .putExtra(Constants.CHANNEL_NUMBER, videoData.channelNumber)
                                .putExtra(Constants.CHANNEL_STATUS_URL, htUrlStatus[videoData.channelNumber])
                                .putExtra(Constants.IS_FROM_LIVE, true))
                    } else {
                        openSettingDialog()
                    }
                }
            })

        // Get data from previous screen & call API
        if (intent.extras != null) {
            // videoData must be set before getChannelList, because generateVideoUrl and each
            // channel's storage server and camera type read from it.
            videoData = intent.getSerializableExtra(Constants.VIDEO_DATA) as VideoData
            studentId = intent.getIntExtra(Constants.STUDENT_ID, 0)
            vehicleId = intent.getIntExtra(Constants.VEHICLE_ID, 0)
            imeiNo = intent.getStringExtra(Constants.IMEI_NO).orEmpty()
            // The channel map must be filled first. setStartVehicleCamera only walks htVideoData,
            // so an empty map gives concat an empty list, which completes at once and shows an
            // empty list.
            getChannelList()
            showLoading()
            // concat subscribes to each channel's request only after the previous one completes,
            // so the start requests run one at a time on the io scheduler.
            Observable.concat(setStartVehicleCamera())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // Runs once after the last channel request completes. Because every request
                    // turns errors into a response, a failing channel does not stop the chain from
                    // reaching this point.
                    hideLoading()
                    initRecyclerView()
                }
                .subscribe()
        }
    }

    private fun getChannelStatus() {
        remote.getChannelStatus(MyRetrofit.STREAM_STATUS_URL).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ChannelStatusXML> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(response: ChannelStatusXML) {
                    // Only the application named "live" (any case) is checked; every other
                    // application entry is skipped.
                    val applications = response.server?.application!!
                    for (application in applications) {
                        if (application.name.equals("live", true)) {
                            val live = application.live
                            val alStream = live?.stream
                            // Indexes this poll's streams by name, so each channel's stream name
                            // from htUrlStatus can be looked up directly.
                            val htStreamStatus = linkedMapOf<String?, Stream>()
                            alStream?.forEach {
                                htStreamStatus[it.name!!] = it
                            }
                            if (htStreamStatus.size > 0) {
                                for (channelNum in htUrlStatus.keys) {
                                    // Example: with two channels and a status listing only
                                    // live_<imei>_01_00 with an active value, channel 01 is left
                                    // alone and channel 02 gets a new start request.
                                    if (htStreamStatus.containsKey(htUrlStatus[channelNum])) {
                                        val stream = htStreamStatus[htUrlStatus[channelNum]]
                                        if (stream?.active == null) {
                                            setStartVehicleCamera(channelNum)
                                        }
                                    } else {
                                        setStartVehicleCamera(channelNum)
                                    }
                                }
                            } else {
                                // If the server reports no streams at all, every channel is asked
                                // to start streaming again.
                                for (channelNum in htUrlStatus.keys) {
                                    setStartVehicleCamera(channelNum)
                                }
                            }
                        }
                    }

                }

                // Failed or finished status polls are ignored; the next timer tick simply tries
                // again.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    override fun onResume() {
        super.onResume()
        // resume playback
        if (isInternetAvailable()){
            // Players are started only when a connection is available, and they are paused again
            // in onPause.
            adapter.startPlayers()
        }
    }

    override fun onPause() {
        adapter.stopPlayers() // pause playback
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.releasePlayers() // release the players
    }

    /**
     * This returns the shared alRequest list with one deferred request per channel. Nothing is
     * sent until the caller subscribes.
     */
    private fun setStartVehicleCamera(): ArrayList<Observable<ApiResponse<JsonObject>>> {
        val channels = htVideoData.keys
        channels.forEach {
            // Each request is only built here. onErrorReturn replaces a failure with
            // ApiResponse.getErrorApi(), so the response still reaches concat and the remaining
            // channels are still requested.
            val call = remote.getMdvrLiveVideo(
                "setStreamingStatus",
                vehicleId,
                Constants.LIVE_VIDEO_TYPE,
                htVideoData[it]?.channelNumber,
                htVideoData[it]?.storageServer,
                htVideoData[it]?.cameraTypeName,
                imeiNo.toLong(),
                studentId
            )
                .onErrorReturn { ApiResponse.getErrorApi() }
                .flatMap {
                    if (it.isSuccess)
                        Log.d("liveVideo", it.toString())
                    Observable.just(it)
                }

            alRequest.add(call)
        }

        return alRequest
    }

    /**
     * Sends a single start-streaming request for one channel right away, with the server and
     * camera type taken from htVideoData. It is used by getChannelStatus to restart streams that
     * have stopped, and the result is only logged.
     */
    private fun setStartVehicleCamera(channelNum: String) {
        remote.getMdvrLiveVideo(
            "setStreamingStatus",
            vehicleId,
            Constants.LIVE_VIDEO_TYPE,
            channelNum,
            htVideoData[channelNum]?.storageServer,
            htVideoData[channelNum]?.cameraTypeName,
            imeiNo.toLong(),
            studentId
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

    private fun initRecyclerView() {
        // changeLayoutManager applies the current span count and padding before the adapter is
        // attached and the channel list is handed to it.
        changeLayoutManager()
        binding.rvPlayer.adapter = adapter
        adapter.addData(ArrayList(htVideoData.values))
    }

    /**
     * Expects result code 1001 from LiveVideoChannelListActivity along with a serializable
     * "channelList" extra.
     */
    private val mActivityLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == 1001) {
                val resultData = activityResult.data
                if (resultData != null) {
                    val mediaObjects = resultData.getSerializableExtra("channelList") as ArrayList<VideoData>
                    showSelectedChannels(
                        mediaObjects
                    )
                }
            }
        }

    private fun showSelectedChannels(mediaObjects: ArrayList<VideoData>) {
        // The current players are released before the adapter gets the list with the updated
        // selection flags.
        adapter.releasePlayers()
        // The first entry of the returned list is dropped, so returned entry i+1 sets the
        // isSelected flag of the i-th channel in htVideoData order.
        mediaObjects.removeAt(0)
        val videoList = ArrayList(htVideoData.values)
        val size = mediaObjects.size
        for (i in 0 until size) {
            videoList[i].isSelected = mediaObjects[i].isSelected
        }
        adapter.addData(videoList)
    }

    private fun getChannelList() {
        binding.noDataLayout.noDataViewWhite.visibility = View.GONE
        binding.rvPlayer.visibility = View.VISIBLE
        // The map is built only once. If totalChannel is zero or less, the no-data view replaces
        // the player list.
        if (htVideoData.size == 0) {
            if (videoData.totalChannel > 0) {
                for (i in 1..videoData.totalChannel) {
                    // Pads the number to two digits, so 3 becomes "03" and 12 stays "12"; this
                    // string is the key in both maps.
                    val channelNum = String.format("%02d", i)
                    val videoData = VideoData()
                    val pair = generateVideoUrl(channelNum, VideoType.RTMP)
                    videoData.videoUrl = pair.first
                    videoData.channelNumber = channelNum
                    videoData.channelTitle = getString(R.string.channel) + " " + channelNum
                    videoData.storageServer = this.videoData.storageServer
                    videoData.cameraTypeName = this.videoData.cameraTypeName
                    htVideoData[channelNum] = videoData
                    htUrlStatus[channelNum] = pair.second
                }
            } else {
                binding.noDataLayout.noDataViewWhite.visibility = View.VISIBLE
                binding.rvPlayer.visibility = View.GONE
            }
        }
    }

    private fun generateVideoUrl(
        channelNum: String,
        urlType: VideoType
    ): Pair<String, String> {
        val videoUrl: String
        val streamName: String
        if (urlType == VideoType.HLS) {
            streamName = "live_" + imeiNo + "_" + channelNum + "_" + "00_hi"
            videoUrl = "http://" + videoData.streamingServer + '/' + streamName + ".m3u8"
        } else {
            streamName = "live_" + imeiNo + "_" + channelNum + "_" + "00"
            videoUrl = "rtmp://" + videoData.streamingServer + "/live/" + streamName
        }
        return Pair(videoUrl, streamName)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_live_streaming, menu)
        // change title and icon default on Grid video mode
        menuListGrid = menu.findItem(R.id.menu_list_grid)
        // The icon and title show the mode a tap will switch to: the grid icon while in LIST mode
        // and the list icon while in GRID mode.
        if (videoMode == VideoMode.LIST) {
            menuListGrid.setIcon(R.drawable.ic_grid)
            menuListGrid.title = resources.getString(R.string.grid_list)
        } else {
            menuListGrid.setIcon(R.drawable.ic_list)
            menuListGrid.title = resources.getString(R.string.list_grid)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_list_grid -> {
                // Flips between the two modes, then relays out the list and swaps the icon to the
                // opposite mode.
                videoMode = if (videoMode == VideoMode.LIST) VideoMode.GRID else VideoMode.LIST
                changeLayoutManager()
                if (videoMode == VideoMode.LIST) {
                    item.setIcon(R.drawable.ic_grid)
                    item.title = resources.getString(R.string.grid_list)
                } else {
                    item.setIcon(R.drawable.ic_list)
                    item.title = resources.getString(R.string.list_grid)
                }
            }
            R.id.menu_live_streaming_filter -> {
                // Sends the current channels, in map order, to the filter screen. Its result comes
                // back through mActivityLauncher.
                mActivityLauncher.launch(Intent(this, LiveVideoChannelListActivity::class.java).putExtra(Constants.VIDEO_DATA, videoData)
                        .putExtra(Constants.LIVE_VIDEO_LIST, ArrayList(htVideoData.values)))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun changeLayoutManager() {
        var dimension = 0
        // In LIST mode the padding stays 0. In GRID mode all four sides use the player_grid_margin
        // dimension.
        if (videoMode == VideoMode.LIST) {
            gridLayoutManager.spanCount = 1
            adapter.setIsGrid(false)
        } else {
            gridLayoutManager.spanCount = 2
            adapter.setIsGrid(true)
            dimension = resources.getDimension(R.dimen.player_grid_margin).toInt()
        }
        binding.rvPlayer.setPadding(dimension, dimension, dimension, dimension)
        // Every item is rebound, so the adapter can redraw each player for the new grid or list
        // setting.
        adapter.notifyDataSetChanged()
    }
}
