package unnamed

import android.os.Build
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ItemsReq
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.TimeZoneInfo
import com.telvono.travel.entity.ai.AIQuickInputsEntity
import com.telvono.travel.entity.ai.preference.AIPreferenceStatusEntity
import com.telvono.travel.entity.bill.ExchangeRateEntity
import com.telvono.travel.entity.cate.CateEntity
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectCityEntity
import com.telvono.travel.entity.collect.CollectEntity
import com.telvono.travel.entity.collect.CollectListEntity
import com.telvono.travel.entity.collect.CollectLocationPageEntity
import com.telvono.travel.entity.find.FindCityResp
import com.telvono.travel.entity.light.CountryLightResp
import com.telvono.travel.entity.search.KeyWordEntity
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
import com.telvono.travel.entity.vip.OperationEntity
import com.telvono.travel.entity.vip.RechargeStrategyEntity
import com.telvono.travel.entity.wx.WxAccessToken
import com.telvono.travel.entity.wx.WxUserInfo
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.random.Random
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The API data source the repositories call (TravelDataRepository.dataApiDataSource): each method
 * makes one TravelApi request and hands back its [ApiResult] (callApiSafely: a failure is a code
 * and message, never an exception).
 */
class ApiDataSource(private val api: TravelApi) {

    /** Runs a TravelApi method (declared in Java with its Continuation) as a suspend call. */
    private suspend fun <T> call(request: (Continuation<Response<T>>) -> Any?): ApiResult<T> =
        callApiSafely { suspendCoroutineUninterceptedOrReturn { request(it) } }

    private val userId: String get() = HubTokenProvider.getToken()

    // ── Account and user ────────────────────────────────────────────
    suspend fun sendValidCode(phone: String): ApiResult<Any> = call { api.sendValidCode(phone, it) }

    suspend fun loginByPhone(phone: String, code: String): ApiResult<User> =
        call { api.loginByPhone(phone, code, Analytics2.getDistinctId(), it) }

    suspend fun loginByOpenId(entity: LoginEntity): ApiResult<User> = call { api.loginByOpenId(entity, it) }

    suspend fun fetchAccessToken(url: String): ApiResult<WxAccessToken> = call { api.getWxAccessToken(url, it) }

    suspend fun fetchUserInfo(url: String): ApiResult<WxUserInfo> = call { api.getWxUserInfo(url, it) }

    suspend fun activateUser(): ApiResult<UserActivateEntity> =
        call { api.activateAccount(Analytics2.getDistinctId(), it) }

    suspend fun refreshData(): ApiResult<User> = call { api.getUserInfo(userId, it) }

    suspend fun fetchProfile(): ApiResult<UserSetting> = call { api.getUserSetting(it) }

    suspend fun resetPlanDefaults(): ApiResult<UserSetting> = call { api.getUserSetting(it) }

    suspend fun queryByTwoKeys(key: String, value: String): ApiResult<Any> =
        call { api.saveUserSetting(key, value, it) }

    /** On sign-out: the push client id stops receiving this user's pushes. */
    suspend fun resetPlanState(): ApiResult<Any> = call { api.removeGtToken(AppPrefs.gtCid, it) }

    // ── Start-up sync ───────────────────────────────────────────────
    suspend fun reportAppLaunch(): ApiResult<ServerConfig> {
        val context = TravelApplication.appContext()
        val user = AppPrefs.user
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        return call {
            api.getServerConfig(
                context.packageName, appVersion, Build.BRAND ?: "", RomDetector.getRomType() ?: "",
                RomDetector.getRomVersionCode(), AppPrefs.lastChannel, user.reChannel ?: "", "",
                Build.VERSION.SDK_INT, user.createTime, user.id, it
            )
        }
    }

    suspend fun fetchAll(): ApiResult<List<TimeZoneInfo>> = call { api.getTimeZones(it) }

    suspend fun fetchOverview(): ApiResult<List<TravelMoodOptionEntity>> = call { api.getAllTravelMoods(it) }

    suspend fun fetchLatest2(): ApiResult<List<CateEntity>> = call { api.getBillCategories(it) }

    suspend fun fetchAllTopics(): ApiResult<List<CollectBasicsEntity>> = call { api.getAllCollectLocationBasics(it) }

    suspend fun refreshPlans(): ApiResult<List<ExchangeRateEntity>> = call { api.getExchangeRates(it) }

    suspend fun fetchRechargeStrategy(): ApiResult<RechargeStrategyEntity> =
        call { api.getRechargeStrategy(userId, it) }

    suspend fun refreshSession(): ApiResult<AIQuickInputsEntity> = call { api.getQuickInputs(it) }

    suspend fun fetchPreferenceStatus(): ApiResult<AIPreferenceStatusEntity> =
        call { api.getPreferenceStatus(userId, it) }

    suspend fun fetchSummary2(): ApiResult<List<UserEventMessage>> = call { api.getUserEventMessages(it) }

    suspend fun fetchDefaultList(): ApiResult<CheckUpdateEntity> = call { api.getAppUpgradeReminder(it) }

    suspend fun fetchAllRecords(): ApiResult<List<OperationEntity>> = call { api.getOperationDialogs(it) }

    /** The footprint (lit provinces and cities) of the given plans. */
    suspend fun deleteItems(plans: List<TravelPlanEntity>): ApiResult<CountryLightResp> =
        call { api.getChinaFootprint(ItemsReq(plans.map { plan -> plan.id }), it) }

    suspend fun fetchDetail(planId: String): ApiResult<SharePlanDetailsResult> =
        call { api.getSharePlanPreview(planId, it) }

    // ── Plans ───────────────────────────────────────────────────────
    suspend fun fetchRecord(planId: String): ApiResult<PlanDetailEntity> = call { api.getPlanById(planId, it) }

    suspend fun syncPlanItems(planId: String, images: List<ImageEntity>): ApiResult<List<TravelAlbumEntity>> =
        call { api.batchAddPlanImages(mapOf("planId" to planId, "images" to images), it) }

    // ── Places ──────────────────────────────────────────────────────
    suspend fun searchKeywords(words: List<KeyWordEntity>, isOverseas: Boolean): ApiResult<List<SearchLocationResp>> =
        call { api.searchLocationByKeyword(mapOf("keyWords" to words, "isOverseas" to isOverseas), it) }

    suspend fun loadCopyLocation(code: String, name: String, isDomestic: Boolean): ApiResult<SearchLocationResp> =
        call { api.getPoiByCity(code, name, isDomestic, it) }

    suspend fun submitItems(points: List<PointEntity>): ApiResult<List<PlaceEntity>> =
        call { api.batchGeocodePlaces(ItemsReq(points), it) }

    suspend fun searchCities(query: String?, country: String?, hasMore: Boolean, pageSize: Int, page: Int): ApiResult<List<FindCityResp>> =
        call {
            api.searchCities(
                mapOf("keyWord" to (query ?: ""), "country" to (country ?: ""), "hasMore" to hasMore,
                    "pageSize" to pageSize, "pageIndex" to page), it
            )
        }

    // ── Collect ─────────────────────────────────────────────────────
    suspend fun saveCollect(entity: CollectEntity): ApiResult<Any> = call { api.collectLocation(entity, it) }

    suspend fun saveCollectList(entity: CollectListEntity): ApiResult<CollectLocationPageEntity> =
        call { api.getCollectLocationPage(entity, it) }

    suspend fun fetchDefaultConfig(): ApiResult<List<CollectCityEntity>> = call { api.getCollectCities(it) }

    // ── Upload and download ─────────────────────────────────────────
    suspend fun fetchImageByType(uploadType: Int): ApiResult<OssConfig> =
        call { api.uploadImage(mapOf("userId" to userId, "imgType" to uploadType), it) }

    /** Posts the file to the OSS host of [config] with its signed form fields. */
    suspend fun uploadToOss(uploadType: Int, config: OssConfig, file: File): ApiResult<UploadOssData> {
        val name = file.name
        val key = TimeFormatUtils.formatMillis(ServerClock.instance.currentTimeMillis(), "yyyyMMddHHmmssSSS") +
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
        return call { api.uploadMultipartToUrl(config.host ?: "", body, it) }
    }

    suspend fun clearPlanCache(url: String): ApiResult<ResponseBody> = call { api.downloadStream(url, it) }
}
