/*
 * Hands a plan's image-and-text notes to the injected DAO; every method ends in dao.insertAll, and
 * a single note is wrapped in a one-item list.
 */
package unnamed

import com.telvono.travel.entity.travel.TravelImageTextRemarkEntity
import javax.inject.Inject

/** The plan's image-and-text notes (travel_image_text) for the repositories. */
class TravelImageTextDataSource {
    @Inject lateinit var dao: TravelImageTextRemarkDao

    suspend fun insertAll(remarks: List<TravelImageTextRemarkEntity>) = dao.insertAll(remarks)
    suspend fun saveImageTexts(remarks: List<TravelImageTextRemarkEntity>) = dao.insertAll(remarks)
    suspend fun saveRemark(remark: TravelImageTextRemarkEntity) = dao.insertAll(listOf(remark))
    suspend fun save(remark: TravelImageTextRemarkEntity) = dao.insertAll(listOf(remark))
    /**
     * Goes through insertAll like the saves, so an update and an insert are the same call.
     */
    suspend fun updateRemark(remark: TravelImageTextRemarkEntity) = dao.insertAll(listOf(remark))
}
