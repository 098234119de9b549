/*
 * Marks a fixed set of calendar days with a drawable background and white text. The calendar view
 * calls shouldDecorate for each day and applies decorate to the days it accepts.
 */
package welratec.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.HashSet;
import java.util.List;

public class EventDecorator implements DayViewDecorator {

    private final int drawable;
    private final HashSet<CalendarDay> dates;
    Context context;

    public EventDecorator(Context context, int drawable, List<CalendarDay> dates) {
        this.context = context;
        this.drawable = drawable;
        // Copied into a HashSet for constant-time lookups, so later changes to the caller's list
        // are not seen.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {

        Drawable mCurrentCalendarDrawable;
        mCurrentCalendarDrawable = ContextCompat.getDrawable(context,
                drawable);
        // If the resource cannot be loaded, the selection drawable is left as it is, but the text
        // still turns white.
        if (mCurrentCalendarDrawable != null)
            view.setSelectionDrawable(new InsetDrawable(mCurrentCalendarDrawable, 0, 4, 0, 4));

        view.addSpan(new ForegroundColorSpan(Color.WHITE));
    }
}
