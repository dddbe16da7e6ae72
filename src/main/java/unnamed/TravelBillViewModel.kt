package unnamed

import com.telvono.travel.entity.bill.BillCateEntity
import javax.inject.Inject

class TravelBillViewModel : BaseRepository() {

    @Inject
    lateinit var travelBillDataSource: BillDataSource

    /**
     * The bills of the card [travelPlanId], keyed by bill id.
     */
    suspend fun loadBillMap(travelPlanId: String): Map<String, BillCateEntity> {
        return travelBillDataSource.dao.getBillsByTripDetailId(travelPlanId).associateBy { it.id }
    }
}
