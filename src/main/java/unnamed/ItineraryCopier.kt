/*
 * Copies a location or hotel card on the server, then mirrors each returned copy into local
 * storage, and builds day ranges for copying days. copyItem picks the remote call by type and, on
 * success, loads the local detail, location and hotel rows by detailId. It then tracks an
 * analytics event, posts an EvaluateEvent and rewrites those rows once per returned copy. copyDays
 * maps each checked day to index bounds read from the detail source.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.lodging.CopyLocationEntity
import com.telvono.travel.entity.lodging.CopyLocationReq
import com.telvono.travel.entity.lodging.LocationBaseInfoEntity
import com.telvono.travel.entity.plan.AddDateDialogEntity

class ItineraryCopier : BaseViewModel2() {

    //复制地点、住宿
    suspend fun copyItem(entity: CopyLocationEntity, type: Int): ApiResult {
        // A type of 1 copies a location; any other value copies a hotel.
        val baseResult = when (type) {
            1 -> remoteService().copyLocation(entity)
            else -> remoteService().copyHotel(entity)
        }
        if (baseResult.isSuccess) {
            val detail = travelDetailDataSource.findDetail(entity.detailId)
            val record = travelLocationDataSource.findByKey(entity.detailId)
            val hotel = travelHotelDataSource.findByKey(entity.detailId)
            // The response data is read as the list of new copies; when it is null, nothing is
            // written locally.
            val listData: List<CopyLocationReq>? = baseResult.data as List<CopyLocationReq>?
            val trackMap1 = MapBuilder.build("type" to if (type == 1) "地点" else "住宿", "place_num_copy" to listData?.size, "card_count" to listData?.size).also {
                it["place_type"] = MapRecordMapper.mapType(if (type == 1) record?.record?.type else hotel?.record?.type)
            }
            AnalyticsTracker.track("itinerary_card_add_finish", MapBuilder.build("source" to "复制", "itinerary_card" to trackMap1, "role" to if (detail.userId == appPreferences.userId) "创建者" else "成员"))
            hc0.c().l(EvaluateEvent())
            listData?.let {
                // Every copy reuses the same loaded detail, location or hotel object, overwriting
                // its ids, sort and day before saving, so each copy gets its own local row.
                for (obj in listData) {
                    detail.tripDetailId = obj.detaiId
                    detail.sort = obj.sort
                    detail.day = obj.day
                    travelDetailDataSource.updateDetail(detail)
                    // A scheduleType of 2 selects the hotel row, and any other value selects the
                    // location row; if the chosen row is null, only the detail is updated.
                    if (detail.scheduleType == 2) {
                        hotel?.run {
                            this.record?.run {
                                id = obj.arrRecordId
                                travelRecordDataSource.update(this)
                            }
                            id = obj.detaiId
                            recordId = obj.arrRecordId
                            travelHotelDataSource.insert(this)
                        }
                    } else {
                        record?.run {
                            this.record?.run {
                                id = obj.arrRecordId
                                travelRecordDataSource.update(this)
                            }
                            id = obj.detaiId
                            recordId = obj.arrRecordId
                            travelLocationDataSource.insert(this)
                        }
                    }
                }
            }
        }
        return baseResult
    }

    suspend fun requestData(fromId: String): List<AddDateDialogEntity> {
        return currentUser().fetch(fromId)
    }

    //获取复制数据
    suspend fun copyDays(source: List<AddDateDialogEntity>, tripDetailId: String): List<LocationBaseInfoEntity> {
        val list = mutableListOf<LocationBaseInfoEntity>()
        source.forEach {
            if (it.isChecked) {
                val start = travelDetailDataSource.startIndex(tripDetailId, it.currentDay)
                val end = travelDetailDataSource.endIndex(tripDetailId, it.currentDay)
                // Only start is shifted by one; for example, startIndex 3 and endIndex 7 give 4
                // and 7.
                list.add(LocationBaseInfoEntity(it.currentDay, start + 1, end))
            }
        }
        return list
    }

    /**
     * These four must be assigned before copyItem or copyDays runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var travelDetailDataSource: TravelDetailDataSource
    lateinit var travelLocationDataSource: TravelLocationRepository
    lateinit var travelHotelDataSource: TravelHotelDataSource
    lateinit var travelRecordDataSource: TravelRecordDataSource
}
