/*
 * Declares the suspend queries over a plan's album entries, split by whether each entry is
 * uploaded, with counts per plan or user and a priority maximum; the implementation supplies the
 * SQL.
 */
package unnamed

import com.telvono.travel.entity.travel.TravelAlbumEntity

/** Room DAO over the tables TravelAlbumDaoImpl reads and writes. */
interface TravelAlbumDao {
    suspend fun insert(entity: List<TravelAlbumEntity>): List<Long>
    suspend fun deleteNotUploadedByPlanId(planId: String): Int
    suspend fun deleteByIds(idList: List<String>): Int
    suspend fun getNotUploadedByPlanId(planId: String): List<TravelAlbumEntity>
    /**
     * Nullable, so callers must handle a missing maximum rather than assume zero.
     */
    suspend fun getMaxPriority(): Int?
    suspend fun countByPlanIdAndUserId(planId: String, userId: String): Int
    suspend fun countUploadedByPlanId(planId: String): Int
    suspend fun getAllUploaded(): List<TravelAlbumEntity>
    suspend fun getUploadedByPlanId(planId: String): List<TravelAlbumEntity>
    suspend fun deleteUploadedByPlanId(planId: String): Int
    suspend fun getNotUploadedByPlanIds(planIds: List<String>): List<TravelAlbumEntity>
}

