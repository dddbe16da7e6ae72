package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.publish.PlanCityEntity

class TravelDetailRepository : BaseRepository() {
    lateinit var travelDetailDataSource: TravelDetailDataSource

    /**
     * When any record has day 9999, cities are collected from the local records, skipping those
     * records; otherwise the plan's cities come from the remote source.
     */
    suspend fun getPlanCities(planId: String) = travelDetailDataSource.fillDetailRecords(planId).let { records ->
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

    suspend fun queryLocalPlanCities(planId: String) = travelPlanDataSource.queryCities(planId)

    suspend fun queryDetail(planId: String) = dataApiDataSource.queryTeam(planId)

    suspend fun queryDetailList() = dataApiDataSource.fetchAll2()

    suspend fun updateTravel(planId: String, rjson: List<Any>, updateList: List<String>, firstImg: String) =
        dataApiDataSource.savePlanImage(planId, rjson, updateList, firstImg)

    suspend fun saveTravel(planId: String, rjson: List<Any>, updateList: List<String>, firstImg: String) =
        dataApiDataSource.submitPlanImage(planId, rjson, updateList, firstImg)

    suspend fun getRecords(): MutableList<Any>? {
        val result = dataApiDataSource.fetchTravelRecords()
        // On a failed fetch this falls back to the locally stored plan records.
        return if (result.isSuccess) {
            result.data
        } else {
            travelPlanDataSource.queryPlanRecords()
        }
    }

    suspend fun fillDetailRecords(planId: String) =
        travelDetailDataSource.fillDetailRecords(planId).filter {
            it.day != 9999
        }.toMutableList()
}
