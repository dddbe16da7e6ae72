package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.TimeZoneInfo

/** The time zones the backend offers. */
class TimeZoneRepository : BaseRepository() {

    suspend fun fetchTimeZones(): ApiResult<List<TimeZoneInfo>> = dataApiDataSource.fetchAll()
}
