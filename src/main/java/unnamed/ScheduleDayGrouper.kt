/*
 * Reads a path's detail list and splits it into runs of equal day, keeping only schedule types 0
 * to 2. The other two methods forward to the plan source and the detail-list updater. dataSource
 * is lateinit, so it must be assigned before loadDetails runs.
 */
package unnamed

import com.telvono.travel.entity.travel.DetailListEntity

/**
 * Groups schedule detail rows into day buckets.
 */
class ScheduleDayGrouper : TravelDataRepository() {
    lateinit var dataSource: PlanRepository

    suspend fun groupDetailsByDay(path: String): Map<Int, List<DetailListEntity>> {
        val details = detailDataSource.getDetailList(path)
        var currentDay = 1
        var currentDetails = mutableListOf<DetailListEntity>()
        val dayMap = linkedMapOf<Int, List<DetailListEntity>>()
        var detailCount = 0
        val iterator: Iterator<DetailListEntity> = details.iterator()
        while (iterator.hasNext()) {
            val detail = iterator.next()
            val day = detail.day
            // A change of day stores the run under the previous day. If the first day is not 1,
            // key 1 gets an empty list, and a day that comes back later replaces its earlier
            // bucket.
            if (day != currentDay) {
                dayMap[currentDay] = currentDetails
                currentDetails = mutableListOf()
                currentDay = day
            }
            val scheduleType = detail.scheduleType
            // Skipped rows still drive day changes.
            if (scheduleType >= 0 && scheduleType < 3) {
                detailCount++
                currentDetails.add(detail)
            }
        }
        dayMap[currentDay] = currentDetails
        // For days [1,1,2] with types [0,5,1], the result is {1:[first], 2:[third]}. If no row
        // passes the filter, the result is an empty map.
        return if (detailCount <= 0) linkedMapOf() else dayMap
    }

    suspend fun loadDetails(query: String) =
        dataSource.getPlan(query)

    suspend fun updateDetails(
        tripId: String,
        details: List<DetailListEntity>,
        value: Boolean,
        relativeDay: Int,
        dayFilter: Int
    ) = dataApiDataSource.updateDetailList(tripId, details, value, relativeDay, dayFilter)
}
