/*
 * Handles editing of a user's travel plans by pairing remote API calls with local data sources.
 * Deleting, copying and syncing a plan call the remote API first and change local storage only
 * when the ApiResult reports success. Editing sets the plan's city and hands day changes to
 * itineraryEditRepository. Reads go straight to local sources, except fetchTravelDetail, which
 * tries a sync and falls back to the stored detail. The four lateinit sources must be assigned
 * before any method that uses them runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelPlanEntity

//旅行规划编辑
class TravelPlanEditViewModel : TravelDataRepository() {
    lateinit var itineraryEditRepository: ItineraryEditRepository
    lateinit var travelDetailDataSource: TravelDetailDataSource //详细旅行计划数据
    lateinit var areaInfoDataSource: AreaInfoDataSource
    lateinit var tripSyncManager: TransportRecordDataSource

    // 查询地区信息
    suspend fun queryAreaInfo(id: String): AreaInfo? {
        return areaInfoDataSource.findAreaInfo(id)
    }

    // 删除旅行计划
    suspend fun deleteTravelPlan(travelPlanEntity: TravelPlanEntity): ApiResult<Any> {
        // The remote delete takes a list, so the single id is wrapped. The local plan is marked
        // deleted only after the server confirms, so a failed call leaves local state untouched.
        return dataApiDataSource.deleteTravelPlans(listOf(travelPlanEntity.id))
            .also {
                if (it.isSuccess) {
                    AnalyticsTracker.track(
                        "delete_travel_finish",
                        mapOf(
                            "source" to "计划详情页",
                            "type" to "个人计划"
                        )
                    )
                    travelPlanDataSource.markDeleted(travelPlanEntity.id)
                }
            }
    }

    // 加载用户旅行计划列表
    suspend fun loadUserPlans(): List<TravelPlanEntity>? {
        return travelPlanDataSource.observePlans()
    }

    // 添加旅行计划
    suspend fun addTravelPlan(travelPlan: TravelPlanEntity): ApiResult<String> {
        // Copies the plan on the server. On success it reuses the passed entity as the local copy,
        // so the caller's object is mutated and its id becomes the new remote id. Both branches
        // return the same remote result.
        return dataApiDataSource.copyTravelPlan(travelPlan.id).let { remoteResult ->
            if (remoteResult.isSuccess) {
                val planId = remoteResult.data.toString()
                val travelCityList =
                    JsonHelper.fromJson<List<AreaInfo>>(
                        travelPlan.travelCity,
                        AreaInfoListTypeToken().type
                    )
                        ?: listOf()

                //埋点
                AnalyticsTracker.track(
                    "add_travel_finish",
                    mapOf(
                        "is_custom_date" to "否",
                        "is_date" to if (travelPlan.startDate > 0) "是" else "否",
                        "days_num" to travelPlan.totalDays,
                        "source" to "编辑页复制",
                        "citys_num" to travelCityList.size,
                        "add_city_name" to travelCityList.map { it.name },
                        "pending_card_count" to travelDetailDataSource.dao.countByDay(travelPlan.id, 9999)
                    )

                )
                //本地保存计划
                travelPlan.id = planId
                travelPlan.userId = AppPrefs.getUserId()
                // The copy is stored with shareType 1, which the edit event labels private, and
                // its budget is reset to zero.
                travelPlan.shareType = 1
                travelPlan.budgetAmount=0.0
                travelPlan.userIdList = AppPrefs.getUserId()
                travelPlanDataSource.insertPlan(travelPlan)

                remoteResult
            } else {
                remoteResult
            }
        }
    }

    // 读取本地计划详情
    suspend fun loadPlanDetail(planId: String): PlanDetailEntity? {
        // Reads only local storage. fetchTravelDetail uses it as the fallback when syncing fails.
        return travelPlanDataSource.getPlan(planId)
    }

    suspend fun fetchTravelDetail(
        planId: String,
        isFirst: Boolean
    ): ApiResult<*> {
        // Because also is inline, the return inside exits the whole function on a failed sync. A
        // local detail is wrapped as code 200 with an empty message. Otherwise the result is code
        // 201 with a sync error message and null data. A successful sync result is returned
        // unchanged.
        return syncPlanDetail(planId, isFirst).also {
            if (!it.isSuccess) {
                val detail = loadPlanDetail(planId)
                if (detail != null) {
                    return ApiResult(200, "", detail)
                } else {
                    return ApiResult(201, "同步数据出错", null)
                }
            }

        }
    }

    // 同步旅行计划到远程
    suspend fun syncTravelPlan(travelPlan: TravelPlanEntity): ApiResult<Any> {

        return dataApiDataSource.updateTravelPlan(travelPlan).also {
            if (it.isSuccess) {
                // The local row is updated only after the remote update succeeds, which keeps
                // local storage from running ahead of the server.
                travelPlanDataSource.updatePlan(travelPlan)
            }
        }

    }

    //编辑旅行计划
    suspend fun editTravelPlan(
        travelPlan: TravelPlanEntity,
        currentDay: Int,
        isChangeEndTime: Boolean
    ): ApiResult<Any> {
        //计算出所在城市
        val areaInfo = queryAreaInfo(travelPlan.name)
        // The area is looked up by the plan's name. When nothing is found, the city field keeps
        // its previous value. Otherwise it becomes a one-element JSON array of that name, or empty
        // text if serializing returns null.
        val areaName = areaInfo?.name
        if (areaName != null) {
            travelPlan.city = JsonHelper.toJson(listOf(areaName)) ?: ""
        }

        return itineraryEditRepository.adjustPlanDays(
            travelPlan,
            currentDay,
            isChangeEndTime
        ).also {
            // Analytics fires only on a successful day adjustment and reads the entity after
            // adjustPlanDays has run.
            if (it.isSuccess) {
                //埋点
                val travelCityList: List<AreaInfo> =
                    JsonHelper.fromJson<List<AreaInfo>>(
                        travelPlan.travelCity,
                        CityAreaInfoListTypeToken().type
                    )
                        ?: listOf()

                AnalyticsTracker.track(
                    "edit_travel_finish",
                    mapOf(
                        "time_type" to if (travelPlan.startTime > 0 && travelPlan.endTime>0) "具体日期" else "天数",
                        "limit_type" to if (travelPlan.shareType == 1) "私密" else "公开",
                        "days_num" to travelPlan.totalDays,
                        "citys_num" to travelCityList.size,
                        "edit_city_name" to travelCityList.map { it.name }
                    )
                )
            }
        }
    }


    // 获取旅行详情
    suspend fun loadTravelDetail(travelPlan: TravelPlanEntity): List<DetailListEntity> {
        return travelDetailDataSource.getDetailList(travelPlan.id)
    }

}
