package welratec.widget

import android.content.Context
import android.graphics.drawable.StateListDrawable
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import welratec.btrackparent.R

/**
 * Marks the selected days of a leave calendar as a one-day leave (p_independent); the days of a
 * longer leave are marked by EventDecorator, added after it.
 */
class SelectedDayDecorator(context: Context) : DayViewDecorator {
    private val drawable = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_checked), ContextCompat.getDrawable(context, R.drawable.p_independent))
    }

    override fun shouldDecorate(day: CalendarDay): Boolean = true

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(drawable)
    }
}
