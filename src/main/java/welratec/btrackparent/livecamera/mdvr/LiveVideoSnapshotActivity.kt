/*
 * Lists the camera channels of one vehicle's video device and opens a live image screen for the
 * channel the user taps. onCreate sets up the toolbar and reads the VideoData, vehicle id and IMEI
 * from the launching intent. It then calls initRecyclerView, which asks getChannelList to build
 * one entry per channel from the parent VideoData. onChannelClick passes the vehicle id and IMEI
 * on unchanged, together with the tapped entry.
 */
package welratec.btrackparent.livecamera.mdvr

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import welratec.adapter.VideoChannelListAdapter
import welratec.btrackparent.R
import welratec.btrackparent.databinding.ActivityLiveVideoSnapshotBinding
import welratec.extra.Constants
import welratec.extra.Utility
import welratec.model.VideoData
import welratec.widget.BaseActivity

class LiveVideoSnapshotActivity :
    BaseActivity<ActivityLiveVideoSnapshotBinding>(ActivityLiveVideoSnapshotBinding::inflate),
    VideoChannelListAdapter.OnChannelClickListener {

    private var vehicleId: Int = 0
    private lateinit var videoData: VideoData
    private var imeiNo: String = ""
    private lateinit var adapter: VideoChannelListAdapter
    /**
     * Caches the generated channel entries, so getChannelList fills it once and then hands back
     * the same list.
     */
    private val urlList = ArrayList<VideoData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        Utility.setStatusBarColor(this, R.color.colorLiveStreamBg)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back_blue)
        binding.toolbar.toolbar.title = getString(R.string.snapshot)
        binding.toolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Without extras, videoData is never assigned and the list is never set up, so no other
        // code may touch videoData in that case.
        if (intent.extras != null) {
            // The cast throws if the extra is missing or is not a VideoData.
            videoData = intent.getSerializableExtra(Constants.VIDEO_DATA) as VideoData
            vehicleId = intent.getIntExtra(Constants.VEHICLE_ID, 0)
            imeiNo = intent.getStringExtra(Constants.IMEI_NO).orEmpty()
            initRecyclerView()
        }
    }

    private fun initRecyclerView() {
        binding.rvSnapshotChannelList.layoutManager = LinearLayoutManager(this)
        adapter = VideoChannelListAdapter(this, this)
        binding.rvSnapshotChannelList.adapter = adapter
        adapter.addData(getChannelList())
        // The list is shown by default and swapped for the no-data view only when no channels were
        // built, for example when totalChannel is 0.
        binding.noDataLayout.noDataViewWhite.visibility = View.GONE
        binding.rvSnapshotChannelList.visibility = View.VISIBLE
        if (urlList.size == 0) {
            binding.noDataLayout.noDataViewWhite.visibility = View.VISIBLE
            binding.rvSnapshotChannelList.visibility = View.GONE
        }
    }

    private fun getChannelList(): ArrayList<VideoData> {
        // The empty check stops a repeat call from appending a second set of channels.
        if (urlList.size == 0) {
            for (i in 0 until videoData.totalChannel) {
                // Channels are 1-based and zero-padded to two digits: i = 0 gives "01" and i = 11
                // gives "12".
                val channelNo = String.format("%02d", i + 1)
                // Each entry copies storageServer and cameraTypeName from the parent data, so the
                // next screen can reach the same server for that channel.
                val channel = VideoData().apply {
                    channelNumber = channelNo
                    channelTitle = getString(R.string.channel) + " " + channelNo
                    storageServer = videoData.storageServer
                    cameraTypeName = videoData.cameraTypeName
                }
                urlList.add(channel)
            }
        }
        return urlList
    }

    override fun onChannelClick(liveVideoItem: VideoData, channelNum: String) {
        startActivity(
            Intent(this, LiveImageActivity::class.java)
                .putExtra(Constants.VEHICLE_ID, vehicleId)
                .putExtra(Constants.IMEI_NO, imeiNo)
                .putExtra(Constants.VIDEO_DATA, liveVideoItem)
                .putExtra(Constants.CHANNEL_NUMBER, channelNum)
        )
    }
}
