/*
 * Exposes bill lookups as suspend calls that each forward to one data source and return its result
 * unchanged. Some sources come from the TravelDataRepository base, and the others are lateinit
 * fields that must be assigned before any method using them runs.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.bill.SharingBillReq

class BillViewModel : TravelDataRepository() {
    /**
     * Reading this or sharingBillSource before assignment, as fetchBill and fetchShareBill do,
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var billDataSource: BillDataSource
    internal lateinit var sharingBillSource: SharingBillDataSource
    internal lateinit var profileSource: CateRepository
    internal lateinit var orderSource: TravelDetailDataSource
    internal lateinit var couponSource: TravelCityWalkDataSource
    internal lateinit var hotelSource: TravelHotelDataSource
    internal lateinit var flightSource: TravelImageTextDataSource
    internal lateinit var trainSource: TravelLocationDataSource
    internal lateinit var tourSource: TravelTrafficDataSource
    internal lateinit var archivedBillSource: BillDataSource
    internal lateinit var billDetailSource: TravelLuggageDataSource
    internal lateinit var shareSource: TravelRecordDataSource
    internal lateinit var reportSource: TransportRecordDataSource
    suspend fun fetchBill(planId: String) = billDataSource.getByPlan(planId)
    /**
     * Builds a map from userId to member record; if two records share a userId, associateBy keeps
     * the later one.
     */
    suspend fun fetchBillStatus(billId: String) = planMemberDataSource.dao.findByPlanId(billId).associateBy { it.userId }
    suspend fun fetchBillDetail(billId: String) = travelPlanDataSource.getPlan(billId)
    suspend fun fetchShareBill(shareUid: String) = sharingBillSource.getSharingByPlan(shareUid)
    suspend fun loadBillsByIds(ids: List<SharingBillReq>) = dataApiDataSource.queryItems2(ids)
}
