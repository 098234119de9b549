/*
 * Shows the dash-cam videos recorded today for one vehicle and lets the user ask the device to
 * record a new clip. onCreate reads the video data, student, vehicle and IMEI extras, then fetches
 * today's file list. initRecyclerView hands that list to a fresh adapter, or shows the no-data
 * view when it is empty. Tapping an item opens DashCamLandscapeActivity with that item's URL. The
 * record menu item opens a dialog to pick a camera and a length in seconds; sending a record
 * request starts a one-minute timer, held in oneMinTimer, that blocks further record requests
 * until it ends.
 */
package welratec.btrackparent.livecamera.dashcam

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import welratec.adapter.DashCamVideoAdapter
import welratec.btrackparent.R
import welratec.btrackparent.databinding.ActivityDashCamRecordBinding
import welratec.btrackparent.databinding.LayDialogDashCamRecordingBinding
import welratec.extra.Constants
import welratec.extra.DateUtility
import welratec.extra.Utility
import welratec.model.DashCamSnapshotItem
import welratec.model.VideoData
import welratec.remote.ApiResponse
import welratec.widget.BaseActivity
import welratec.widget.rulerview.RulerValuePickerListener

class DashCamRecordActivity : BaseActivity<ActivityDashCamRecordBinding>(ActivityDashCamRecordBinding::inflate),
    DashCamVideoAdapter.OnVideoClickListener {
    private lateinit var dashCamVideoAdapter: DashCamVideoAdapter
    /**
     * Non-null and not yet disposed only during the minute after a record request; the record
     * button checks this to refuse a second request in that window.
     */
    private var oneMinTimer: Disposable? = null
    private var studentId = 0
    private var vehicleId = 0
    private lateinit var videoData: VideoData
    /**
     * Replaced wholesale by the server's snapShotList on a successful response; otherwise it keeps
     * its previous content, and an empty list brings up the no-data view.
     */
    private var alPlaybackVideoList = arrayListOf<DashCamSnapshotItem>()
    /**
     * A field, so the camera picked in the record dialog carries over to the next time the dialog
     * is opened; it maps to channel FRONT or BACK.
     */
    private var isFrontCamera = true
    /**
     * Parsed with toLong for both API calls, so it must hold a numeric value when either request
     * is made.
     */
    private var imeiNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        Utility.setStatusBarColor(this, R.color.colorLiveStreamBg)

        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back_blue)
        binding.toolbar.toolbar.title = getString(R.string.recording)
        binding.toolbar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The extras must carry STUDENT_ID as a numeric string; the !! and toInt throw if it is
        // absent or not a number.
        intent.extras?.let {
            videoData = it.getSerializable(Constants.VIDEO_DATA) as VideoData
            studentId = intent.getStringExtra(Constants.STUDENT_ID)!!.toInt()
            vehicleId = intent.getIntExtra(Constants.VEHICLE_ID, 0)
            imeiNo = intent.getStringExtra(Constants.IMEI_NO).toString()
        }

        getRecordedVideo()
    }

    private fun getRecordedVideo() {
        if (isInternetAvailable()) {
            // Asks only for files of type LIST_TYPE recorded on the current day, with the device's
            // current time formatted as year-month-day.
            getRemote()
                .getCameraFileList(
                    "getCameraFileList",
                    studentId,
                    DateUtility.getFormatDate("yyyy-MM-dd", Calendar.getInstance().timeInMillis),
                    imeiNo.toLong(),
                    LIST_TYPE
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResponse<DashCamSnapshotItem>> {
                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(response: ApiResponse<DashCamSnapshotItem>) {
                        hideLoading()
                        // A failed flag or null data leaves the previous list in place, and the
                        // view is still rebuilt from it.
                        if (response.isSuccess) {
                            response.data?.run {
                                alPlaybackVideoList = snapShotList
                            }
                        }
                        initRecyclerView()
                    }

                    // A failed request also ends with the empty list and the no-data view, and says so.
                    override fun onError(e: Throwable) {
                        initRecyclerView()
                        makeToast(getString(R.string.oops_something_wrong))
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    /**
     * Builds a new layout manager and adapter on each call rather than updating the old ones, so
     * the adapter only ever holds the current list.
     */
    private fun initRecyclerView() {
        binding.rvDashCamVideoList.layoutManager = LinearLayoutManager(this)
        dashCamVideoAdapter = DashCamVideoAdapter(this, this, getHelper())
        binding.rvDashCamVideoList.adapter = dashCamVideoAdapter
        dashCamVideoAdapter.addData(alPlaybackVideoList)

        // The list is shown by default; the no-data view replaces it only when zero items are
        // present.
        binding.noDataLayout.noDataViewWhite.visibility = View.GONE
        binding.rvDashCamVideoList.visibility = View.VISIBLE
        if (alPlaybackVideoList.size == 0) {
            binding.noDataLayout.noDataViewWhite.visibility = View.VISIBLE
            binding.rvDashCamVideoList.visibility = View.GONE
        }
    }

    /**
     * Sends IS_FROM_LIVE as false and passes the item's snapShotUrl under CHANNEL_URL, together
     * with the vehicle id and IMEI.
     */
    override fun onVideoClick(liveVideoItem: DashCamSnapshotItem) {
        startActivity(
            Intent(this, DashCamLandscapeActivity::class.java)
                .putExtra(Constants.IS_FROM_LIVE, false)
                .putExtra(Constants.VEHICLE_ID, vehicleId)
                .putExtra(Constants.IMEI_NO, imeiNo)
                .putExtra(
                    Constants.CHANNEL_URL,
                    liveVideoItem.snapShotUrl
                )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_dash_cam_record, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_record -> {
                val dialogBinding = LayDialogDashCamRecordingBinding.inflate(LayoutInflater.from(this))
                val dialog = AlertDialog.Builder(this)
                    .setView(dialogBinding.root)
                    .show()
                // Seeds the label with the picker's starting value, since the listener below only
                // fires when the value changes.
                dialogBinding.tvSeconds.text = dialogBinding.secondSelector.currentValue.toString()

                // Once set, back presses and outside taps no longer close the dialog, leaving the
                // Record and Cancel buttons to dismiss it.
                dialog.setCancelable(false)
                dialogBinding.secondSelector.setValuePickerListener(object : RulerValuePickerListener {
                    override fun onValueChange(value: Int) {
                        dialogBinding.tvSeconds.text = value.toString()
                    }

                    override fun onIntermediateValueChange(selectedValue: Int) {
                        dialogBinding.tvSeconds.text = selectedValue.toString()
                    }
                })

                dialogBinding.btnRecord.setOnClickListener {
                    if (isInternetAvailable()) {
                        // A second request inside the minute is refused with a toast, and the
                        // dialog stays open.
                        if (oneMinTimer != null && !oneMinTimer!!.isDisposed) {
                            makeToast(getString(R.string.wait_for_one_min_over))
                            return@setOnClickListener
                        }
                        dialog.dismiss()
                        // The recording length is the picker's value at the moment of the tap, not
                        // the last value shown by the label.
                        captureLiveCamera(
                            if (isFrontCamera) FRONT else BACK,
                            dialogBinding.secondSelector.currentValue
                        )
                        // Starts the one-minute block as soon as the request has been sent.
                        recordingRestrictTimer()
                    } else {
                        openSettingDialog()
                    }
                }

                dialogBinding.btnCancel.setOnClickListener {
                    dialog.dismiss()
                }

                // The two buttons set the camera one way rather than toggling: this one always
                // selects the front camera and moves the title to its start state, while the
                // second always selects the back camera and moves it to its end state.
                dialogBinding.btnCameraSelection.setOnClickListener {
                    if (!isFrontCamera) {
                        isFrontCamera = !isFrontCamera
                    }
                    dialogBinding.layDialogTitle.transitionToStart()
                }
                dialogBinding.btnCameraSelection2.setOnClickListener {
                    if (isFrontCamera) {
                        isFrontCamera = !isFrontCamera
                    }
                    dialogBinding.layDialogTitle.transitionToEnd()
                }
            }
        }
        // Every item, the record item included, is also passed on to the superclass.
        return super.onOptionsItemSelected(item)
    }

    // Keeps a new recording from being started until one minute has passed
    private fun recordingRestrictTimer() {
        // onSubscribe stores the disposable before any tick arrives, so oneMinTimer counts as
        // active from the moment this is called.
        Observable.interval(0, 1, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(disposable: Disposable) {
                    oneMinTimer = disposable
                }

                override fun onNext(t: Long) {
                    // With zero initial delay, tick 0 arrives at once and is ignored; tick 1
                    // arrives one minute later and disposes the subscription, making isDisposed
                    // true and lifting the block.
                    if (t > 0) {
                        oneMinTimer?.dispose()
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * channelNum is FRONT or BACK, and recordingSeconds is the value taken from the dialog's
     * picker.
     */
    private fun captureLiveCamera(channelNum: String, recordingSeconds: Int) {
        if (isInternetAvailable()) {
            showLoading()
            getRemote()
                .getLiveRecording(
                    "setStreamingStatus",
                    vehicleId,
                    Constants.LIVE_RECORDING_VIDEO_TYPE,
                    channelNum,
                    videoData.storageServer,
                    videoData.cameraTypeName,
                    recordingSeconds,
                    imeiNo.toLong()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<JsonObject> {
                    override fun onComplete() {}

                    override fun onSubscribe(d: Disposable) {}

                    override fun onNext(response: JsonObject) {
                        hideLoading()
                        try {
                            // A reply without RESULT gets no message; a RESULT other than success,
                            // compared ignoring letter case, shows the server's ERROR text.
                            if (response.has("RESULT")) {
                                if (!response["RESULT"].asString.equals(
                                        "success",
                                        true
                                    )
                                ) {
                                    makeToast(response["ERROR"].asString)
                                }
                            }
                        } catch (e: Exception) {
                            // A missing ERROR field or a value that is not a string ends up here,
                            // so a malformed reply is only logged.
                            e.printStackTrace()
                        }
                    }

                    // Unlike the list request, a failed record request closes the whole screen
                    // after the toast.
                    override fun onError(e: Throwable) {
                        hideLoading()
                        makeToast(getString(R.string.oops_something_wrong))
                        finish()
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    companion object {
        /**
         * Sent as the list type argument to getCameraFileList.
         */
        private const val LIST_TYPE = "video"
        /**
         * Channel codes passed as channelNum to getLiveRecording for the front and back camera.
         */
        private const val FRONT = "01"
        private const val BACK = "02"
    }
}
