package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;


/**
 * Date helpers over epoch milliseconds. The two shared formatters are reconfigured on every use,
 * so every method touching them is synchronized on this instance.
 */
public final class DateUtils2 {
    public static final DateUtils2 INSTANCE = new DateUtils2();
    /**
     * 24 * 60 * 60 * 1000.
     */
    public static final long MILLIS_PER_DAY = 86400000L;
    /**
     * Shared by formatDateInZone and parseDate. SimpleDateFormat keeps its last zone and pattern,
     * so each caller sets both before use.
     */
    public static final SimpleDateFormat sFormat = new SimpleDateFormat("yyyy-M-d HH:mm:ss");
    public static final SimpleDateFormat sFormatDefault = new SimpleDateFormat("yyyy-M-d HH:mm:ss");

    /**
     * Uses a fresh formatter, so no lock is needed. Any failure (null text, bad pattern,
     * unparsable text) returns 0, the same value as the epoch itself.
     */
    public static long parseMillis(String str, String str2) {
        Object obj;
        try {
            obj = Long.valueOf(new SimpleDateFormat(str2).parse(str).getTime());
        } catch (Throwable th) {
            obj = null;
        }
        Long l = (Long) obj;
        if (l != null) {
            return l.longValue();
        }
        return 0;
    }

    public static LocalDate toLocalDate(long j) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(j);
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, hence
        // the +1. The date is taken in the device zone.
        LocalDate localDate = LocalDate.of(instance.get(1), instance.get(2) + 1, instance.get(5));
        return localDate;
    }

    /**
     * i is a Calendar field constant and i2 may be negative. Calendar.add carries into larger
     * fields, so 31 Jan plus one MONTH gives the last day of February.
     */
    public static long addCalendarField(long j, int i, int i2) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(j);
        instance.add(i, i2);
        long timeInMillis = instance.getTimeInMillis();
        return timeInMillis;
    }

    /**
     * Any partial day counts as a whole one: 1 ms to 24 h ago gives 1, and 24 h + 1 ms gives 2.
     * Times now or in the future give 0. Measured against the server clock.
     */
    public static int daysAgo(long j) {
        long currentTimeMillis = ServerClock.Companion.now() - j;
        if (currentTimeMillis <= 0) {
            return 0;
        }
        return (int) Math.ceil(((double) currentTimeMillis) / 8.64E7d);
    }

    /**
     * Default-argument bridge: mask bit 2 means the pattern was omitted.
     */
    public static String formatMillisDefault$default(DateUtils2 dateUtils2, long j, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = "yyyy-M-d";
        }
        return dateUtils2.formatMillis(j, str);
    }

    /** The default pattern, as the Kotlin callers leave it out. */
    public static String formatMillis(long j) {
        return formatMillis(j, "yyyy-M-d");
    }

    public static String formatMillis(long j, String str) {
        return formatDate(new Date(j), str);
    }

    /**
     * A null date gives null. A pattern rejected by applyPattern throws outside the try, so it
     * propagates instead of returning null.
     */
    public static synchronized String formatDate(Date date, String str) {
        Object obj;
        SimpleDateFormat simpleDateFormat;
        if (date == null) {
            obj = null;
        } else {
            simpleDateFormat = sFormatDefault;
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            simpleDateFormat.applyPattern(str);
            try {
                obj = simpleDateFormat.format(date);
            } catch (Throwable th2) {
                obj = null;
            }
        }
        return (String) obj;
    }

    /**
     * Seconds round up and carry. 59,500 ms gives ceil 59.5 = 60, so "00:01:00". 3,599,500 ms
     * gives 0 h 59 min 60 s, which carries to "01:00:00". Hours are not capped: 100 h gives
     * "100:00:00".
     */
    public static String formatDuration(long j) {
        int i2 = (int) (j / 3600000);
        int i3 = (int) ((j % 3600000) / 60000);
        int ceil = (int) Math.ceil((j % 60000.0) / 1000.0);
        if (ceil == 60) {
            i3++;
            ceil = 0;
        }
        if (i3 == 60) {
            i2++;
            i3 = 0;
        }
        // String.format without a Locale uses the device default locale.
        String format = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(ceil)}, 3));
        return format;
    }

    /**
     * Seconds are dropped unless they round up to a full minute. 20,000 ms gives "0min", 59,500 ms
     * gives "1min", 3,600,000 ms gives "1h" and 5,400,000 ms gives "1h 30min".
     */
    public static String formatShortDuration(long j) {
        int i = (int) (j / 3600000);
        int i2 = (int) ((j % 3600000) / 60000);
        if (((int) Math.ceil((j % 60000.0) / 1000.0)) == 60) {
            i2++;
        }
        if (i2 == 60) {
            i2 = 0;
            i++;
        }
        if (i <= 0) {
            String format = String.format("%01dmin", Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1));
            return format;
        }
        if (i2 <= 0) {
            String format2 = String.format("%01dh", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1));
            return format2;
        }
        String format3 = String.format("%01dh %01dmin", Arrays.copyOf(new Object[]{Integer.valueOf(i), Integer.valueOf(i2)}, 2));
        return format3;
    }

    /**
     * Midnight in Asia/Shanghai of the day that contains j, whatever the device zone. Fields 11 to
     * 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
     */
    public static long startOfDayInShanghai(long j) {
        Calendar instance = Calendar.getInstance();
        instance.clear();
        instance.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        instance.setTimeInMillis(j);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance.getTimeInMillis();
    }

    /**
     * Today gives month and day. One or two days ahead give their fixed labels. Every other date,
     * past ones included, gives only the day of month. "Today" here uses the device clock, unlike
     * isToday.
     */
    public static String formatRelativeDay(Date date) {
        long currentTimeMillis = System.currentTimeMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTimeInMillis(currentTimeMillis);
        instance2.set(11, 0);
        instance2.set(12, 0);
        instance2.set(13, 0);
        instance2.set(14, 0);
        // Midnight-to-midnight span divided by 24 h. It is negative for past dates, and it is
        // rounded to the nearest whole day, so a 23- or 25-hour day still counts as one.
        int timeInMillis = (int) Math.round(((double) (instance.getTimeInMillis() - instance2.getTimeInMillis())) / MILLIS_PER_DAY);
        int i = instance.get(2) + 1;
        int i2 = instance.get(5);
        if (isSameDate(date, currentTimeMillis)) {
            return i + "月" + i2 + "日";
        } else if (timeInMillis == 1) {
            return "明天";
        } else if (timeInMillis != 2) {
            return i2 + "日";
        } else {
            return "后天";
        }
    }

    public static long startOfDayMillis(LocalDate localDate) {
        return localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    public static String formatMillisInZone(long j, String str, String str2) {
        // A non-positive value counts as absent, so the epoch itself formats to null.
        if (j <= 0) {
            return null;
        }
        return formatDateInZone(new Date(j), str, str2);
    }

    /**
     * Mask bit 2 defaults the pattern. Bit 4 leaves the zone null, which means the device zone.
     */
    public static String formatMillisInZoneDefault$default(DateUtils2 dateUtils2, long j, String str, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            str = "yyyy-M-d";
        }
        if ((i & 4) != 0) {
            str2 = null;
        }
        return dateUtils2.formatMillisInZone(j, str, str2);
    }

    public static synchronized String formatDateInZone(Date date, String str, String str2) {
        Object obj;
        SimpleDateFormat simpleDateFormat;
        if (date == null) {
            obj = null;
        } else {
            simpleDateFormat = sFormat;
            // A null or empty zone id falls back to the device zone. The zone is set on every call
            // because parseDate shares this formatter.
            if (str2 != null) {
                if (str2.length() != 0) {
                    TimeZone timeZone = TimeZone.getTimeZone(str2);
                    simpleDateFormat.setTimeZone(timeZone);
                } else {
                    simpleDateFormat.setTimeZone(TimeZone.getDefault());
                }
            } else {
                simpleDateFormat.setTimeZone(TimeZone.getDefault());
            }
            simpleDateFormat.applyPattern(str);
            try {
                obj = simpleDateFormat.format(date);
            } catch (Throwable th2) {
                obj = null;
            }
        }
        return (String) obj;
    }

    public static int getCurrentYear() {
        // Year of the server-clock "now", read in the device zone.
        return yearOf(ServerClock.Companion.now());
    }

    public static int yearOf(long j) {
        Calendar instance = Calendar.getInstance();
        instance.clear();
        instance.setTimeInMillis(j);
        return instance.get(1);
    }

    public static boolean isToday(Date date) {
        return isSameDate(date, ServerClock.Companion.now());
    }

    /**
     * Compares year, month and day, both instants read in the device zone.
     */
    public static boolean isSameDay(long j, long j2) {
        Calendar instance = Calendar.getInstance();
        instance.clear();
        instance.setTimeInMillis(j);
        int i = instance.get(1);
        int i2 = instance.get(2);
        int i3 = instance.get(5);
        instance.clear();
        instance.setTimeInMillis(j2);
        if (i == instance.get(1) && i2 == instance.get(2) && i3 == instance.get(5)) {
            return true;
        }
        return false;
    }

    public static boolean isSameDate(Date date, long j) {
        Calendar instance = Calendar.getInstance();
        instance.clear();
        instance.setTime(date);
        int i = instance.get(1);
        int i2 = instance.get(2);
        int i3 = instance.get(5);
        instance.clear();
        instance.setTimeInMillis(j);
        if (i == instance.get(1) && i2 == instance.get(2) && i3 == instance.get(5)) {
            return true;
        }
        return false;
    }

    public static boolean isSameMonth(LocalDate localDate, LocalDate localDate2) {
        return localDate.getYear() == localDate2.getYear() && localDate.getMonth() == localDate2.getMonth();
    }

    public static long getMillisPerDay() {
        return MILLIS_PER_DAY;
    }

    /**
     * Midnight plus 24 h minus 1 s, which is 23:59:59.000 on a 24-hour day.
     */
    public static long endOfDayMillis(LocalDate localDate) {
        return (localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + MILLIS_PER_DAY) - 1000;
    }

    /**
     * 23:59:59.000 of j's day in zone str, or in the device zone when str is null or empty.
     * clear() keeps the zone set above.
     */
    public static long endOfDay(long j, String str) {
        Calendar instance = Calendar.getInstance();
        if (str != null) {
            if (str.length() != 0) {
                TimeZone timeZone = TimeZone.getTimeZone(str);
                instance.setTimeZone(timeZone);
            }
        }
        instance.clear();
        instance.setTimeInMillis(j);
        instance.set(11, 23);
        instance.set(12, 59);
        instance.set(13, 59);
        instance.set(14, 0);
        return instance.getTimeInMillis();
    }

    public static long startOfDay(long j) {
        Calendar instance = Calendar.getInstance();
        instance.clear();
        instance.setTimeInMillis(j);
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        return instance.getTimeInMillis();
    }

    /**
     * Null, empty, "0" and "0001-01-01 00:00:00" mean "no date" and give null, as does any parse
     * failure. SimpleDateFormat.parse accepts a matching prefix and ignores trailing text.
     */
    public static synchronized Date parseDate(String str, String str2, String str3) {
        Object obj;
        SimpleDateFormat simpleDateFormat;
        if (str != null) {
            if (str.length() != 0 && !Objects.equals(str, "0") && !Objects.equals(str, "0001-01-01 00:00:00")) {
                simpleDateFormat = sFormat;
                if (str3 != null) {
                    if (str3.length() != 0) {
                        TimeZone timeZone = TimeZone.getTimeZone(str3);
                        simpleDateFormat.setTimeZone(timeZone);
                    } else {
                        simpleDateFormat.setTimeZone(TimeZone.getDefault());
                    }
                } else {
                    simpleDateFormat.setTimeZone(TimeZone.getDefault());
                }
                simpleDateFormat.applyPattern(str2);
                try {
                    obj = simpleDateFormat.parse(str);
                } catch (Throwable th) {
                    obj = null;
                }
                return (Date) obj;
            }
        }
        return null;
    }

    public static long parseTime(String str, String str2, String str3) {
        long j;
        Date parseDate = parseDate(str, str2, str3);
        if (parseDate != null) {
            j = parseDate.getTime();
        } else {
            j = 0;
        }
        // Pre-1970 dates and failures both collapse to 0.
        if (j <= 0) {
            return 0;
        }
        return j;
    }

    /** The same default-argument bridge under the name BitmapUtils calls it by. */
    public static String formatWithDefaults(DateUtils2 dateUtils2, Date date, String str, String str2, int i, Object obj) {
        return formatDateInZoneDefault$default(dateUtils2, date, str, str2, i, obj);
    }

    public static String formatDateInZoneDefault$default(DateUtils2 dateUtils2, Date date, String str, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            str = "yyyy-M-d";
        }
        if ((i & 4) != 0) {
            str2 = null;
        }
        return dateUtils2.formatDateInZone(date, str, str2);
    }

    /**
     * Bit 2 defaults the pattern to date plus 24-hour time.
     */
    public static long parseTimeDefault$default(DateUtils2 dateUtils2, String str, String str2, String str3, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = "yyyy-M-d HH:mm:ss";
        }
        return dateUtils2.parseTime(str, str2, str3);
    }
}
