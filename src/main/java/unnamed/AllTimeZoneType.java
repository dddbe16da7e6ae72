/*
 * Gson type token for a list of TimeZoneInfo, used to decode the allTimeZone JSON.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.telvono.travel.entity.TimeZoneInfo;

import java.util.List;

public final class AllTimeZoneType extends TypeToken<List<TimeZoneInfo>> {
}
