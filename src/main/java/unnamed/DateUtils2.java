/*
 * Converts between epoch milliseconds, Date, LocalDate and text, and derives day boundaries,
 * relative-day labels and hour/minute duration strings. Most conversions use the device time zone
 * through Calendar.getInstance or ZoneId.systemDefault; the zone-aware format and parse methods
 * take a zone ID and fall back to the device zone when it is null or empty, and one method fixes
 * Asia/Shanghai. Two shared SimpleDateFormat fields get a fresh zone and pattern on each call
 * inside static synchronized methods, which take turns on the class lock. Text that fails to
 * parse, or a date that fails to format, comes back as null or 0.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;


public final class DateUtils2 {
    /**
     * The $default bridges take this as their receiver; every method is static, so it holds no
     * state.
     */
    public static final DateUtils2 INSTANCE = new DateUtils2();
    public static final long MILLIS_PER_DAY = 86400000L;
    /**
     * Shared by formatDateInZone and parseDate, which set its zone and apply the caller's pattern
     * before each use under the class lock.
     */
    public static final SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-M-d HH:mm:ss");
    /**
     * Used by formatDate, which sets it to the device zone and the caller's pattern before
     * formatting.
     */
    public static final SimpleDateFormat sFormatDefault = new SimpleDateFormat("yyyy-M-d HH:mm:ss");

    /**
     * Builds a new formatter per call; null text, an invalid pattern or unparsable text all end in
     * the catch and yield 0, as does the epoch itself.
     */
    public static long parseMillis(String text, String pattern) {
        Long millis;
        try {
            millis = Long.valueOf(new SimpleDateFormat(pattern).parse(text).getTime());
        } catch (Throwable th) {
            millis = null;
        }
        if (millis != null) {
            return millis.longValue();
        }
        return 0;
    }

    public static LocalDate toLocalDate(long millis) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(millis);
        // MONTH is zero-based, hence the +1. The date is taken in the device zone.
        return LocalDate.of(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * field is a Calendar field constant and amount may be negative. Calendar.add carries into larger
     * fields, so 31 Jan plus one MONTH gives the last day of February.
     */
    public static long addCalendarField(long millis, int field, int amount) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(millis);
        instance.add(field, amount);
        return instance.getTimeInMillis();
    }

    public static int daysAgo(long millis) {
        // Measured against ServerClock time, not the device clock; a moment now or in the future
        // gives 0.
        long elapsed = ServerClock.Companion.now() - millis;
        if (elapsed <= 0) {
            return 0;
        }
        // Partial days round up: 1 ms ago gives 1, exactly 86,400,000 ms gives 1, and 86,400,001
        // ms gives 2.
        return (int) Math.ceil(((double) elapsed) / MILLIS_PER_DAY);
    }

    public static String formatMillisDefault$default(DateUtils2 dateUtils2, long j, String str, int i, Object obj) {
        // Bit 2 of the mask marks the pattern as omitted and substitutes "yyyy-M-d".
        if ((i & 2) != 0) {
            str = "yyyy-M-d";
        }
        return dateUtils2.formatMillis(j, str);
    }

    /** The default pattern, as the Kotlin callers leave it out. */
    public static String formatMillis(long millis) {
        return formatMillis(millis, "yyyy-M-d");
    }

    public static String formatMillis(long millis, String pattern) {
        // Wrapping the millis in a Date means formatDate's null-date branch never fires from here.
        return formatDate(new Date(millis), pattern);
    }

    /**
     * A null date gives null; only a failure inside format is caught, so an invalid pattern throws
     * from applyPattern.
     */
    public static synchronized String formatDate(Date date, String pattern) {
        String formatted;
        SimpleDateFormat simpleDateFormat;
        if (date == null) {
            formatted = null;
        } else {
            simpleDateFormat = sFormatDefault;
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            simpleDateFormat.applyPattern(pattern);
            try {
                formatted = simpleDateFormat.format(date);
            } catch (Throwable th2) {
                formatted = null;
            }
        }
        return formatted;
    }

    public static String formatDuration(long millis) {
        int hours = (int) (millis / 3600000);
        int minutes = (int) ((millis % 3600000) / 60000);
        // Seconds round up and carry upward: 3,599,500 ms gives 0 h, 59 min and ceil(59.5) = 60 s,
        // which becomes 60 min and then 1 h, so "01:00:00"; 1 ms gives "00:00:01".
        int seconds = (int) Math.ceil((millis % 60000.0) / 1000.0);
        if (seconds == 60) {
            minutes++;
            seconds = 0;
        }
        if (minutes == 60) {
            hours++;
            minutes = 0;
        }
        return String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3));
    }

    public static String formatShortDuration(long millis) {
        int hours = (int) (millis / 3600000);
        int minutes = (int) ((millis % 3600000) / 60000);
        // Seconds only matter for the carry: 59,500 ms rounds up to 60 s and shows "1min", while
        // 90,000 ms drops its 30 s and also shows "1min".
        if (((int) Math.ceil((millis % 60000.0) / 1000.0)) == 60) {
            minutes++;
        }
        if (minutes == 60) {
            minutes = 0;
            hours++;
        }
        // Under an hour shows minutes only and whole hours show hours only: 0 gives "0min",
        // 3,600,000 ms gives "1h" and 5,400,000 ms gives "1h 30min".
        if (hours <= 0) {
            return String.format("%01dmin", Arrays.copyOf(new Object[]{Integer.valueOf(minutes)}, 1));
        }
        if (minutes <= 0) {
            return String.format("%01dh", Arrays.copyOf(new Object[]{Integer.valueOf(hours)}, 1));
        }
        return String.format("%01dh %01dmin", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes)}, 2));
    }

    /**
     * Midnight in Asia/Shanghai of the day that contains millis, whatever the device zone.
     */
    public static long startOfDayInShanghai(long millis) {
        Calendar instance = Calendar.getInstance();
        instance.clear();
        // The zone is set before the millis so the day fields, and the midnight set below, are
        // computed in that zone.
        instance.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        instance.setTimeInMillis(millis);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.getTimeInMillis();
    }

    public static String formatRelativeDay(Date date) {
        // Today comes from the device clock here, unlike isToday, which uses ServerClock.
        long currentTimeMillis = System.currentTimeMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(currentTimeMillis);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Midnight-to-midnight span divided by 24 h. It is negative for past dates, and it is
        // rounded to the nearest whole day, so a 23- or 25-hour day still counts as one.
        int daysAhead = (int) Math.round(((double) (instance.getTimeInMillis() - today.getTimeInMillis())) / MILLIS_PER_DAY);
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        // Checked first, so a same-day date shows month and day; one day ahead gives the tomorrow
        // label, two the day-after-tomorrow label, and any other offset, past days included, only
        // the day of month, e.g. 1 March seen on 5 March gives -4 and "1日".
        if (isSameDate(date, currentTimeMillis)) {
            return month + "月" + day + "日";
        } else if (daysAhead == 1) {
            return "明天";
        } else if (daysAhead != 2) {
            return day + "日";
        } else {
            return "后天";
        }
    }

    public static long startOfDayMillis(LocalDate localDate) {
        // Local midnight of that date in the device zone, as epoch milliseconds.
        return localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static String formatMillisInZone(long millis, String pattern, String zoneId) {
        // Zero and negative millis give null rather than a formatted epoch.
        if (millis <= 0) {
            return null;
        }
        return formatDateInZone(new Date(millis), pattern, zoneId);
    }

    public static String formatMillisInZoneDefault$default(DateUtils2 dateUtils2, long j, String str, String str2, int i, Object obj) {
        // Bit 2 defaults the pattern to "yyyy-M-d"; bit 4 clears the zone, so the device zone is
        // used.
        if ((i & 2) != 0) {
            str = "yyyy-M-d";
        }
        if ((i & 4) != 0) {
            str2 = null;
        }
        return dateUtils2.formatMillisInZone(j, str, str2);
    }

    public static synchronized String formatDateInZone(Date date, String pattern, String zoneId) {
        String formatted;
        SimpleDateFormat simpleDateFormat;
        if (date == null) {
            formatted = null;
        } else {
            simpleDateFormat = sFormat;
            // A null or empty zone ID means the device zone; TimeZone.getTimeZone maps an unknown
            // ID to GMT instead of failing.
            if (zoneId != null) {
                if (zoneId.length() != 0) {
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone(zoneId));
                } else {
                    simpleDateFormat.setTimeZone(TimeZone.getDefault());
                }
            } else {
                simpleDateFormat.setTimeZone(TimeZone.getDefault());
            }
            // applyPattern is outside the try, so an invalid pattern throws; only format failures
            // become null.
            simpleDateFormat.applyPattern(pattern);
            try {
                formatted = simpleDateFormat.format(date);
            } catch (Throwable th2) {
                formatted = null;
            }
        }
        return formatted;
    }

    public static int getCurrentYear() {
        // The year of ServerClock's current time, read in the device zone.
        return yearOf(ServerClock.Companion.now());
    }

    public static int yearOf(long millis) {
        Calendar instance = Calendar.getInstance();
        instance.clear();
        instance.setTimeInMillis(millis);
        return instance.get(Calendar.YEAR);
    }

    public static boolean isToday(Date date) {
        return isSameDate(date, ServerClock.Companion.now());
    }

    /**
     * Compares calendar year, month and day in the device zone, so 23:59 and 00:01 of the next
     * local day differ though two minutes apart.
     */
    public static boolean isSameDay(long millis, long otherMillis) {
        Calendar instance = Calendar.getInstance();
        instance.clear();
        instance.setTimeInMillis(millis);
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        instance.clear();
        instance.setTimeInMillis(otherMillis);
        if (year == instance.get(Calendar.YEAR) && month == instance.get(Calendar.MONTH) && day == instance.get(Calendar.DAY_OF_MONTH)) {
            return true;
        }
        return false;
    }

    /**
     * Same field comparison as isSameDay, with the first moment given as a Date.
     */
    public static boolean isSameDate(Date date, long millis) {
        Calendar instance = Calendar.getInstance();
        instance.clear();
        instance.setTime(date);
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        instance.clear();
        instance.setTimeInMillis(millis);
        if (year == instance.get(Calendar.YEAR) && month == instance.get(Calendar.MONTH) && day == instance.get(Calendar.DAY_OF_MONTH)) {
            return true;
        }
        return false;
    }

    public static boolean isSameMonth(LocalDate date, LocalDate other) {
        // Year and Month must both match; the day of month is ignored.
        return date.getYear() == other.getYear() && date.getMonth() == other.getMonth();
    }

    public static long getMillisPerDay() {
        return MILLIS_PER_DAY;
    }

    public static long endOfDayMillis(LocalDate localDate) {
        // A fixed 86,399 s after local midnight, which is 23:59:59 on a 24-hour day.
        return (localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + MILLIS_PER_DAY) - 1000;
    }

    /**
     * 23:59:59.000 of millis's day in zone zoneId, or in the device zone when zoneId is null or empty.
     * clear() keeps the zone set above.
     */
    public static long endOfDay(long millis, String zoneId) {
        Calendar instance = Calendar.getInstance();
        if (zoneId != null) {
            if (zoneId.length() != 0) {
                instance.setTimeZone(TimeZone.getTimeZone(zoneId));
            }
        }
        instance.clear();
        instance.setTimeInMillis(millis);
        instance.set(Calendar.HOUR_OF_DAY, 23);
        instance.set(Calendar.MINUTE, 59);
        instance.set(Calendar.SECOND, 59);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.getTimeInMillis();
    }

    public static long startOfDay(long millis) {
        Calendar instance = Calendar.getInstance();
        instance.clear();
        instance.setTimeInMillis(millis);
        // The time fields are zeroed after the millis are applied, so the device-zone date is kept
        // and only the clock part drops.
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return instance.getTimeInMillis();
    }

    public static synchronized Date parseDate(String text, String pattern, String zoneId) {
        Date parsed;
        SimpleDateFormat simpleDateFormat;
        if (text != null) {
            // Null, empty, "0" and "0001-01-01 00:00:00" count as no date and return null without
            // touching the formatter.
            if (text.length() != 0 && !Objects.equals(text, "0") && !Objects.equals(text, "0001-01-01 00:00:00")) {
                simpleDateFormat = sFormat;
                if (zoneId != null) {
                    if (zoneId.length() != 0) {
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(zoneId));
                    } else {
                        simpleDateFormat.setTimeZone(TimeZone.getDefault());
                    }
                } else {
                    simpleDateFormat.setTimeZone(TimeZone.getDefault());
                }
                simpleDateFormat.applyPattern(pattern);
                try {
                    // The formatter is lenient by default and parses from the start of the text,
                    // so out-of-range fields roll over and trailing text is ignored; unparsable
                    // text gives null.
                    parsed = simpleDateFormat.parse(text);
                } catch (Throwable th) {
                    parsed = null;
                }
                return parsed;
            }
        }
        return null;
    }

    public static long parseTime(String text, String pattern, String zoneId) {
        long millis;
        Date parseDate = parseDate(text, pattern, zoneId);
        if (parseDate != null) {
            millis = parseDate.getTime();
        } else {
            millis = 0;
        }
        // A failed parse and any time at or before the epoch both map to 0, e.g. the text "0"
        // gives 0.
        if (millis <= 0) {
            return 0;
        }
        return millis;
    }

    /** The same default-argument bridge under the name BitmapUtils calls it by. */
    public static String formatWithDefaults(DateUtils2 dateUtils2, Date date, String str, String str2, int i, Object obj) {
        return formatDateInZoneDefault$default(dateUtils2, date, str, str2, i, obj);
    }

    public static String formatDateInZoneDefault$default(DateUtils2 dateUtils2, Date date, String str, String str2, int i, Object obj) {
        // Bit 2 defaults the pattern to "yyyy-M-d" and bit 4 the zone to null, so a mask of 6
        // formats as "yyyy-M-d" in the device zone.
        if ((i & 2) != 0) {
            str = "yyyy-M-d";
        }
        if ((i & 4) != 0) {
            str2 = null;
        }
        return dateUtils2.formatDateInZone(date, str, str2);
    }

    public static long parseTimeDefault$default(DateUtils2 dateUtils2, String str, String str2, String str3, int i, Object obj) {
        // Only bit 2 is honored, giving the full "yyyy-M-d HH:mm:ss" pattern; the zone is passed
        // on as given.
        if ((i & 2) != 0) {
            str2 = "yyyy-M-d HH:mm:ss";
        }
        return dateUtils2.parseTime(str, str2, str3);
    }
}
