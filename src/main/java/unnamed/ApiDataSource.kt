/*
 * Turns nearly every call from the repositories into one TravelApi request, wrapped in
 * callApiSafely so the answer comes back as an ApiResult. Most methods pass their arguments
 * straight through, or pack them into a map or an ItemsReq. Several differently named methods send
 * the same request or forward to another method here. The userId getter is read fresh on each use,
 * and AppPrefs, the app context and ServerClock are read at the moment of a call. A few builders
 * leave unset optional fields out of the body, and uploadToOss assembles a signed multipart form
 * from an OssConfig.
 */
package unnamed

import android.os.Build
import com.amap.api.maps.model.LatLng
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.find.FindCityResp
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ItemsReq
import com.telvono.travel.entity.travel.DetailListEntity
import com.telvono.travel.entity.travel.UserTravelMoodEntity
import com.telvono.travel.entity.travel.UserTravelMoodRequest
import com.telvono.travel.entity.PageEntity
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.TimeZoneInfo
import com.telvono.travel.entity.ai.AICreateResult
import com.telvono.travel.entity.ai.AiDataEntity
import com.telvono.travel.entity.ai.MessageEntity
import com.telvono.travel.entity.ai.BoxInfoEntity
import com.telvono.travel.entity.plan.PlanInfo
import com.telvono.travel.entity.plan.TrafficInfo
import com.telvono.travel.entity.planchat.SetPlanChatNicknameReq
import com.telvono.travel.entity.traffic.LocationInfoEntity
import com.telvono.travel.entity.planchat.UpdatePlanChatReq
import com.telvono.travel.entity.ai.AiCreateEntity
import com.telvono.travel.entity.ai.preference.AIPreferenceEntity
import com.telvono.travel.entity.ai.preference.AIPreferenceRespEntity
import com.telvono.travel.entity.album.TravelAlbumImage
import com.telvono.travel.entity.lodging.BatchLodgingInfo
import com.telvono.travel.entity.lodging.CopyLocationEntity
import com.telvono.travel.entity.lodging.CopyLocationReq
import com.telvono.travel.entity.lodging.LocationReq
import com.telvono.travel.entity.lodging.LodgingLocationInfoEntity
import com.telvono.travel.entity.collect.CollectLocationReq
import com.telvono.travel.entity.luggage.AddLuggageEntity
import com.telvono.travel.entity.luggage.LuggageTempEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity
import com.telvono.travel.entity.remind.RemindEntity
import com.telvono.travel.entity.remind.RemindWeatherEntity
import com.telvono.travel.entity.message.MessagePreview
import com.telvono.travel.entity.message.UserMessageEntity
import com.telvono.travel.entity.smartCreate.SmartFillRecommendReq
import com.telvono.travel.entity.smartCreate.SmartFillRecommendResp
import com.telvono.travel.entity.travel.ImageTextEntity
import com.telvono.travel.entity.travel.PlanDetailServerEntity
import com.telvono.travel.entity.travel.TransportRecordEntity
import com.telvono.travel.entity.weather.CityWeather
import com.telvono.travel.entity.weather.CityWeatherEntity
import com.telvono.travel.entity.weather.CityWeatherReq
import com.telvono.travel.entity.weather.CityWeatherResp
import com.telvono.travel.entity.ai.AIQuickInputsEntity
import com.telvono.travel.entity.ai.preference.AIPreferenceStatusEntity
import com.telvono.travel.entity.bill.ExchangeRateEntity
import com.telvono.travel.entity.bill.SharingBillReq
import com.telvono.travel.entity.bill.TotalWindUpResp
import com.telvono.travel.entity.cate.CateEntity
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.lodging.AddressRecordEntity
import com.telvono.travel.entity.travel.TravelRecordEntity
import com.telvono.travel.entity.lodging.LocationDescription
import com.telvono.travel.entity.zxing.ContentList
import com.telvono.travel.entity.collect.CollectCityEntity
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.collect.CollectListEntity
import com.telvono.travel.entity.collect.CollectLocationPageEntity
import com.telvono.travel.entity.light.CountryLightResp
import com.telvono.travel.entity.light.MedalResp
import com.telvono.travel.entity.light.ProvinceLightResp
import com.telvono.travel.entity.roadbook.RoadBook
import com.telvono.travel.entity.zxing.QRCodeEntity
import com.telvono.travel.entity.publish.PlanCityEntity
import com.telvono.travel.entity.publish.PublishEntity
import com.telvono.travel.entity.publish.PublishPageEntity
import com.telvono.travel.entity.recommend.RecommendCopyEntity
import com.telvono.travel.entity.recommend.RecommendDetailEntity
import com.telvono.travel.entity.recommend.TopicEntity
import com.telvono.travel.entity.travel.TravelBillEntity
import com.telvono.travel.entity.recommend.TopicTravelPageEntity
import com.telvono.travel.entity.smartCreate.SmartCreateRecommendReq
import com.telvono.travel.entity.search.KeyWordEntity
import com.telvono.travel.entity.plan.FlightEntity
import com.telvono.travel.entity.traffic.FlightPicEntity
import com.telvono.travel.entity.traffic.RailwayEntity
import com.telvono.travel.entity.traffic.RailwayPicRecognizeEntity
import com.telvono.travel.entity.traffic.RailwayRecognizeEntity
import com.telvono.travel.entity.search.PlaceEntity
import com.telvono.travel.entity.search.SearchLocationResp
import com.telvono.travel.entity.signalR.UserEventMessage
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.SharePlanDetailsResult
import com.telvono.travel.entity.travel.TravelAlbumEntity
import com.telvono.travel.entity.travel.TravelMoodOptionEntity
import com.telvono.travel.entity.travel.TravelPlanEntity
import com.telvono.travel.entity.travel.record.PointEntity
import com.telvono.travel.entity.other.UserActivateEntity
import com.telvono.travel.entity.upload.OssConfig
import com.telvono.travel.entity.upload.UploadOssData
import com.telvono.travel.entity.user.CheckUpdateEntity
import com.telvono.travel.entity.user.LoginEntity
import com.telvono.travel.entity.user.User
import com.telvono.travel.entity.user.UserSetting
import com.telvono.travel.entity.vip.CreateOrderEntity
import com.telvono.travel.entity.vip.OperationEntity
import com.telvono.travel.entity.vip.RechargeStrategyEntity
import com.telvono.travel.entity.vip.VipConfigTotal
import com.telvono.travel.entity.wx.WxAccessToken
import com.telvono.travel.entity.wx.WxUserInfo
import java.io.File
import kotlin.random.Random
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

/**
 * The API data source the repositories call (TravelDataRepository.dataApiDataSource): each method
 * makes one TravelApi request and hands back its [ApiResult] (callApiSafely: a failure is a code
 * and message, never an exception).
 */
class ApiDataSource(private val api: TravelApi) {

    /**
     * A getter, not a stored value. HubTokenProvider.getToken() runs on every access, so each
     * request carries whatever it returns at that moment, even after the signed-in account
     * changes.
     */
    private val userId: String get() = HubTokenProvider.getToken()

    // ── Account and user ────────────────────────────────────────────
    suspend fun sendValidCode(phone: String): ApiResult<Any> = callApiSafely { api.sendValidCode(phone) }

    /**
     * Sends the phone, the code and the analytics distinct id from Analytics2 as the request's
     * three arguments.
     */
    suspend fun loginByPhone(phone: String, code: String): ApiResult<User> =
        callApiSafely { api.loginByPhone(phone, code, Analytics2.getDistinctId()) }

    /**
     * The whole LoginEntity is the request body.
     */
    suspend fun loginByOpenId(entity: LoginEntity): ApiResult<User> = callApiSafely { api.loginByOpenId(entity) }

    /**
     * The caller passes the complete url, and this method adds nothing to it.
     */
    suspend fun fetchAccessToken(url: String): ApiResult<WxAccessToken> = callApiSafely { api.getWxAccessToken(url) }

    /**
     * Like fetchAccessToken, the url is used exactly as given.
     */
    suspend fun fetchUserInfo(url: String): ApiResult<WxUserInfo> = callApiSafely { api.getWxUserInfo(url) }

    /**
     * Activates the account, sending the analytics distinct id.
     */
    suspend fun activateUser(): ApiResult<UserActivateEntity> =
        callApiSafely { api.activateAccount(Analytics2.getDistinctId()) }

    /**
     * Fetches the user record for the id the userId getter gives.
     */
    suspend fun refreshData(): ApiResult<User> = callApiSafely { api.getUserInfo(userId) }

    /**
     * Fetches the user's settings.
     */
    suspend fun fetchProfile(): ApiResult<UserSetting> = callApiSafely { api.getUserSetting() }

    /**
     * Sends the same getUserSetting request as fetchProfile; only the name differs.
     */
    suspend fun resetPlanDefaults(): ApiResult<UserSetting> = callApiSafely { api.getUserSetting() }

    /**
     * Saves one setting: [key] names it and [value] is its new value, both sent as given.
     */
    suspend fun queryByTwoKeys(key: String, value: String): ApiResult<Any> =
        callApiSafely { api.saveUserSetting(key, value) }

    /** The sign-in code for binding [phone] (PhoneBindActivity). */
    suspend fun fetchByKey2(phone: String) = sendValidCode(phone)

    /** Binds [phone] with its code to the user; [oldPhone] is the number it replaces, if any. */
    suspend fun fetchScoped(phone: String, code: String, oldPhone: String?): ApiResult<Any> =
        callApiSafely { api.bindPhone(phone, code, oldPhone ?: "", userId) }

    /** On sign-out: the push client id stops receiving this user's pushes. */
    suspend fun resetPlanState(): ApiResult<Any> = callApiSafely { api.removeGtToken(AppPrefs.getGtCid()) }

    /** The push client id (AppPrefs gtCid) for this user's pushes (MainActivity, on start and on a new cid). */
    suspend fun refreshGtToken(): ApiResult<Any> = callApiSafely { api.refreshGtToken(AppPrefs.getGtCid()) }

    // ── Start-up sync ───────────────────────────────────────────────
    suspend fun reportAppLaunch(): ApiResult<ServerConfig> {
        // Everything from here to callApiSafely runs outside it, so an exception from these reads
        // is not turned into an ApiResult.
        val context = TravelApplication.appContext()
        val user = AppPrefs.getUser()
        // versionName can be null, and then an empty string is sent.
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        return callApiSafely {
            // The argument order is fixed: package, version, brand, ROM type, ROM version code,
            // last channel, reChannel, an empty field, SDK level, the user's createTime and id.
            // Null brand, ROM type and reChannel are sent as empty strings.
            api.getServerConfig(
                context.packageName, appVersion, Build.BRAND ?: "", RomDetector.getRomType() ?: "",
                RomDetector.getRomVersionCode(), AppPrefs.getLastChannel(), user.reChannel ?: "", "",
                Build.VERSION.SDK_INT, user.createTime, user.id
            )
        }
    }

    /**
     * Fetches the list of time zones.
     */
    suspend fun fetchAll(): ApiResult<List<TimeZoneInfo>> = callApiSafely { api.getTimeZones() }

    /**
     * Fetches every travel mood option.
     */
    suspend fun fetchOverview(): ApiResult<List<TravelMoodOptionEntity>> = callApiSafely { api.getAllTravelMoods() }

    /**
     * Fetches the general bill categories; removeItem fetches those of one plan.
     */
    suspend fun fetchLatest2(): ApiResult<List<CateEntity>> = callApiSafely { api.getBillCategories() }

    /**
     * Fetches the collect-location basics.
     */
    suspend fun fetchAllTopics(): ApiResult<List<CollectBasicsEntity>> = callApiSafely { api.getAllCollectLocationBasics() }

    /**
     * Fetches the exchange rates.
     */
    suspend fun refreshPlans(): ApiResult<List<ExchangeRateEntity>> = callApiSafely { api.getExchangeRates() }

    /**
     * Fetches the recharge strategy for the current userId.
     */
    suspend fun fetchRechargeStrategy(): ApiResult<RechargeStrategyEntity> =
        callApiSafely { api.getRechargeStrategy(userId) }

    // ── Membership: plans, orders (VipConfigRepository) ─────────────
    suspend fun onVipConfigTotal(): ApiResult<List<VipConfigTotal>> = callApiSafely { api.getRechargeConfigs(userId) }

    /**
     * Body keys are userId from the getter plus sku, payMethod, source and productType as given.
     * The reply is the created order.
     */
    suspend fun onVipPrivilege(sku: String, payMethod: Int, source: String, productType: Int): ApiResult<CreateOrderEntity> =
        callApiSafely { api.createOrder(mapOf("userId" to userId, "sku" to sku, "payMethod" to payMethod, "source" to source, "productType" to productType)) }

    /**
     * Asks the status of order [orderId]; the reply data is an Int.
     */
    suspend fun onVipDetail2(orderId: String): ApiResult<Int> = callApiSafely { api.checkOrderStatus(orderId) }

    /**
     * Fetches the AI quick inputs.
     */
    suspend fun refreshSession(): ApiResult<AIQuickInputsEntity> = callApiSafely { api.getQuickInputs() }

    /**
     * Fetches the AI preference status of the current user.
     */
    suspend fun fetchPreferenceStatus(): ApiResult<AIPreferenceStatusEntity> =
        callApiSafely { api.getPreferenceStatus(userId) }

    /**
     * Fetches the user event messages.
     */
    suspend fun fetchSummary2(): ApiResult<List<UserEventMessage>> = callApiSafely { api.getUserEventMessages() }

    /**
     * Fetches the app upgrade reminder.
     */
    suspend fun fetchDefaultList(): ApiResult<CheckUpdateEntity> = callApiSafely { api.getAppUpgradeReminder() }

    /**
     * Fetches the operation dialogs.
     */
    suspend fun fetchAllRecords(): ApiResult<List<OperationEntity>> = callApiSafely { api.getOperationDialogs() }

    /** The footprint (lit provinces and cities) of the given plans. */
    suspend fun deleteItems(plans: List<TravelPlanEntity>): ApiResult<CountryLightResp> =
        callApiSafely { api.getChinaFootprint(ItemsReq(plans.map { plan -> plan.id })) }

    /** The visited places (travel records) of the given plans, by province. */
    suspend fun fetchProvinceFootprint(planIds: List<String>): ApiResult<ProvinceLightResp> =
        callApiSafely { api.getChinaProvinceFootprint(mutableMapOf<String, Any>("planIds" to planIds)) }

    /** Has the road book of the plan made from the chosen schedule items. */
    suspend fun createRoadBook(planId: String, detailsIds: List<String>): ApiResult<RoadBook> =
        callApiSafely { api.createRoadBook(mutableMapOf<String, Any>("planId" to planId, "detailsIds" to detailsIds)) }

    /** The plan's road book. */
    suspend fun fetchRoadBook(planId: String): ApiResult<RoadBook> =
        callApiSafely { api.getRoadBookDetail(mutableMapOf<String, Any>("planId" to planId)) }

    /**
     * Fetches the preview of a shared plan by id.
     */
    suspend fun fetchDetail(planId: String): ApiResult<SharePlanDetailsResult> =
        callApiSafely { api.getSharePlanPreview(planId) }

    // ── Plans ───────────────────────────────────────────────────────
    suspend fun fetchRecord(planId: String): ApiResult<PlanDetailEntity> = callApiSafely { api.getPlanById(planId) }

    /** Marks the plan [planId] as shared on the server. */
    suspend fun sharePlan(planId: String): ApiResult<String> = callApiSafely { api.sharePlan(planId) }

    /** An invite code for the [content] (a QRCodeJsonEntity as JSON). */
    suspend fun generateQrCode(content: String): ApiResult<QRCodeEntity> =
        callApiSafely { api.generateQrCode(mapOf("content" to content)) }

    /** Reports the plan [planId] with the reasons [content] (a JSON list). */
    suspend fun updatePlanContent(planId: String, content: String): ApiResult<Any> =
        callApiSafely { api.addTravelReport(mapOf("planId" to planId, "userId" to userId, "content" to content)) }

    /** Joins the shared plan [planId] as a member. */
    suspend fun joinPlanTeam(planId: String): ApiResult<String> =
        callApiSafely { api.joinPlanTeam(mapOf("planId" to planId, "userId" to userId)) }

    /** Leaves the shared plan [planId]. */
    suspend fun exitPlanTeam(planId: String): ApiResult<String> =
        callApiSafely { api.exitPlanTeam(mapOf("planId" to planId, "userId" to userId)) }

    /** Removes the member [memberId] from the plan [planId]. */
    suspend fun removePlanTeamMember(planId: String, memberId: String): ApiResult<String> =
        callApiSafely { api.removePlanTeamMember(mapOf("planId" to planId, "userId" to memberId)) }

    /** Sets the current user's nickname in the plan [planId]. */
    suspend fun setPlanNickname(planId: String, nickname: String) =
        callApiSafely { api.setPlanChatNickname(SetPlanChatNicknameReq(planId, nickname)) }

    /** The places the server reads from a note's text ([type] 0) or from an uploaded picture's url ([type] 1). */
    suspend fun findRecordByIndex(content: String, type: Int): ApiResult<List<LocationInfoEntity>> =
        callApiSafely { api.analyzeXhsTraffic(content, type) }
    /** Sets the plan [planId]'s chat name. */
    suspend fun setPlanChatAlias(planId: String, alias: String) =
        callApiSafely { api.updatePlanChat(UpdatePlanChatReq(planId, alias = alias)) }

    /**
     * Wraps [planId] in a PlanChatPlanReq.
     */
    suspend fun getPlanChat(planId: String) = callApiSafely { api.getPlanChat(com.telvono.travel.entity.planchat.PlanChatPlanReq(planId)) }

    /**
     * Wraps [planId] and [muted] in a SetPlanChatMutedReq.
     */
    suspend fun setPlanChatMuted(planId: String, muted: Boolean) =
        callApiSafely { api.setPlanChatMuted(com.telvono.travel.entity.planchat.SetPlanChatMutedReq(planId, muted)) }

    /** Creates a plan; the reply's data is the new plan's id. Unset dates, cover, cities and zone are left out. */
    suspend fun savePlanInfo(info: PlanInfo): ApiResult<String> {
        // The keys sent every time: desc holds the plan name, then totalDays and userId.
        val param = mutableMapOf<String, Any>("desc" to info.name.toString(), "totalDays" to info.totalDay, "userId" to userId)
        // Each optional key below is added only when set. A date of 0 or less, an empty cover,
        // empty city lists, or a null or empty zone leave their keys out. For example, starDate 0
        // with endDate set sends endDate alone.
        if (info.starDate > 0L) param["startDate"] = info.starDate
        if (info.endDate > 0L) param["endDate"] = info.endDate
        if (!info.iconUrl.isNullOrEmpty()) param["cover"] = info.iconUrl.toString()
        if (info.city.isNotEmpty()) param["city"] = info.city
        if (info.travelCity.isNotEmpty()) param["travelCity"] = info.travelCity
        // The null-or-empty check in this same line is what lets the !! run without throwing.
        if (!info.timeZoneId.isNullOrEmpty()) param["timeZoneId"] = info.timeZoneId!!
        return callApiSafely { api.addPlan(param) }
    }

    /**
     * Forwards to savePlanInfo.
     */
    suspend fun createPlan(info: PlanInfo) = savePlanInfo(info)

    /**
     * Sends the same getPlanById request as fetchRecord.
     */
    suspend fun fetchWithSuffix(planId: String): ApiResult<PlanDetailEntity> = callApiSafely { api.getPlanById(planId) }

    /** The cities (place names) of a plan, for a publication. */
    suspend fun fetchPlanById(planId: String): ApiResult<PlanCityEntity> = callApiSafely { api.getRecordCities(planId) }

    /**
     * Fetches all plans of the current user, with userId in a map body.
     */
    suspend fun fetchRecords(): ApiResult<List<PlanDetailEntity>> = callApiSafely { api.getPlans(mapOf("userId" to userId)) }

    /** The publication made from the plan [planId], if there is one. */
    suspend fun queryTeam(planId: String): ApiResult<PublishEntity> = callApiSafely { api.getPublishedPlanById(planId) }

    /**
     * One of three names (with postPlan and updateTravelPlan) for the same updatePlan request,
     * which sends the whole entity.
     */
    suspend fun uploadPlan(plan: TravelPlanEntity): ApiResult<Any> = callApiSafely { api.updatePlan(plan) }

    /**
     * Same updatePlan request as uploadPlan.
     */
    suspend fun postPlan(plan: TravelPlanEntity): ApiResult<Any> = callApiSafely { api.updatePlan(plan) }

    /**
     * Same updatePlan request as uploadPlan.
     */
    suspend fun updateTravelPlan(plan: TravelPlanEntity): ApiResult<Any> = callApiSafely { api.updatePlan(plan) }

    /**
     * Deletes the plans [ids], sent under the key ids.
     */
    suspend fun deleteTravelPlans(ids: List<String>): ApiResult<Any> = callApiSafely { api.deletePlan(mapOf("ids" to ids)) }

    /**
     * Sends the same deletePlan request as deleteTravelPlans.
     */
    suspend fun addItemBatch(ids: List<String>): ApiResult<Any> = callApiSafely { api.deletePlan(mapOf("ids" to ids)) }

    /**
     * copyPlan with the plan id and the userId getter; the reply data is a String.
     */
    suspend fun copyTravelPlan(planId: String): ApiResult<String> = callApiSafely { api.copyPlan(planId, userId) }

    /**
     * Adds a day to the plan; the reply is the plan entity.
     */
    suspend fun addPlanDay(planId: String): ApiResult<TravelPlanEntity> = callApiSafely { api.addPlanDay(planId) }

    /**
     * Sends the same copyPlan request as copyTravelPlan.
     */
    suspend fun fetchUserCopy(planId: String): ApiResult<String> = callApiSafely { api.copyPlan(planId, userId) }

    /** Whether the signed-in user has copied [planId] before. */
    suspend fun hasCopiedPlan(planId: String): ApiResult<Boolean> = callApiSafely { api.hasCopiedPlan(planId, userId) }

    /**
     * Sets the plan's budget to [amount].
     */
    suspend fun updateAmount(planId: String, amount: Double): ApiResult<String> =
        callApiSafely { api.updatePlanBudget(planId, amount) }

    /** The whole detail of the given plans: days, places, hotels, traffic, bills, luggage and moods. */
    suspend fun fetchItemsByIds(planIds: List<String>): ApiResult<PlanDetailServerEntity> =
        callApiSafely { api.getPlanDetails(mapOf("planIds" to planIds)) }

    /**
     * Deletes the trip hotels [ids].
     */
    suspend fun updateItems(ids: List<String>): ApiResult<Any> = callApiSafely { api.deleteTripHotel(mapOf("ids" to ids)) }

    /**
     * Deletes the image-text remarks [ids].
     */
    suspend fun queryItems4(ids: List<String>): ApiResult<Any> = callApiSafely { api.deleteImageTextRemarks(mapOf("ids" to ids)) }

    /**
     * Forwards to fetchItemsByIds.
     */
    suspend fun submitItemList(planIds: List<String>) = fetchItemsByIds(planIds)

    /**
     * Deletes the trip traffic items [ids].
     */
    suspend fun queryItemList(ids: List<String>): ApiResult<Any> = callApiSafely { api.deleteTripTraffic(mapOf("ids" to ids)) }

    /**
     * Deletes the city walks [ids].
     */
    suspend fun deleteCityWalks(ids: List<String>): ApiResult<Any> = callApiSafely { api.deleteTripCityWalk(mapOf("ids" to ids)) }

    /**
     * Fetches the detail of one plan by sending it as a one-element list.
     */
    suspend fun queryDetail(planId: String) = fetchItemsByIds(listOf(planId))

    /**
     * Sends planId and the list of changes as items, unchanged.
     */
    suspend fun sortPlanDetails(planId: String, changes: List<Any>): ApiResult<Any> =
        callApiSafely { api.updateTripDetailsSort(mapOf("planId" to planId, "items" to changes)) }

    // ── Trip items ──────────────────────────────────────────────────
    suspend fun saveTravelItems(planId: String, items: List<LodgingLocationInfoEntity>, groupId: String? = null, isInsert: Boolean = false): ApiResult<List<LocationReq>> =
        callApiSafely { api.batchAddTripLocations(mapOf("planId" to planId, "items" to items, "isInsert" to isInsert)) }

    /**
     * Saves one place card; the reply is a LocationReq.
     */
    suspend fun saveLodgingLocation(info: LodgingLocationInfoEntity): ApiResult<LocationReq> = callApiSafely { api.saveLodgingLocation(info) }

    /**
     * Sends the info to the saveLodgingHotel endpoint.
     */
    suspend fun updateLodgingLocation(info: LodgingLocationInfoEntity): ApiResult<LocationReq> = callApiSafely { api.saveLodgingHotel(info) }

    /**
     * Saves one traffic item; the reply is a LocationReq.
     */
    suspend fun saveTrafficInfo(info: TrafficInfo): ApiResult<LocationReq> = callApiSafely { api.saveTrafficInfo(info) }

    /**
     * Adds several hotels in one request; the reply has a LocationReq for each.
     */
    suspend fun saveLodgingBatch(info: BatchLodgingInfo): ApiResult<List<LocationReq>> = callApiSafely { api.batchAddHotels(info) }

    /** Copies a place (type 1) to other days. */
    suspend fun saveCopyLocation(entity: CopyLocationEntity): ApiResult<List<CopyLocationReq>> = callApiSafely { api.copyLocationToDays(entity) }

    /** Copies a hotel to other days. */
    suspend fun fetchCopyLocation(entity: CopyLocationEntity): ApiResult<List<CopyLocationReq>> = callApiSafely { api.copyHotelToDays(entity) }

    /**
     * Saves an image-text remark; the reply data is a String.
     */
    suspend fun saveImageText(entity: ImageTextEntity): ApiResult<String> = callApiSafely { api.saveImageTextRemarks(entity) }

    /**
     * Saves one route; the reply data is a String.
     */
    suspend fun addLocationRoute(route: TransportRecordEntity): ApiResult<String> = callApiSafely { api.saveTransportRecord(route) }

    /** Deletes the plan's routes (transport records) by id. */
    suspend fun syncItems(ids: List<String>): ApiResult<Any> = callApiSafely { api.deleteTransportRecords(ItemsReq(ids)) }

    /** Clears the travel mood [id]. */
    suspend fun clearTravelMoods(id: String): ApiResult<Any> = callApiSafely { api.clearTravelMoods(mapOf("id" to id)) }

    /**
     * Saves the user's travel mood; the reply is the stored mood.
     */
    suspend fun submitTravelMood(req: UserTravelMoodRequest): ApiResult<UserTravelMoodEntity> = callApiSafely { api.saveUserTravelMood(req) }

    /**
     * The key id carries [planId]; mileage is sent as given.
     */
    suspend fun updateMileage(planId: String, mileage: Double): ApiResult<Any> =
        callApiSafely { api.updatePlanMileage(mapOf("id" to planId, "mileage" to mileage)) }

    /** Deletes the given place cards (a one-key plan taken back). */
    suspend fun fetchPlanUser(ids: List<String>): ApiResult<Any> = callApiSafely { api.deleteTripLocation(mapOf("ids" to ids)) }

    /** The places recommended around a position or in a city for one day of the plan keyword names (one-key plan); unset values are left out. */
    suspend fun generatePlan(lat: Double?, lon: Double?, cityCode: String?, keyword: String?, count: Int, day: Int): ApiResult<PlanDetailServerEntity> {
        // count, day and userId are always sent. Each nullable argument is added only when
        // non-null, and [keyword] goes under the planId key. For example, lat 30.0, lon 120.0,
        // cityCode null and keyword p1 send count, day, userId, lat, lon and planId.
        val param = mutableMapOf<String, Any>("count" to count, "day" to day, "userId" to userId)
        lat?.let { param["lat"] = it }
        lon?.let { param["lon"] = it }
        cityCode?.let { param["cityCode"] = it }
        keyword?.let { param["planId"] = it }
        return callApiSafely { api.getLocationRecommendByCityAndPlan(param) }
    }

    /** The weather of the plan's cities over its days. */
    suspend fun fetchCityWeather(req: CityWeatherReq): ApiResult<CityWeatherResp> = callApiSafely { api.getWeatherBatch(req) }

    /**
     * Adds or updates transport records in one batch; the reply is a list of Strings.
     */
    suspend fun savePlan(req: ItemsReq<TransportRecordEntity>): ApiResult<List<String>> =
        callApiSafely { api.batchAddOrUpdateTransportRecords(req) }

    /**
     * Fetches the weather of one city entity.
     */
    suspend fun saveCityWeather(entity: CityWeatherEntity): ApiResult<List<CityWeather>> = callApiSafely { api.getCityWeather(entity) }

    // ── Bills and categories ────────────────────────────────────────
    suspend fun saveTravelBill(bill: TravelBillEntity): ApiResult<Any> = callApiSafely { api.saveBill(bill) }

    /** Who owes whom in the plan, from its shared bills. */
    suspend fun queryItems2(reqs: List<SharingBillReq>): ApiResult<MutableList<TotalWindUpResp>> = callApiSafely { api.calculateSharingBill(ItemsReq(reqs)) }

    /**
     * Deletes the bills [ids].
     */
    suspend fun queryItems3(ids: List<String>): ApiResult<Any> = callApiSafely { api.deleteBills(ItemsReq(ids)) }

    /**
     * Deletes the album images [ids] from the plan.
     */
    suspend fun deleteAlbumImages(ids: List<String>): ApiResult<Any> = callApiSafely { api.deleteTravelPlanImages(ItemsReq(ids)) }

    /**
     * Saves a bill category; the reply is the saved CateEntity.
     */
    suspend fun sendCate(cate: CateEntity): ApiResult<CateEntity> = callApiSafely { api.saveBillCategory(cate) }

    /**
     * Sends the whole entity to the deleteBillCategory endpoint.
     */
    suspend fun saveCategory(cate: CateEntity): ApiResult<String> = callApiSafely { api.deleteBillCategory(cate) }

    /**
     * Fetches the bill categories of plan [planId].
     */
    suspend fun removeItem(planId: String): ApiResult<List<CateEntity>> = callApiSafely { api.getBillCategoriesByPlan(planId) }

    // ── Luggage ─────────────────────────────────────────────────────
    /** The plan's luggage items of every member, with the likes and the caller's reminders (the chat's luggage progress). */
    suspend fun buildPlanLuggageCheckList(planId: String) = callApiSafely { api.getLuggageOverview(mapOf("planId" to planId)) }

    /**
     * Wraps the plan, the liked user and the flag in a SetPlanLuggageLikeReq.
     */
    suspend fun setPlanLuggageLike(planId: String, likedUserId: String, isLiked: Boolean) =
        callApiSafely { api.setPlanLuggageLike(com.telvono.travel.entity.planchat.SetPlanLuggageLikeReq(planId, likedUserId, isLiked)) }

    /**
     * Saves a luggage template; the reply data is a String.
     */
    suspend fun saveLuggageTemp(entity: LuggageTempEntity): ApiResult<String> = callApiSafely { api.saveLuggageTemp(entity) }

    /**
     * Deletes the luggage templates [ids].
     */
    suspend fun loadItemRequest(ids: List<String>): ApiResult<Any> = callApiSafely { api.deleteLuggageTemp(ItemsReq(ids)) }

    /**
     * Fetches the luggage templates of the current user.
     */
    suspend fun loadCurrentSession(): ApiResult<List<LuggageTempEntity>> = callApiSafely { api.getLuggageTemps(userId) }

    /**
     * Adds the luggage items in an ItemsReq; the reply is a list of Strings.
     */
    suspend fun submitItems3(items: List<AddLuggageEntity>): ApiResult<List<String>> = callApiSafely { api.addLuggage(ItemsReq(items)) }

    /**
     * Sends planId and items as given.
     */
    suspend fun updateLuggageSort(planId: String, items: List<Any>): ApiResult<Any> =
        callApiSafely { api.updateLuggageSort(mapOf("planId" to planId, "items" to items)) }

    /**
     * Applies template [tempId] to [planId] for the current user and passes [share] through. The
     * reply is a list of TravelLuggageEntity.
     */
    suspend fun useLuggageTemp(planId: String, tempId: String, share: Boolean): ApiResult<List<TravelLuggageEntity>> =
        callApiSafely { api.useLuggageTemp(planId, userId, tempId, share) }

    /** Flips the packed state of the luggage items [ids]. */
    suspend fun fetchRecommendations(ids: List<String>): ApiResult<Any> = callApiSafely { api.updateLuggageStatus(ItemsReq(ids)) }

    /** Renames the luggage item [id], sets its count and moves it to [categoryName] at [sort]. */
    suspend fun createCategory(id: String, name: String, count: Int, categoryName: String, sort: Int): ApiResult<Any> =
        callApiSafely { api.updateLuggageList(mapOf("id" to id, "name" to name, "count" to count, "categoryName" to categoryName, "sort" to sort)) }

    /**
     * Deletes the luggage list items [ids].
     */
    suspend fun deleteLuggage(ids: List<String>): ApiResult<Any> = callApiSafely { api.deleteLuggageList(ItemsReq(ids)) }

    /**
     * Uses the same endpoint as addAndDeleteLuggage, but with planId and items keys in place of
     * add and deleteIds.
     */
    suspend fun addItemsToPlan(planId: String, items: List<Any>): ApiResult<List<String>> =
        callApiSafely { api.addAndDeleteLuggage(mapOf("planId" to planId, "items" to items)) }

    /** Adds [add] and deletes the items [deleteIds] in one request; returns the new items' ids. */
    suspend fun addAndDeleteLuggage(add: List<AddLuggageEntity>, deleteIds: List<String>): ApiResult<List<String>> =
        callApiSafely { api.addAndDeleteLuggage(mapOf("add" to add, "deleteIds" to deleteIds)) }

    // ── Reminders ───────────────────────────────────────────────────
    suspend fun saveReminder(remind: RemindEntity): ApiResult<RemindEntity> = callApiSafely { api.addOrUpdateRemind(remind) }

    /**
     * Fetches the reminders.
     */
    suspend fun fetchLatest3(): ApiResult<List<RemindEntity>> = callApiSafely { api.getReminders() }

    /**
     * Turns reminder [id] on or off.
     */
    suspend fun setEnabled(id: String, enabled: Boolean): ApiResult<RemindEntity> =
        callApiSafely { api.updateRemindStatus(mapOf("id" to id, "enabled" to enabled)) }

    /**
     * Deletes the reminders [ids].
     */
    suspend fun saveItems(ids: List<String>): ApiResult<Any> = callApiSafely { api.deleteReminders(ItemsReq(ids)) }

    // ── Weather alerts ──────────────────────────────────────────────
    suspend fun getWeatherAlerts(): ApiResult<List<RemindWeatherEntity>> = callApiSafely { api.getWeatherAlerts() }

    /**
     * Saves a weather alert; the reply is the stored alert.
     */
    suspend fun saveWeatherAlert(remind: RemindWeatherEntity): ApiResult<RemindWeatherEntity> = callApiSafely { api.saveWeatherAlert(remind) }

    /**
     * Turns weather alert [id] on or off.
     */
    suspend fun setWeatherAlertEnabled(id: String, enabled: Boolean): ApiResult<RemindWeatherEntity> =
        callApiSafely { api.updateWeatherAlertStatus(mapOf("id" to id, "enabled" to enabled)) }

    /**
     * Deletes the weather alerts [ids].
     */
    suspend fun deleteWeatherAlerts(ids: List<String>): ApiResult<Any> = callApiSafely { api.deleteWeatherAlerts(ItemsReq(ids)) }

    // ── Message centre ──────────────────────────────────────────────
    suspend fun getUnreadMessageInfo(): ApiResult<List<MessagePreview>> = callApiSafely { api.getUnreadMessageInfo() }

    /**
     * The page size is fixed at 20. [page] goes in as pageIndex and [type] as messageType, so page
     * 2 asks for entries 21 to 40 if pages count from 1.
     */
    suspend fun getUserMessagePage(type: Int, page: Int): ApiResult<PageEntity<UserMessageEntity>> =
        callApiSafely { api.getUserMessagePage(mapOf("messageType" to type, "pageIndex" to page, "pageSize" to 20)) }

    /**
     * Marks every user message as read.
     */
    suspend fun readAllUserMessages(): ApiResult<Any> = callApiSafely { api.readAllUserMessages() }

    // ── Album ───────────────────────────────────────────────────────
    suspend fun submitItems4(images: List<TravelAlbumImage>): ApiResult<List<TravelAlbumEntity>> =
        callApiSafely { api.batchAddPlanImages(mapOf("images" to images)) }

    /**
     * Fetches the album images of plan [planId].
     */
    suspend fun fetchRecord2(planId: String): ApiResult<List<TravelAlbumImage>> = callApiSafely { api.getPlanAlbumImages(planId) }

    /**
     * Fetches the user's location badges.
     */
    suspend fun fetchDefaultConfig2(): ApiResult<List<MedalResp>> = callApiSafely { api.getUserLocationBadges() }

    // ── Publish and recommend ───────────────────────────────────────
    /** Updates the publication of [planId] (the publish screen in edit mode), as [savePlanImage] sends it. */
    suspend fun submitPlanImage(planId: String, cities: List<Any>, places: List<String>, img: String): ApiResult<PublishEntity> =
        callApiSafely { api.updatePublishedPlan(publishParams(planId, cities, places, img)) }

    /** Publishes [planId] (not yet published) with the chosen topic ids [cities], the chosen [places] and the cover [img]. */
    suspend fun savePlanImage(planId: String, cities: List<Any>, places: List<String>, img: String): ApiResult<PublishEntity> =
        callApiSafely { api.publishTravelPlan(publishParams(planId, cities, places, img)) }

    /** Deletes the publication [id]. */
    suspend fun deletePublication(id: String): ApiResult<Any> = callApiSafely { api.deletePublishedPlan(id) }

    /** Shows ([enable]) or hides the publication of [planId]. */
    suspend fun enablePublication(planId: String, enable: Boolean): ApiResult<Any> =
        callApiSafely { api.enableOrDisablePublishedPlan(mapOf("planId" to planId, "enable" to enable)) }

    /** Page [pageNo] of the user's publications with [status] (all when null); [isH5Publish] picks the web ones. */
    suspend fun fetchPublicationPage(status: Int?, pageNo: Int, isH5Publish: Boolean): ApiResult<PublishPageEntity> =
        callApiSafely {
            // status is put only when non-null, so a null status leaves the key out instead of
            // sending null. For example, status null with pageNo 1 sends userId, pageNo and
            // isH5Publish.
            api.getPublishPageList(mutableMapOf<String, Any>("userId" to userId, "pageNo" to pageNo, "isH5Publish" to isH5Publish).apply { status?.let { put("status", it) } })
        }

    /**
     * Shared by savePlanImage and submitPlanImage, so both endpoints get the same five keys.
     * userId comes from the getter.
     */
    private fun publishParams(planId: String, cities: List<Any>, places: List<String>, img: String) =
        mapOf<String, Any>("planId" to planId, "userId" to userId, "cities" to cities, "places" to places, "img" to img)

    /** A recommended plan with its trip contents. */
    suspend fun fetchExplainedPlan(planId: String): ApiResult<RecommendDetailEntity> =
        callApiSafely { api.getRecommendSharePreview(mapOf("planId" to planId)) }

    /** Copies a recommended plan: into a new plan with just its id and the user, else with the target's name, days, dates and cities. */
    suspend fun saveRecommendCopy(info: RecommendCopyEntity): ApiResult<String> {
        // A null planId is sent as an empty string; userId comes from [info], not from the getter.
        val param = mutableMapOf<String, Any>("planId" to (info.planId ?: ""), "userId" to info.userId)
        // When isRecommend is true, only the two keys above are sent. Otherwise the target fields
        // are merged in, with null newDesc and travelCity sent as empty strings.
        if (!info.isRecommend) {
            param += mapOf("days" to info.days, "endDate" to info.endDate, "newDesc" to (info.newDesc ?: ""),
                "startDate" to info.startDate, "travelCity" to (info.travelCity ?: ""))
        }
        return callApiSafely { api.copyRecommendPlan(param) }
    }

    /** The topics a published plan can be filed under. */
    suspend fun fetchAll2(): ApiResult<List<TopicEntity>> = callApiSafely { api.getAllTopics() }

    /**
     * Fetches recommendations for the city and days in [req].
     */
    suspend fun fetchSmartCreateRecommend(req: SmartCreateRecommendReq): ApiResult<TopicTravelPageEntity> =
        callApiSafely { api.searchRecommendByCityAndDays(req) }

    // ── AI ──────────────────────────────────────────────────────────
    suspend fun createAiPlan(entity: AiCreateEntity): ApiResult<AICreateResult> = callApiSafely { api.addAiPlanAndLocation(entity) }

    /** AI trip for a city; money is sent only when above zero. */
    suspend fun saveBoxInfo(info: BoxInfoEntity): ApiResult<AiDataEntity> {
        // city, country, days and peopleNum are always sent.
        val param = mutableMapOf<String, Any>("city" to info.city, "country" to info.country, "days" to info.days, "peopleNum" to info.peopleNum)
        // Money 0 leaves the key out; money 500 adds it.
        if (info.money > 0) param["money"] = info.money
        return callApiSafely { api.getAiTripByCity(param) }
    }

    /**
     * Forwards to createAiPlan.
     */
    suspend fun aiCreatePlan(entity: AiCreateEntity) = createAiPlan(entity)

    /** Whether [content] passes the server's word check (code 200) or not. */
    suspend fun checkSensitiveWord(content: String): ApiResult<Any> = callApiSafely { api.checkSensitiveWord(content) }

    /** The token the AI route chat's socket signs in with. */
    suspend fun fetchLkeToken(): ApiResult<String> = callApiSafely { api.getTencentLkeToken() }

    /** Registers a new AI chat session. */
    suspend fun addAiHistory(sessionId: String): ApiResult<Any> = callApiSafely { api.addAiAssistantHistory(sessionId) }

    /** The trips a markdown AI answer describes. */
    suspend fun convertMdToJson(markdown: String, type: Int, source: String): ApiResult<AiDataEntity> =
        callApiSafely { api.convertMdToJson(mapOf("content" to markdown, "type" to type, "source" to source)) }

    /**
     * Wraps the whole message list in an ItemsReq.
     */
    suspend fun chatWithAi(messages: List<MessageEntity>): ApiResult<AiDataEntity> = callApiSafely { api.chatWithAi(ItemsReq(messages)) }

    /** Recommended trips matching [keyword], a page at a time. */
    suspend fun searchTravelRecommend(keyword: String, page: Int, size: Int): ApiResult<TopicTravelPageEntity> =
        callApiSafely { api.searchTravelRecommend(mapOf("keyWord" to keyword, "pageIndex" to page, "pageSize" to size)) }

    /**
     * Sends [req] to getCityRecommendCount.
     */
    suspend fun recommendSmartFill(req: SmartFillRecommendReq): ApiResult<List<SmartFillRecommendResp>> =
        callApiSafely { api.getCityRecommendCount(req) }

    /**
     * Forwards to fetchPreferenceStatus.
     */
    suspend fun fetchAiPreferenceStatus() = fetchPreferenceStatus()

    /**
     * Generates the current user's preference; the reply data is a String.
     */
    suspend fun fetchAiPreference(): ApiResult<String> = callApiSafely { api.generatePreference(userId) }

    /**
     * Fetches the current user's preference.
     */
    suspend fun syncPreference(): ApiResult<AIPreferenceRespEntity> = callApiSafely { api.getPreference(userId) }

    /**
     * Sends the current user id and a body with authorized.
     */
    suspend fun authorize(authorized: Boolean): ApiResult<Any> =
        callApiSafely { api.authorizePreference(userId, mapOf("authorized" to authorized)) }

    /**
     * Marks the preference intro as shown for the current user.
     */
    suspend fun hideIntro(): ApiResult<Any> = callApiSafely { api.markPreferenceIntroShown(userId) }

    /**
     * Sends the entity as the current user's preference update.
     */
    suspend fun markFirstVisit(entity: AIPreferenceEntity): ApiResult<Any> = callApiSafely { api.updatePreference(userId, entity) }

    /** Adds the images to the plan's album, each as the imageInfo of an item (UploadImagesLambda's request). */
    suspend fun syncPlanItems(planId: String, images: List<ImageEntity>): ApiResult<List<TravelAlbumEntity>> =
        callApiSafely { api.batchAddPlanImages(mapOf("planId" to planId, "items" to images.map { mapOf("imageInfo" to it) }, "userId" to userId)) }

    // ── Places ──────────────────────────────────────────────────────
    suspend fun searchKeywords(words: List<KeyWordEntity>, isOverseas: Boolean): ApiResult<List<SearchLocationResp>> =
        callApiSafely { api.searchLocationByKeyword(mapOf("keyWords" to words, "isOverseas" to isOverseas)) }

    /**
     * Passes the city code, name and domestic flag through in that order.
     */
    suspend fun loadCopyLocation(code: String, name: String, isDomestic: Boolean): ApiResult<SearchLocationResp> =
        callApiSafely { api.getPoiByCity(code, name, isDomestic) }

    /**
     * Geocodes the points, sent in an ItemsReq.
     */
    suspend fun submitItems(points: List<PointEntity>): ApiResult<List<PlaceEntity>> =
        callApiSafely { api.batchGeocodePlaces(ItemsReq(points)) }

    /** The places of a city, a page at a time (the smart-create place list reads them as CollectLocationReq). */
    suspend fun searchCities(code: String?, name: String?, isDomestic: Boolean, pageSize: Int, page: Int): ApiResult<List<CollectLocationReq>> =
        callApiSafely {
            // A null code or name is sent as an empty string; pageSize and page (as pageIndex)
            // pass through.
            api.getLocationsByCity(
                mapOf("cityCode" to (code ?: ""), "cityName" to (name ?: ""), "isDomestic" to isDomestic,
                    "pageSize" to pageSize, "pageIndex" to page)
            )
        }

    // ── Collect ─────────────────────────────────────────────────────
    suspend fun saveCollect(entity: CollectEntity): ApiResult<Any> = callApiSafely { api.collectLocation(entity) }

    /**
     * Fetches one page of collected places for the filter in [entity].
     */
    suspend fun saveCollectList(entity: CollectListEntity): ApiResult<CollectLocationPageEntity> =
        callApiSafely { api.getCollectLocationPage(entity) }

    /**
     * Fetches the cities of the user's collected places.
     */
    suspend fun fetchDefaultConfig(): ApiResult<List<CollectCityEntity>> = callApiSafely { api.getCollectCities() }

    // ── Place details ───────────────────────────────────────────────
    suspend fun fetchLocationRecord(poiId: String, lat: Double, lon: Double): ApiResult<TravelRecordEntity> =
        callApiSafely { api.getLocationRecord(mapOf("poiId" to poiId, "lat" to lat, "lon" to lon)) }

    /**
     * Fetches the addresses around the named point.
     */
    suspend fun fetchAddressesAround(name: String, lat: Double, lon: Double): ApiResult<List<AddressRecordEntity>> =
        callApiSafely { api.getAddressesAround(mapOf("name" to name, "lat" to lat, "lon" to lon)) }

    /**
     * Fetches the camera positions of place [poiId] for [type].
     */
    suspend fun fetchCameraPositions(poiId: String, type: String): ApiResult<ContentList<String>> =
        callApiSafely { api.getLocationCameraPosition(mapOf("poiId" to poiId, "type" to type)) }

    /**
     * Fetches the AI description of the place by poiId and name.
     */
    suspend fun fetchLocationDescription(poiId: String, locationName: String): ApiResult<LocationDescription> =
        callApiSafely { api.getAiLocationDescription(poiId, locationName) }

    /** The places around a point. */
    suspend fun reportLocation(pos: LatLng): ApiResult<List<CollectLocationReq>> =
        callApiSafely { api.getPlacesAround(mapOf("lat" to pos.latitude, "lon" to pos.longitude)) }
    /**
     * Fetches the cities, filtered by the domestic flag.
     */
    suspend fun queryByDomestic(isDomestic: Boolean): ApiResult<List<FindCityResp>> =
        callApiSafely { api.getCities(mapOf("isDomestic" to isDomestic)) }

    /**
     * Uses the same endpoint as searchCities but adds type and sends no pageSize. code and name
     * are non-null here, so they go as given.
     */
    suspend fun searchAreaRemote(code: String, name: String, isDomestic: Boolean, type: Int, page: Int): ApiResult<List<CollectLocationReq>> =
        callApiSafely {
            api.getLocationsByCity(
                mapOf("cityCode" to code, "cityName" to name, "isDomestic" to isDomestic, "type" to type, "pageIndex" to page)
            )
        }

    // ── Upload and download ─────────────────────────────────────────
    suspend fun fetchImageByType(uploadType: Int): ApiResult<OssConfig> =
        callApiSafely { api.uploadImage(mapOf("userId" to userId, "imgType" to uploadType)) }

    /** Posts the file to the OSS host of [config] with its signed form fields. */
    suspend fun uploadToOss(uploadType: Int, config: OssConfig, file: File): ApiResult<UploadOssData> {
        // Only the file name is used in the object key, never its path.
        val name = file.name
        // The key is a 17-digit time from ServerClock, then an unpadded number from 0 to 999, then
        // the name from its first dot on. With no dot, indexOf gives -1, which is raised to 0, so
        // the whole name is appended. For example, a.b.jpg gives the suffix .b.jpg, and photo
        // gives photo.
        val key = DateUtils2.formatMillis(ServerClock.now(), "yyyyMMddHHmmssSSS") +
            Random.nextInt(1000) + name.substring(name.indexOf('.').coerceAtLeast(0))
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("OSSAccessKeyId", config.accessid ?: "")
            .addFormDataPart("callBack", config.callback ?: "")
            .addFormDataPart("key", (config.dir ?: "") + key)
            .addFormDataPart("policy", config.policy ?: "")
            .addFormDataPart("signature", config.signature ?: "")
            .addFormDataPart("success_action_status", "200")
            .addFormDataPart("file", name, file.asRequestBody((if (uploadType == 2) "file/*" else "image/*").toMediaTypeOrNull()))
            .build()
        // The form is posted to config.host; a null host becomes an empty url.
        return callApiSafely { api.uploadMultipartToUrl(config.host ?: "", body) }
    }

    /**
     * The reply is the raw ResponseBody of [url], for the caller to read as a stream.
     */
    suspend fun clearPlanCache(url: String): ApiResult<ResponseBody> = callApiSafely { api.downloadStream(url) }

    /**
     * Reads a flight from the image at [url].
     */
    suspend fun analyzeFlightImage(url: String): ApiResult<FlightPicEntity> = callApiSafely { api.analyzeFlightImage(url) }
    /**
     * Reads a flight from a text message.
     */
    suspend fun analyzeFlightMessage(text: String): ApiResult<FlightEntity> = callApiSafely { api.analyzeFlightMessage(text) }
    /**
     * Reads a train ticket from the image at [url].
     */
    suspend fun analyzeTrainImage(url: String): ApiResult<RailwayPicRecognizeEntity> = callApiSafely { api.analyzeTrainImage(url) }
    /**
     * Reads a train ticket from a text message.
     */
    suspend fun analyzeTrainMessage(text: String): ApiResult<RailwayRecognizeEntity> = callApiSafely { api.analyzeTrainMessage(text) }
    /**
     * Fetches the flights with this number on the departure date, given as a string.
     */
    suspend fun getFlightInfos(flightNo: String, depDate: String): ApiResult<List<FlightEntity>> =
        callApiSafely { api.getFlightInfos(flightNo, depDate) }
    /**
     * Fetches the trains with this number on the departure date, given as a string.
     */
    suspend fun getTrainInfo(trainNo: String, depDate: String): ApiResult<List<RailwayEntity>> =
        callApiSafely { api.getTrainInfo(trainNo, depDate) }

    /** The road-book spots the filter keeps: all of them, or with [value] on only those of day [dayFilter]. */
    fun updateDetailList(tripId: String, details: List<DetailListEntity>, value: Boolean, relativeDay: Int, dayFilter: Int) =
        if (value) details.filter { it.day == dayFilter } else details
}
