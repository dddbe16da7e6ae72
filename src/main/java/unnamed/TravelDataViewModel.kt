package unnamed

import com.telvono.travel.base.TravelApplication
import com.telvono.travel.di.ServerEndpoints
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.ServerConfig
import com.telvono.travel.entity.travel.TravelAlbumEntity
import com.telvono.travel.entity.vip.RechargeStrategyEntity
import com.telvono.travel.utils.HookInstrumentation
import java.io.File

class TravelDataViewModel : TravelDataRepository() {
    lateinit var albumDataSource: AlbumDataSource
    lateinit var exchangeRateDataSource: ExchangeRateRepository
    lateinit var collectBasicsDataSource: CollectBasicsDataSource
    lateinit var other: AreaInfoDataSource
    lateinit var cateDataSource: CateRepository


    suspend fun uploadAlbums(albumEntities: List<TravelAlbumEntity>) {
        albumDataSource.saveAlbums(albumEntities)
    }

    suspend fun uploadAlbum(entity: TravelAlbumEntity): ApiResult<List<TravelAlbumEntity>> {
        val planId = entity.planId
        val imageEntity = entity.toImageEntity()
        val result =
            dataApiDataSource.syncPlanItems(
                planId,
                mutableListOf(
                    imageEntity
                )
            )
        if (result.isSuccess) {
            val data = result.data
            if (data != null) {
                // A successful reply is expected to hold at least one item. The id of the first
                // item becomes the local id of the uploaded image.
                entity.id = data[0].id
                entity.priority = 0
                entity.uploadState = 0
            }
        } else {
            // Marks the upload as failed. On success the state is reset to 0 instead.
            entity.uploadState = 2
        }
        return result
    }


    suspend fun fetchAiQuickInputs() {
        val entity = dataApiDataSource.refreshSession()
        if (entity.isSuccess) {
            AppPrefs.setAiChatQuickInput(entity.data)
        }
    }

    suspend fun fetchAiPreferenceStatus() {
        val result = dataApiDataSource.fetchPreferenceStatus()
        if (!result.isSuccess) {
            return
        }
        // A null body keeps the previously stored status.
        val data = result.data ?: return
        AppPrefs.setAiPreferenceStatus(data)
    }

    suspend fun syncAlbums() {
        // Throttled to once per 10 days. The stamp moves only after a non-empty result, so empty
        // or failed replies are retried on the next call.
        if (ServerClock.now() - AppPrefs.getTimeZoneUpdateTime() < DateUtils2.MILLIS_PER_DAY * 10) {
            return
        }
        val entity = dataApiDataSource.fetchAll()
        if (!entity.isSuccess) {
            return
        }
        val data = entity.data
        if (data == null || data.isEmpty()) {
            return
        }
        AppPrefs.setTimeZoneUpdateTime(ServerClock.now())
        AppPrefs.setAllTimeZone(data)
    }

    suspend fun loadAlbums() {
        val entity = dataApiDataSource.fetchOverview()
        if (!entity.isSuccess) {
            return
        }
        // On success with a null body, the stored options are cleared to an empty list.
        AppPrefs.setTravelMoodOptions(entity.data ?: ArrayList<Any>())
    }

    suspend fun syncCategories() {
        val result = dataApiDataSource.fetchLatest2()
        if (!result.isSuccess) {
            return
        }
        cateDataSource.loadAllCates()
        val data = result.data
        if (data != null) {
            cateDataSource.insertCates(data)
        }
    }


    suspend fun syncCollectBasics() {
        val result = dataApiDataSource.fetchAllTopics()
        if (!result.isSuccess) {
            return
        }
        collectBasicsDataSource.loadAll()
        val data = result.data
        if (data != null) {
            collectBasicsDataSource.saveAll(data)
        }
    }


    suspend fun syncServerConfig(): ApiResult<ServerConfig> {
        val entity = dataApiDataSource.reportAppLaunch()
        if (!entity.isSuccess) {
            return entity
        }
        // A successful reply with no body still installs a default config, so the instance and
        // prefs are always set after success. A failed reply is returned without touching either.
        val serverConfig = entity.data ?: ServerConfig()
        ServerConfig.instance = serverConfig
        AppPrefs.setServerConfig(serverConfig)
        HookInstrumentation.addBlacklist(serverConfig.interceptBlacklist)
        HookInstrumentation.addSchemeLink(serverConfig.interceptWhitelist)
        HookInstrumentation.setInterceptStartActivity(serverConfig.isInterceptStartActivity)
        // Each remote timestamp is compared with the local time of the last successful download.
        // Listeners write the local time only in onSuccess, so a failed or interrupted download is
        // retried on the next launch. A new fetch happens only once the server's time moves past
        // the stored one.
        if (serverConfig.luggageUpdateTime > AppPrefs.getLuggageUpdateTime()) {
            val jsonDirPath = DownloadHelper.getJsonDirPath()
            val path1 =
                "https://static.example/Data/system_luggage_list.json"
            downloadToNamedFile(path1, jsonDirPath, null, LuggageListDownloadListener())
        }
        if (serverConfig.holidaysUpdateTime > AppPrefs.getHolidaysUpdateTime()) {
            val jsonDirPath = DownloadHelper.getJsonDirPath()
            val path1 = "https://static.example/Data/vacation_arrangement.json"
            val holidayFileName = "vacation_arrangement"
            downloadToNamedFile(path1, jsonDirPath, holidayFileName, HolidayDownloadListener())
        }
        val currentTimeMillis = ServerClock.now()
        // The city list has no server timestamp and is refreshed every 3 days by local clock. For
        // example, stored at day 0, it is fetched again on the first call after day 3.
        if (currentTimeMillis > AppPrefs.getCityListUpdateTimeNew() + 3 * DateUtils2.MILLIS_PER_DAY) {
            try {
                // A stored time of 0 means no city download has ever succeeded, so any leftover
                // cities.json is removed before the new download.
                if (AppPrefs.getCityListUpdateTimeNew() == 0L) {
                    val file = File(DownloadHelper.getJsonDirPath(), "cities.json")
                    if (file.exists()) {
                        file.delete()
                    }
                }
            } catch (ex: Throwable) {
                // Removing the stale city list is best effort.
            }
            val cityDirPath = DownloadHelper.getJsonDirPath()
            val cityUrl1 = "https://static.example/Data/cities.json"
            downloadToNamedFile(cityUrl1, cityDirPath, null, CitiesDownloadListener())
        }

        if (serverConfig.districtUpdateTime > AppPrefs.getDistrictUpdateTime()) {
            val context = TravelApplication.appContext()
            val zipDirPath = DownloadHelper.cacheRootOf(context)
            val zipUrl = ServerEndpoints.resolve("https://static.example/Data/ChinaDistrict.zip")
            val districtFileName = "ChinaDistrict"
            downloadToNamedFile(zipUrl, zipDirPath, districtFileName, DistrictZipDownloadListener())
        }
        if (serverConfig.aiPreferenceUpdateTime > AppPrefs.getAiPreferenceUpdateTime()) {
            val districtDirPath = DownloadHelper.getJsonDirPath()
            val districtUrl =
                "https://static.example/Data/app_ai_preference.json"
            downloadToNamedFile(districtUrl, districtDirPath, null, AiPreferenceDownloadListener())
        }
        return entity
    }

    suspend fun syncExchangeRates() = run {
        val travelPlans = travelPlanDataSource.observePlans()
        dataApiDataSource.deleteItems(travelPlans)
    }

    suspend fun syncAlbumData() = albumDataSource.syncAll()

    suspend fun refreshData() = dataApiDataSource.fetchAllRecords()

    suspend fun fetchRechargeStrategy(): ApiResult<RechargeStrategyEntity> {
        val entity = dataApiDataSource.fetchRechargeStrategy()
        if (entity.isSuccess) {
            AppPrefs.setRechargeStrategy(entity.data)
        }
        // If the fetch fails, the previously stored strategy still decides whether the AI data is
        // loaded.
        val rechargeStrategy = AppPrefs.getRechargeStrategy()
        if (rechargeStrategy != null && rechargeStrategy.planing == 1) {
            fetchAiQuickInputs()
            fetchAiPreferenceStatus()
        }
        // The raw result is returned even on failure, so callers can check it.
        return entity
    }


    suspend fun fetchTravelPlan(planId: String) = dataApiDataSource.fetchDetail(planId)

    suspend fun fetchPlanList() = dataApiDataSource.fetchDefaultList()


    suspend fun uploadExchangeRates() {
        val result = dataApiDataSource.refreshPlans()
        if (!result.isSuccess) {
            return
        }
        val data = result.data
        // An empty list leaves the existing rates untouched.
        if (data != null && data.isNotEmpty()) {
            exchangeRateDataSource.updateRates(data)
        }
    }


    suspend fun fetchVersionInfo() = dataApiDataSource.fetchSummary2()


    /**
     * Only onSuccess has an effect. It stamps the time that the server-side luggage timestamp is
     * compared against.
     */
    class LuggageListDownloadListener : DownloadCallback {
        override fun onSuccess(file: File) {
            AppPrefs.setLuggageUpdateTime(ServerClock.now())
        }

        override fun onProgress(progress: Int) {
        }

        override fun onError(reason: String) {
        }

        override fun onStart() {
        }
    }

    class HolidayDownloadListener : DownloadCallback {
        override fun onSuccess(file: File) {
            AppPrefs.setHolidaysUpdateTime(ServerClock.now())
        }

        override fun onProgress(progress: Int) {
        }

        override fun onError(reason: String) {
        }

        override fun onStart() {
        }
    }

    class CitiesDownloadListener : DownloadCallback {
        override fun onSuccess(file: File) {
            AppPrefs.setCityListUpdateTimeNew(ServerClock.now())
        }

        override fun onProgress(progress: Int) {

        }

        override fun onError(reason: String) {

        }

        override fun onStart() {
        }
    }

    class DistrictZipDownloadListener : DownloadCallback {
        override fun onSuccess(file: File) {
            // The stamp is written before extraction, so the zip is not downloaded again even if
            // extracting it throws.
            AppPrefs.setDistrictUpdateTime(ServerClock.now())
            val zipExtractor = ZipExtractor()
            val path =
                DownloadHelper.cacheRootOf(TravelApplication.appContext()) + "ChinaDistrict.zip"
            val distPath = DownloadHelper.cachedDistrictDirPath()
            zipExtractor.extract(path, distPath)
        }

        override fun onProgress(progress: Int) {

        }

        /**
         * Extraction still runs on failure, using the context-based overload.
         */
        override fun onError(reason: String) {
            val zipExtractor = ZipExtractor()
            zipExtractor.extract(
                TravelApplication.appContext(),
                "ChinaDistrict.zip",
                "district"
            )
        }

        override fun onStart() {
        }
    }

    class AiPreferenceDownloadListener : DownloadCallback {
        override fun onSuccess(file: File) {
            AppPrefs.setAiPreferenceUpdateTime(ServerClock.now())
        }

        override fun onProgress(progress: Int) {

        }

        override fun onError(reason: String) {

        }

        override fun onStart() {
        }
    }
}
