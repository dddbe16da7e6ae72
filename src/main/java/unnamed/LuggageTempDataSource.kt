/*
 * Forwards luggage-template reads and writes to the injected LuggageTempStore; several names lead
 * to the same DAO call. The no-argument reads and clearCache use the user id that AppPrefs holds
 * at call time.
 */
package unnamed

import com.telvono.travel.entity.luggage.LuggageTempEntity
import javax.inject.Inject

/** The signed-in user's luggage templates (luggage_temp) for the repositories. */
class LuggageTempDataSource {
    /**
     * Must be injected before any call, or lateinit access throws.
     */
    @Inject lateinit var dao: LuggageTempStore

    suspend fun getAll() = dao.queryByUserId(AppPrefs.getUserId())
    suspend fun loadAll() = getAll()
    suspend fun query(userId: String) = dao.queryByUserId(userId)
    suspend fun getById(id: String) = dao.getById(id)
    suspend fun findTemp(id: String) = dao.getById(id)

    suspend fun save(temp: LuggageTempEntity) = dao.insert(temp)
    suspend fun saveTemp(temp: LuggageTempEntity) = dao.insert(temp)
    suspend fun insertTemp(temp: LuggageTempEntity) = dao.insert(temp)
    suspend fun saveLocal(temp: LuggageTempEntity) = dao.insert(temp)
    suspend fun delete(temp: LuggageTempEntity) = dao.delete(temp)
    suspend fun saveList(list: List<LuggageTempEntity>) = dao.insertAll(list)

    suspend fun clearCache() = dao.deleteByUserId(AppPrefs.getUserId())
}
