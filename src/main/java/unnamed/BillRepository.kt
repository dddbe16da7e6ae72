/*
 * Gathers bill work for a travel plan: saving and inserting bills, filling in category names,
 * computing and storing how a bill is shared, and loading categories, plans and exchange rates. It
 * delegates to the inherited remote data API and to four lateinit sources, which must be set
 * before use. Sharing rows are replaced as a whole for each bill. The split itself is computed by
 * BillSplitter without touching storage.
 */
package unnamed

import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.bill.BillSharingSelection
import com.telvono.travel.entity.bill.SharingBillEntity
import com.telvono.travel.entity.cate.CateEntity
import com.telvono.travel.entity.travel.TravelBillEntity

class BillRepository : TravelDataRepository() {

    lateinit var cateDataSource: CateRepository

    lateinit var billDataSource: BillDataSource

    lateinit var sharingBillSource: SharingBillDataSource

    lateinit var exchangeRateDataSource: ExchangeRateRepository

    suspend fun saveTravelBill(entity: TravelBillEntity) = dataApiDataSource.saveTravelBill(entity)

    suspend fun fillCateInfo(entity: BillCateEntity): BillCateEntity {
        // Name and icon are set on the converted copy, not on the argument; when no category id
        // matches, they keep whatever the conversion gave them.
        val billEntity = entity.toBillCateEntity()
        // Categories shared by all plans ("") plus the plan's own ones
        val list = cateDataSource.updateCates(listOf("", billEntity.planId))
        val find = list.find { it.id == billEntity.billCateId }
        if (find != null) {
            billEntity.name = find.name
            billEntity.icon = find.icon
        }
        return billEntity
    }

    fun computeSharingSplits(entity: TravelBillEntity, selection: BillSharingSelection): List<SharingBillEntity> {
        // The converted amount and currency are used when present, but billTotal always stays the
        // original money; a bill without sharingInfo is split against an empty list of earlier
        // rows.
        return BillSplitter.splitBill(
            selection = selection,
            accountTotal = entity.realMoney ?: entity.money,
            billTotal = entity.money,
            billCurrency = entity.realCurrency ?: entity.currency,
            preferredUserId = entity.paymentUserId,
            planId = entity.planId,
            billId = entity.id,
            existingBills = entity.sharingInfo ?: emptyList()
        )
    }

    suspend fun updateBills(list: List<String>) = dataApiDataSource.queryItems3(list)

    suspend fun deleteBills(list: List<String>) = billDataSource.deleteByIds(list)

    suspend fun updateSharingInfo(sharingInfo: List<SharingBillEntity>?, planId: String, billId: String) {
        // The bill's existing rows are deleted first, so the insert replaces them rather than
        // appending; a null list just clears the bill's sharing.
        sharingBillSource.deleteByBill(planId, billId)
        if (sharingInfo != null) {
            sharingBillSource.insertAll(sharingInfo)
        }
    }

    /**
     * The query is scoped to the current user id from AppPrefs as well as to the plan.
     */
    suspend fun loadBillsForPlan(planId: String) = billDataSource.dao.countBillsByPlanAndUser(planId, AppPrefs.getUserId())

    suspend fun loadCatesWithManage(planId: String): MutableList<CateEntity> {
        val updateCates = cateDataSource.updateCates(listOf("", planId))
        val list = updateCates as MutableList<CateEntity>
        // An extra entry with an empty id is appended after the real categories, so callers always
        // get it as the last item.
        list.add(CateEntity("", "分类管理", "", planId, 0L))
        return list
    }

    /**
     * Fetches the travel plan whose id is s.
     */
    suspend fun loadExchangeRate(s: String) = travelPlanDataSource.getPlan(s)

    suspend fun fetchSharingBills(billId: String, planId: String) = sharingBillSource.dao.getByBillAndPlan(billId, planId)

    suspend fun insertBill(entity: TravelBillEntity) = billDataSource.insertBill(entity)

    fun observeExchangeRate() = exchangeRateDataSource.observeAllRates()

    suspend fun formatSharingText(sharingInfo: List<SharingBillEntity>): String {
        // Only one to five sharing rows are serialized; an empty list, a longer list or a null
        // from JsonHelper yields an empty string.
        return if (validateList(sharingInfo, 5)) {
            JsonHelper.toJson(sharingInfo) ?: ""
        } else {
            ""
        }
    }

    /** Whether the list holds at least one and at most [max] items. */
    private fun validateList(list: List<*>, max: Int) = list.isNotEmpty() && list.size <= max
}
