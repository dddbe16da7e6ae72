/*
 * Moves luggage templates and plan luggage between the remote API (dataApiDataSource, inherited)
 * and local stores. Each remote call runs first, and local stores change only after it succeeds.
 * Save and sync failures come back as ApiResult code 201 with the server message. Assign
 * tempDataSource and travelLuggageDataSource before use.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.luggage.LuggageTempEntity

class LuggageRepositoryImpl : TravelDataRepository() {

    lateinit var tempDataSource: LuggageTempDataSource

    lateinit var travelLuggageDataSource: TravelLuggageDataSource

    suspend fun refreshTempLuggage(luggageEntity: LuggageTempEntity): ApiResult<*> {
        val apiResult = dataApiDataSource.loadItemRequest(mutableListOf(luggageEntity.id))
        if (apiResult.isSuccess) {
            // The local copy is deleted only after the server accepted the request for this id.
            tempDataSource.delete(luggageEntity)
        }
        return apiResult
    }

    suspend fun saveTempLuggage(luggageEntity: LuggageTempEntity): ApiResult<*> {
        val apiResult = dataApiDataSource.saveLuggageTemp(luggageEntity)
        if (!apiResult.isSuccess) {
            return ApiResult<LuggageTempEntity>(201, apiResult.msg, luggageEntity)
        }
        // A successful save must return a non-empty id string; otherwise the template counts as
        // unsaved and is not stored locally.
        val id = apiResult.data as String?
        if (id == null || id.length == 0) {
            return ApiResult<LuggageTempEntity>(201, apiResult.msg, luggageEntity)
        }
        // An existing id is kept; the server id only fills a blank one.
        if (luggageEntity.id.length == 0) {
            luggageEntity.id = id
        }
        tempDataSource.saveLocal(luggageEntity)
        return ApiResult<LuggageTempEntity>(luggageEntity)
    }

    suspend fun getLuggageList(): List<LuggageTempEntity> {
        val apiResult = dataApiDataSource.loadCurrentSession()
        if (!apiResult.isSuccess) {
            // Offline fallback: cached templates are returned without the createTime sort applied
            // below.
            return tempDataSource.getAll()
        }
        var babyInfos = apiResult.data as MutableList<LuggageTempEntity>?
        if (babyInfos == null) {
            babyInfos = ArrayList<LuggageTempEntity>()
        }
        // The cache is replaced by the server list; a null payload leaves it empty.
        tempDataSource.clearCache()
        tempDataSource.saveList(babyInfos)
        if (babyInfos.size > 1) {
            babyInfos.sortWith(CreateTimeComparator())
        }
        return babyInfos
    }

    suspend fun getTempLuggageById(id: String) = tempDataSource.getById(id)

    suspend fun getAllTempLuggage() = tempDataSource.getAll()

    suspend fun isTeamPlan(planId: String): Boolean {
        val planDetail = travelPlanDataSource.getPlanDetails().find { it.id == planId }
        // A team plan needs two or more members; an unknown plan or missing member list gives
        // false.
        return (planDetail?.planTeamMemberInfos?.size ?: 0) > 1
    }

    suspend fun syncLuggage(planId: String, tempId: String, share: Boolean): ApiResult<*> {
        val apiResult =
            dataApiDataSource.useLuggageTemp(planId, tempId, share)
        if (!apiResult.isSuccess) {
            return ApiResult<Any>(201, apiResult.msg)
        }
        val items = apiResult.data
        // An empty result counts as failure, so the plan's existing luggage is not wiped.
        if (items == null || items.isEmpty()) {
            return ApiResult<Any>(201, apiResult.msg)
        }
        travelLuggageDataSource.deleteByPlanId(planId)
        travelLuggageDataSource.insertAll(items)
        return ApiResult<Any>()
    }
}
