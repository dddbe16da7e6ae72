package unnamed;

/**
 * Receives the dates chosen in PlanDateChooseDialog: a start and end (0 when only a day count was
 * chosen), the day count and the time zone id.
 */
public interface PlanDateSelectListener {
    void onDateSelected(long startDate, long endDate, int totalDays, String timeZoneId);
}
