/*
 * Saves a city-walk itinerary item for one trip day and, on success, records analytics and copies
 * the server's result into local stores. saveItinerary takes the day's current count from
 * detailDataSource as the item's order and sends all fields to travelRecordSave. A null or empty
 * id means a new item, which gets creation analytics and an EvaluateEvent; any other id gets an
 * edit event. With returned data it writes a detail row, a city-walk row and start and end records
 * keyed by the server's ids.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ResponseIds
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.travel.TravelCityWalkEntity
import com.telvono.travel.entity.travel.TravelDetailEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import org.greenrobot.eventbus.EventBus

class ItinerarySaveUseCase : TravelDataRepository() {
    /**
     * These three are set from outside; reading one before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var travelRepository: TravelRepository
    lateinit var travelRecordDataSource: TravelRecordDataSource
    lateinit var cityWalkDataSource: TravelCityWalkDataSource

    /**
     * Forwards id to dataApiDataSource.checkSensitiveWord and returns that call's result.
     */
    suspend fun queryRecord(id: String) = dataApiDataSource.checkSensitiveWord(id)

    suspend fun saveItinerary(
        id: String?,
        traveId: String,
        dateIndex: Int,
        lastStartPoiTime: Long,
        startPoi: TravelRecordEntity,
        lastEndPoiTime: Long,
        endPoi: TravelRecordEntity,
        travelTime: Long,
        travelPoiCounts: Int,
        startAddress: String,
        endAddress: String,
        totalDistance: Double,
        duration: Int,
        uid: String,
    ): ApiResult<ResponseIds> {
        val userId = AppPrefs.getUserId()
        // The same order goes to the server and into the local detail entity, so both agree; for
        // example, a count of 3 gives order 4.
        val cur = detailDataSource.queryDetailsPaged(traveId, dateIndex)
        // the new item goes after the existing ones of that day
        val order = cur + 1
        val result = travelRepository.travelRecordSave(
            traveId,
            dateIndex,
            order,
            lastStartPoiTime,
            startPoi,
            lastEndPoiTime,
            endPoi,
            travelTime,
            travelPoiCounts,
            startAddress,
            endAddress,
            totalDistance,
            duration,
            id,
        )
        // On failure nothing below runs, so no analytics are sent and no local store is written.
        if (result.isSuccess) {
            if (id.isNullOrEmpty()) {
                // isImg is true when either POI time is positive, and role uses the creator label
                // only when uid equals the stored user id.
                AnalyticsLogger.trackCardsCreated(
                    "轨迹",
                    listOf(
                        AnalyticsLogger.buildCard(
                            "轨迹",
                            dateIndex,
                            address = endAddress,
                            isImg = lastStartPoiTime > 0 || lastEndPoiTime > 0
                        )
                    ),
                    role = if (uid == userId) "创建者" else "成员",
                )
            } else {

                val itineraryCard = mutableMapOf(
                    "type" to "轨迹", "edit_action" to "普通编辑",
                )
                AnalyticsTracker.track(
                    "itinerary_card_edit_finish",
                    mutableMapOf(
                        "source" to "轨迹", "itinerary_card" to itineraryCard,
                        "role" to if (uid == userId) "创建者" else "成员",
                    )
                )
            }
            // Only a new item posts EvaluateEvent, after its analytics call.
            if (id.isNullOrEmpty()) {
                EventBus.getDefault().post(EvaluateEvent())
            }
            val data = result.data
            // Local writes need the server's data; missing ids fall back to empty strings.
            if (data != null) {
                val detailId = data.id ?: ""
                val time = ServerClock.now()
                val detailEntity = TravelDetailEntity(
                    userId,
                    traveId,
                    detailId,
                    dateIndex,
                    order,
                    4, time, time, false
                )
                detailDataSource.addDetail(detailEntity)

                val walkEntity = TravelCityWalkEntity(
                    detailId,
                    data.depRecordId ?: "",
                    data.arrRecordId ?: "",
                    lastStartPoiTime,
                    lastEndPoiTime,
                    travelTime,
                    travelPoiCounts,
                    startAddress,
                    endAddress,
                    totalDistance, duration
                )
                cityWalkDataSource.saveCityWalk(walkEntity)

                // The local start and end records copy only location fields from the caller's
                // POIs, keyed by the server's dep and arr ids, with all other fields blank or
                // zero.
                val startEntity = TravelRecordEntity(
                    data.depRecordId ?: "",
                    startPoi.lon,
                    startPoi.lat,
                    startPoi.pName,
                    startPoi.pcCode,
                    startPoi.cityName,
                    startPoi.cityCode,
                    startPoi.adName,
                    startPoi.adCode, "", "", "", 0.0, "", "", "", "", "", 0L, 0.0
                )
                travelRecordDataSource.saveRecord(startEntity)
                val endEntity = TravelRecordEntity(
                    data.arrRecordId ?: "",
                    endPoi.lon,
                    endPoi.lat,
                    endPoi.pName,
                    endPoi.pcCode,
                    endPoi.cityName,
                    endPoi.cityCode,
                    endPoi.adName,
                    endPoi.adCode, "", "", "", 0.0, "", "", "", "", "", 0L, 0.0
                )
                travelRecordDataSource.saveRecord(endEntity)
            }
        }
        // The repository result is returned unchanged, whatever the local writes did.
        return result
    }

}
