/*
 * Connects a remote API source, local DAOs and shared preferences behind suspend methods. It turns
 * keyword and area searches into LocationAddress lists and fills POI and city fields from
 * coordinates. It also uploads local image files to OSS, downloads files with progress reporting,
 * and keeps the signed-in user's session in step with the server. Both upload methods go through
 * uploadFile, which first resolves a per-type OSS config through fetchOssConfig. Remote failures
 * come back as ApiResult values that carry the upstream code and message. The injected fields must
 * be set before any method runs, and syncPlanDetail does its fetch and local write while holding
 * the shared client lock.
 */
package unnamed

import android.content.Intent
import android.webkit.URLUtil
import cn.thinkingdata.analytics.TDAnalytics
import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag
import com.telvono.travel.R
import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.event.Unsubscribe
import com.telvono.travel.entity.map.AreaInfo
import com.telvono.travel.entity.map.LocationAddress
import com.telvono.travel.entity.search.KeyWordEntity
import com.telvono.travel.entity.travel.ImageEntity
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.travel.TravelAlbumEntity
import com.telvono.travel.entity.travel.record.PointEntity
import com.telvono.travel.entity.upload.OssConfig
import com.telvono.travel.entity.upload.UploadOssData
import com.telvono.travel.entity.user.User
import com.telvono.travel.ui.activity.user.LoginActivity
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import okio.buffer
import okio.sink
import org.greenrobot.eventbus.EventBus

abstract class TravelDataRepository {

    /**
     * Injected as lateinit, so calling any method before injection throws
     * UninitializedPropertyAccessException rather than returning an error result.
     */
    @Inject
    lateinit var dataApiDataSource: ApiDataSource

    @Inject
    lateinit var detailDataSource: TravelDetailDataSource

    @Inject
    lateinit var hotelDao: HotelDao

    @Inject
    lateinit var locationDao: LocationRecordDao

    @Inject
    lateinit var travelPlanDataSource: PlanRepository

    @Inject
    lateinit var planMemberDataSource: PlanMemberRepository

    /**
     * Returns one entry per requested keyword, so callers can index the map by every word they
     * passed, even words the server did not answer.
     */
    suspend fun batchSearchLocation(
        words: List<KeyWordEntity>, isOverseas: Boolean = true
    ): ApiResult<Map<String, List<LocationAddress>>> {
        val result = dataApiDataSource.searchKeywords(words, isOverseas)
        return if (result.isSuccess()) {
            // For example, words "a" and "b" where the server returns only "a" produce {"a": [its
            // places], "b": []}.
            val locations = mutableMapOf<String, List<LocationAddress>>()
            words.forEach {
                // Each key starts as an empty list, so a keyword with no matching server entry
                // still maps to an empty list rather than being absent.
                locations[it.keyWord] = arrayListOf()
                run {
                    result.data?.forEach { location ->
                        if (location.keyWord == it.keyWord) {
                            val list = mutableListOf<LocationAddress>()
                            location.placeList?.forEach { t ->
                                list.add(t.toLocationAddress())
                            }
                            locations[it.keyWord] = list
                            // Stops scanning the server list at the first entry whose keyword
                            // matches, so later duplicates for the same keyword are ignored.
                            return@run
                        }
                    }
                }
            }
            ApiResult(locations)
        } else ApiResult(result.code, result.msg)
    }

    /**
     * The POI ids are read from local plan data before the remote call, and they mark places that
     * are already in the plan so the caller can show them as added.
     */
    suspend fun searchAreaLocations(areaInfo: AreaInfo, planId: String): ApiResult<List<LocationAddress>> {
        val remoteIds = collectPoiIds(planId)
        val result = dataApiDataSource.loadCopyLocation(areaInfo.code, areaInfo.name, areaInfo.isDomestic())
        return if (result.isSuccess()) {
            val locations = mutableListOf<LocationAddress>()
            result.data?.placeList?.forEach {
                val location = it.toLocationAddress()
                if (remoteIds.contains(location.poiId)) {
                    location.isAddedPoiId = true
                }
                locations.add(location)
            }
            ApiResult(locations)
        } else ApiResult(result.code, result.msg)
    }

    /**
     * Collects a POI id for each plan detail of schedule type 1 (location record) or type 2
     * (hotel). Other types are skipped.
     */
    suspend fun collectPoiIds(planId: String): List<String> {
        val addedPoiIds = mutableListOf<String>()
        val detailList = detailDataSource.getTravelDetailList(planId)
        if (detailList.size > 0) {
            detailList.forEach {
                when (it.scheduleType) {
                    1 -> {
                        // A missing record or a null poiId adds an empty string rather than
                        // skipping the entry, so the list length equals the number of type 1 and
                        // type 2 details.
                        val poiId = locationDao.getById(it.tripDetailId)?.record?.poiId ?: ""
                        addedPoiIds.add(poiId)
                    }
                    2 -> {
                        val poiId = hotelDao.getById(it.tripDetailId)?.record?.poiId ?: ""
                        addedPoiIds.add(poiId)
                    }
                }
            }
        }
        return addedPoiIds
    }

    /**
     * Single-keyword form of batchSearchLocation. It takes only the first server entry whose
     * keyword matches, and no match gives an empty successful list.
     */
    suspend fun searchLocation(word: KeyWordEntity, isOverseas: Boolean = true): ApiResult<List<LocationAddress>> {
        val result = dataApiDataSource.searchKeywords(listOf(word), isOverseas)
        if (result.isSuccess()) {
            val locations = mutableListOf<LocationAddress>()
            result.data?.firstOrNull { it.keyWord == word.keyWord }?.placeList?.forEach { location ->
                locations.add(location.toLocationAddress())
            }
            return ApiResult(locations)
        } else return ApiResult(result.code, result.msg)
    }

    /**
     * Uploads url and then originalUrl one after the other, using upload type 6. Null, empty, or
     * "http"-prefixed values are left as they are.
     */
    suspend fun uploadTravelAlbum(album: TravelAlbumEntity): Boolean {
        album.url?.let { url ->
            if (!url.isNullOrEmpty() && !url.startsWith("http")) {
                val file = File(url)
                if (file.exists()) {
                    val result = uploadFile(6, file)
                    if (result.isSuccess()) {
                        // The field is replaced before originalUrl is tried, so a later failure
                        // returns false while url already holds the remote address.
                        album.url = result.data?.data.toString()
                    } else return false
                } else return false
            }
        }
        album.originalUrl?.let { url ->
            if (!url.isNullOrEmpty() && !url.startsWith("http")) {
                val file = File(url)
                if (file.exists()) {
                    val result = uploadFile(6, file)
                    if (result.isSuccess()) {
                        album.originalUrl = result.data?.data.toString()
                    } else return false
                } else return false
            }
        }
        return true
    }

    /**
     * Starts two concurrent uploads per image, one for originalUrl and one for url. Any failed
     * upload, missing file or thrown exception turns the result into false.
     */
    suspend fun uploadImageList(images: List<ImageEntity>, uploadType: Int): Boolean {
        var isSuccess = true
        try {
            // coroutineScope waits for every child async before returning, including the untracked
            // originalUrl tasks. A child exception cancels the scope and is caught below.
            coroutineScope {
                val requestList = mutableListOf<Deferred<Unit>>()
                images.forEach {
                    async {
                        val originalUrl = it.originalUrl
                        if (!originalUrl.isNullOrEmpty() && !originalUrl.startsWith("http")) {
                            val source = File(originalUrl)
                            if (source.exists()) {
                                val result = uploadFile(uploadType, source)
                                if (result.isSuccess()) {
                                    it.originalUrl = result.data?.data.toString()
                                } else isSuccess = false
                            } else isSuccess = false
                        }
                    }

                    val task = async {
                        val url = it.url
                        // An empty url counts as a failure, while an empty originalUrl is simply
                        // skipped.
                        if (url.isEmpty()) {
                            isSuccess = false
                        } else if (!url.startsWith("http")) {
                            val file = File(url)
                            if (file.exists()) {
                                val result = uploadFile(uploadType, file)
                                if (result.isSuccess()) {
                                    it.url = result.data?.data.toString()
                                } else isSuccess = false
                            } else isSuccess = false
                        }
                    }
                    requestList.add(task)
                }
                requestList.awaitAll()
            }
        } catch (t: Throwable) {
            isSuccess = false
        }
        return isSuccess
    }

    /**
     * 查询并填充图片的poi信息
     */
    suspend fun fillPoiForImages(images: List<ImageEntity>) {
        // Collects distinct coordinates using PointEntity equality, so images taken at the same
        // spot cause only one lookup.
        val pointEntities = mutableListOf<PointEntity>()
        images.forEach {
            if (it.lat != null && it.lon != null) {
                val point = PointEntity(it.lat!!, it.lon!!)
                if (!pointEntities.contains(point)) {
                    pointEntities.add(point)
                }
            }
        }
        if (pointEntities.isEmpty()) return
        val result = dataApiDataSource.submitItems(pointEntities)
        if (result.isSuccess()) {
            // Every image is rewritten, including images without coordinates or without a match.
            // Those get null poiId, cityName, cityCode and address.
            images.forEach {
                val data = result.data?.firstOrNull { p ->
                    p.lat == it.lat && p.lon == it.lon
                }
                it.poiId = data?.poiId
                it.cityName = data?.cityName
                it.cityCode = data?.cityCode
                // The detail address wins when it is non-empty, and an empty one falls back to the
                // place name. A null detailAddress skips the run block and leaves address null.
                it.address = data?.detailAddress?.run {
                    if (this.isNullOrEmpty()) {
                        data?.name
                    } else {
                        this
                    }
                }
            }
        }
    }

    /**
     * 为相册填充poi信息
     */
    suspend fun fillPoiForTravelAlbums(albums: List<TravelAlbumEntity>) {
        // Unlike fillPoiForImages, only albums with no cityName contribute coordinates, so albums
        // that already have a city are never looked up.
        val pointEntities = mutableListOf<PointEntity>()
        albums.forEach {
            if (it.lat != null && it.lon != null) {
                val point = PointEntity(it.lat!!, it.lon!!)
                if (pointEntities.contains(point)) {
                    return@forEach
                }
                //只查询还没有城市信息的相册
                if (it.cityName.isNullOrEmpty()) {
                    pointEntities.add(point)
                }
            }
        }
        if (pointEntities.isEmpty()) return
        val result = dataApiDataSource.submitItems(pointEntities)
        if (result.isSuccess()) {
            albums.forEach {
                // The same guard as in collection keeps existing city data from being overwritten
                // by a null lookup result.
                if (!it.cityName.isNullOrEmpty()) return@forEach
                val data = result.data?.firstOrNull { p ->
                    p.lat == it.lat && p.lon == it.lon
                }
                it.poiId = data?.poiId
                it.cityName = data?.cityName
                it.cityCode = data?.cityCode
                it.address = data?.detailAddress?.run {
                    if (this.isNullOrEmpty()) {
                        data?.name
                    } else {
                        this
                    }
                }
            }
        }
    }

    /**
     * Resolves the OSS config for the upload type before uploading. An unknown type fails with
     * code 1000 from fetchOssConfig, and a successful result with no config fails here with code
     * 1001.
     */
    suspend fun uploadFile(uploadType: Int, source: File): ApiResult<UploadOssData> {
        val config = fetchOssConfig(uploadType)
        if (config.isSuccess()) {
            val ossConfig = config.data
            if (ossConfig != null) {
                val result = dataApiDataSource.uploadToOss(uploadType, ossConfig, source)
                return result
            } else {
                return ApiResult(1001, TravelApplication.instance.getString(R.string.failed2))
            }
        } else return ApiResult(config.code, config.msg)
    }

    suspend fun requestByKeys(keyName: String, keyValue: String) = dataApiDataSource.queryByTwoKeys(keyName, keyValue)

    /**
     * Builds the target path from parentDir or, when it is null or empty, from the cache root plus
     * "/download/". An existing file at that path is reported as a success without downloading.
     */
    suspend fun downloadToDirectory(
        downloadUrl: String, parentDir: String?, callback: DownloadCallback?
    ) {
        var packagePath = parentDir
        if (packagePath.isNullOrEmpty()) {
            packagePath = DownloadHelper.cacheRootOf(TravelApplication.instance) + "/download/"
        }
        val fileName =
            URLUtil.guessFileName(downloadUrl, "attachment", "application/cn.trinea.download.file")
        // Uses the first dot, so a guessed name "a.tar.gz" with base name "abc" gives
        // "abc.tar.gz". A guessed name without a dot leaves the base name bare.
        val indexOfExtension = fileName.indexOf(".")
        var baseName = UrlUtils.baseName(downloadUrl)
        if (baseName.isNullOrEmpty()) {
            baseName = fileName
        } else if (indexOfExtension >= 0) {
            baseName = baseName + fileName.substring(indexOfExtension)
        }
        val fileUrl: String = packagePath + baseName
        val target = File(fileUrl)
        if (target.exists()) {
            callback?.onSuccess(target)
        } else {
            downloadFile(downloadUrl, target, callback)
        }
    }

    /**
     * parentDir is joined by plain string concatenation, so it must end with a path separator.
     * Unlike downloadToDirectory, it always downloads, even when the target already exists.
     */
    suspend fun downloadToNamedFile(
        downloadUrl: String, parentDir: String, packageName: String?, callback: DownloadCallback?
    ) {
        var fileName = packageName
        val tempName =
            URLUtil.guessFileName(downloadUrl, "attachment", "application/cn.trinea.download.file")
        val dotIndex = tempName.indexOf(".")
        if (fileName.isNullOrEmpty()) {
            fileName = tempName
        } else {
            if (dotIndex >= 0) {
                fileName = fileName + tempName.substring(dotIndex)
            }
        }
        val fileUrl: String = parentDir + fileName
        val target = File(fileUrl)
        downloadFile(downloadUrl, target, callback)
    }

    suspend fun downloadFile(downloadUrl: String, target: File, callback: DownloadCallback?) {
        // onStart fires before the request, so every path ends in exactly one onComplete or onFailure.
        callback?.onStart()
        // The response body is streamed through ProgressSource into the target file. Opening the
        // file sink truncates any existing content.
        val result = dataApiDataSource.clearPlanCache(downloadUrl)
        if (result.isSuccess()) {
            val data = result.data
            if (data != null) {
                try {
                    val parentFile = target.parentFile
                    if (!parentFile.exists()) {
                        parentFile.mkdirs()
                    }
                    if (!target.exists()) {
                        target.createNewFile()
                    }
                    //创建带进度的Source
                    val source = ProgressSource(data.contentLength(), callback, data.source())
                    //创建输出流
                    source.buffer().use { input ->
                        val outputStream = target.sink().buffer()
                        outputStream.use { it.writeAll(input) }
                    }
                    callback?.onSuccess(target)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Removes the partly written file so a later downloadToDirectory call does not
                    // treat it as a finished download.
                    target.delete()
                    callback?.onError(
                        e.localizedMessage ?: TravelApplication.instance.getString(R.string.operate_failed)
                    )
                }
            } else {
                callback?.onError(TravelApplication.instance.getString(R.string.data_is_empty_hint))
            }
        } else {
            callback?.onError(result.msg)
        }
    }


    //region 文件下载的回调
    /**
     * 读取时回调下载进度的ForwardingSource
     */
    class ProgressSource(
        private val total: Long, private val callback: DownloadCallback?, source: Source
    ) : ForwardingSource(source) {
        /**
         * Per-stream counters, so each download needs its own ProgressSource instance.
         */
        private var totalBytesRead = 0L
        private var lastPercent = 0
        private var isFinish = false

        override fun read(sink: Buffer, byteCount: Long): Long {
            val bytesRead = super.read(sink, byteCount)
            // End of stream returns -1. That value is counted as zero bytes here but still
            // returned unchanged to the caller.
            val fullLength = if (bytesRead == (-1).toLong()) 0L else bytesRead
            totalBytesRead += fullLength
            // With an unknown or zero content length, every read reports 0 percent, since no ratio
            // can be computed.
            if (total <= 0L) {
                callback?.onProgress(0)
            } else if (!isFinish) {
                // For example, 500 of 2000 bytes gives 25. A progress update fires only when the
                // whole-number percent rises, so many small reads within 25% produce one callback.
                val percent = (totalBytesRead.toFloat() * 100 / total).toInt()
                if (percent > lastPercent) {
                    lastPercent = percent
                    callback?.onProgress(lastPercent)
                }
                // Once all expected bytes are counted, further reads (such as the final -1 read)
                // report no more progress.
                if (totalBytesRead == total) {
                    isFinish = true
                }
            }
            return bytesRead
        }
    }

    //endregion

    /**
     * 获取配置信息(用于上传文件到oss)
     */
    suspend fun fetchOssConfig(uploadType: Int): ApiResult<OssConfig> {
        // Maps upload types 0 to 9 to their cached preference entries. Any other type returns code
        // 1000 without contacting the server.
        val ossConfig = when (uploadType) {
            0 -> AppPrefs.getUploadAvatarOssConfig()
            1 -> AppPrefs.getUploadImgOssConfig()
            2 -> AppPrefs.getUploadLocationOssConfig()
            3 -> AppPrefs.getUploadPublishOssConfig()
            4 -> AppPrefs.getUploadRedBookOssConfig()
            5 -> AppPrefs.getUploadBillOssConfig()
            6 -> AppPrefs.getUploadAlbumOssConfig()
            7 -> AppPrefs.getUploadAiChatOssConfig()
            8 -> AppPrefs.getUploadPlanCoverOssConfig()
            9 -> AppPrefs.getUploadPlanChatOssConfig()
            else -> return ApiResult(1000, TravelApplication.instance.getString(R.string.failed2))
        }
        // A cached config that has not expired is returned with code 200 and no network call.
        if (!ossConfig.isExpire()) {
            return ApiResult(200, data = ossConfig)
        }
        // After expiry a fresh config is fetched. On success it is stored under the same type so
        // later uploads reuse it, and a failed result is returned as is.
        val result = dataApiDataSource.fetchImageByType(uploadType)
        if (result.isSuccess()) {
            result.data?.let {
                when (uploadType) {
                    0 -> {
                        AppPrefs.setUploadAvatarOssConfig(it)
                    }
                    1 -> {
                        AppPrefs.setUploadImgOssConfig(it)
                    }
                    2 -> {
                        AppPrefs.setUploadLocationOssConfig(it)
                    }
                    3 -> {
                        AppPrefs.setUploadPublishOssConfig(it)
                    }
                    4 -> {
                        AppPrefs.setUploadRedBookOssConfig(it)
                    }
                    5 -> {
                        AppPrefs.setUploadBillOssConfig(it)
                    }
                    6 -> {
                        AppPrefs.setUploadAlbumOssConfig(it)
                    }
                    7 -> {
                        AppPrefs.setUploadAiChatOssConfig(it)
                    }
                    8 -> {
                        AppPrefs.setUploadPlanCoverOssConfig(it)
                    }
                    9 -> {
                        AppPrefs.setUploadPlanChatOssConfig(it)
                    }
                }
            }
        }
        return result
    }

    /**
     * 上传图片并同步图片的poi，上传成功时返回图片列表的json
     */
    suspend fun syncPoiImages(entities: List<ImageEntity>): String = coroutineScope {
        // The upload and the POI lookup run concurrently on the same entity objects. The upload
        // writes url fields and the lookup writes location fields.
        val uploadImage = async {
            return@async uploadImageList(entities, 1)
        }
        val poi = async {
            return@async fillPoiForImages(entities)
        }
        val imageSuccess = uploadImage.await()
        poi.await()
        // The POI lookup is awaited before serializing, so the JSON includes its fields. A failed
        // upload yields an empty string even if the lookup succeeded.
        if (imageSuccess) {
            JsonHelper.toJson(entities)
        } else ""
    } ?: ""

    /**
     * 上报用户激活，成功后保存traceId
     */
    suspend fun activateUser() {
        // The traceId is stored and the current user provider refreshed only when the server
        // returns data. Failures are silently ignored.
        val result = dataApiDataSource.activateUser()
        if (result.isSuccess()) {
            result.data?.let {
                AppPrefs.setTraceId(it.traceId)
                CurrentUserProvider.instance.update(true)
            }
        }
    }

    /**
     * 刷新用户信息
     */
    suspend fun refreshUserInfo(): ApiResult<User> {
        val result = dataApiDataSource.refreshData()
        if (!result.isSuccess()) {
            // Only code 1001 ends the session. Other failures return the result without touching
            // local user data.
            if (result.code == 1001) {
                clearUserSession()
                redirectToLogin()
            }
        } else {
            val user = result.data
            // A successful response without a usable user id is treated like a 1001 failure, and
            // the result is returned before any user data is stored.
            if (user == null || user.id.isEmpty()) {
                clearUserSession()
                redirectToLogin()
                return result
            } else {
                val oldUser = AppPrefs.getUser()
                // oldUser must be read before AppPrefs.getUser() is replaced below. Both the refresh
                // check and the userType transition compare against the user stored before this
                // call.
                if (oldUser.id != user.id || oldUser.userType != user.userType) {
                    // 用户或用户类型发生变化时强制刷新
                    CurrentUserProvider.instance.update(forceRefresh = true)
                }
                // 用户类型从其他类型变为普通用户时上报
                val shouldTrackReactivation = oldUser.userType != 1
                AppPrefs.setUser(user)
                if (shouldTrackReactivation && user.userType == 1) {
                    Analytics2.trackUserType(MapUtils.toMap("user_type" to "normal"))
                }
                Analytics2.trackSession()
                // The push tag set is always "所有用户" plus one type-specific tag. userType 2 and 3
                // get their own tags, and every other value falls to the default, all tied to the
                // current server time.
                val tagName = when (user.userType) {
                    2 -> "普通会员"
                    3 -> "永久会员"
                    else -> "普通用户"
                }
                PushManager.getInstance().setTag(
                    TravelApplication.instance, arrayOf(
                        Tag().setName("所有用户"), Tag().setName(tagName)
                    ), ServerClock.now().toString()
                )
            }
        }
        return result
    }

    /**
     * Starts LoginActivity from the application context, which requires FLAG_ACTIVITY_NEW_TASK,
     * then posts Unsubscribe on the default EventBus for subscribers to react to.
     */
    private fun redirectToLogin() {
        val intent = Intent(TravelApplication.instance, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        TravelApplication.instance.startActivity(intent)
        EventBus.getDefault().post(Unsubscribe())
    }

    suspend fun fetchRemoteSettings() = dataApiDataSource.fetchProfile()

    /**
     * Not a suspend function, so all of its preference writes and SDK calls run on the caller's
     * thread.
     */
    fun onLoginSuccess(user: User, guestSessionId: String) {
        // The user is stored before CrashReport reads AppPrefs.getUserId() below.
        AppPrefs.setUser(user)
        // The trace id is set to the current server time at login, unlike activateUser, which
        // stores a server-issued traceId.
        AppPrefs.setTraceId(ServerClock.now())
        AppPrefs.setLastChannel(ChannelInfo.INSTANCE.channel)
        // 以userID为身份标识
        TDAnalytics.login(user.id)
        Analytics2.trackSession()

        CurrentUserProvider.instance.update(true)
        CrashReport.setUserId(AppPrefs.getUserId())

        TravelApplication.instance.registerPushActivities()
    }

    /**
     * Resets remote plan state first, then replaces the stored user with an empty User before
     * clearing it, so readers of the stored user see an empty user rather than the old account.
     */
    suspend fun clearUserSession() {
        dataApiDataSource.resetPlanState()
        AppPrefs.setUser(User())
        AppPrefs.clearUser()
        Analytics2.trackLogout()
        CurrentUserProvider.instance.update(true)
    }

    suspend fun fetchRemoteProfile() = dataApiDataSource.resetPlanDefaults()

    suspend fun syncPlanDetail(tripId: String, needRefresh: Boolean): ApiResult<PlanDetailEntity> {
        // Holds the shared client lock for both the fetch and the local write, so concurrent syncs
        // of plan data cannot interleave their database updates.
        return ClientHolder.client.withLock {
            val result = dataApiDataSource.fetchRecord(tripId)
            if (result.isSuccess() && needRefresh) {
                result.data?.let {
                    // Copies localUpdateTime from the existing local plan so the server copy does
                    // not overwrite the local edit timestamp when stored.
                    val plan = travelPlanDataSource.getPlan(tripId)
                    plan?.let { p ->
                        it.localUpdateTime = p.localUpdateTime
                    }
                    it.covertEndTime()
                    val memberList = it.memberList
                    // Nothing is written locally when needRefresh is false or the fetch fails, and
                    // the fetched result is returned either way.
                    travelPlanDataSource.insertPlan(it)
                    planMemberDataSource.dao.upsertAll(memberList)
                }
            }
            result
        }
    }

}
