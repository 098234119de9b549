/*
 * Reports, once per interval, the whole seconds elapsed since the ViewModel was created, through
 * `mElapsedTime`, until the ViewModel is cleared.
 */
package welratec.viewmodel

import android.os.SystemClock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.Timer
import java.util.TimerTask

class TimerViewModel : ViewModel() {
    /**
     * Taken at construction, so elapsed time counts from creation rather than from `startTimer`.
     */
    private val mInitialTime = SystemClock.elapsedRealtime()
    val mElapsedTime = MutableLiveData<Long>()
    private var timer: Timer? = null
    fun startTimer(initialDelay: Long, intervalMillis: Long) {
        // Repeated calls are ignored once a timer exists.
        if (timer == null) {
            timer = Timer()
            timer!!.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    val millis = SystemClock.elapsedRealtime() - mInitialTime
                    val seconds = millis / 1000
                    // Uses `postValue` because `TimerTask` runs on the timer's own thread.
                    mElapsedTime.postValue(seconds)
                }
            }, initialDelay, intervalMillis)

        }
    }

    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
    }

}
