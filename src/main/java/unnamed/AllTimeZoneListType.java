/*
 * Gson TypeToken that keeps List<TimeZoneInfo> available at run time for parsing the stored
 * time-zone list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.telvono.travel.entity.TimeZoneInfo;

import java.util.List;

public final class AllTimeZoneListType extends TypeToken<List<TimeZoneInfo>> {}
