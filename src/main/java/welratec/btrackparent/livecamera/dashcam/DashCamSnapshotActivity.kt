/*
 * Lets the user ask a vehicle's dash camera for a still picture over MQTT and then shows that
 * picture. onCreate reads the vehicle's identifiers and camera details from the intent and
 * connects the helper. Once the connection succeeds, onConnectionSuccess subscribes to a reply
 * topic built from the IMEI and the helper's session id. Tapping a camera label publishes a JSON
 * request that names this reply topic to a shared service topic. The reply arrives in
 * onNewMessageReceived, which loads the returned link into the picture view with Coil.
 */
package welratec.btrackparent.livecamera.dashcam

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.google.gson.Gson
import welratec.btrackparent.R
import welratec.btrackparent.databinding.ActivityDashCamSnapshotBinding
import welratec.extra.Constants
import welratec.extra.MqttCameraHelper
import welratec.extra.Utility
import welratec.model.SnapShotResponse
import welratec.model.VideoData
import welratec.remote.ApiResponse
import welratec.trakzee.models.SnapShotRequestParam
import welratec.widget.BaseActivity

class DashCamSnapshotActivity :
    BaseActivity<ActivityDashCamSnapshotBinding>(ActivityDashCamSnapshotBinding::inflate),
    MqttCameraHelper.OnConnectionCallback {

    private var mMqttCameraHelper: MqttCameraHelper? = null
    private var mVideoData: VideoData? = null
    private var mSnapShotRequestParam: SnapShotRequestParam? = null
    private var mVehicleId = 0
    private var imeiNo = 0L
    /**
     * Stays empty until onConnectionSuccess sets it, and setSnapShotRequestData copies whatever it
     * holds when a request is built.
     */
    private var mSnapshotCameraTopicName = ""
    /**
     * Holds the channel code of the last request that was sent, starting at FRONT, so the ivCamera
     * button retakes the same camera.
     */
    private var mCameraView = FRONT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        Utility.setStatusBarColor(this, R.color.colorLiveStreamBg)
        setToolbarIcon(R.drawable.ic_back_blue)
        title = getString(R.string.snapshot)
        intent.extras?.let {
            mVehicleId = it.getInt(Constants.VEHICLE_ID, 0)
            imeiNo = it.getLong(Constants.IMEI_NO, 0)
            mVideoData = it.getSerializable(Constants.VIDEO_DATA) as VideoData
        }

        mMqttCameraHelper = MqttCameraHelper(this, this)
        mMqttCameraHelper?.connect()

        // The picture group starts hidden, and performBackOperation uses its visibility to choose
        // between closing the picture and leaving the screen.
        binding.groupCameraImage.visibility = View.GONE
        binding.tvFrontCamera.setOnClickListener {
            sendCameraSnapCaptureRequest(FRONT)
        }
        binding.tvBackCamera.setOnClickListener {
            sendCameraSnapCaptureRequest(BACK)
        }
        binding.ivCamera.setOnClickListener {
            sendCameraSnapCaptureRequest(mCameraView)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            performBackOperation()
        }
        return true
    }

    private fun sendCameraSnapCaptureRequest(cameraView: String) {
        // A request goes out only through a connected helper; otherwise the toast tells a missing
        // network apart from an unreachable server.
        if (mMqttCameraHelper?.isConnected() == true) {
            // Recorded only when a request is actually sent, so a tap made while disconnected does
            // not change which camera ivCamera repeats.
            mCameraView = cameraView
            binding.progressBar.visibility = View.VISIBLE
            binding.groupCameraImage.visibility =View.VISIBLE
            binding.ivSnapshotCamera.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.image_placeholder
                )
            )
            // The capture button stays hidden while a snapshot is pending and comes back when Coil
            // finishes or fails, so it cannot start a second request in the meantime.
            binding.ivCamera.visibility = View.GONE
            setSnapShotRequestData(cameraView)
            if (mSnapShotRequestParam != null) {
                Log.d("MQTT", Gson().toJson(mSnapShotRequestParam))
                mMqttCameraHelper?.publishMessage(
                    SNAP_SHOT_CAMERA_TOPIC_NAME,
                    Gson().toJson(mSnapShotRequestParam)
                )
            }
        } else if (!isInternetAvailable()) {
            makeToast(getString(R.string.no_internet))
        } else {
            makeToast(getString(R.string.server_unreachable))
        }
    }

    private fun setSnapShotRequestData(channelNo: String) {
        mSnapShotRequestParam = SnapShotRequestParam().apply {
            // requestTime is the current epoch time in milliseconds, written as decimal text.
            requestTime = System.currentTimeMillis().toString()
        }
        mSnapShotRequestParam!!.imeiNo = imeiNo.toString()
        mSnapShotRequestParam!!.channelNo = channelNo
        // Calling toString on a null-safe call turns a missing VideoData or field into the text
        // "null" instead of failing.
        mSnapShotRequestParam!!.cameraType = mVideoData?.cameraTypeName.toString()
        mSnapShotRequestParam!!.deviceType = mVideoData?.deviceType.toString()
        mSnapShotRequestParam!!.modelId = mVideoData?.deviceModelId.toString()
        mSnapShotRequestParam!!.videoType = SNAP_SHOT_CAMERA_VIDEO_TYPE
        // The responder publishes to this topic, which is the same one subscribed in
        // onConnectionSuccess.
        mSnapShotRequestParam!!.topicName = mSnapshotCameraTopicName
    }

    override fun onConnectionSuccess() {
        // For example, IMEI 123456789012345 and session id abc give "i_123456789012345_abc"; a
        // null helper puts "null" in the last part.
        mSnapshotCameraTopicName = "i_" + imeiNo + "_" + mMqttCameraHelper?.mSessionId
        mMqttCameraHelper?.subscribeToTopic(mSnapshotCameraTopicName)
    }

    override fun onConnectionFail(exception: Throwable?) {
        // Reports failures the same way sendCameraSnapCaptureRequest does.
        if (isInternetAvailable()) {
            makeToast(getString(R.string.server_unreachable))
        } else {
            makeToast(getString(R.string.no_internet))
        }
    }

    override fun onConnectionLost(disconnectByUser: Boolean) {
    }

    override fun onNewMessageReceived(response: ApiResponse<SnapShotResponse>) {
        Log.d("MQTT", response.toString())
        val result = response.data
        // A successful reply without data is ignored, so the progress bar stays visible; a failure
        // closes the picture and shows its message, with or without data.
        if (result != null || !response.isSuccess) {
            if (response.isSuccess) {
                val request = ImageRequest.Builder(this)
                    .data(result!!.link)
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .target(object : Target {
                        // If the load fails, the placeholder stays in place and only the spinner
                        // and the capture button are reset.
                        override fun onError(error: Drawable?) {
                            binding.progressBar.visibility = View.GONE
                            binding.ivCamera.visibility = View.VISIBLE
                        }

                        override fun onSuccess(result: Drawable) {
                            hideLoading()
                            binding.ivSnapshotCamera.setImageDrawable(result)
                            binding.progressBar.visibility = View.GONE
                            binding.ivCamera.visibility = View.VISIBLE
                        }
                    }).build()
                Coil.imageLoader(this).enqueue(request)
            } else {
                binding.groupCameraImage.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                makeToast(response.message!!)
            }
        }
    }

    override fun onBackPressed() {
        performBackOperation()
    }

    /** Leaving the screen unsubscribes from the reply topic, which then disconnects the client. */
    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing is attempted only while the helper reports a connection.
        if (mMqttCameraHelper?.isConnected() == true) {
            mMqttCameraHelper?.unSubscribeToTopic(mSnapshotCameraTopicName)
        }
    }

    private fun performBackOperation() {
        // Both toolbar home and system back come here: an open picture is closed first, and only a
        // back press with nothing shown leaves the screen.
        if (binding.groupCameraImage.visibility == View.VISIBLE) {
            binding.groupCameraImage.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val SNAP_SHOT_CAMERA_VIDEO_TYPE = "snapshot_list"
        private const val SNAP_SHOT_CAMERA_TOPIC_NAME = "/SnapshotCameraServices"
        /**
         * These are the channel codes sent as channelNo: "01" for the back camera and "02" for the
         * front camera.
         */
        private const val BACK = "01"
        private const val FRONT = "02"
    }
}
