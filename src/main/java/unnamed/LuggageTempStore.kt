/*
 * DAO for luggage templates, queried by user id or template id; getById gives null when no
 * template has that id.
 */
package unnamed

import com.telvono.travel.entity.luggage.LuggageTempEntity

/** Room DAO over the tables LuggageTempDao reads and writes. */
interface LuggageTempStore {
    suspend fun insertAll(items: List<*>): List<Long>
    suspend fun queryByUserId(userId: String): List<LuggageTempEntity>
    suspend fun queryByUserIdDesc(userId: String): List<LuggageTempEntity>
    suspend fun insert(item: LuggageTempEntity): Long
    suspend fun deleteByUserId(userId: String): Int
    suspend fun getById(id: String): LuggageTempEntity?
    suspend fun delete(item: LuggageTempEntity): Int
}

