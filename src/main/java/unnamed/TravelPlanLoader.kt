package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.event.UpdateDetailTripAlbum
import com.telvono.travel.entity.event.UpdatePlanBill
import com.telvono.travel.entity.event.UpdatePlanDetail
import org.greenrobot.eventbus.EventBus

class TravelPlanLoader : BaseRepository() {
    lateinit var travelDetailDataSource: TravelDetailDataSource
    lateinit var travelHotelDataSource: TravelHotelDataSource
    lateinit var travelLocationDataSource: TravelLocationDataSource
    lateinit var travelTrafficDataSource: TravelTrafficDataSource

    lateinit var travelImageTextDataSource: TravelImageTextDataSource
    lateinit var travelCityWalkDataSource: TravelCityWalkDataSource

    lateinit var travelBillDataSource: BillDataSource

    /**
     * Loads one plan's detail remotely. On success the city-walk and detail caches are refreshed;
     * on failure nothing is touched and the failed result is still returned.
     */
    suspend fun loadPlanDetail(planId: String, isRefresh: Int,isEvent:Boolean = true): ApiResult {
        var queryResult = dataApiDataSource.fetchItemsByIds(mutableListOf(planId))
        if (queryResult.isSuccess()) {//请求成功
            travelCityWalkDataSource.refresh(mutableListOf(planId))
            travelDetailDataSource.refresh(mutableListOf(planId))
            // With isEvent false the caches are still refreshed but no event is posted.
            if(isEvent) {
                // Any nonzero isRefresh becomes true, e.g. 2 and -1 both mean refresh.
                EventBus.getDefault().post(UpdatePlanDetail(isRefresh != 0))
            }
        }
        return queryResult
    }

    /**
     * Like the location and traffic loads, success also refreshes the bill and detail caches and
     * posts bill, detail and album events.
     */
    suspend fun loadPlanBill(planId: String, isRefresh: Int,isEvent:Boolean = true): ApiResult {
        var queryResult = dataApiDataSource.updateItems(mutableListOf(planId))
        if (queryResult.isSuccess()) {//请求成功
            travelHotelDataSource.refresh(planId)
            travelBillDataSource.refresh(mutableListOf(planId))
                // In every load the detail cache is refreshed after the specific cache, and events
                // are posted only after both calls return.
                travelDetailDataSource.refresh(mutableListOf(planId))
            if(isEvent) {
                EventBus.getDefault().post(UpdatePlanBill())
                EventBus.getDefault().post(UpdatePlanDetail(isRefresh != 0))
                EventBus.getDefault().post(UpdateDetailTripAlbum())
            }
        }
        return queryResult
    }

    /**
     * There is no bill refresh or UpdatePlanBill here. Only image-text, detail and album are
     * updated.
     */
    suspend fun loadPlanImages(planId: String, isRefresh: Int,isEvent:Boolean = true): ApiResult {
        var queryResult = dataApiDataSource.queryItems4(mutableListOf(planId))
        if (queryResult.isSuccess()) {//请求成功
            travelImageTextDataSource.refresh(planId)
                travelDetailDataSource.refresh(mutableListOf(planId))
            if(isEvent) {
                EventBus.getDefault().post(UpdatePlanDetail(isRefresh != 0))
                EventBus.getDefault().post(UpdateDetailTripAlbum())
            }
        }
        return queryResult
    }

    suspend fun loadPlanLocations(planId: String, isRefresh: Int,isEvent:Boolean = true): ApiResult {
        var queryResult = dataApiDataSource.submitItemList(mutableListOf(planId))
        if (queryResult.isSuccess()) {//请求成功
            travelLocationDataSource.refresh(mutableListOf(planId))
            travelBillDataSource.refresh(mutableListOf(planId))
                travelDetailDataSource.refresh(mutableListOf(planId))
            if(isEvent) {
                EventBus.getDefault().post(UpdatePlanBill())
                EventBus.getDefault().post(UpdatePlanDetail(isRefresh != 0))
                EventBus.getDefault().post(UpdateDetailTripAlbum())
            }
        }
        return queryResult
    }

    suspend fun loadPlanTraffic(planId: String, isRefresh: Int,isEvent:Boolean = true): ApiResult {
        var queryResult = dataApiDataSource.queryItemList(mutableListOf(planId))
        if (queryResult.isSuccess()) {//请求成功
            travelTrafficDataSource.refresh(planId)
            travelBillDataSource.refresh(mutableListOf(planId))
                travelDetailDataSource.refresh(mutableListOf(planId))
            if(isEvent) {
                EventBus.getDefault().post(UpdatePlanBill())
                EventBus.getDefault().post(UpdatePlanDetail(isRefresh != 0))
                EventBus.getDefault().post(UpdateDetailTripAlbum())
            }
        }
        return queryResult
    }

    suspend fun loadPlanEntries(planId: String): Any? {
        return travelPlanDataSource.queryPlan(planId)
    }
}
