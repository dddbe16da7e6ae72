package unnamed

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Date arithmetic and formatting, in the device's time zone unless a zone id is given. */
object DateUtils {
    private const val MILLIS_PER_DAY = 24 * 60 * 60 * 1000L

    @JvmStatic fun getMillisPerDay() = MILLIS_PER_DAY

    @JvmStatic fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /** [time] moved by [amount] units of the Calendar [field]. */
    @JvmStatic
    fun add(time: Long, field: Int, amount: Int): Long =
        Calendar.getInstance().apply { timeInMillis = time; add(field, amount) }.timeInMillis

    @JvmStatic
    fun isToday(date: Date): Boolean {
        val day = Calendar.getInstance().apply { time = date }
        val today = Calendar.getInstance()
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }

    @JvmStatic
    fun startOfDayMillis(date: LocalDate): Long = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @JvmStatic
    fun formatTime(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    @JvmStatic
    fun formatDateInZone(date: Date, pattern: String, zoneId: String?): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply {
            if (!zoneId.isNullOrEmpty()) timeZone = TimeZone.getTimeZone(zoneId)
        }.format(date)

    @JvmStatic
    fun formatMillisInZone(millis: Long, pattern: String, zoneId: String? = null): String =
        formatDateInZone(Date(millis), pattern, zoneId)

    /** The start (00:00) of the day of [millis]. */
    @JvmStatic
    fun startOfDay(millis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = millis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** A file name made of [prefix] and the current time to the millisecond. */
    @JvmStatic
    fun getCreateFileName(prefix: String): String =
        prefix + SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
}
