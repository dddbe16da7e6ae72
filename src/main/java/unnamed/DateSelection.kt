/*
 * Holds an optional date range and derives its length in whole days.
 */
package unnamed

import java.time.LocalDate
import java.time.temporal.ChronoUnit

data class DateSelection(
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null,
) {
    /**
     * Null unless both dates are set. Otherwise the count excludes the end date: 1 to 3 gives 2,
     * and an end before the start gives a negative value.
     */
    val days: Long? by lazy(LazyThreadSafetyMode.NONE) {
        if (startDate == null || endDate == null) {
            return@lazy null
        }
        ChronoUnit.DAYS.between(startDate, endDate)
    }
}
