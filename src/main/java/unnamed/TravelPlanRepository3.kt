/*
 * Manages travel plan data: it adds itinerary cards to a plan, fills in a plan's missing city,
 * ranks plans by city match and creates plans from AI results. Each write goes to the server
 * through dataApiDataSource first. Only after a successful reply does it send analytics, post an
 * EvaluateEvent and copy the server ids into the local detail, location and record stores. The
 * plan, member and API sources come from the base class. The five lateinit sources below must be
 * assigned before any method here is called.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import com.google.gson.reflect.TypeToken
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.CheckEntity
import com.telvono.travel.entity.ItemsReq
import com.telvono.travel.entity.ai.AICreatePlanEntity
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.travel.DetailDayEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.user.PlanMemberEntity

class TravelPlanRepository3 : TravelDataRepository() {

    /**
     * Reading any of these lateinit sources before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataSource: PlanRepository

    lateinit var travelDetailDataSource: TravelDetailDataSource

    lateinit var travelLocationDataSource: TravelLocationDataSource

    lateinit var travelRecordDataSource: TravelRecordDataSource

    lateinit var areaInfoDataSource: AreaInfoDataSource

    suspend fun queryTravelDetails(planId: String, day: Int) = travelDetailDataSource.findDetails(planId, day)

    /**
     * Builds one entity for every pair of day and location, so 2 days and 3 locations give 6
     * entities. Sort values continue from the number that queryDetailsPaged returns for that day.
     */
    suspend fun addItinerary(planId: String, days: List<DetailDayEntity>, locations: List<CollectLocationReq>, type: String, creatorId: String): ApiResult<*> {
        val dataPlans = mutableListOf<LodgingLocationInfoEntity>()
        days.forEach { dayEntity ->
            var sortStart = travelDetailDataSource.queryDetailsPaged(planId, dayEntity.day)
            locations.forEach {
                val data = copyLocationInfo(it, LodgingLocationInfoEntity())
                // The counter goes up before it is assigned, so a start of 4 gives the sorts 5, 6
                // and 7.
                sortStart++
                data.day = dayEntity.day
                data.planId = planId
                data.sort = sortStart
                dataPlans.add(data)
            }
        }
        // This start event fires before the save, whatever the outcome. The role is decided by
        // comparing the current user id with creatorId.
        Analytics2.onEvent("itinerary_card_add_start", mapOf(
                "source" to type, "role" to if (AppPrefs.getUserId() == creatorId) "创建者" else "成员"
        ))
        // On failure the method returns at once, with no tracking, no event and no local writes.
        val result = dataApiDataSource.saveTravelItems(planId, dataPlans)
        if (!result.isSuccess) {
            return result
        }
        // For these import sources, the remark, photo and time flags are removed from each card's
        // analytics map.
        val newListOf = listOf("小红书导入_链接", "智能导入_文本", "图片_小红书解析弹窗", "图片_剪贴板弹窗")
        trackCardsAdded(type, dataPlans.map {
            // The third argument is a category label. Only the two listed types map to one, and
            // every other type passes null.
            val map = AnalyticsLogger.buildCardInfo(it, false, when (type) {
                "收藏" -> "收藏"
                "探索地点-单城市" -> "景点"
                else -> null
            }).toMutableMap()
            if (newListOf.contains(type)) {
                map.remove("is_remark")
                map.remove("is_photo")
                map.remove("is_time")
            }
            map
        }, if (AppPrefs.getUserId() == creatorId) "创建者" else "成员")
        // The event is posted after any successful save, even when the reply carries no data.
        EventBus.getDefault().post(EvaluateEvent())
        val data = result.data ?: return result
        // Server results are paired with dataPlans by position, so the server must return them in
        // the order they were sent.
        data.forEachIndexed { index, it ->
            val detailEntity = dataPlans[index].toDetailEntity(it.id, 1)
            travelDetailDataSource.addDetail(detailEntity)
            val locationEntity = dataPlans[index].toLocationEntity(it.id, it.arrRecordId)
            travelLocationDataSource.saveLocation(locationEntity)
            // A travel record is saved only when the conversion returns a non-null one.
            dataPlans[index].toTravelRecordEntity(it.arrRecordId)?.let { record ->
                travelRecordDataSource.saveRecord(record)
            }
        }
        return result
    }

    /**
     * Returns null when the plan does not exist. A plan that already lists cities is returned
     * unchanged. Otherwise the plan name is looked up as an area, and the city JSON is updated in
     * memory and persisted.
     */
    suspend fun fillPlanCity(planId: String): PlanDetailEntity? {
        val plan = travelPlanDataSource.getPlan(planId)
        if (plan == null) {
            return plan
        }
        val cityList = JsonHelper.fromJson(plan.city, TypeListStringToken().type) as MutableList<String>? ?: mutableListOf()
        if (cityList.size != 0) {
            return plan
        }
        // 计划没有城市时，按计划名称匹配城市
        val searchList = searchArea(plan.name ?: "")
        searchList?.name?.let {
            cityList.add(it)
        }
        // The city is rewritten even when no area matched, which stores an empty JSON list.
        plan.city = JsonHelper.toJson(cityList).toString()
        travelPlanDataSource.updateTimes(plan.id, plan.city)
        return plan
    }

    suspend fun searchArea(name: String): AreaInfo? = areaInfoDataSource.findAreaInfo(name)

    /**
     * Drops empty names, normalizes the rest and queries them together. If nothing is left, it
     * returns null without a query, so ["", "x"] queries just one name.
     */
    suspend fun resolveAreas(names: List<String>) = names.filter {
        it.isNotEmpty()
    }.map {
        CoordinateChecker.normalize(it)
    }.let {
        if (it.isNotEmpty()) areaInfoDataSource.queryAreas(it) else null
    }

    /**
     * 对计划列表排序，城市匹配的计划排在前面，并选中第一个
     * */
    suspend fun sortPlanDetails(searchList: List<AreaInfo>?): List<CheckEntity<PlanDetailEntity>> {
        // A plan is added to cityList once for each area it matches, so one plan that matches two
        // areas makes the size 2 and falls into the else branch.
        val planList = travelPlanDataSource.getPlanDetails().toMutableList()
        val result = mutableListOf<CheckEntity<PlanDetailEntity>>()
        // 城市匹配集
        val cityList = mutableListOf<PlanDetailEntity>()
        planList.forEach { plan ->
            searchList?.forEach {
                if (plan.cityName.contains(it.name) || plan.name?.contains(it.name) == true) {
                    cityList.add(plan)
                }
            }
        }
        // With no match, plans go newest first. With one match, that plan moves to the front and
        // the rest keep their order. With several, the matched plans go oldest first, followed by
        // the unmatched ones in their original order.
        when (cityList.size) {
            0 -> if (planList.size > 1) {
                planList.sortWith(CreateTimeDescComparator())
            }
            1 -> {
                val plan = cityList.first()
                planList.remove(plan)
                planList.add(0, plan)
            }
            else -> {
                val newCityList = cityList.sortedWith(CreateTimeAscComparator())
                val newPlanList = mutableListOf<PlanDetailEntity>()
                newPlanList.addAll(newCityList)
                val otherList = mutableListOf<PlanDetailEntity>()
                planList.forEach {
                    // contains relies on PlanDetailEntity equality.
                    if (!cityList.contains(it)) {
                        otherList.add(it)
                    }
                }
                newPlanList.addAll(otherList)
                planList.clear()
                planList.addAll(newPlanList)
            }
        }
        // HashSet.add returns false for an id it has already seen, so only the first plan with
        // each id is kept. This also removes the duplicates that multi-area matches create.
        val hashSet = HashSet<String>()
        val filterPlanList = planList.filter {
            hashSet.add(it.id)
        }
        // Only the first plan is marked as selected. An empty list gives an empty result.
        filterPlanList.forEachIndexed { index, travelPlanEntity ->
            result.add(CheckEntity(travelPlanEntity, index == 0))
        }
        return result
    }

    /**
     * Name and address are always copied. The other fields are copied only when target already has
     * a record, and are silently skipped otherwise. Note that pCode is written to pcCode.
     */
    fun copyLocationInfo(source: CollectLocationReq, target: LodgingLocationInfoEntity): LodgingLocationInfoEntity {
        return target.apply {
            name = source.name
            address = source.address
            record?.address = source.address
            record?.pName = source.pName
            record?.pcCode = source.pCode
            record?.cityName = source.cityName
            record?.adName = source.adName
            record?.adCode = source.adCode
            record?.cityCode = source.cityCode
            record?.lat = source.lat
            record?.lon = source.lon
            record?.type = source.type
            record?.opentimeWeek = source.opentimeWeek
            record?.score = source.score
            record?.poiId = source.poiId
            record?.avatar = source.avatar
        }
    }

    /**
     * The plan name joins up to five area names and adds a days suffix, for example areas A and B
     * with 3 days give "AB3日游". If the name is longer than 25 characters, or there are no areas,
     * the string resource is used instead.
     */
    suspend fun createPlanFromAi(searchList: List<AreaInfo>, startTime: Long, endTime: Long, totalDays: Int, locations: List<LodgingLocationInfoEntity>): ApiResult<*> {
        var planName = ""
        val citys = mutableListOf<Map<String, Any>>()
        val areaList = searchList.take(5)
        if (areaList.isNotEmpty()) {
            areaList.forEach {
                planName += it.name
                citys.add(it.cityToMap())
            }
            planName += "${totalDays}日游"
            if (planName.length > 25) {
                planName = TravelApplication.getInstance().getString(R.string.text_personal_profile)
            }
        }else {
            planName = TravelApplication.getInstance().getString(R.string.text_personal_profile)
        }
        val aiCreatePlanEntity =  AICreatePlanEntity(AppPrefs.getUserId(), planName, totalDays, startTime, endTime, "", null, JsonHelper.toJson(citys) ?: "", )
        val entity = AiCreateEntity(aiCreatePlanEntity, ItemsReq(locations), null, null)

        // This changes the caller's entities in place: any location missing a latitude or
        // longitude loses its record before the request is sent.
        locations.forEach {
            if (it.record?.lat == null || it.record?.lon == null) {
                it.record = null
            }
        }
        val result = dataApiDataSource.aiCreatePlan(entity)
        if (!result.isSuccess) {
            return result
        }
        // A successful reply without data is turned into a failure result with code 201.
        if (result.data == null) {
            return ApiResult<Any>(201, "计划创建失败")
        }
        trackCardsAdded("景点推荐添加页_创建计划", locations.map {
            AnalyticsLogger.buildCardInfo(it, false, null)
        }, "创建者")

        // citys_num counts the full searchList, while add_city_name lists only the first five
        // areas.
        Analytics2.onEvent("add_travel_finish", mapOf(
                "is_custom_date" to "否",
                "is_date" to if (startTime > 0) "是" else "否",
                "days_num" to totalDays,
                "source" to "景点推荐添加页_创建计划",
                "citys_num" to searchList.size,
                "add_city_name" to areaList.map { it.name }
        ))
        val data = result.data ?: return result
        EventBus.getDefault().post(EvaluateEvent())
        val currentUser = AppPrefs.getUser()
        // Registers the current user as a member of the new plan. Null nickname and avatar become
        // empty strings.
        planMemberDataSource.saveMember(PlanMemberEntity(data.planId, currentUser.id, currentUser.nickName
                ?: "", currentUser.avatar ?: "", 0, 1, 0.0))
        // The plan is saved locally under the id the server returned.
        val planEntity = entity.toTravelPlan(data.planId)
        dataSource.insertPlan(planEntity)
        // The index check skips any returned locations beyond the number that was sent.
        data.locationsInfo.forEachIndexed { index, locationInfo ->
            if (index < locations.size) {
                val detailEntity = locations[index].toDetailEntity(locationInfo.id, 1)
                // The input entities carry no plan id for the new plan, so it is set here before
                // saving.
                detailEntity.planId = data.planId
                travelDetailDataSource.addDetail(detailEntity)
                val locationEntity = locations[index].toLocationEntity(locationInfo.id, locationInfo.arrRecordId)
                travelLocationDataSource.saveLocation(locationEntity)
                locations[index].toTravelRecordEntity(locationInfo.arrRecordId)?.let {
                    travelRecordDataSource.saveRecord(it)
                }
            }
        }
        return result
    }

    /**
     * This subclass keeps the generic list type so that Gson can read JSON into a
     * MutableList<String>.
     */
    class TypeListStringToken : TypeToken<MutableList<String>>()

    /**
     * 创建时间倒序，最新创建的靠前
     * */
    class CreateTimeDescComparator : Comparator<PlanDetailEntity> {
        override fun compare(o1: PlanDetailEntity?, o2: PlanDetailEntity?): Int {
            // compareValues treats null as smallest, so with the swapped arguments, plans without
            // a createTime sort last.
            return compareValues(o2?.createTime, o1?.createTime)
        }
    }

    /**
     * 创建时间顺序，最新创建的靠后
     * */
    class CreateTimeAscComparator : Comparator<PlanDetailEntity> {
        override fun compare(o1: PlanDetailEntity?, o2: PlanDetailEntity?): Int {
            // With the arguments in this order, plans without a createTime sort first.
            return compareValues(o1?.createTime, o2?.createTime)
        }
    }
}
