package unnamed;

import com.kizitonwose.calendar.core.ExtensionsKt;
import java.time.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class DateRangeCalculator {
    /**
     * When bit 4 of i is set, maxDays is replaced by 365 whatever value was passed. The final
     * parameter is never read.
     */
    public static DateSelection clampRangeWithDefault(DateRangeCalculator dateRangeCalculator, LocalDate date, DateSelection range, int maxDays, int i, Object ignored) {
        DateSelection dateSelectionClampRange;
        if ((i & 4) != 0) {
            maxDays = 365;
        }
        dateSelectionClampRange = dateRangeCalculator.clampRange(date, range, maxDays);
        return dateSelectionClampRange;
    }

    public static final DateRangeCalculator INSTANCE = new DateRangeCalculator();

    /**
     * Returns false when Intrinsics.d holds for the start and end months. Returns true when it holds for
     * the date's month and the start month. Otherwise it checks whether the first day of the month
     * after date lies within startDate..endDate, and that Intrinsics.d does not hold for startDate and
     * that day.
     */
    public final boolean isWithinSpan(LocalDate date, LocalDate startDate, LocalDate endDate) {
        Comparable month2;
        Comparable monthTemp;
        boolean rst = true;

        Comparable month3;
        Comparable result;
        // The getClass calls act as null checks, so a null argument throws NullPointerException
        // before any work is done.
        date.getClass();

        startDate.getClass();
        endDate.getClass();
        month2 = ExtensionsKt.getYearMonth(startDate);
        month3 = ExtensionsKt.getYearMonth(endDate);
        if( Objects.equals(month2,month3)){
            rst = false;
        }else{

            result = ExtensionsKt.getYearMonth(date);
            month2 = ExtensionsKt.getYearMonth(startDate);
            if( Objects.equals(result,month2)){
                rst = true;
            }else{
                monthTemp = ExtensionsKt.atStartOfMonth(ExtensionsKt.getNextMonth(ExtensionsKt.getYearMonth(date)));

                if(!(monthTemp.compareTo(startDate) >=0  && monthTemp.compareTo(endDate) <=0 && !Objects.equals(startDate, monthTemp))){
                    rst =false;
                }
            }

        }
        return rst;
    }

    /**
     * Mirrors isWithinSpan for the end month, but tests the last day of the month before localDate
     * against the range.
     */
    public final boolean isWithinSpanEndMonth(LocalDate localDate, LocalDate localDate2, LocalDate localDate3) {
        localDate.getClass();
        localDate2.getClass();
        localDate3.getClass();
        if (Objects.equals(ExtensionsKt.getYearMonth(localDate2), ExtensionsKt.getYearMonth(localDate3))) {
            return false;
        }
        if (Objects.equals(ExtensionsKt.getYearMonth(localDate), ExtensionsKt.getYearMonth(localDate3))) {
            return true;
        }
        Comparable monthTemp2 = ExtensionsKt.getPreviousMonth(ExtensionsKt.getYearMonth(localDate)).atEndOfMonth();
        monthTemp2.getClass();
        return monthTemp2.compareTo(localDate2) >= 0 && monthTemp2.compareTo(localDate3) <= 0 && !Objects.equals(localDate3, monthTemp2);
    }

    /**
     * A tap on or after an open-ended start, where Intrinsics.d is false for the tap and the start,
     * closes the range. Any other tap starts a new open range at cellDate.
     */
    public final DateSelection clampRange(LocalDate cellDate, DateSelection currentRange, int maxDaysSpan) {
        cellDate.getClass();
        currentRange.getClass();
        LocalDate startDate = currentRange.getStartDate();
        LocalDate endDate = currentRange.getEndDate();
        if (startDate != null && cellDate.compareTo(startDate) >= 0 && endDate == null && !Objects.equals(cellDate, startDate)) {
            DateSelection monthTemp = new DateSelection(startDate, cellDate);
            Long days = monthTemp.getDays();
            // A closed range longer than maxDaysSpan days is dropped, and cellDate starts a new
            // open range. Null days count as 0.
            return (days != null ? days.longValue() : 0L) > maxDaysSpan ? new DateSelection(cellDate, null) : monthTemp;
        }
        return new DateSelection(cellDate, null);
    }

}
