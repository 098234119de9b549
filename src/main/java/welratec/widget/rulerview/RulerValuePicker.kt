/*
 * Maps a seek bar onto a range that starts at MIN_VALUE: the bar runs from 0 to MAX_VALUE -
 * MIN_VALUE, and currentValue adds MIN_VALUE back. Each progress change is reported as an
 * intermediate value, and letting go of the thumb reports the final one.
 */
package welratec.widget.rulerview

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * Picks a whole number (the seconds of a dashcam recording) from MIN_VALUE to MAX_VALUE by
 * dragging along a scale; it starts at DEFAULT_VALUE.
 */
class RulerValuePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    private var listener: RulerValuePickerListener? = null

    val currentValue: Int
        get() = progress + MIN_VALUE

    init {
        // This gives 55 steps: progress 0 reads as 5 and progress 55 as 60, so the default
        // progress of 5 reads as 10.
        max = MAX_VALUE - MIN_VALUE
        progress = DEFAULT_VALUE - MIN_VALUE
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            // fromUser is not checked, so a progress set from code is also reported once a
            // listener is set.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                listener?.onIntermediateValueChange(currentValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                listener?.onValueChange(currentValue)
            }
        })
    }

    fun setValuePickerListener(listener: RulerValuePickerListener) {
        this.listener = listener
    }

    companion object {
        const val MIN_VALUE = 5
        const val MAX_VALUE = 60
        const val DEFAULT_VALUE = 10
    }
}
