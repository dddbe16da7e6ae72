/*
 * Edits and queries a travel plan's itinerary. Each write calls the remote data API first and,
 * only if that succeeds, copies the result into the local detail, location, hotel, record and
 * route stores, then posts analytics. Searches for area, nearby and collected places turn remote
 * results into LocationAddress items. attachTravelRecords then flags the items already in the
 * plan. All injected data sources are lateinit and must be set before any method runs.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import com.amap.api.maps.model.LatLng
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.collect.CollectListEntity
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.lodging.LocationReq
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.map.MapRange
import com.telvono.travel.entity.plan.MapRecordEntity
import com.telvono.travel.entity.plan.PlanParcelable
import com.telvono.travel.entity.travel.TravelDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import java.util.UUID
import javax.inject.Inject

//行程列表
class TravelItineraryEditor: TravelDataRepository() {
    @Inject
    lateinit var itineraryEditRepository: ItineraryEditRepository
    @Inject lateinit var transportRecordDataSource: TransportRecordDataSource
    @Inject lateinit var travelHotelDataSource: TravelHotelDataSource
    @Inject lateinit var mapRangeDataSource: MapRangeDataSource
    @Inject lateinit var areaInfoDataSource: AreaInfoDataSource
    @Inject lateinit var collectBasicsDataSource: CollectBasicsDataSource
    @Inject lateinit var travelDetailDataSource: TravelDetailDataSource
    @Inject lateinit var travelLocationDataSource: TravelLocationDataSource
    @Inject lateinit var travelRecordDataSource: TravelRecordDataSource

    // 添加地点
    suspend fun insertLocations(
        parcelable: PlanParcelable,
        it: List<LocationAddress>,
        keyword: List<String?>,
        isUndo: Boolean
    ): ApiResult<List<LocationReq>> {
        // Sets the starting sort value: when inserting, new items follow parcelable.sort,
        // otherwise the start comes from queryDetailsPaged for that plan and day. Each location
        // takes ++sort, so a start of 3 with two locations gives sorts 4 and 5.
        var sort = if (parcelable.isInsert) parcelable.sort else travelDetailDataSource.queryDetailsPaged(parcelable.planId, parcelable.day)
        val reqs = ArrayList<LodgingLocationInfoEntity>()
        it.forEach { loc ->
            val req = loc.toLodgingLocationInfo()
            req.day = parcelable.day
            req.planId = parcelable.planId
            req.sort = ++sort
            req.isInsert = parcelable.isInsert
            reqs.add(req)
        }
        // Saves all requests in one remote call, and nothing local is written unless it succeeds.
        val result = dataApiDataSource.saveTravelItems(parcelable.planId, reqs, null, parcelable.isInsert)
        if (result.isSuccess) {
            val list = ArrayList<Any>()
            reqs.forEachIndexed { index, e ->
                val k = keyword.getOrNull(index) ?: "搜索"
                list.add(AnalyticsLogger.buildMember(e, keyword = k))
            }
            AnalyticsLogger.notifyMembers(
                type = "地点",
                datas = list,
                role = if (AppPrefs.getUserId() == parcelable.userId) "创建者" else "成员",
                isUndo = isUndo
            )
            // 触发评价事件
            EventBus.getDefault().post(EvaluateEvent())
            // Pairs the returned items with reqs by position, so the server id and arrRecordId at
            // index i are attached to the request at index i.
            result.data?.forEachIndexed { index, loc ->
                // 同时更新旅游记录和详情
                travelDetailDataSource.addDetail(reqs[index].toDetailEntity(loc.id, 1))
                travelLocationDataSource.saveLocation(reqs[index].toLocationEntity(loc.id, loc.arrRecordId))
                val record = reqs[index].toTravelRecordEntity(loc.arrRecordId)
                // The travel record is saved only when the conversion yields one.
                if (record != null) {
                    travelRecordDataSource.saveRecord(record)
                }
            }
        }
        // For insertion, passes the returned ids to addCards at position parcelable.sort + 1, and
        // its return value replaces the result message.
        if (result.isSuccess && parcelable.isInsert) {
            result.msg = itineraryEditRepository.addCards(
                parcelable.planId,
                parcelable.day,
                parcelable.sort + 1,
                (result.data ?: emptyList()).map { it.id }
            )
        }
        return result
    }

    /**查询区域下的地点*/
    suspend fun fetchAreaLocations( city: AreaInfo, planId: String, page: Int): ApiResult<List<LocationAddress>> {
        val result = dataApiDataSource.searchAreaRemote(city.code, city.name, city.isDomestic, 0, page)
        // On failure, the remote code and message are passed through and no plan matching happens.
        if (!result.isSuccess) {
            return result.toResult()
        }
        val list = (result.data ?: emptyList()).map { it.toLocationAddress() }.toMutableList()
        attachTravelRecords(planId, list)
        return result.toResult(list)
    }

    /**获取所有收藏页面基础资料*/
    suspend fun loadCollectBasics(): List<CollectBasicsEntity> {
        return collectBasicsDataSource.loadAll()
    }
    /**获取行程本地地址信息*/
    suspend fun loadTravelDetails(planId: String, type: Int): List<TravelDetailEntity> {
        // The same type value is passed for both filter arguments.
        return travelDetailDataSource.getDetailListByIds(planId, type, type)
    }
    /**搜索附近 POI*/
    suspend fun searchNearbyCollects(pos: LatLng): ApiResult<List<LocationAddress>> {
        val result = dataApiDataSource.reportLocation(pos)
        // On failure, only the code and message are kept, with no data.
        if (result.isSuccess) {
            val data = ArrayList<LocationAddress>()
            result.data?.forEach {
                data.add(it.toLocationAddress())
            }
            return ApiResult(data)
        }
        return ApiResult(result.code, result.msg)
    }
    /**查询行程详情*/
    suspend fun trackEvent(planId: String): TravelPlanEntity? {
        return travelPlanDataSource.getPlan(planId)
    }
    /**保存城市为旅行圈*/
    suspend fun saveMapRange(planId: String, city: AreaInfo) {
        // Keeps at most one range per plan. With none, a new one is inserted with a random UUID;
        // otherwise it is updated only when the city code differs, so choosing the same city again
        // writes nothing.
        val location = mapRangeDataSource.findRange(planId)
        if (location == null) {
            mapRangeDataSource.insertRange(MapRange(UUID.randomUUID().toString(), city.code, AppPrefs.getUserId(), planId))
        } else if (location.code != city.code) {
            location.code = city.code
            mapRangeDataSource.updateRange(location)
        }
    }
    /**查询收藏列表*/
    suspend fun fetchCollectLocations(planId: String, city: AreaInfo): ApiResult<List<LocationAddress>> {
        val result = dataApiDataSource.saveCollectList(CollectListEntity(city.code, city.name, 1, 1))
        if (!result.isSuccess) {
            return result.toResult()
        }
        // A null item list is treated as empty, and every item returned is flagged as collected
        // before plan matching.
        val data = result.data?.items ?: emptyList()
        val list = data.map { it.toLocationAddress() }
        list.forEach {
            it.isCollect = true
        }
        attachTravelRecords(planId, list)
        return result.toResult(list)
    }
    /**
     * Sets isAddedPoiId on each item in place and returns the same list. With a blank planId or an
     * empty list, every item is set to false and no local query runs.
     */
    suspend fun attachTravelRecords(planId: String, list: List<LocationAddress>): List<LocationAddress> {
        if (planId.isBlank() || list.isEmpty()) {
            list.forEach { loc ->
                loc.isAddedPoiId = false
            }
            return list
        }
        val details = travelDetailDataSource.listDetail(planId)
        val locations = details.map { loc ->
            when (loc.scheduleType) {
                1 -> {
                    travelLocationDataSource.findRecord(loc.tripDetailId)?.record
                }
                2 -> {
                    travelHotelDataSource.findByKey(loc.tripDetailId)?.record
                }
                else -> null
            }
        }.filterNotNull()
        // Blank poi ids are left out, so items without a poi id can only match by coordinates.
        val poiIds = locations.mapNotNull {
            if (it.poiId.isNullOrBlank()) {
                null
            } else {
                it.poiId
            }
        }.toSet()
        list.forEach { loc ->
            val lat = loc.latitude
            val lng = loc.longitude
            // An item counts as added when its non-blank poiId is in the set. Otherwise it must
            // match a record's coordinates exactly, and only valid ones qualify: latitude 91 or
            // the point (0.0, 0.0) never match.
            loc.isAddedPoiId = if (loc.poiId.isNullOrBlank() || !poiIds.contains(loc.poiId)) {
                locations.any { record -> lat != null && lng != null && lat >= -90 && lat <= 90 && lng >= -180 && lng <= 180 && !(lat == 0.0 && lng == 0.0) && lat == record.lat && lng == record.lon }
            } else {
                true
            }
        }
        return list
    }

    /**查询区域信息*/
    suspend fun queryAreaInfo(planId: String): AreaInfo? {
        return areaInfoDataSource.findAreaInfo(planId)
    }
    /**收藏*/
    suspend fun toggleCollect( entity: CollectEntity): ApiResult<*> {
        // Local basics change only after the remote save succeeds.
        val result = dataApiDataSource.saveCollect(entity)
        if (result.isSuccess) {
            //处理收藏列表地点小卡片
            val items = collectBasicsDataSource.loadAll()
            // An existing row matches on the same poiId or on identical lat and lon. A match is
            // updated from the entity, and anything else inserts a new row with a random id and
            // the current user id.
            val item = items.find { it.poiId == entity.poiId || (it.lat == entity.lat && it.lon == entity.lon) }
            if (item != null) {
                collectBasicsDataSource.updateBasics(entity.poiId, entity.lat, entity.lon)
            } else {
                collectBasicsDataSource.insertBasics(CollectBasicsEntity(UUID.randomUUID().toString(), "", entity.poiId, entity.lat, entity.lon, AppPrefs.getUserId()))
            }
        }
        return result
    }
    //替换行程卡片
    suspend fun replaceItineraryCard(cardId: String, address: LocationAddress): ApiResult<*> {
        // A card that cannot be found returns 400.
        val source = travelDetailDataSource.getDetailListWithHotelByTripId(cardId) ?: return ApiResult<Any>(400, "原卡片不存在")
        // Only scheduleType 1 or 2 can be replaced, and every other type returns 400.
        return if (source.scheduleType in 1..2) {
            val detail = source.location
            val hotel = source.hotel
            // The original record comes from the location's record, or else the hotel's, and if
            // neither exists the call returns 400.
            val originalRecord = detail?.record ?: (hotel?.record ?: return ApiResult<Any>(400, "原地点信息不存在"))
            val target = MapRecordEntity(
                address.provinceName ?: "", address.provinceCode ?: "", address.cityName ?: "", address.cityCode ?: "",
                address.districtName ?: "", address.districtCode ?: "", address.desc ?: "", address.longitude, address.latitude, address.poiId, address.photos,
                address.typeDesc, address.score, address.opentimeWeek, address.tel, address.website
            )
            // Keeps the card id, plan, user, day, sort, times, notes, images and bills from the
            // source card. Only the place fields come from the new address.
            val req = LodgingLocationInfoEntity(
                cardId, source.planId, source.userId, source.day, source.sort, target,
                address.title ?: "", address.photos, address.desc ?: "",
                detail?.checkIn ?: hotel?.checkIn ?: 0, detail?.checkOut ?: hotel?.checkOut ?: 0,
                detail?.desc ?: hotel?.desc ?: "", detail?.images ?: hotel?.images ?: "",
                JsonHelper.toJson(address.searchRange), source.bills.map { it.toBillCateEntity() }.toMutableList(),
                detail?.checkInTimeZoneId ?: hotel?.checkInTimeZoneId, detail?.checkOutTimeZoneId ?: hotel?.checkOutTimeZoneId, false
            )
            // Type 2 cards go to updateLodgingLocation, and type 1 cards go to
            // saveLodgingLocation.
            val i =  if (source.scheduleType != 2) dataApiDataSource.saveLodgingLocation(req) else dataApiDataSource.updateLodgingLocation(req)
            if (!i.isSuccess) {
                i.toResult<Any>()
            } else {
                // is_time is true when either checkIn or checkOut is above zero. The role is
                // looked up from the plan's owner.
                Analytics2.track("itinerary_card_edit_finish", mutableMapOf("source" to if (source.scheduleType == 2) "住宿" else "地点", "itinerary_card" to mutableMapOf<String, Any?>("type" to if (source.scheduleType == 2) "住宿" else "地点", "edit_action" to "替换", "is_remark" to req.desc.isNotEmpty(), "is_photo" to req.image.isNotEmpty(),
                    "is_time" to (req.checkIn > 0 || req.checkOut > 0)).apply {
                        if (source.scheduleType == 1) {
                            // place_type is added only for place cards, using the record type with
                            // ";;" appended.
                            put("place_type", PlaceTypeHelper.resolve(req.record?.type?.plus(";;")))
                        }
                    },
                    "role" to if ((travelPlanDataSource.getPlan(source.planId))?.userId == AppPrefs.getUserId()) "创建者" else "成员"))
                // Deletes every route that departs from or arrives at the old record, since that
                // endpoint no longer exists.
                val record = transportRecordDataSource.findRoutes(source.planId).filter { it.depRecordId == originalRecord.id || it.arrRecordId == originalRecord.id }
                record.forEach {
                    transportRecordDataSource.deleteRoute(it.id)
                }
                // Uses the arrRecordId from the response as the new record id, and falls back to
                // the original id when it is null or empty, so the old record is overwritten in
                // place.
                val recordId = i.data?.arrRecordId.let { if (it.isNullOrEmpty()) originalRecord.id else it }
                val newRecord = TravelRecordEntity(recordId, target.lon, target.lat, target.pName ?: "", target.pcCode ?: "", target.cityName ?: "", target.cityCode ?: "", target.adName ?: "", target.adCode ?: "", target.poiId, target.avatar, target.type, target.score, target.opentimeWeek, "", target.tel, target.website, "", 0L, 0.0)
                travelRecordDataSource.saveRecord(newRecord)
                // Whichever of detail and hotel exists is pointed at the new record and saved.
                // Both are handled, since either may be the one present.
                detail?.let {
                    it.name = req.name
                    it.avatar = req.avatar
                    it.address = req.address
                    it.searchRange = req.searchRange
                    it.recordId = newRecord.id
                    it.record = newRecord
                    travelLocationDataSource.updateLocation(it)
                }
                hotel?.let {
                    it.name = req.name
                    it.avatar = req.avatar
                    it.address = req.address
                    it.searchRange = req.searchRange
                    it.recordId = newRecord.id
                    it.record = newRecord
                    travelHotelDataSource.updateHotel(it)
                }
                // Returns the remote save result without its data.
                i.toResult<Any>()
            }
        } else {
            ApiResult<Any>(400, "该卡片不支持替换")
        }
    }

}
