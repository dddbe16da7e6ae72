/*
 * Declares the suspend operations CateRepository forwards to: bulk insert and delete, clearing,
 * single-row changes, lookups by plan ids and counts by plan and name.
 */
package unnamed

import com.telvono.travel.entity.cate.CateEntity

/** Room DAO over the tables CateDaoImpl reads and writes. */
interface CateDao {
    suspend fun insertAll(list: List<*>): List<Long>
    suspend fun deleteAll(list: List<*>): Int
    suspend fun clearAll(): Int
    suspend fun updateCate(entity: CateEntity): Int
    suspend fun insertCate(entity: CateEntity): Long
    suspend fun deleteCate(entity: CateEntity): Int
    suspend fun queryByPlanIds(list: List<*>): List<CateEntity>
    suspend fun countByPlanId(planId: String): Int
    suspend fun countByPlanIdAndName(planId: String, name: String): Int
}

