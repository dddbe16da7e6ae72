/*
 * Converts view layout parameters into LinearLayout parameters and pulls the LocalDate out of
 * calendar day objects. toLocalDate only delegates to extractDate, which accepts a CalendarDay or
 * a WeekDay and reports any other input through Failures.invalidArgument.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.WeekDay;

import java.time.LocalDate;

public abstract class CalendarDayUtils {

    public static final LinearLayout.LayoutParams toLinearLayoutParams(ViewGroup.LayoutParams params
    ) {
        // Margin params go through the MarginLayoutParams constructor so their margins carry over;
        // plain params keep only width and height.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            LinearLayout.LayoutParams oLayoutParams = new LinearLayout.LayoutParams((ViewGroup.MarginLayoutParams) params);

            return oLayoutParams;
        } else {
            LinearLayout.LayoutParams oLayoutParams2 = new LinearLayout.LayoutParams((ViewGroup.LayoutParams) params);
            return oLayoutParams2;
        }
    }


    public static final LocalDate toLocalDate(Object day) {
        LocalDate date;
        date = extractDate(day);
        return date;
    }


    public static final LocalDate extractDate(Object day) {
        if (day instanceof CalendarDay) {
            return ((CalendarDay) day).getDate();
        }
        if (day instanceof WeekDay) {
            return ((WeekDay) day).getDate();
        }
        // Any other type, null included, is reported here; null is returned only if that call
        // comes back normally.
        Failures.invalidArgument("Invalid day type: ", day);
        return null;
    }

}
