package unnamed

import com.telvono.travel.entity.bill.BillCateEntity
import javax.inject.Inject

/** The bills of a traffic item, for the traffic editor's bill total and list. */
class TrafficRepository {
    @Inject
    lateinit var travelBillDao: TravelBillDao

    /** The bills stored on this device for trip item [travelId], with their category, payer and currency symbol. */
    suspend fun queryTraffic(travelId: String): MutableList<BillCateEntity> =
        travelBillDao.getBillsByTripDetailId(travelId).toMutableList()
}
