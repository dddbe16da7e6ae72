package unnamed

import com.telvono.travel.entity.travel.TravelCityWalkEntity
import javax.inject.Inject

/** The plan's city walks (city_walk) for the repositories. */
class TravelCityWalkDataSource {
    @Inject lateinit var dao: CityWalkRecordDao

    suspend fun insert(cityWalk: TravelCityWalkEntity) = dao.insert(cityWalk)
    suspend fun saveCityWalk(cityWalk: TravelCityWalkEntity) = dao.insert(cityWalk)
}
