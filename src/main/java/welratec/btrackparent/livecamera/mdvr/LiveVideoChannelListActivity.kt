/*
 * Lists the live video channels passed in by the caller and lets the user pick some of them to
 * send back. onCreate reads the VideoData and the channel list from the intent. It then shows
 * either the empty view or the RecyclerView filled by LiveVideoChannelListAdapter. Both the save
 * menu item and the toolbar arrow go through onBackPressed, where isChannelSaved, set just before,
 * decides whether the selection is returned or the screen simply closes.
 */
package welratec.btrackparent.livecamera.mdvr

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import welratec.adapter.LiveVideoChannelListAdapter
import welratec.btrackparent.R
import welratec.btrackparent.databinding.ActivityLiveStreamingChannelBinding
import welratec.extra.Constants
import welratec.extra.Utility
import welratec.model.VideoData
import welratec.widget.BaseActivity

class LiveVideoChannelListActivity : BaseActivity<ActivityLiveStreamingChannelBinding>(ActivityLiveStreamingChannelBinding::inflate) {

    private var videoData: VideoData? = null
    private var urlList: ArrayList<VideoData> = arrayListOf()
    private lateinit var channelListAdapter: LiveVideoChannelListAdapter
    /**
     * True only between a tap on save and the onBackPressed call that tap triggers; the toolbar
     * arrow sets it to false before going back.
     */
    private var isChannelSaved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        Utility.setStatusBarColor(this, R.color.colorLiveStreamBg)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back_blue)
        binding.toolbar.toolbar.title = getString(R.string.channels)
        binding.toolbar.toolbar.setNavigationOnClickListener {
            isChannelSaved = false
            onBackPressed()
        }

        if (intent.extras != null) {
            videoData = intent.getSerializableExtra(Constants.VIDEO_DATA) as VideoData
            urlList = intent.getSerializableExtra(Constants.LIVE_VIDEO_LIST) as ArrayList<VideoData>
        }

        binding.layNoData.noDataViewWhite.visibility = View.GONE
        binding.rvChannelList.visibility = View.VISIBLE
        // An empty list skips initRecyclerView and leaves channelListAdapter uninitialised, so
        // onBackPressed must check the list size before touching the adapter.
        if (urlList.size == 0) {
            binding.layNoData.noDataViewWhite.visibility = View.VISIBLE
            binding.rvChannelList.visibility = View.GONE
        } else {
            initRecyclerView()
        }
    }

    private fun initRecyclerView() {
        binding.rvChannelList.layoutManager = LinearLayoutManager(this)
        channelListAdapter = LiveVideoChannelListAdapter(this, helper)
        binding.rvChannelList.adapter = channelListAdapter
        channelListAdapter.addData(urlList)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_live_streaming_filter_save, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_channel_filter_save -> {
                isChannelSaved = true
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (isChannelSaved) {
            // When saving with an empty list, nothing happens and the screen stays open; the flag
            // is cleared, so a later back press closes it.
            if (urlList.size > 0) {
                // getSelectedChannels returns a pair: first is tested for emptiness, and second is
                // what gets returned to the caller.
                val selectedChannel = channelListAdapter.getSelectedChannels()
                if (selectedChannel.first.size == 0) {
                    isChannelSaved = false
                    makeToast(getString(R.string.please_select_channel))
                } else {
                    val returnedIntent = Intent()
                    returnedIntent.putExtra("channelList", selectedChannel.second as Serializable)
                    // The caller receives result code 1001 with the chosen channels under the
                    // "channelList" key; the plain close path sets no result.
                    setResult(1001, returnedIntent)
                    finish()
                }
            } else {
                isChannelSaved = false
            }
        } else {
            isChannelSaved = false
            finish()
        }
    }
}
