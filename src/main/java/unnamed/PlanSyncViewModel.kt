/*
 * Saves a plan day's new locations to the server, then copies the ids it returns into the local
 * detail, location and record tables. It also toggles a local favourites cache after a collect
 * request. savePlanLocations numbers the new stops after the day's current position and sends them
 * through dataApiDataSource. Only on success does it log analytics, post an EvaluateEvent and
 * write local rows. The four lateinit data sources must be assigned before any method uses them,
 * or Kotlin throws UninitializedPropertyAccessException.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.lodging.LocationReq
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.plan.PlanParcelable

class PlanSyncViewModel : BaseRepository() {
    lateinit var travelLocationDataSource: TravelLocationDataSource
    lateinit var travelDetailDataSource: TravelDetailDataSource
    lateinit var travelRecordDataSource: TravelRecordDataSource
    lateinit var collectBasicsDataSource: CollectBasicsDataSource

    /**
     * 保存计划地点并完成埋点处理
     */
    suspend fun savePlanLocations(
        day: Int,
        plan: PlanParcelable,
        locations: List<LocationAddress>,
        planName: String
    ): ApiResult<*> {
        // The returned value is treated as the last used sort position. For example, if it returns
        // 3, two new locations get sort 4 and 5.
        var startPosition = travelDetailDataSource.queryDetailsPaged(plan.planId, day)
        val items = locations.map { location ->
            val entity = location.toLodgingLocationInfoEntity(LodgingLocationInfoEntity())
            entity.day = day
            entity.planId = plan.planId
            entity.sort = ++startPosition
            entity
        }
        val result = dataApiDataSource.saveTravelItems(plan.planId, items)
        // A failed save returns early, before any analytics, event or local write happens.
        if (!result.isSuccess()) return result
        // Tracking maps drop the remark, photo and time flags. The role label is the creator text
        // when the current user owns the plan, otherwise the member text.
        val trackParams = items.map { entity ->
            AnalyticsLogger.createTrackMap(entity).toMutableMap().apply {
                remove("is_remark")
                remove("is_photo")
                remove("is_time")
            }
        }
        AnalyticsLogger.savePlanLocationData(
            planName,
            trackParams,
            if (AppPrefs.getUserId() == plan.userId) "创建者" else "成员"
        )
        EventBus.getDefault().post(EvaluateEvent())
        // If the response has no data, the method returns after analytics and the event but writes
        // nothing locally. Each returned entry is paired with the item at the same index, so the
        // server's order must match the request order.
        val saved = result.data as List<LocationReq>? ?: return result
        saved.forEachIndexed { index, req ->
            travelDetailDataSource.insertTravelDetail(items[index].toDetailEntity(req.id, 1))
            travelLocationDataSource.insertTravelLocation(
                items[index].toLocationEntity(
                    req.id,
                    req.arrRecordId
                )
            )
            // A travel record row is written only when the conversion produces one.
            items[index].toTravelRecordEntity(req.arrRecordId)?.let { travelRecordDataSource.insertTravelRecord(it) }
        }
        return result
    }

    suspend fun getCollectBasics() = collectBasicsDataSource.getAll()
    suspend fun getTravelDetail(planId: String, day: Int) =
        travelDetailDataSource.getTravelDetail(planId, day)

    suspend fun postCollectLocation(entity: CollectEntity): ApiResult<*> {
        val result = dataApiDataSource.saveCollect(entity)
        if (!result.isSuccess()) return result
        
        // Update local database
        val basics = collectBasicsDataSource.getAll()
        // A place counts as already collected if its poiId matches or both coordinates match
        // exactly. A match causes a delete, so posting the same place twice toggles it off
        // locally.
        val existing = basics.firstOrNull {
            it.poiId == entity.poiId || (it.lat == entity.lat && it.lon == entity.lon)
        }
        if (existing == null) {
            collectBasicsDataSource.insert(
                CollectBasicsEntity(
                    poiId = entity.poiId,
                    lat = entity.lat,
                    lon = entity.lon
                )
            )
        } else {
            collectBasicsDataSource.delete(entity.poiId, entity.lat, entity.lon)
        }
        
        return result
    }

    /**
     * 地址对象转换为行程地点实体
     */
    fun LocationAddress.toLodgingLocationInfoEntity(
        entity: LodgingLocationInfoEntity
    ): LodgingLocationInfoEntity {
        // The name prefers the title and the address prefers the description. Each falls back to
        // the other, then to an empty string. The record fields below are set only if the passed
        // entity already has a record.
        entity.name = title ?: desc ?: ""
        entity.address = desc ?: title ?: ""
        entity.record?.address = desc
        entity.record?.pName = provinceName
        entity.record?.pcCode = provinceCode
        entity.record?.cityName = cityName
        entity.record?.adName = districtName
        entity.record?.adCode = districtCode
        entity.record?.cityCode = cityCode
        entity.record?.lat = latitude
        entity.record?.lon = longitude
        entity.record?.type = typeDesc
        entity.record?.opentimeWeek = opentimeWeek
        entity.record?.score = score
        entity.record?.poiId = poiId
        entity.record?.avatar = photos
        return entity
    }
}
