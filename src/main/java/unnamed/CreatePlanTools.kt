/*
 * Creates travel plans on the server, mirrors them into local storage, and loads weather and
 * holiday-arrangement data. savePlan and createAiPlan share one flow. Each resolves an area from a
 * place string, stores its name as a JSON list in the city field and calls dataApiDataSource. Only
 * on a successful, non-empty result does each post an EvaluateEvent, register the current user as
 * a plan member and insert the plan locally; createAiPlan also saves detail, location and record
 * rows. The lateinit data sources must be assigned before any call.
 */
package unnamed

import org.greenrobot.eventbus.EventBus
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ai.AICreateResult
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.plan.PlanInfo
import com.telvono.travel.entity.user.PlanMemberEntity
import com.telvono.travel.entity.weather.CityWeatherEntity
import kotlin.jvm.internal.Ref

class CreatePlanTools : TravelDataRepository() {
    lateinit var dataSource: PlanRepository
    lateinit var travelLocationDataSource: TravelLocationDataSource
    lateinit var travelDetailDataSource: TravelDetailDataSource
    lateinit var travelRecordDataSource: TravelRecordDataSource
    lateinit var areaInfoDataSource: AreaInfoDataSource

    /**
     * 保存计划
     */
    suspend fun savePlan(entity: PlanInfo, from: Int, isDate: Int): ApiResult<String> {
        // The plan name is used as the area search word, and a null name throws here; when no area
        // matches, the city list holds one empty string.
        val areaInfo = queryAreaInfo(entity.name!!)
        val list = arrayListOf(areaInfo?.name ?: "")
        entity.city = JsonHelper.toJson(list) ?: ""
        val result = dataApiDataSource.savePlanInfo(entity)
        if (result.isSuccess) {
            EventBus.getDefault().post(EvaluateEvent())
            // A successful response with null or empty data becomes a 201 failure result, so
            // callers never get a blank plan id, though the EvaluateEvent has already been posted.
            if (result.data.isNullOrEmpty()) {
                return ApiResult<String>(201, "计划创建失败")
            }
            val planId = result.data ?: return result

            // Maps the numeric entry point to an analytics source label; unlisted values such as 2
            // or 5 fall back to the default label.
            val fromName: String = when (from) {
                8 -> "足迹-子页"
                9 -> "足迹-扉页"
                1 -> "创建旅行计划-Ai"
                3 -> "自定义创建-旅行盲盒"
                6 -> "发布行程_创建计划"
                7 -> "足迹-勋章详情"
                else -> "自定义创建"
            }
            Analytics2.onEvent(
                "add_travel_finish", mapOf(
                    Pair("is_custom_date", if (isDate != 0) "是" else "否"),
                    Pair("is_date", if (entity.starDate > 0) "是" else "否"),
                    Pair("days_num", entity.totalDay),
                    Pair("source", fromName),
                    Pair("citys_num", 0),
                    Pair("add_city_name", null)
                )
            )
            // Registers the cached current user as a member of the new plan before the plan row is
            // inserted locally.
            AppPrefs.getUser().apply {
                planMemberDataSource.saveMember(PlanMemberEntity(planId, id, nickName ?: "", avatar ?: "", 0, 1, 0.0))
            }
            dataSource.insertPlan(entity.toTravelPlan(planId))
        }
        return result
    }

    /**
     * 创建AI旅行计划
     * @param aiCreate
     */
    suspend fun createAiPlan(aiCreate: AiCreateEntity): ApiResult<AICreateResult> {
        aiCreate.locations?.items?.forEach {
            // A record missing either coordinate is dropped before sending, so only records with
            // both lat and lon reach the server.
            if (it.record?.lat == null || it.record?.lon == null) {
                it.record = null
            }
        }
        val areaInfo = queryAreaInfo(aiCreate.plan.desc)
        val name = areaInfo?.name
        if (name != null) {
            // Unlike savePlan, the city field is left untouched when no area matches the plan
            // description.
            aiCreate.plan.city = JsonHelper.toJson(arrayListOf(name)).toString()
        }
        val result = dataApiDataSource.createAiPlan(aiCreate)
        if (result.isSuccess) {
            if (result.data == null) {
                return ApiResult<AICreateResult>(201, "计划创建失败")
            }
            val aiCreateResult = result.data ?: return result
            // Every requested location is reported as a card added from "收藏".
            trackCardsAdded("收藏", (aiCreate.locations?.items ?: emptyList()).map { it -> AnalyticsLogger.buildCardInfo(it, false, "收藏") },
                "创建者")
            EventBus.getDefault().post(EvaluateEvent())

            AppPrefs.getUser().apply {
                planMemberDataSource.saveMember(PlanMemberEntity(aiCreateResult.planId, id, nickName ?: "", avatar ?: "", 0, 1, 0.0))
            }
            dataSource.insertPlan(aiCreate.toTravelPlan(aiCreateResult.planId))

            val items = aiCreate.locations?.items ?: return result
            // The returned location infos line up with the requested locations by index
            aiCreateResult.locationsInfo.forEachIndexed { index, info ->
                items[index].toDetailEntity(info.id, 1).apply {
                    planId = aiCreateResult.planId
                    travelDetailDataSource.addDetail(this)
                }
                travelLocationDataSource.saveLocation(items[index].toLocationEntity(info.id, info.arrRecordId))
                // toTravelRecordEntity may return null, and then no record row is saved for that
                // location.
                items[index].toTravelRecordEntity(info.arrRecordId)?.apply {
                    travelRecordDataSource.saveRecord(this)
                }
            }
        }
        return result
    }

    suspend fun queryAreaInfo(word: String): AreaInfo? {
        return areaInfoDataSource.findAreaInfo(word)
    }

    suspend fun loadCityWeather(req: CityWeatherEntity) = dataApiDataSource.saveCityWeather(req)

    /**
     * Reads the cached holiday JSON from the download directory; if it is empty, a download starts
     * whose callback fills the same ref, and whatever the ref holds afterwards is parsed into a
     * string map.
     */
    suspend fun loadVacationArrangement(): MutableMap<String, String>? {
        val path = DownloadHelper.getJsonDirPath()
        val json = Ref.ObjectRef<String>()
        json.element = AssetUtils.readFile(path, "vacation_arrangement.json")
        if (json.element.length == 0) {
            downloadToNamedFile("https://cdn.example/Data/vacation_arrangement.json", path, null,
                JsonDownloadCallback(json, path, "vacation_arrangement.json"))
        }
        return JsonHelper.fromJson(json.element, StringMapTypeToken().type)
    }


}
