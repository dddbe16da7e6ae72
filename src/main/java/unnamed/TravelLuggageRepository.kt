/*
 * Holds the travel luggage data: server calls go through the inherited API data source, and local
 * storage goes through the two luggage data sources declared here. Drafts are saved on the server
 * first and written locally only after the server returns an id. The system item list is read from
 * a cached JSON file, and a download is started when that file is missing. Lists are grouped into
 * maps keyed by category name. Plan membership is read from the plan data source.
 */
package unnamed

import com.telvono.travel.base.TravelApplication
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.luggage.AddLuggageEntity
import com.telvono.travel.entity.luggage.LuggageTempEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity
import java.io.File

/**
 * 行李箱数据仓库
 * 负责系统行李文件下载、行李增删改查、草稿保存等业务
 */
class TravelLuggageRepository : TravelDataRepository() {

    // 行李本地数据源
    lateinit var travelLuggageDataSource: TravelLuggageDataSource
    /**
     * Both data sources are lateinit, so they must be assigned before any method that uses them
     * runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var luggageTempDataSource: LuggageTempDataSource

    /**
     * 添加行李到服务端，返回新行李的id
     */
    suspend fun loadLuggageByIds(luggage: List<AddLuggageEntity>): ApiResult<List<String>> {
        return dataApiDataSource.submitItems3(luggage)
    }

    /** Adds [add] and deletes [deleteIds] on the server in one request; returns the new ids. */
    suspend fun addLuggages(add: List<AddLuggageEntity>, deleteIds: List<String>) =
        dataApiDataSource.addAndDeleteLuggage(add, deleteIds)

    /** How many items the plan's list holds. */
    suspend fun loadLuggageCount(planId: String): Int = travelLuggageDataSource.countLuggage(planId)

    /** Stores the added items locally. */
    suspend fun saveLuggageList(list: List<TravelLuggageEntity>) = travelLuggageDataSource.saveLuggage(list)

    /**
     * 保存草稿行李箱
     */
    suspend fun saveTempLuggage(dc: LuggageTempEntity): ApiResult<LuggageTempEntity> {
        val saveResult = dataApiDataSource.saveLuggageTemp(dc)
        // The return inside the failure branch leaves the whole function, so aa only ever holds
        // the data of a successful save.
        val aa = if (!saveResult.isSuccess) {
            return ApiResult(201, saveResult.msg, dc)
        } else {
            saveResult.data
        }
        // A successful response with a null or empty id is still reported as code 201, and the
        // draft comes back unchanged.
        if (aa.isNullOrEmpty()) {
            return ApiResult(201, saveResult.msg, dc)
        }
        // An existing draft id is kept and the returned id is ignored. For example, if dc.id is ""
        // and the server returns "x1", the draft becomes "x1" before it is stored.
        if (dc.id.isEmpty()) {
            dc.id = aa
        }
        // The local copy is written only after the server has accepted the draft, so a failed save
        // leaves the local draft store untouched.
        luggageTempDataSource.save(dc)
        return ApiResult(dc)
    }

    /**
     * 获取系统行李JSON
     */
    suspend fun loadSystemLuggageList(): String {
        val root = DownloadHelper.getJsonDirPath()
        var fileText = AssetUtils.resolveFile(root, "system_luggage_list.json")
        // Empty text means no cached file exists under the cache root. On success the update
        // time is recorded and the downloaded file is read; on error the bundled asset is read
        // instead.
        if (fileText.isEmpty()) {
            downloadToNamedFile(
                "https://static.example/Data/system_luggage_list.json", root, null, callback = object : DownloadCallback {
                    override fun onStart() {}
                    override fun onProgress(progress: Int) {}
                    override fun onError(error: String) {
                        fileText = AssetUtils.readAsset(TravelApplication.appContext, "system_luggage_list.json")
                    }
                    override fun onSuccess(file: File) {
                        // The update time is recorded before the downloaded file is re-read from
                        // the cache root.
                        AppPrefs.setLuggageUpdateTime(ServerClock.now())
                        fileText = AssetUtils.resolveFile(root, "system_luggage_list.json")
                    }
                })
        }
        return fileText
    }

    /**
     * 按照分类获取系统或者本地行李
     */
    suspend fun loadLuggageByCategory(cc: String, theOne: Int): MutableMap<String, MutableList<TravelLuggageEntity>> {
        // A nonzero theOne reads the items from the draft with id cc, or from an empty draft if
        // none is stored; zero reads the locally saved list for cc.
        val data = if (theOne != 0) {
            queryTempLuggage(cc).getGsonList()
        } else {
            travelLuggageDataSource.loadLuggages(cc)
        }
        val extension = mutableMapOf<String, MutableList<TravelLuggageEntity>>()
        // Groups items by categoryName and keeps first-seen order, since mutableMapOf is
        // insertion-ordered. For example, items in categories A, B, A give {A=[1st, 3rd],
        // B=[2nd]}.
        data.forEach { dioo ->
            var dita = extension[dioo.categoryName]
            if (dita.isNullOrEmpty()) {
                dita = mutableListOf(dioo)
            } else {
                dita.add(dioo)
            }
            extension[dioo.categoryName] = dita
        }
        return extension
    }


    /**
     * 查询草稿箱行李
     */
    suspend fun queryTempLuggage(id: String): LuggageTempEntity {
        // Never returns null. A missing draft yields a new, unsaved entity carrying the requested
        // id.
        return luggageTempDataSource.getById(id) ?: LuggageTempEntity(id = id)
    }

    /**
     * 通过IDS获取系统配置行李
     */
    suspend fun queryLuggageByList(ids: List<String>): List<TravelLuggageEntity> {
        return travelLuggageDataSource.queryByIds(ids)
    }

    /**
     * 删除用户行李
     */
    suspend fun removeLuggage(list: MutableList<String>): Boolean {
        // True only if at least one row was deleted, so an empty list or ids that are not found
        // give false.
        return travelLuggageDataSource.deleteLuggage(list) > 0
    }

    /**
     * 判断一个行程是否有多个成员参与
     */
    suspend fun hasMultipleMembers(planId: String): Boolean {
        // Scans all plan details. An unknown plan or a null member list counts as zero members, so
        // it gives false; exactly two normal members gives true.
        val window = travelPlanDataSource.getPlanDetails().find { it.id == planId }
        val cc = window?.normalMemberList?.size ?: 0
        return cc > 1
    }

    /**
     * 获取我的行李箱
     */
    suspend fun loadTravelLuggage(cc: String): List<TravelLuggageEntity> {
        return travelLuggageDataSource.loadLuggages(cc)
    }
}
