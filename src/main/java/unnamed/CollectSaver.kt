/*
 * Reads collected places from the remote API and keeps a local table of collected points in step
 * with each save. saveCollect calls the API first. It changes the local table only when that call
 * succeeds, and it works as a toggle: a point already stored is removed, and an absent one is
 * added.
 */
package unnamed

import java.util.UUID
import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.collect.CollectBasicsEntity
import com.telvono.travel.entity.collect.CollectEntity

class CollectSaver : BaseRepository() {

    lateinit var collectBasicsDataSource: CollectBasicsDataSource

    /**
     * The page size is fixed at 20.
     */
    suspend fun fetchCollectsPage(userId: String, sortKey: String, refresh: Boolean, page: Int) = dataApiDataSource.searchCities(userId, sortKey, refresh, 20, page)

    suspend fun loadCollectBasics() = collectBasicsDataSource.getAll()

    suspend fun refreshCollects(refresh: Boolean) = dataApiDataSource.queryByDomestic(refresh)

    suspend fun saveCollect(entity: CollectEntity): ApiResult<Any> {
        val result = dataApiDataSource.saveCollect(entity)
        if (!result.isSuccess()) {
            // A failed save leaves the local table untouched and hands the API result back as is.
            return result
        }
        val list = collectBasicsDataSource.getAll()
        // A stored point matches by POI id or by identical coordinates
        val exists = list.any {
            it.poiId == entity.poiId || (it.lat == entity.lat && it.lon == entity.lon)
        }
        if (exists) {
            collectBasicsDataSource.delete(entity.poiId, entity.lat, entity.lon)
        } else {
            // New rows get a random UUID id, an empty second field and the current user id from
            // AppPrefs.
            val basicsEntity = CollectBasicsEntity(UUID.randomUUID().toString(), "", entity.poiId, entity.lat, entity.lon, AppPrefs.getUserId())
            collectBasicsDataSource.insert(basicsEntity)
        }
        return result
    }

}
