package unnamed

import com.telvono.travel.entity.travel.TravelLocationEntity
import javax.inject.Inject

/** The plan's places (travel_location) for the repositories. */
class TravelLocationDataSource {
    @Inject lateinit var dao: LocationRecordDao

    suspend fun saveLocation(location: TravelLocationEntity) = dao.insert(location)
    suspend fun insert(location: TravelLocationEntity) = dao.insert(location)
    suspend fun insertTravelLocation(location: TravelLocationEntity) = dao.insert(location)
    /** Writes the place whether it is stored yet or not: the plan sync and a copy hand in new ids. */
    suspend fun updateLocation(location: TravelLocationEntity) = dao.insert(location)

    suspend fun findLocation(id: String) = dao.getById(id)
    suspend fun findByKey(id: String) = dao.getById(id)
    suspend fun findRecord(id: String) = dao.getById(id)
    suspend fun getLocation(id: String) = dao.getById(id)

    suspend fun deleteLocations(ids: List<String>) = dao.deleteByIds(ids)
    suspend fun delete(location: TravelLocationEntity) = dao.deleteByIds(listOf(location.id))
}
