/*
 * Pages through searchCities results and keeps a local cache of favourite basics in step with
 * saves sent to the server. collectBasicsDataSource is lateinit and must be assigned before
 * fetchCollectBasics or syncCollect runs.
 */
package unnamed

import java.util.UUID
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectEntity

/**
 * 收藏仓库。
 *
 * 封装收藏相关接口及本地收藏基础数据缓存。
 */
class CollectRepository : TravelDataRepository() {

    lateinit var collectBasicsDataSource: CollectBasicsDataSource

    /**
     * 分页查询，每页 20 条。
     *
     * @param page 页码
     */
    suspend fun fetchCollectPage(
        query: String?,
        country: String?,
        hasMore: Boolean,
        page: Int
    ): ApiResult<*> {
        return dataApiDataSource.searchCities(query, country, hasMore, 20, page)
    }

    /**
     * 获取用户所有收藏的基础数据。
     */
    suspend fun fetchCollectBasics(): List<CollectBasicsEntity> {
        return collectBasicsDataSource.loadAll()
    }

    /**
     * 同步收藏操作到服务器，并更新本地收藏缓存。
     *
     * 本地缓存判断逻辑：如果已存在相同 poiId 或相同坐标的记录，则移除，
     * 否则插入。
     *
     * @param entity 收藏信息
     * @return 服务器返回的 [ApiResult]
     */
    suspend fun syncCollect(entity: CollectEntity): ApiResult<*> {
        val result = dataApiDataSource.saveCollect(entity)
        // On a failed save the local cache is left as is, so it changes only after the server
        // accepts the request.
        if (!result.isSuccess()) return result

        // 更新本地收藏列表
        val existing = collectBasicsDataSource.loadAll()
        val alreadyExists = existing.any {
            (it.poiId == entity.poiId) || (it.lat == entity.lat && it.lon == entity.lon)
        }
        // One save toggles the cache: a match on poiId or on exact lat and lon equality is
        // removed, otherwise a record is added.
        if (alreadyExists) {
            collectBasicsDataSource.removeByLocation(entity.poiId, entity.lat, entity.lon)
        } else {
            // A new record gets a random UUID as its id, an empty second field and the current
            // user id from AppPrefs.
            val basics = CollectBasicsEntity(UUID.randomUUID().toString(), "", entity.poiId, entity.lat, entity.lon, AppPrefs.getUserId())
            collectBasicsDataSource.insert(basics)
        }

        return result
    }
}
