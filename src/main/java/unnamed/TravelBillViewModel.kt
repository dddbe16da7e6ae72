package unnamed

import javax.inject.Inject

class TravelBillViewModel : BaseRepository() {

    @Inject
    lateinit var travelBillDataSource: BillDataSource

    /**
     * Returns the data source's map unchanged, keyed as getByUser builds it.
     */
    suspend fun loadBillMap(travelPlanId: String): Map<String, MutableList<BillEntity>> {
        return travelBillDataSource.getByUser(travelPlanId)
    }
}
