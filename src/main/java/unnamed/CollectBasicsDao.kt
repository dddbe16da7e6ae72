/*
 * Declares the suspend operations CollectBasicsDataSource calls: batch and single inserts
 * returning row ids, and per-user queries and deletes, one of them narrowed by poi and
 * coordinates.
 */
package unnamed

import com.telvono.travel.entity.collect.CollectBasicsEntity

/** Room DAO over the tables CollectBasicsDaoImpl reads and writes. */
interface CollectBasicsDao {
    suspend fun insertAll(list: List<CollectBasicsEntity>): List<Long>
    suspend fun insert(entity: CollectBasicsEntity): Long
    suspend fun deleteNearby(poiId: String, lat: Double, lon: Double, userId: String): Int
    suspend fun queryByUser(userId: String): List<CollectBasicsEntity>
    suspend fun deleteByUser(userId: String): Int
}

