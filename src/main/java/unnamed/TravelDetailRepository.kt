/*
 * Supplies plan data to the travel screens by combining locally stored detail records and plans
 * with the remote data API. City lists come from local detail records when they contain a day-9999
 * entry, and from the server otherwise. Record lists fall back to local plan details when the
 * remote fetch fails.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.publish.PlanCityEntity
import com.telvono.travel.entity.travel.PlanDetailEntity

class TravelDetailRepository : TravelDataRepository() {
    /**
     * Must be assigned before getPlanCities or filterDetails runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var travelDetailDataSource: TravelDetailDataSource

    /**
     * Local records are used only if one has day 9999. That record is dropped, and the others give
     * up to four city names each, with blanks and duplicates removed. For example, location Paris,
     * hotel Paris and arrival Lyon give [Paris, Lyon].
     */
    suspend fun getPlanCities(planId: String) = travelDetailDataSource.getDetailList(planId).let { records ->
        if (records.any {
                it.day == 9999
            }
        ) {
            records.filter {
                it.day != 9999
            }.flatMap {
                // 如果位置 住宿 交通中有不一样的地址,则可能需要获取多个城市
                listOfNotNull(
                    it.location?.record?.cityName,
                    it.hotel?.record?.cityName,
                    it.traffic?.depRecord?.cityName,
                    it.traffic?.arrRecord?.cityName
                )
            }.filter {
                it.isNotBlank()
            }.distinct().let {
                ApiResult(PlanCityEntity(it.toMutableList()))
            }
        } else {
            dataApiDataSource.fetchPlanById(planId)
        }
    }

    suspend fun queryLocalPlanCities(planId: String) = travelPlanDataSource.getPlan(planId)?.city

    suspend fun queryDetail(planId: String) = dataApiDataSource.queryTeam(planId)

    suspend fun queryDetailList() = dataApiDataSource.fetchAll2()

    suspend fun updateTravel(planId: String, rjson: List<Any>, updateList: List<String>, firstImg: String) =
        dataApiDataSource.savePlanImage(planId, rjson, updateList, firstImg)

    suspend fun saveTravel(planId: String, rjson: List<Any>, updateList: List<String>, firstImg: String) =
        dataApiDataSource.submitPlanImage(planId, rjson, updateList, firstImg)

    suspend fun fetchRecords(): MutableList<PlanDetailEntity>? {
        val result = dataApiDataSource.fetchRecords()
        // A successful result with null data returns null; only a failed call reads the local plan
        // details.
        return if (result.isSuccess) {
            result.data?.toMutableList()
        } else {
            travelPlanDataSource.getPlanDetails().toMutableList()
        }
    }

    /** The locally stored plan, for the publish screen. */
    suspend fun fetchCityData(planId: String) = travelPlanDataSource.getPlan(planId)

    /**
     * Uses the same day-9999 exclusion as getPlanCities and returns a mutable list.
     */
    suspend fun filterDetails(planId: String) =
        travelDetailDataSource.getDetailList(planId).filter {
            it.day != 9999
        }.toMutableList()
}
