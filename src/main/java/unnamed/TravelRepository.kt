/*
 * Turns caller arguments into request maps or bodies for TravelApi and returns each server reply
 * as an ApiResult produced by callApiSafely. Lodging sync, lodging save and traffic save first
 * send each attached bill through saveBill, one at a time, and stop at the first failed bill, so
 * the bills are stored before the record that carries them. Bill categories and luggage are read
 * from the injected data sources rather than from apiService. Several requests take the current
 * user id from AppPrefs. File uploads build an OSS form post whose object key is made from a
 * timestamp.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ResponseIds
import com.telvono.travel.entity.ai.AiDataEntity
import com.telvono.travel.entity.ai.BoxInfoEntity
import com.telvono.travel.entity.lodging.LocationReq
import com.telvono.travel.entity.planchat.PlanChatReadReceiptEntity
import com.telvono.travel.entity.travel.PlanDetailServerEntity
import com.telvono.travel.entity.travel.TravelBillEntity
import com.telvono.travel.entity.upload.UploadOssData
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity
import com.telvono.travel.entity.plan.PlanInfo
import com.telvono.travel.entity.plan.TrafficInfo
import com.telvono.travel.entity.planchat.ReportPlanChatReadReq
import com.telvono.travel.entity.recommend.RecommendCopyEntity
import com.telvono.travel.entity.report.AddReportReq
import com.telvono.travel.entity.report.ReportEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import com.telvono.travel.entity.upload.OssConfig
import java.io.File
import javax.inject.Inject
import kotlin.random.Random
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 旅行和OSS上传的Repository
 */
class TravelRepository(val apiService: TravelApi) {

    /**
     * Single-bill save that the bill-first methods below call once for each bill, checking
     * isSuccess after each call.
     */
    suspend fun saveBill(bill: TravelBillEntity) = callApiSafely { apiService.saveBill(bill) }

    /**
     * Both data sources are lateinit, so getBillCateList or getLuggageList throws
     * UninitializedPropertyAccessException if it runs before injection has set these fields.
     */
    @Inject lateinit var billDataSource: BillDataSource
    @Inject lateinit var travelLuggageDataSource: TravelLuggageDataSource

    /** The plan's bills with their category name and icon. */
    suspend fun getBillCateList(planId: String) = billDataSource.getByPlan(planId)

    /**
     * Served by travelLuggageDataSource, not by apiService.
     */
    suspend fun getLuggageList(planId: String) = travelLuggageDataSource.getLuggageByPlan(planId)

    companion object {
        // Upper bound on how many message ids one reportPlanChatRead call may carry.
        private const val MAX_PLAN_CHAT_READ_BATCH = 500
    }


    /**
     * 计划界面查询城市信息
     */
    suspend fun cityPageQuery(
        cityCode: String,
        planId: String,
        pageIndex: Int,
        day: Int,
        lat: Double?,
        lon: Double?
    ): ApiResult<PlanDetailServerEntity> {
        // lat and lon are put into the map only when they are non-null, so a missing coordinate is
        // left out of the request. The map's value type is non-null Any, which keeps null values
        // out.
        val param = mutableMapOf<String, Any>().apply {
            put("cityCode", cityCode)
            put("planId", planId)
            put("pageIndex", pageIndex)
            put("day", day)
            put("userId", AppPrefs.getUserId())
            lat?.let { put("lat", it) }
            lon?.let { put("lon", it) }
        }
        return callApiSafely { apiService.getLocationRecommendByCityAndPlan(param) }
    }

    /**
     * 同步住宿位置信息
     */
    suspend fun lodgingLocationSync(info: LodgingLocationInfoEntity): ApiResult<LocationReq> {
        // Bills are saved one at a time before the main request; the first failed bill save is
        // returned and the main request is not sent.
        info.bills?.forEach { bill ->
            saveBill(bill).let { if (!it.isSuccess) return it.toResult() }
        }
        // Reached only when bills is null, empty, or every bill saved successfully.
        return callApiSafely { apiService.saveLodgingHotel(info) }
    }


    /**
     * 另存为计划
     */
    suspend fun copyRecommendPlan(info: RecommendCopyEntity): ApiResult<String> {
        // A recommended plan is copied with only its planId and the current user's id. Any other
        // plan sends the caller's userId, the day count, the date range and the new description. A
        // null planId, newDesc or travelCity is sent as an empty string.
        return if (info.isRecommend) {
            val param = mapOf(
                "planId" to (info.planId ?: ""),
                "userId" to AppPrefs.getUserId()
            )
            callApiSafely { apiService.copyRecommendPlan(param) }
        } else {
            val param = mapOf(
                "planId" to (info.planId ?: ""),
                "userId" to info.userId,
                "days" to info.days,
                "endDate" to info.endDate,
                "newDesc" to (info.newDesc ?: ""),
                "startDate" to info.startDate,
                "travelCity" to (info.travelCity ?: "")
            )
            callApiSafely { apiService.copyRecommendPlan(param) }
        }
    }

    /**
     * 按 oss 配置上传文件
     */
    @Throws(Exception::class)
    suspend fun ossUpload(
        config: OssConfig,
        file: File,
        mineType: String?,
        type: Int
    ): ApiResult<UploadOssData> {
        val fileName = file.name
        val index = fileName.indexOf(".")
        val sdf = DateUtils2.formatMillis(ServerClock.now(), "yyyyMMddHHmmssSSS")
        // The extension runs from the first dot, so "a.tar.gz" keeps ".tar.gz" and a name with no
        // dot gets no extension. The random part, 0 to 999, is not zero-padded. For example,
        // "photo.jpg" with a roll of 7 gives the 17-digit stamp followed by "7.jpg".
        val key = sdf + Random.nextInt(1000) + (if (index >= 0) fileName.substring(index) else "")
        // Builds the multipart form for an OSS post policy. A null config field is sent as an
        // empty string. The object key is config.dir followed by the generated key.
        // success_action_status "200" asks the storage server to answer with status 200.
        val builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("OSSAccessKeyId", config.accessid ?: "")
            .addFormDataPart("callBack", config.callback ?: "")
            .addFormDataPart("key", (config.dir ?: "") + key)
            .addFormDataPart("policy", config.policy ?: "")
            .addFormDataPart("signature", config.signature ?: "")
            .addFormDataPart("success_action_status", "200")
        val defaultType = if (type == 2) "file/*" else "image/*"
        val mediaType = (mineType ?: defaultType).toMediaTypeOrNull()
        builder.addFormDataPart("file", file.name, file.asRequestBody(mediaType))
        // Posts to config.host, or to an empty string when host is null.
        return callApiSafely { apiService.uploadMultipartToUrl(config.host ?: "", builder.build()) }
    }


    suspend fun getAllLocalMaterialInfo(): ApiResult<List<LocalMaterialInfoResp>> {
        return callApiSafely { apiService.getAllLocalMaterialInfo() }
    }


    /**
     * 计划在路上聊天，检测@
     */
    suspend fun checkPlanChatAt(req: List<String>): ApiResult<List<Long>> {
        return callApiSafely { apiService.checkPlanChatAt(req) }
    }

    /**
     * 计划在路上聊天，发消息
     */
    suspend fun sendPlanChat(req: List<String>): ApiResult<List<Long>> {
        return callApiSafely { apiService.sendPlanChat(req) }
    }

    /**
     * 计划在路上聊天，发消息，撤回已发出的消息
     */
    suspend fun recallPlanChat(req: List<String>): ApiResult<Any> {
        return callApiSafely { apiService.recallPlanChat(req) }
    }

    suspend fun checkPlanChatUnread(req: List<String>): ApiResult<Map<String, Long>> {
        return callApiSafely { apiService.checkPlanChatUnread(req) }
    }

    /**
     * 计划在路上聊天，标记消息已读
     */
    suspend fun reportPlanChatRead(
        lastMessageIds: List<String?>
    ): ApiResult<PlanChatReadReceiptEntity> {
        // Throws IllegalArgumentException before any request when the list is empty or holds more
        // than 500 ids. A caller with 501 ids must therefore split them into two calls, for
        // example 500 and 1.
        require(lastMessageIds.size in 1..MAX_PLAN_CHAT_READ_BATCH) {
            "每批已读必须包含 1～$MAX_PLAN_CHAT_READ_BATCH 个消息 ID"
        }
        // The current user id from AppPrefs is sent together with the ids in one
        // ReportPlanChatReadReq.
        return callApiSafely { apiService.reportPlanChatRead(ReportPlanChatReadReq(AppPrefs.getUserId(), lastMessageIds as List<String>)) }
    }

    /**
     * 打卡上传
     */
    suspend fun travelRecordSave(
        planId: String,
        day: Int,
        sort: Int,
        sTime: Long,
        sLo: TravelRecordEntity,
        eTime: Long,
        eLo: TravelRecordEntity,
        takeTime: Long,
        distance: Int,
        details: String,
        image: String,
        altitude: Double,
        stepCount: Int,
        recordId: String?
    ): ApiResult<ResponseIds> {
        // Hands every argument to saveTripCityWalk unchanged.
        return saveTripCityWalk(
            planId = planId,
            day = day,
            sort = sort,
            sTime = sTime,
            sLo = sLo,
            eTime = eTime,
            eLo = eLo,
            takeTime = takeTime,
            distance = distance,
            details = details,
            image = image,
            altitude = altitude,
            stepCount = stepCount,
            recordId = recordId
        )
    }

    /**
     * 删除城市漫步节点
     */
    suspend fun dayDelTripPoint(id: String): ApiResult<Any> {
        // Delegates to tripCityWalkDay, which sends the id under the key "id".
        return tripCityWalkDay(id)
    }

    /**
     * 查询交通信息列表
     */
    suspend fun trafficInfoQuery(req: TrafficQuery): ApiResult<List<TrafficInfo>> {
        return callApiSafely { apiService.planInfoTraffic(req) }
    }


    /**
     * AI 一键起飞生成旅程
     */
    suspend fun boxInfoSave(info: BoxInfoEntity): ApiResult<AiDataEntity> {
        return callApiSafely { apiService.getAiTripByCity(
            buildMap {
                put("city", info.city)
                put("country", info.country)
                put("days", info.days)
                put("peopleNum", info.peopleNum)
                // money is sent only when it is positive; zero or a negative value leaves the key
                // out.
                if (info.money > 0) {
                    put("money", info.money)
                }
            }
        ) }
    }

    /**
     * 创建计划
     */
    suspend fun planInfoSave(info: PlanInfo, userId: String): ApiResult<String> {
        // desc, totalDays and userId are always sent. startDate and endDate are sent only when
        // greater than 0. cover, city, travelCity and timeZoneId are sent only when non-empty.
        val param = mutableMapOf<String, Any>()
        param["desc"] = info.name.toString()
        param["totalDays"] = info.totalDay
        param["userId"] = userId
        if (info.starDate > 0L) {
            param["startDate"] = info.starDate
        }
        if (info.endDate > 0L) {
            param["endDate"] = info.endDate
        }
        if (!info.iconUrl.isNullOrEmpty()) {
            param["cover"] = info.iconUrl.toString()
        }
        if (info.city.isNotEmpty()) {
            param["city"] = info.city
        }
        if (info.travelCity.isNotEmpty()) {
            param["travelCity"] = info.travelCity
        }
        if (!info.timeZoneId.isNullOrEmpty()) {
            param["timeZoneId"] = info.timeZoneId!!
        }
        return callApiSafely { apiService.addPlan(param) }
    }


    /**
     * 上传交通信息
     * 先保存 bills（如果有）
     */
    suspend fun trafficInfoSave(info: TrafficInfo): ApiResult<LocationReq> {
        // Same bill-first rule as lodgingLocationSync: the first failed bill save is returned
        // through toResult and saveTrafficInfo is never called.
        info.bills?.forEach { bill ->
            saveBill(bill).let { if (!it.isSuccess) return it.toResult() }
        }
        return callApiSafely { apiService.saveTrafficInfo(info) }
    }

    /**
     * 住宿位置信息保存
     * 先保存 bills（如果有）
     */
    suspend fun lodgingLocationSave(info: LodgingLocationInfoEntity): ApiResult<LocationReq> {
        // Same as lodgingLocationSync except that the final request goes to saveLodgingLocation
        // instead of saveLodgingHotel.
        info.bills?.forEach { bill ->
            saveBill(bill).let { if (!it.isSuccess) return it.toResult() }
        }
        return callApiSafely { apiService.saveLodgingLocation(info) }
    }

    /**
     * 城市漫步，保存记录
     */
    suspend fun saveTripCityWalk(
        planId: String,
        day: Int,
        sort: Int,
        sTime: Long,
        sLo: TravelRecordEntity,
        eTime: Long,
        eLo: TravelRecordEntity,
        takeTime: Long,
        distance: Int,
        details: String,
        image: String,
        altitude: Double,
        stepCount: Int,
        recordId: String?
    ): ApiResult<ResponseIds> {
        // Parameter names are mapped to server keys here: sTime to depTime, sLo to depRecord,
        // eTime to arrTime, eLo to arrRecord, altitude to arrAltitude and stepCount to
        // totalStepCount. userId comes from AppPrefs.
        val param = mutableMapOf<String, Any>(
            "planId" to planId,
            "day" to day,
            "sort" to sort,
            "depTime" to sTime,
            "depRecord" to sLo,
            "arrTime" to eTime,
            "arrRecord" to eLo,
            "takeTime" to takeTime,
            "distance" to distance,
            "details" to details,
            "image" to image,
            "userId" to AppPrefs.getUserId(),
            "arrAltitude" to altitude,
            "totalStepCount" to stepCount
        )
        // A null or empty recordId adds no "id" key to the request.
        if (!recordId.isNullOrEmpty()) {
            param["id"] = recordId
        }
        return callApiSafely { apiService.saveTripCityWalk(param) }
    }

    /**
     * 城市漫步，删除某一天的城市漫步记录
     */
    suspend fun tripCityWalkDay(id: String): ApiResult<Any> {
        // Sends the id alone as a one-entry map.
        return callApiSafely { apiService.deleteTripCityWalk(mapOf("id" to id)) }
    }

    /**
     * 消息通知
     * 获取消息列表
     */
    suspend fun getNoticeList(req: GetMessageListReq): ApiResult<MessageListResp> {
        return callApiSafely { apiService.getNoticeList(req) }
    }

    /**
     * 提交举报
     */
    suspend fun addReport(req: AddReportReq): ApiResult<ReportEntity> {
        // The content is trimmed before it is checked and before it is sent. For example, "  abc "
        // is sent as "abc", and content made only of whitespace fails the check below.
        val content = req.content.trim()
        // Each require throws IllegalArgumentException before any request. The rules are:
        // targetType from 1 to 4, targetId not blank and at most 64 characters, and trimmed
        // content of 1 to 4000 characters.
        require(req.targetType in 1..4) { "举报对象类型只能为 1～4" }
        require(req.targetId.isNotBlank() && req.targetId.length <= 64) {
            "举报对象 ID 不能为空且不能超过 64 字符"
        }
        require(content.isNotEmpty() && content.length <= 4000) {
            "举报内容不能为空且不能超过 4000 字符"
        }
        // Sends a copy of req in which content is replaced by the trimmed text.
        return callApiSafely { apiService.addReport(req.copy(content = content)) }
    }

    /**
     * 消息通知已读
     */
    suspend fun readNotice(req: List<String>): ApiResult<Any> {
        // Passes the notice ids straight to the API.
        return callApiSafely { apiService.readNotice(req) }
    }
}
