package unnamed

import com.telvono.travel.entity.map.AreaSearchEntity
import javax.inject.Inject

/** Countries, provinces and cities (area_info) for the repositories. */
class AreaInfoDataSource {
    @Inject lateinit var dao: AreaInfoDao

    /** Foreign cities. */
    suspend fun load() = dao.findForeignCities()

    /** Areas whose name, province or country matches the keyword (the DAO reads them with those names). */
    suspend fun search(keyword: String, isDomestic: Int) =
        dao.searchAreas(keyword, isDomestic).map { it as AreaSearchEntity }.toMutableList()

    /** Domestic provinces and cities. */
    suspend fun fetchAreaList() = dao.findDomesticByTypes(listOf(1, 2)).map { it as AreaSearchEntity }.toMutableList()
}
