package unnamed

import com.telvono.travel.entity.bill.BillCateEntity
import javax.inject.Inject

/** The bills of a traffic item, for the traffic editor's bill total and list; reading flights and trains off ticket photos and text. */
class TrafficRepository : TravelDataRepository() {
    @Inject
    lateinit var travelBillDao: TravelBillDao

    /** The bills stored on this device for trip item [travelId], with their category, payer and currency symbol. */
    suspend fun queryTraffic(travelId: String): MutableList<BillCateEntity> =
        travelBillDao.getBillsByTripDetailId(travelId).toMutableList()

    suspend fun recognizeFlightPic(url: String) = dataApiDataSource.analyzeFlightImage(url)

    suspend fun queryFlight(text: String) = dataApiDataSource.analyzeFlightMessage(text)

    suspend fun recognizeRailwayPic(url: String) = dataApiDataSource.analyzeTrainImage(url)

    suspend fun recognizeRailwayText(text: String) = dataApiDataSource.analyzeTrainMessage(text)
}
