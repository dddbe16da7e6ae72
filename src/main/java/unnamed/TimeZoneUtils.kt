package unnamed

import com.telvono.travel.entity.TimeZoneInfo
import java.util.Locale
import java.util.TimeZone

/** Time zones by IANA id: the entry of the app's stored zone list, else one made from the system zone. */
object TimeZoneUtils {

    @JvmStatic
    fun getTimeZone(zoneId: String?): TimeZoneInfo {
        val id = if (zoneId.isNullOrEmpty()) TimeZone.getDefault().id else zoneId
        val stored = AppPrefs.getAllTimeZone()?.filterIsInstance<TimeZoneInfo>()?.firstOrNull { it.iana == id }
        if (stored != null) return stored
        val zone = TimeZone.getTimeZone(id)
        val name = zone.getDisplayName(false, TimeZone.LONG, Locale.getDefault())
        return TimeZoneInfo(id, name, name, zone.rawOffset / 1000, id)
    }

    @JvmStatic fun findZone(zoneId: String?) = getTimeZone(zoneId)
    @JvmStatic fun timeZoneInfo(zoneId: String?) = getTimeZone(zoneId)
    @JvmStatic fun currentTimeZone() = getTimeZone(TimeZone.getDefault().id)

    /** [time] moved so that its wall-clock reading in [toZone] equals the one it had in [fromZone]. */
    @JvmStatic
    fun convertTime(time: Long, fromZone: String?, toZone: String?): Long {
        val from = TimeZone.getTimeZone(fromZone ?: TimeZone.getDefault().id)
        val to = TimeZone.getTimeZone(toZone ?: TimeZone.getDefault().id)
        return time + from.getOffset(time) - to.getOffset(time)
    }
}
