/*
 * Shows a still snapshot from one vehicle camera channel. onCreate reads the vehicle, IMEI and
 * channel from the intent, and setStartVehicleCamera asks the server for a snapshot. A successful
 * reply gives a request id, from which the image path is built. startImageTimer then reloads that
 * path through displayImage every ten seconds, so a picture the device writes later can still
 * appear. The loading indicator is hidden by the first image load that finishes, by an error
 * reply, or when the counter runs out.
 */
package welratec.btrackparent.livecamera.mdvr

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import coil.Coil
import coil.request.ImageRequest
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import welratec.btrackparent.R
import welratec.btrackparent.databinding.ActivityLiveImageBinding
import welratec.extra.Constants
import welratec.extra.DateUtility
import welratec.extra.Utility
import welratec.model.VideoData
import welratec.widget.BaseActivity

class LiveImageActivity :
    BaseActivity<ActivityLiveImageBinding>(ActivityLiveImageBinding::inflate) {

    private var imeiNo: String = ""
    private var imageUrl: String = ""
    private var requestId: Int = 0
    private var vehicleId: Int = 0
    private var channelNumber: String = ""
    private var videoData: VideoData? = null
    private var bitmap: Bitmap? = null

    /**
     * Remaining reloads, counted down from 10 by the timer: the image is fetched ten times, at 10
     * s through 100 s, and polling ends on the tick at 110 s.
     */
    private var imageCounter = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToolBar()
        displayHomeButton()
        Utility.setStatusBarColor(this,R.color.colorLiveStreamBg)

        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_back_blue)
        binding.toolbar.toolbar.title = ""
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }

        //Set From Previous
        if (intent.extras != null) {
            // If any extras are present, all four are expected: the !! assertions and the non-null
            // cast throw if the IMEI, video data or channel is absent.
            vehicleId = intent.getIntExtra(Constants.VEHICLE_ID, 0)
            imeiNo = intent.getStringExtra(Constants.IMEI_NO)!!
            videoData = intent.getSerializableExtra(Constants.VIDEO_DATA) as VideoData
            channelNumber = intent.getStringExtra(Constants.CHANNEL_NUMBER)!!
            setStartVehicleCamera(channelNumber)
        }
    }

    private fun setStartVehicleCamera(channelNum: String) {
        if (isInternetAvailable()) {
            showLoading()
            // imeiNo must parse as a Long; toLong() is evaluated before the request is built and
            // throws otherwise.
            remote.getMdvrLiveImage(
                "setStreamingStatus",
                vehicleId,
                Constants.MDVR_SNAP_SHOT_TYPE,
                channelNum,
                imeiNo.toLong()
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<JsonObject> {
                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {
                        addToDisposable(d)
                    }

                    override fun onNext(response: JsonObject) {
                        try {
                            if (response.has("RESULT")) {
                                if (response["RESULT"].asString.equals("success", true)) {
                                    val result = response["DATA"].asJsonObject
                                    requestId = result["REQUEST_ID"].asInt
                                    // For example, IMEI 123, requestId 45 and channel 2 give
                                    // baseUrl/cameraimages/123/<today as dd_MM_yyyy>/45_2.jpg; the
                                    // date is taken when the reply arrives, not when the request
                                    // was sent.
                                    imageUrl = helper.baseUrl+"/cameraimages/"+imeiNo+"/" + DateUtility.getFormatDate("dd_MM_yyyy",System.currentTimeMillis()) +"/"+ requestId + "_" + channelNumber + ".jpg"
                                    startImageTimer()
                                } else {
                                    // A non-success reply ends the wait with the server's ERROR
                                    // text but leaves the screen open.
                                    val result = response["ERROR"].asString
                                    hideLoading()
                                    makeToast(result)
                                }
                            }
                        } catch (e: Exception) {
                            Log.d("error", e.toString())
                            hideLoading()
                        }
                    }

                    // A failed call, unlike an error reply, closes the screen after the toast.
                    override fun onError(e: Throwable) {
                        hideLoading()
                        makeToast(getString(R.string.oops_something_wrong_server))
                        finish()
                    }
                })
        } else {
            openSettingDialog()
        }
    }

    private fun startImageTimer() {
        // The first tick fires at once with value 0, and later ticks follow every 10 seconds.
        val timer = Observable.interval(0, 10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        timer.subscribe(object : Observer<Long> {
            override fun onSubscribe(d: Disposable) {
                addToDisposable(d)
            }

            override fun onNext(t: Long) {
                // Tick 0 is skipped, so the first fetch happens 10 seconds after the request id
                // arrives.
                if (t > 0) {
                    // Once the counter reaches zero, loading is hidden and clearDisposable is
                    // called on the registered subscriptions, which include this timer because it
                    // was added through addToDisposable.
                    if (imageCounter == 0) {
                        hideLoading()
                        clearDisposable()
                    } else {
                        imageCounter -= 1 //reduce image count every few seconds
                        Log.d("image", imageCounter.toString())
                        displayImage() //set image to imageView
                    }
                }
            }

            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    /**
     * Enqueues an asynchronous Coil load of imageUrl. Both success and failure hide the loading
     * indicator, and on success the drawable is shown and its bitmap kept. The try covers only
     * building and enqueueing the request, not the callbacks, which run later.
     */
    private fun displayImage() {
        try {
            val request = ImageRequest.Builder(this)
                .data(imageUrl)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .target(
                    onStart = { },
                    onSuccess = { result ->
                        hideLoading()
                        binding.ivMdvrSnapshot.setImageDrawable(result)
                        bitmap = (result as BitmapDrawable).bitmap
                    },
                    onError = {
                        hideLoading()
                    }
                )
                .build()
            Coil.imageLoader(this).enqueue(request)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
