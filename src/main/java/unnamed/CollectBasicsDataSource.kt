/*
 * Scopes collected-place reads and deletes to the user id AppPrefs holds at call time and forwards
 * inserts unchanged; many methods are aliases of loadAll, insert or delete.
 */
package unnamed

import com.telvono.travel.entity.collect.CollectBasicsEntity
import javax.inject.Inject

/** The signed-in user's collected places (collect_basics) for the repositories. */
class CollectBasicsDataSource {
    @Inject lateinit var dao: CollectBasicsDao

    /**
     * The user id is read on each call, so after a change of user the next load returns the new
     * user's places.
     */
    suspend fun loadAll() = dao.queryByUser(AppPrefs.getUserId())
    suspend fun getAll() = loadAll()
    suspend fun queryAll() = loadAll()
    suspend fun getCollected() = loadAll()

    suspend fun insert(entity: CollectBasicsEntity) = dao.insert(entity)
    suspend fun insertBasics(entity: CollectBasicsEntity) = dao.insert(entity)
    suspend fun saveAll(list: List<CollectBasicsEntity>) = dao.insertAll(list)

    /** Removes the user's collected place at this poi or position. */
    suspend fun delete(poiId: String, lat: Double, lon: Double) = dao.deleteNearby(poiId, lat, lon, AppPrefs.getUserId())
    suspend fun removeByLocation(poiId: String, lat: Double, lon: Double) = delete(poiId, lat, lon)
    suspend fun updateBasics(poiId: String, lat: Double, lon: Double) = delete(poiId, lat, lon)
}
