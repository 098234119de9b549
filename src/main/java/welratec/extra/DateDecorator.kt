package welratec.extra

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import welratec.btrackparent.R

/**
 * Draws one dot under each date in dates, all in the colour for the single statusCode, over the
 * drawable given to setDrawable if any; showing several statuses needs one decorator each.
 */
class DateDecorator(dates: ArrayList<CalendarDay>, private val mContext: Context, statusCode: Int) : DayViewDecorator {
    private var mDrawable: Drawable? = null
    private val mDates: HashSet<CalendarDay>
    private val statusCode: Int

    init {
        // Copied into a HashSet so shouldDecorate is a hash lookup per visible day; duplicate
        // dates collapse.
        mDates = HashSet(dates)
        this.statusCode = statusCode
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return mDates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        // 0 = present, 1 = absent, 2 = holiday
        val statusColor = when (statusCode) {
            0 -> {
                ContextCompat.getColor(mContext, R.color.color_present)
            }
            1 -> {
                ContextCompat.getColor(mContext, R.color.color_absent)
            }
            2 -> {
                ContextCompat.getColor(mContext, R.color.color_holiday)
            }
            else -> {
                ContextCompat.getColor(mContext, android.R.color.white)
            }
        }
        // DotSpan takes the radius first, here 5 pixels.
        view.addSpan(DotSpan(5f, statusColor))
        mDrawable?.let { view.setBackgroundDrawable(it) }
    }

    fun setDrawable(drawableId: Int) {
        mDrawable = ContextCompat.getDrawable(mContext, drawableId)
    }

}
