package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.travel.PlanDetailEntity
import com.telvono.travel.entity.event.UpdateDetailTripAlbum
import com.telvono.travel.entity.event.UpdatePlanBill
import com.telvono.travel.entity.event.UpdatePlanDetail
import org.greenrobot.eventbus.EventBus

class TravelPlanLoader : TravelDataRepository() {
    lateinit var travelDetailDataSource: TravelDetailDataSource
    lateinit var travelHotelDataSource: TravelHotelDataSource
    lateinit var travelLocationDataSource: TravelLocationDataSource
    lateinit var travelTrafficDataSource: TravelTrafficDataSource

    lateinit var travelImageTextDataSource: TravelImageTextDataSource
    lateinit var travelCityWalkDataSource: TravelCityWalkDataSource

    lateinit var travelBillDataSource: BillDataSource

    /**
     * Deletes a city-walk card (id [planId]) on the server. On success its city-walk and detail rows
     * go; on failure nothing is touched and the failed result is still returned.
     */
    suspend fun deleteType4(planId: String, isRefresh: Int,isEvent:Boolean = true): ApiResult<Any> {
        var queryResult = dataApiDataSource.deleteCityWalks(mutableListOf(planId))
        if (queryResult.isSuccess()) {//请求成功
            travelCityWalkDataSource.dao.deleteByIds(mutableListOf(planId))
            travelDetailDataSource.dao.deleteByTripDetailIds(mutableListOf(planId))
            // With isEvent false the caches are still refreshed but no event is posted.
            if(isEvent) {
                // Any nonzero isRefresh becomes true, e.g. 2 and -1 both mean refresh.
                EventBus.getDefault().post(UpdatePlanDetail(isRefresh != 0))
            }
        }
        return queryResult
    }

    /**
     * Deletes a hotel card. Like the location and traffic deletes, success also removes its bill and
     * detail rows and posts bill, detail and album events.
     */
    suspend fun deleteType2(planId: String, isRefresh: Int,isEvent:Boolean = true): ApiResult<Any> {
        var queryResult = dataApiDataSource.updateItems(mutableListOf(planId))
        if (queryResult.isSuccess()) {//请求成功
            travelHotelDataSource.dao.deleteById(planId)
            travelBillDataSource.dao.deleteBillsByTripDetailIds(mutableListOf(planId))
                // In every delete the detail rows go after the specific ones, and events
                // are posted only after both calls return.
                travelDetailDataSource.dao.deleteByTripDetailIds(mutableListOf(planId))
            if(isEvent) {
                EventBus.getDefault().post(UpdatePlanBill())
                EventBus.getDefault().post(UpdatePlanDetail(isRefresh != 0))
                EventBus.getDefault().post(UpdateDetailTripAlbum())
            }
        }
        return queryResult
    }

    /**
     * Deletes an image-text card. There is no bill removal or UpdatePlanBill here. Only image-text,
     * detail and album are updated.
     */
    suspend fun deleteType3(planId: String, isRefresh: Int,isEvent:Boolean = true): ApiResult<Any> {
        var queryResult = dataApiDataSource.queryItems4(mutableListOf(planId))
        if (queryResult.isSuccess()) {//请求成功
            travelImageTextDataSource.dao.deleteByIds(listOf(planId))
                travelDetailDataSource.dao.deleteByTripDetailIds(mutableListOf(planId))
            if(isEvent) {
                EventBus.getDefault().post(UpdatePlanDetail(isRefresh != 0))
                EventBus.getDefault().post(UpdateDetailTripAlbum())
            }
        }
        return queryResult
    }

    suspend fun deleteType1(planId: String, isRefresh: Int,isEvent:Boolean = true): ApiResult<Any> {
        var queryResult = dataApiDataSource.fetchPlanUser(mutableListOf(planId))
        if (queryResult.isSuccess()) {//请求成功
            travelLocationDataSource.deleteLocations(mutableListOf(planId))
            travelBillDataSource.dao.deleteBillsByTripDetailIds(mutableListOf(planId))
                travelDetailDataSource.dao.deleteByTripDetailIds(mutableListOf(planId))
            if(isEvent) {
                EventBus.getDefault().post(UpdatePlanBill())
                EventBus.getDefault().post(UpdatePlanDetail(isRefresh != 0))
                EventBus.getDefault().post(UpdateDetailTripAlbum())
            }
        }
        return queryResult
    }

    suspend fun deleteType0(planId: String, isRefresh: Int,isEvent:Boolean = true): ApiResult<Any> {
        var queryResult = dataApiDataSource.queryItemList(mutableListOf(planId))
        if (queryResult.isSuccess()) {//请求成功
            travelTrafficDataSource.dao.deleteById(planId)
            travelBillDataSource.dao.deleteBillsByTripDetailIds(mutableListOf(planId))
                travelDetailDataSource.dao.deleteByTripDetailIds(mutableListOf(planId))
            if(isEvent) {
                EventBus.getDefault().post(UpdatePlanBill())
                EventBus.getDefault().post(UpdatePlanDetail(isRefresh != 0))
                EventBus.getDefault().post(UpdateDetailTripAlbum())
            }
        }
        return queryResult
    }

    suspend fun loadDetail(planId: String): PlanDetailEntity? {
        return travelPlanDataSource.getPlan(planId)
    }
}
