/*
 * Moves the history activity's calendar to a picked date and then calls updateDateRange(false).
 * The arguments must be boxed Integers. Any other type throws ClassCastException, and null throws
 * NullPointerException on unboxing.
 */
package app.history.callbacks;

import com.cloud.driver.activity.history.history.view.ActHistory;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DatePickedListener implements Function3 {
    public final ActHistory history;

    public DatePickedListener(ActHistory history) {
        this.history = history;
    }

    @Override
    public final Object invoke(Object year, Object month, Object dayOfMonth) {
        int yearValue = (Integer) year;
        int monthValue = (Integer) month;
        int dayValue = (Integer) dayOfMonth;
        ActHistory activity = this.history;
        Calendar calendar = activity.calendar;
        // If calendar is null the picked date is dropped, but updateDateRange still runs.
        if (calendar != null) {
            // month goes into Calendar.set unchanged, so it is zero-based: 0 is January.
            calendar.set(yearValue, monthValue, dayValue);
        }
        activity.updateDateRange(false);
        return Unit.INSTANCE;
    }
}
