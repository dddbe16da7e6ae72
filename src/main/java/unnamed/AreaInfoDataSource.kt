package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery
import com.telvono.travel.entity.map.AreaInfo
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

    /** The area a text (a plan's name, a place) names: its short or full name occurs in the text, a city before a province or country. */
    suspend fun findAreaInfo(text: String): AreaInfo? = dao.findByRawQuery(
        SimpleSQLiteQuery(
            "SELECT * FROM area_info WHERE (c_name <> '' AND ? LIKE '%' || c_name || '%') OR (name <> '' AND ? LIKE '%' || name || '%') ORDER BY type DESC LIMIT 1",
            arrayOf(text, text)
        )
    )

    /** The area each text names, in order; texts naming none are left out. */
    suspend fun queryAreas(names: List<String>): List<AreaInfo> = names.mapNotNull { findAreaInfo(it) }
}
