package unnamed

import com.telvono.travel.entity.travel.TravelHotelEntity
import javax.inject.Inject

/** The plan's hotels (travel_hotel) for the repositories. */
class TravelHotelDataSource {
    @Inject lateinit var dao: HotelDao

    suspend fun saveHotel(hotel: TravelHotelEntity) = dao.insert(hotel)
    suspend fun insert(hotel: TravelHotelEntity) = dao.insert(hotel)
    suspend fun insertHotel(hotel: TravelHotelEntity) = dao.insert(hotel)
    /** Writes the hotel whether it is stored yet or not: a copy hands in its new id. */
    suspend fun updateHotel(hotel: TravelHotelEntity) = dao.insert(hotel)
    suspend fun findByKey(id: String) = dao.getById(id)
}
