/*
 * Wraps an area data source for lists and searches: search results lose entries matched by
 * AreaSearchFilter and are ordered by type, and the full list drops DomesticAreaFilter matches.
 * Assign areaInfoDataSource before any call.
 */
package unnamed

import com.telvono.travel.entity.map.AreaSearchEntity

class AreaListViewModel : TravelDataRepository() {

    lateinit var areaInfoDataSource: AreaInfoDataSource

    suspend fun fetchAreaInfo() = areaInfoDataSource.load()

    suspend fun searchAreas(query: String, country: Int): MutableList<AreaSearchEntity> {
        val areas = areaInfoDataSource.search(query, country)
        val filter = AreaSearchFilter(areas)
        areas.removeIf { filter(it) }
        if (areas.size > 1) {
            // Ascending by type, so type 0 entries come before type 1.
            areas.sortWith(AreaTypeComparator())
        }
        return areas
    }

    suspend fun getAreaListFiltered(): MutableList<AreaSearchEntity> {
        val areas = areaInfoDataSource.fetchAreaList()
        areas.removeIf { DomesticAreaFilter(it) }
        return areas
    }
}
