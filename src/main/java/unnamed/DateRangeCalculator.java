package unnamed;

import com.kizitonwose.calendar.core.ExtensionsKt;
import java.time.LocalDate;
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
     * Returns false when the start and end months are equal. Returns true when the date's month
     * equals the start month. Otherwise it checks whether the first day of the month
     * after date lies within startDate..endDate, and that startDate does not equal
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
     * Mirrors isWithinSpan for the end month, but tests the last day of the month before date
     * against the range.
     */
    public final boolean isWithinSpanEndMonth(LocalDate date, LocalDate startDate, LocalDate endDate) {
        date.getClass();
        startDate.getClass();
        endDate.getClass();
        if (Objects.equals(ExtensionsKt.getYearMonth(startDate), ExtensionsKt.getYearMonth(endDate))) {
            return false;
        }
        if (Objects.equals(ExtensionsKt.getYearMonth(date), ExtensionsKt.getYearMonth(endDate))) {
            return true;
        }
        Comparable monthTemp2 = ExtensionsKt.getPreviousMonth(ExtensionsKt.getYearMonth(date)).atEndOfMonth();
        monthTemp2.getClass();
        return monthTemp2.compareTo(startDate) >= 0 && monthTemp2.compareTo(endDate) <= 0 && !Objects.equals(endDate, monthTemp2);
    }

    /**
     * A tap after an open-ended start, on a day other than the start,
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
