/*
 * Coordinates itinerary plan work between the remote travel service and several local data
 * sources. Adding location cards and creating an AI plan both send the request first. Only on a
 * successful result do they log analytics and copy the returned ids into the local detail,
 * location and record stores, pairing each returned item with the request item at the same index.
 * City helpers parse strings into AreaInfo lookups and fill in a plan's missing city list. Plan
 * listing moves plans that match given cities to the front. The lateinit sources must be assigned
 * before any method that reads them runs.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.CheckEntity
import com.telvono.travel.entity.ItemsReq
import com.telvono.travel.entity.ai.AICreatePlanEntity
import com.telvono.travel.entity.ai.AICreateResult
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.lodging.LocationReq
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.travel.DetailDayEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.user.PlanMemberEntity

class ItineraryPlanService : BaseViewModel2() {


    /**
     * dataSource only receives the new plan in createAiPlan; plan reads and city updates go
     * through getUserRepository() instead.
     */
    lateinit var dataSource: UserRepository
    lateinit var travelDetailDataSource: TravelDetailDataSource
    lateinit var travelLocationDataSource: TravelLocationRepository
    lateinit var travelRecordDataSource: TravelRecordDataSource
    lateinit var areaInfoDataSource: AreaInfoDataSource

    /**
     * 批量添加路线
     * @param planId String
     * @param dayList List<DetailDayEntity>
     * @param lodgingList List<CollectLocationReq>
     * @param createId String
     */
    suspend fun addLocationCards(
        planId: String, dayList: List<DetailDayEntity>,
        lodgingList: List<CollectLocationReq>,
        fromTag: String,
        createId: String
    ): ApiResult<List<LocationReq>> {
        // Builds one card per lodging entry per day, in day-major order, so 2 days × 3 locations
        // give 6 cards.
        val locationList = mutableListOf<LodgingLocationInfoEntity>()
        for (detailDayEntity in dayList) {
            // Sort continues from the day's current maximum: if getMaxSort returns 4, three new
            // cards get 5, 6 and 7.
            var sort = travelDetailDataSource.getMaxSort(planId, detailDayEntity.day)
            for (locationReq in lodgingList) {
                // A fresh entity per card keeps the day, planId and sort set below from
                // overwriting cards for other days.
                val locationInfoEntity = fillLocationEntity(
                    locationReq,
                    LodgingLocationInfoEntity()
                )
                locationInfoEntity.day = detailDayEntity.day
                locationInfoEntity.planId = planId
                locationInfoEntity.sort = ++sort
                locationList.add(locationInfoEntity)
            }
        }

        // The role is creator only when the logged-in user id equals createId; every other user is
        // logged as a member.
        AnalyticsTracker.track("itinerary_card_add_start",mapOf("source" to fromTag,"role" to if (AppPreferences.instance.getUserId()== createId) "创建者" else "成员"))

        val remote = getTravelRemoteService()
        // The server gets the whole flat card list; local inserts below happen only after it
        // succeeds.
        val r = remote.addLocations(planId, locationList)
        if (r.isSuccess) {
            // place_num counts input locations while card_count counts cards across all days, e.g.
            // 3 and 6 for two days.
            var hashMap = mapOf(
                "type" to "地点",
                "place_num" to lodgingList.size,
                "card_count" to locationList.size
            )
            AnalyticsTracker.track("itinerary_card_add_finish",
                mapOf(
                    "source" to fromTag,
                    "itinerary_card" to hashMap,
                    "role" to if (AppPreferences.instance.getUserId()== createId) "创建者" else "成员"
                ))

            hc0.c().l(EvaluateEvent())


            // A success with null data returns the result as is and skips local persistence.
            val data = r.data ?: return r
            // The index pairs each returned item with the request card at the same position, so
            // the server's order must match locationList and it must return no more items than
            // there are cards.
            var index = 0
            data.forEach {
                val detailEntity = locationList[index].toDetailEntity(it.id, 1)
                travelDetailDataSource.insert(detailEntity)
                // The location entity takes both the returned id and arrival record id; a travel
                // record is inserted only when toTravelRecordEntity yields one.
                locationList[index].toLocationEntity(it.id, it.arrRecordId).also { locEntity ->
                    travelLocationDataSource.insert(locEntity)
                    locationList[index].toTravelRecordEntity(it.arrRecordId)?.let { travelRecordEntity ->
                        travelRecordDataSource.insert(travelRecordEntity)
                    }
                }
                index++
            }
        }
        return r
    }

    /**
     * 解析城市信息
     * @param list MutableList<String>
     * @return List<AreaInfo>?
     */
    suspend fun resolveAreaInfos(
        list: MutableList<String>,
    ): List<AreaInfo>? {
        // Empty strings are skipped; each other entry is parsed by LocationUtils.parse and
        // collected untyped for the area lookup.
        val areaList = mutableListOf<Any>()
        for (item in list) {
            if (item.isNotEmpty())
                LocationUtils.parse(item).let {
                    areaList.add(it)
                }
        }
        // Returns null rather than an empty list when nothing was parsed; areaList is never null,
        // so this is an emptiness check.
        if (areaList.isNullOrEmpty()) return null
        // 获取地点信息
        return areaInfoDataSource.getAreaInfoList(areaList)
    }

    /**
     * 加载指定路线的详细信息
     * @param id String
     * @param dayIndex Int
     */
    suspend fun loadTravelDetail(id: String, dayIndex: Int) =
        travelDetailDataSource.getDetail(id, dayIndex)


    /**
     * Resolves a plan's cities once. If the stored list is empty or unparsable, it looks up an
     * area by plan name, then saves the result both on the plan and in the repository.
     */
    suspend fun resolvePlanCity(id: String): PlanDetailEntity? {
        val plan = getUserRepository().getPlanDetail(id)
        // A missing plan returns null directly.
        if (plan == null) return plan
        // plan.city holds a JSON array of names; a null parse falls back to an empty list, which
        // triggers the lookup.
        val cities = JsonParser.fromJson<MutableList<String>>(
            plan.city,
            object : TypeToken<MutableList<String>>() {}.type
        ) ?: mutableListOf()
        // 城市信息为空时重新解析，其他情况表示已解析过
        if (cities.isEmpty()) {
            // 根据计划名称解析城市
            fetchAreaInfo(plan.name ?: "").let {
                // If no area matches, an empty array is still saved, so the lookup repeats on the
                // next call.
                it?.name?.let { name -> cities.add(name) }
            }
            plan.city =
                JsonParser.toJson(cities).toString() as String
            // 更新计划
            getUserRepository().updateCity(plan.id, plan.city)
        }
        return plan
    }

    /**
     * 把指定城市的的计划优先
     * @param cities List<AreaInfo>?
     * @return List<CheckEntity>
     */
    suspend fun sortPlanDetails(cities: List<AreaInfo>?): List<CheckEntity> {
        // The cast requires getPlanList to return a mutable list, since the list is reordered in
        // place below.
        val list = getUserRepository().getPlanList() as MutableList<PlanDetailEntity>
        val infoList = mutableListOf<CheckEntity>()
        val planList = mutableListOf<PlanDetailEntity>()
        // A plan matches when its cityName contains any given city name or its name starts with
        // it. The contains check keeps a plan once even if several cities match, and null cities
        // leaves planList empty.
        list.forEach { planDetailEntity ->
            cities?.forEach {
                // 城市名包含当前城市，或者名字以当前城市开头
                if ((planDetailEntity.cityName.contains(it.name) || planDetailEntity.name?.startsWith(
                        it.name
                    ) == true) && !planList.contains(planDetailEntity)
                ) {
                    planList.add(planDetailEntity)
                }
            }
        }
        if (planList.isNotEmpty()) {
            // A single match just moves to index 0; other plans keep their stored order.
            if (planList.size == 1) {
                planList.first().let {
                    list.remove(it)
                    list.add(0, it)
                }
            } else {
                // Several matches go first, oldest first, and the rest keep their stored order:
                // matches B(time 2) and A(time 1) with others C, D give A, B, C, D.
                planList.sortedWith(CreateTimeAscComparator()).also { newList ->
                    // 替换位置（排序）
                    val afterList = mutableListOf<PlanDetailEntity>()
                    afterList.addAll(newList)
                    afterList.addAll(list.filter {
                        !planList.contains(it)
                    })
                    list.clear()
                    list.addAll(afterList)
                }
            }
        } else {
            // 使用默认排序——降序（根据创建时间从最后到最前）
            if (list.size > 1)
                // With no matches, every plan is ordered newest first.
                list.sortWith(CreateTimeDescComparator())
        }
        // Only the first plan after reordering is marked as the default choice; an empty plan list
        // yields an empty result.
        var index = 0
        list.forEach {
            // 设置默认项（第一项）
            infoList.add(CheckEntity(it, index == 0))
            index++
        }
        return infoList
    }

    /**
     * resolvePlanCity passes an empty string here when the plan has no name.
     */
    suspend fun fetchAreaInfo(name: String): AreaInfo? =
        areaInfoDataSource.findAreaInfo(name)

    /**
     * Copies name and address onto the entity itself. The other place fields go onto entity.record
     * only when that record already exists, otherwise they stay unset. Returns the same entity it
     * was given.
     */
    fun fillLocationEntity(
        locationReq: CollectLocationReq,
        entity: LodgingLocationInfoEntity
    ): LodgingLocationInfoEntity {
        entity.name = locationReq.name
        entity.address = locationReq.address
        entity.record?.address = locationReq.address
        entity.record?.pName = locationReq.pName
        // The request's pCode maps to the record's pcCode field.
        entity.record?.pcCode = locationReq.pCode
        entity.record?.cityName = locationReq.cityName
        entity.record?.adName = locationReq.adName
        entity.record?.adCode = locationReq.adCode
        entity.record?.cityCode = locationReq.cityCode
        entity.record?.lat = locationReq.lat
        entity.record?.lon = locationReq.lon
        entity.record?.type = locationReq.type
        entity.record?.opentimeWeek = locationReq.opentimeWeek
        entity.record?.score = locationReq.score
        entity.record?.poiId = locationReq.poiId
        entity.record?.avatar = locationReq.avatar
        return entity
    }


    /**
     * Creates a plan on the server from up to five areas plus the lodging cards. On success it
     * logs analytics, adds the current user as a member, and stores the plan and its cards
     * locally.
     */
    suspend fun createAiPlan(
        locations: List<AreaInfo>,
        startDate: Long,
        endDate: Long,
        day: Int,
        lodging: MutableList<LodgingLocationInfoEntity>
    ): ApiResult<AICreateResult> {
        // city is filled from the first five areas only, in the same loop that builds the title.
        val city = mutableListOf<Any>()
        val name =
            if (locations.isNullOrEmpty()) {
                TravelApplication.instance.getString(R.string.add_new_travel_title)
            }
            else {
                // The title joins up to five area names, then the day count and a suffix. Names of
                // 4 and 6 characters with day 3 give 4+6+1+2 = 13 characters, which is kept since
                // it is at most 25.
                var title = ""
                locations.take(5).forEach {
                    title += it.name
                    city.add(it.cityToMap())
                }
                // 标题不超过25个字符时直接使用，否则使用默认标题
                title += day.toString() + "日游"
                // Over 25 characters, or with no areas at all, the default title string is used.
                if (title.length <= 25) title else TravelApplication.instance.getString(R.string.add_new_travel_title)
            }
        // A null JSON result for the city list falls back to an empty string.
        val plan = AICreatePlanEntity(
            travelName = name, startDate =startDate, endDate = endDate,
            days = day, city = JsonParser.toJson(city)?:"")
        val requestObj = AiCreateEntity(plan = plan, items = ItemsReq(list = lodging))
        // Lodging entries missing either lat or lon lose their record before the request is sent.
        lodging.forEach {
            if (it.record?.lat == null || it.record?.lon == null)
                it.record = null
        }
        val r = getTravelRemoteService().createAiPlan(requestObj)
        if (r.isSuccess) {
            var hashMap = mapOf(
                "type" to "地点",
                "place_num" to lodging.size,
                "card_count" to lodging.size
            )
            AnalyticsTracker.track("itinerary_card_add_finish",
                mapOf(
                    "source" to "景点推荐添加页_创建计划",
                   "itinerary_card" to hashMap,
                    "role" to "创建者"
                ))

            // is_date is yes only when startDate is positive; citys_num counts all areas, while
            // add_city_name lists only the first five.
            val areaHash = mapOf(
                "is_custom_date" to "否",
                "is_date" to if (startDate>0) "是" else "否",
                "days_num" to day,
                "source" to "景点推荐添加页_创建计划",
                "citys_num" to locations.size,
                "add_city_name" to locations.take(5).map {it.name}
            )
            AnalyticsTracker.track("add_travel_finish",areaHash)

            // A success without data is replaced by a result with code 201 and a message, skipping
            // the member and local inserts.
            if (r.data == null) {
                return ApiResult(code = 201, message = "计划创建失败")
            }
            r.data?.let {
                hc0.c().l(EvaluateEvent())
                // 创建计划，默认参与者
                val user = AppPreferences.instance.getUser()
                // The creating user joins as a member with role 0 and showArriveTime 1 before the
                // plan itself is stored.
                val planMemberEntity = PlanMemberEntity(
                    planId = it.planId,
                    userId = user.id,
                    userName = user.nickName ?: "",
                    userAvatar = user.avatar ?: "",
                    role = 0,
                    showArriveTime = 1
                )
                getPlanMemberService().insertMember(
                    planMemberEntity
                )

                // The local plan is built from the request plus the server's planId.
                val plan = requestObj.toTravelPlan(it.planId)
                dataSource.insertPlan(plan)

                // Returned locations pair with lodging by index. Entries beyond lodging.size are
                // ignored, and planId is set on each detail from the result.
                it.locationsInfo.forEachIndexed { index, aIResultCreatePlan ->
                    if (index < lodging.size) {
                        val detailEntity = lodging[index].toDetailEntity(
                            aIResultCreatePlan.id, 1
                        )
                        detailEntity.planId = it.planId
                        travelDetailDataSource.insert(detailEntity)

                        val locEntity = lodging[index].toLocationEntity(
                            aIResultCreatePlan.id,
                            aIResultCreatePlan.arrRecordId
                        )
                        travelLocationDataSource.insert(locEntity)

                        val travelRecordEntity = lodging[index].toTravelRecordEntity(aIResultCreatePlan.arrRecordId)
                        // A travel record is stored only when the lodging entry produced one.
                        if (travelRecordEntity!= null){
                            travelRecordDataSource.insert(travelRecordEntity)
                        }
                    }
                }
            }
        }
        // Returns the server result unchanged both on failure and after local persistence.
        return r
    }
}
