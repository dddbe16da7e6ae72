package unnamed

import com.telvono.travel.entity.travel.TravelImageTextRemarkEntity

/** Room DAO over travel_image_text, the image-and-text notes of a plan. */
interface TravelImageTextRemarkDao {
    suspend fun insertAll(remarks: List<TravelImageTextRemarkEntity>)
    suspend fun getById(id: String): TravelImageTextRemarkEntity?
    suspend fun deleteByIds(ids: List<String>): Int
}
