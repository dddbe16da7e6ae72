package unnamed

import com.telvono.travel.entity.travel.TravelHotelEntity
import com.telvono.travel.entity.travel.record.TravelHotelRecordEntity

/** Room DAO over the tables TravelHotelDao reads and writes. */
interface HotelDao {
    suspend fun insert(hotel: TravelHotelEntity): Long
    suspend fun deleteById(id: String): Int
    suspend fun update(hotel: TravelHotelEntity): Int
    suspend fun getById(id: String): TravelHotelRecordEntity
}

