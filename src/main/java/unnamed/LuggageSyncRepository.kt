/*
 * Keeps luggage data in step between the server and local storage. A temporary luggage item is
 * saved to the server first and stored locally only once the server returns a non-empty id. A
 * reordered luggage list is sent to the server, and each item's sort and category are written
 * locally only after the server reports success. Both data sources are field-injected and must be
 * set before any method runs.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.luggage.LuggageTempEntity
import com.telvono.travel.entity.travel.TravelLuggageEntity
import javax.inject.Inject

class LuggageSyncRepository : BaseRepository() {

    @Inject
    lateinit var tempDataSource: LuggageTempDataSource

    @Inject
    lateinit var travelLuggageDataSource: TravelLuggageDataSource

    /**
     * 保存临时行李
     *
     * @param entity 临时行李项
     * @return API结果
     */
    suspend fun saveLuggageTemp(entity: LuggageTempEntity): ApiResult<LuggageTempEntity> {
        // 1.保存到服务端
        val serverResult = dataApiDataSource.saveLuggageTemp(entity)
        if (!serverResult.isSuccess) {
            // Code 201 reports failure to the caller together with the unsaved entity.
            return ApiResult(201, serverResult.msg, entity)
        }

        // 2.保存到本地
        val serverId = serverResult.data
        if (serverId.isNullOrEmpty()) {
            return ApiResult(201, serverResult.msg, entity)
        }

        // An id already on the entity is kept; only an empty id takes the server's id.
        if (entity.id.isEmpty()) {
            entity.id = serverId
        }

        tempDataSource.save(entity)
        return ApiResult(entity)
    }

    suspend fun queryLuggage(id: String?): List<TravelLuggageEntity> {
        // A null id is passed on as an empty string.
        return travelLuggageDataSource.loadLuggages(id.orEmpty())
    }

    suspend fun syncLuggageList(planId: String, luggageList: List<TravelLuggageEntity>): ApiResult<*> {
        val serverResult = dataApiDataSource.updateLuggageSort(planId, luggageList)
        if (!serverResult.isSuccess) {
            // On server failure no local row is changed.
            return serverResult
        }

        for (luggage in luggageList) {
            travelLuggageDataSource.update(luggage.id, luggage.sort, luggage.categoryName)
        }
        return serverResult
    }
}
