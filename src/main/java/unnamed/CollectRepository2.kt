/*
 * Moves collected places between a remote data API and local data sources. saveLocationsToPlan
 * turns collect requests into plan items, saves them remotely, logs analytics, posts an
 * EvaluateEvent, then mirrors the server result into the local detail, location and record stores.
 * markAddedLocations flags returned collect items whose POI ids appear in a plan, and
 * syncCollectEntity saves a collect remotely and then updates or inserts a matching local basics
 * row. The four lateinit data sources must be assigned before any of these methods is called. Each
 * method returns the remote ApiResult and stops early when it is not a success.
 */
package unnamed

import java.util.UUID
import org.greenrobot.eventbus.EventBus

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.collect.CollectListEntity
import com.telvono.travel.entity.collect.CollectLocationPageEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.lodging.LocationReq
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity

class CollectRepository2 : TravelDataRepository() {
    lateinit var collectBasicsDataSource: CollectBasicsDataSource
    lateinit var travelDetailDataSource: TravelDetailDataSource
    lateinit var travelRecordDataSource: TravelRecordDataSource
    lateinit var travelLocationDataSource: TravelLocationDataSource

    /**
     * The name falls back to the address and the address to the name, so either one alone fills
     * both fields. Record fields are copied only when the entity already has a record.
     */
    private fun copyCollectFields(req: CollectLocationReq, entity: LodgingLocationInfoEntity): LodgingLocationInfoEntity {
        entity.name = req.name ?: req.address ?: ""
        entity.address = req.address ?: req.name ?: ""
        entity.record?.apply {
            address = req.address
            pName = req.pName
            pcCode = req.pCode
            cityName = req.cityName
            adName = req.adName
            adCode = req.adCode
            cityCode = req.cityCode
            lat = req.lat
            lon = req.lon
            type = req.type
            opentimeWeek = req.opentimeWeek
            score = req.score
            poiId = req.poiId
            avatar = req.avatar
        }
        return entity
    }

    suspend fun saveLocationsToPlan(planId: String, creatorId: String, day: Int, locations: List<CollectLocationReq>): ApiResult<*> {
        val selected = mutableListOf<LodgingLocationInfoEntity>()
        // Sort numbers continue from the returned count: if it returns 3 and two locations are
        // given, the new items get sorts 4 and 5.
        var sort = travelDetailDataSource.queryDetailsPaged(planId, day)
        locations.forEach { req ->
            val entity = copyCollectFields(req, LodgingLocationInfoEntity())
            entity.day = day
            entity.planId = planId
            entity.sort = sort + 1
            sort++
            selected.add(entity)
        }
        val saveResult = dataApiDataSource.saveTravelItems(planId, selected)
        // On failure nothing is tracked, posted or stored locally.
        if (!saveResult.isSuccess()) return saveResult
        val item = selected.map { memberItem ->
            AnalyticsLogger.buildCardInfo(memberItem, false, "收藏")
        }
        trackCardsAdded("收藏", item, if (AppPrefs.getUserId() == creatorId) "创建者" else "成员")
        EventBus.getDefault().post(EvaluateEvent())
        // Persist the saved items locally, pairing each server result with the item at the same index
        (saveResult.data as List<LocationReq>?)?.forEachIndexed { index, locationReq ->
            val detail = selected[index].toDetailEntity(locationReq.id, 1)
            // Each saved item becomes a detail keyed by the server id and a location keyed by both
            // server ids. A record is saved only when one can be built from the item.
            travelDetailDataSource.addDetail(detail)
            val location = selected[index].toLocationEntity(locationReq.id, locationReq.arrRecordId)
            travelLocationDataSource.saveLocation(location)
            val record = selected[index].toTravelRecordEntity(locationReq.arrRecordId)
            if (record != null) travelRecordDataSource.saveRecord(record)
        }
        return saveResult
    }

    suspend fun fetchCollectBasics() = collectBasicsDataSource.queryAll()

    suspend fun fetchCollectList() = dataApiDataSource.fetchDefaultConfig()

    suspend fun fetchTravelDetail(id: String, type: Int) = travelDetailDataSource.findDetails(id, type)

    suspend fun markAddedLocations(entity: CollectListEntity, planId: String?): ApiResult<*> {
        val saveResult = dataApiDataSource.saveCollectList(entity)
        // Without a plan id, the save result is returned with no items flagged.
        if (!saveResult.isSuccess() || planId.isNullOrEmpty()) return saveResult
        val poiIds = collectPoiIds(planId)
        (saveResult.data as CollectLocationPageEntity?)?.items?.forEach { item ->
            if (poiIds.contains(item.poiId)) {
                // This changes the items inside saveResult.data itself, so the caller receives
                // them already flagged.
                item.isAddedPoiId = true
            }
        }
        return saveResult
    }

    suspend fun syncCollectEntity(entity: CollectEntity): ApiResult<*> {
        val saveResult = dataApiDataSource.saveCollect(entity)
        if (!saveResult.isSuccess()) return saveResult
        val basics = collectBasicsDataSource
        var matched = false
        // An entry matches by POI id or by identical coordinates
        basics.queryAll().any { basic ->
            if (basic.poiId == entity.poiId || (basic.lat == entity.lat && basic.lon == entity.lon)) {
                basics.updateBasics(entity.poiId, entity.lat, entity.lon)
                matched = true
                // any stops at the first match, so at most one basics entry is updated even if
                // several would match.
                return@any true
            }
            return@any false
        }
        if (!matched) {
            // A new entry gets a random UUID, an empty second field and the current user's id.
            val basicEntity = CollectBasicsEntity(UUID.randomUUID().toString(), "", entity.poiId, entity.lat, entity.lon, AppPrefs.getUserId())
            basics.insert(basicEntity)
        }
        return saveResult
    }
}
