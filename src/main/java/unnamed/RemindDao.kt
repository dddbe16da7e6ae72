/*
 * Suspend reads and writes of RemindEntity rows, looked up by user or id, with bulk insert and
 * deletes by ids or by user.
 */
package unnamed

import com.telvono.travel.entity.remind.RemindEntity

/** Room DAO over the tables RemindDaoImpl reads and writes. */
interface RemindDao {
    suspend fun insert(entity: RemindEntity): Long
    suspend fun insertAll(entities: List<RemindEntity>): List<Long>
    suspend fun getByUser(userId: String): List<RemindEntity>
    suspend fun getById(id: String): RemindEntity?
    suspend fun deleteByIds(ids: List<String>): UnitValue
    suspend fun deleteByUserId(userId: String): Int
}
