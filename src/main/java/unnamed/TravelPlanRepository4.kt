/*
 * Forwards plan, AI chat and settings requests to remote data sources, and after a successful AI
 * plan creation copies the new plan into local stores. createAiTravelPlan removes incomplete
 * coordinates, calls the remote API, sends analytics and an EventBus event, then saves the member,
 * plan, details, locations, transport records and remarks, pairing request items with returned ids
 * by position. uploadImage uploads the first image path that resolves to an existing local file,
 * or else returns an http url the image already has. Every lateinit data source must be assigned
 * before a method that uses it runs; dataApiDataSource and planMemberDataSource are inherited.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ai.AICreateResult
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.ai.newchat.BusinessJsonEntity
import com.telvono.travel.entity.ai.preference.AIPreferenceStatusEntity
import com.telvono.travel.entity.event.EvaluateEvent
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.entity.travel.TravelImageTextRemarkEntity
import com.telvono.travel.entity.upload.UploadOssData
import com.telvono.travel.entity.user.PlanMemberEntity
import java.io.File
import java.util.Objects

class TravelPlanRepository4 : TravelDataRepository() {
    /**
     * Reading any of these lateinit sources before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataSource: PlanRepository

    lateinit var travelPlanDataSource2: TransportRecordDataSource

    lateinit var travelDetailDataSource: TravelDetailDataSource

    lateinit var travelRecordDataSource: TravelRecordDataSource

    lateinit var travelLocationDataSource: TravelLocationDataSource

    lateinit var travelImageTextDataSource: TravelImageTextDataSource
    suspend fun sendBusinessChat(
        planId: String,
        text: String
    ): ApiResult<UpdateResult> {
        // Empty text sends a null body instead of an entity, so "" is passed to saveBusinessJson
        // as null.
        val aiChatContextEntity = if (text.isEmpty()) {
            null
        } else {
            BusinessJsonEntity(text)
        }
        return this.dataApiDataSource.saveBusinessJson(planId, aiChatContextEntity)
    }

    suspend fun loadPlanData(
        planId: String
    ): ApiResult<ApiPlanEntity> {
        return this.dataSource.loadPlanDetails(planId)
    }

    suspend fun requestAiSuggestion(

    ): ApiResult<AiBaseSettingsResult> {
        return this.dataApiDataSource.loadSettings()
    }

    suspend fun createAiTravelPlan(
        aiCreateEntity: AiCreateEntity,
        sourceType: Int
    ): ApiResult<AICreateResult> {
        // Drop locations whose coordinates are incomplete
        aiCreateEntity.locations?.items?.forEach { item ->
            if (item.record?.lat == null || item.record?.lon == null) {
                // The item's record is set to null rather than the item being removed, so list
                // positions still line up with locationsInfo in the pairing loop below.
                item.record = null
            }
        }
        val createAiPlan = this.dataApiDataSource.createAiPlan(aiCreateEntity)
        // Remote failures are returned unchanged, so nothing is written locally and no analytics
        // or event is sent.
        if (!createAiPlan.isSuccess()) {
            return createAiPlan
        }
        if (createAiPlan.data == null) {
            // A success with no data is turned into a failure with code 201.
            return ApiResult(201, "计划创建失败")
        }
        val aICreateResult = createAiPlan.data as AICreateResult?
        if (aICreateResult == null) {
            return createAiPlan
        }


        // Analytics run only after the remote call succeeded; the date flags and city count are
        // fixed values, and only days_num comes from the request.
        Analytics2.track(
            "add_travel_finish", mapOf(
                "is_custom_date" to "否",
                "is_date" to "否",
                "days_num" to Integer.valueOf(aiCreateEntity.plan.totalDays),
                "source" to "创建旅行计划-Ai",
                "citys_num" to Integer.valueOf(0),
                "add_city_name" to null as String?
            )
        )


        AnalyticsLogger.report(
            "AI聊天页",
            AnalyticsLogger.toParams(aiCreateEntity),
            "创建者"
        )


        // The event is posted before any local insert below.
        EventBus.getDefault().post(EvaluateEvent())


        val userInfo = AppPrefs.getUser()
        // The current user is saved as a member of the new plan, using empty strings when nickname
        // or avatar is null.
        val memberEntity = PlanMemberEntity(
            aICreateResult.planId,
            userInfo.id,
            userInfo.nickName ?: "",
            userInfo.avatar ?: "",
            0,
            1
        )
        this.planMemberDataSource.saveMember(memberEntity)
        val planEntity = aiCreateEntity.toTravelPlan(aICreateResult.planId)
        this.dataSource.insertPlan(planEntity)
        // Request locations and returned locationsInfo are paired by index; with 3 items and 4
        // results the fourth result is skipped, and with 4 items and 3 results the fourth item
        // gets no local rows.
        aiCreateEntity.locations?.items?.let { list ->
            aICreateResult.locationsInfo.forEachIndexed { index, arrItemResult ->
                if (index < list.size) {
                    val travelDetailEntity = list[index].toDetailEntity(arrItemResult.id, 1)
                    travelDetailEntity.planId = aICreateResult.planId
                    this.travelDetailDataSource.addDetail(travelDetailEntity)
                    val travelLocationEntity =
                        list[index].toLocationEntity(arrItemResult.id, arrItemResult.arrRecordId)
                    this.travelLocationDataSource.saveLocation(travelLocationEntity)
                    val transportEntity =
                        list[index].toTravelRecordEntity(arrItemResult.arrRecordId)
                    // A transport record is saved only when the location item produces one.
                    if (transportEntity != null) {
                        this.travelRecordDataSource.saveRecord(transportEntity)
                    }
                }
            }
        }
        // Remarks are paired with remarksIds by index in the same way, and each request item gets
        // the new planId before it is converted.
        aiCreateEntity.remarks?.items?.let { list2 ->
            aICreateResult.remarksIds.forEachIndexed { index, str ->
                if (index < list2.size) {
                    list2[index].planId = aICreateResult.planId
                    this.travelDetailDataSource.addDetail(list2[index].toDetailEntity(str))
                    this.travelImageTextDataSource.saveRemark(
                        TravelImageTextRemarkEntity(
                            str,
                            list2[index].desc
                        )
                    )
                }
            }
        }
        // The original remote result is returned after the local writes.
        return createAiPlan
    }

    suspend fun queryAiChat(key: String): ApiResult<AIChatResult> {
        return this.dataApiDataSource.fetchByKey(key)
    }

    suspend fun refreshAiPreferenceStatus(): ApiResult<AIPreferenceStatusEntity> {
        // The preference status is cached in AppPrefs only on success with non-null data; the
        // result is returned either way.
        val fetchAiPreferenceStatus = this.dataApiDataSource.fetchAiPreferenceStatus()
        if (fetchAiPreferenceStatus.isSuccess()) {
            val preferenceStatusEntity = fetchAiPreferenceStatus.data
            if (preferenceStatusEntity != null) {
                AppPrefs.setAiPreferenceStatus(preferenceStatusEntity)
            }
        }
        return fetchAiPreferenceStatus
    }

    suspend fun updatePlanRecord(
        planId: String,
        arrRecordId: Long,
        freightRecordId: Int
    ): ApiResult<LongArray> {
        return this.dataApiDataSource.updatePlanRecord(
            planId,
            arrRecordId,
            freightRecordId
        )
    }

    suspend fun fetchPlanMembers(): ApiResult<MetaPlanResult> {
        return this.dataApiDataSource.loadDefaults()
    }

    suspend fun fetchPlanList(): ApiResult<ArrayList<TravelPlan00>> {
        return this.dataSource.getPlanList()
    }

    // First local file among url, originalUrl and local that exists on disk
    fun findExistingImageFile(image: ImageEntity): File? {
        // Tries url, then originalUrl, then local; http paths give null from toLocalFile and are
        // skipped.
        return image.url?.let(::toLocalFile)
            ?.takeIf(File::exists) ?: image.originalUrl?.let(::toLocalFile)?.takeIf(File::exists)
        ?: image.local?.let(::toLocalFile)?.takeIf(File::exists)
    }

    fun toLocalFile(path: String): File? {
        // Any path starting with "http", https included, counts as remote and yields null.
        if (path.startsWith("http")) {
            return null
        }
        val fileRoot = path.removePrefix("file://")
        if (fileRoot.isEmpty()) {
            return null
        }
        return File(fileRoot)
    }

    suspend fun fetchTravelRemarks(
        planId: String,
        remarksId: String
    ): ApiResult<UpdateResult> {
        return this.dataApiDataSource.updateTitle(planId, remarksId)
    }

    suspend fun uploadImage(image: ImageEntity): ApiResult<String?> {
        val existingImageFile = findExistingImageFile(image)
        if (existingImageFile == null) {
            // With no local file, the first of url or originalUrl starting with http is returned
            // as success without uploading; local is not checked here.
            val remoteUrl = listOf(image.url, image.originalUrl).firstOrNull {
                it?.startsWith("http") == true
            }.orEmpty()
            return if (remoteUrl.isNotEmpty()) {
                ApiResult<String?>(remoteUrl)
            } else {
                // No usable file or url gives code 1001 with the empty_msg string.
                ApiResult<String?>(
                    1001, Objects.requireNonNull<String>(
                        TravelApplication.getInstance().getString(R.string.empty_msg)
                    )
                )
            }
        }
        // Uploads through the inherited uploadFile, passing 7 through unchanged.
        val uploadFile = uploadFile(7, existingImageFile)
        if (!uploadFile.isSuccess()) {
            // On upload failure, its code and message are copied into a String result.
            return ApiResult<String?>(uploadFile.code, uploadFile.msg)
        }
        val uploadOssData = uploadFile.data as UploadOssData?
        val str2 = uploadOssData?.data.orEmpty()
        return if (str2.isNotEmpty()) {
            ApiResult<String?>(str2)
        } else {
            ApiResult<String?>(
                1001, Objects.requireNonNull<String>(
                    TravelApplication.getInstance().getString(R.string.empty_msg)
                )
            )
        }
    }
}
