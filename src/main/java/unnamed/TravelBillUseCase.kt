/*
 * Builds the bill list for a travel plan by combining the plan's bills with category, member and
 * exchange-rate data, then sorts the result. loadBillList chains several data-source calls and
 * stops at the first failure by converting that result to the list type. It builds id-keyed lookup
 * maps and joins each server bill against them. loadPlanDetailBills checks the user and plan, then
 * sorts bills fetched by plan id. Both methods sort by day and then by creation time, newest
 * first.
 */
package unnamed

import com.telvono.travel.entity.ApiResult
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.bill.ExchangeRateEntity
import com.telvono.travel.entity.cate.CateEntity
import com.telvono.travel.entity.travel.TravelBillEntity
import com.telvono.travel.entity.user.PlanMemberEntity
import java.util.Locale

class TravelBillUseCase(
    private val userApi: TravelPlanChatRepository,
    private val cateApi: CateRepository,
    private val rateApi: ExchangeRateRepository,
    private val planApi: BillDataSource,
) : TravelDataRepository() {
    /**
     * userId defaults to the stored user id, so callers usually pass only planId.
     */
    suspend fun loadBillList(
        planId: String,
        userId: String = AppPrefs.getUserId(),
    ): ApiResult<List<BillCateEntity>> {
        // A blank user id ends the call with code 1001 before any data source is touched.
        if (StringUtils.isBlank(userId)) return ApiResult(1001, "请先登录")
        val planRes = dataApiDataSource.queryDetail(planId)
        // Each step returns right away on failure, so later calls only run when every earlier call
        // succeeded.
        if (!planRes.isSuccess) return planRes.toResult<List<BillCateEntity>>()
        val travelRepository = dataApiDataSource
        val detail = travelRepository.fetchRecord(planId)
        if (!detail.isSuccess) return detail.toResult<List<BillCateEntity>>()

        val recordsRes = dataApiDataSource.removeItem(planId)
        if (!recordsRes.isSuccess) return recordsRes.toResult<List<BillCateEntity>>()
        // The remote categories come first in cateList, so when an id appears twice the entry from
        // recordsRes overwrites it in cateMap.
        val remoteCates = cateApi.updateCates(ListUtils.listOf("", planId))
        val cateList = remoteCates + (recordsRes.data ?: ListUtils.emptyList<CateEntity>())
        // The initial capacity comes from the list size (10 if unknown) and is never below 16;
        // later duplicate keys overwrite earlier ones.
        val cateMap: MutableMap<String?, CateEntity?> =
            LinkedHashMap<String?, CateEntity?>(
                MathUtils.coerceAtLeast(
                    CollectionUtils.mapCapacity(
                        CollectionUtils.collectionSizeOrDefault(
                            cateList,
                            10
                        )
                    ), 16
                )
            )
        for (element in cateList) {
            cateMap[element.id] = element
        }
        val members = detail.data?.memberList ?: ListUtils.emptyList<PlanMemberEntity>()
        val memberMap = LinkedHashMap<String?, PlanMemberEntity?>(
            MathUtils.coerceAtLeast(
                CollectionUtils.mapCapacity(
                    CollectionUtils.collectionSizeOrDefault(
                        members,
                        10
                    )
                ), 16
            )
        )
        for (element in members) {
            memberMap[element.userId] = element
        }
        val rates = rateApi.loadAll()
        val rateMap = LinkedHashMap<String, ExchangeRateEntity?>(
            MathUtils.coerceAtLeast(
                CollectionUtils.mapCapacity(
                    CollectionUtils.collectionSizeOrDefault(
                        rates,
                        10
                    )
                ), 16
            )
        )
        for (element in rates) {
            // Rate keys are upper-cased with Locale.ROOT so that lookups do not depend on letter
            // case: a bill in "usd" finds the entry stored under "USD".
            val key = element.shortName.uppercase(Locale.ROOT)
            rateMap[key] = element
        }
        val billsServer = planRes.data?.billsInfo ?: ListUtils.emptyList<TravelBillEntity>()
        val mapped = billsServer.map { server ->
            val cate = cateMap[server.billCateId]
            // A null or blank paymentUserId yields no member, so nickname and avatar are null and
            // status falls back to 0.
            val member = server.paymentUserId?.takeIf { !StringUtils.isBlank(it) }?.let { memberMap[it] }
            val billCate = server.toBillCateEntity().apply {
                name = cate?.name
                icon = cate?.icon
                // The symbol uses realCurrency when present and otherwise currency.
                realSymbol = rateMap[(server.realCurrency ?: server.currency).uppercase(Locale.ROOT)]?.symbol
            }
            // Display fields come from the joined data, and the bill's own fields are copied from
            // a second toBillCateEntity result in the block below.
            BillCateEntity(
                billCate.name, billCate.icon, member?.nickName, member?.avatar, member?.status ?: 0,
                billCate.realSymbol
            ).apply {
                val x = server.toBillCateEntity()
                this.id = x.id
                this.userId = x.userId
                this.planId = x.planId
                this.tripDetailId = x.tripDetailId
                this.billCateId = x.billCateId
                this.day = x.day
                this.currency = x.currency
                this.money = x.money
                this.realCurrency = x.realCurrency
                this.realMoney = x.realMoney
                this.exchangeRateId = x.exchangeRateId
                this.desc = x.desc
                this.uuid = x.uuid
                this.createTime = x.createTime
                this.paymentUserId = x.paymentUserId
                this.sharingUserIds = x.sharingUserIds
                this.sharingType = x.sharingType
                this.timeZoneId = x.timeZoneId
                this.img = x.img
                this.sharingInfo = x.sharingInfo
            }
        }
        // Sort example: bills (day 3, time 10), (day 1, time 5) and (day 3, time 20) come out as
        // (3,20), (3,10), (1,5).
        return ApiResult(
            mapped.sortedWith(BillTimeTieComparator(BillDayComparator()))
        )
    }

    suspend fun loadPlanDetailBills(
        planId: String,
        userId: String,
    ): ApiResult<List<BillCateEntity>> {
        if (StringUtils.isBlank(userId)) return ApiResult(1001, "请先登录")
        // A missing plan for this user ends the call with code 1001, and planApi is not queried.
        travelPlanDataSource.getPlan(planId, userId)
            ?: return ApiResult(1001, "计划信息为空")
        val list = planApi.getByPlan(planId)
        return ApiResult(list.sortedWith(PlanBillTimeTieComparator(PlanBillDayComparator())))
    }

    /**
     * Swapping o2 and o1 gives descending day order.
     */
    private class BillDayComparator : Comparator<BillCateEntity> {
        override fun compare(o1: BillCateEntity, o2: BillCateEntity): Int {
            return ComparisonUtils.compareValues(o2.mDay, o1.mDay)
        }
    }

    private class PlanBillDayComparator : Comparator<BillCateEntity> {
        override fun compare(o1: BillCateEntity, o2: BillCateEntity): Int {
            return ComparisonUtils.compareValues(o2.mDay, o1.mDay)
        }
    }

    /**
     * Only when the day comparator reports a tie does creation time decide the order, again newest
     * first.
     */
    private class BillTimeTieComparator(private val dayComparator: Comparator<BillCateEntity>) :
        Comparator<BillCateEntity> {
        override fun compare(o1: BillCateEntity, o2: BillCateEntity): Int {
            val dayResult = dayComparator.compare(o1, o2)
            return if (dayResult != 0) dayResult else ComparisonUtils.compareValues(o2.createTime, o1.createTime)
        }
    }

    /**
     * Orders bills in the same way as BillTimeTieComparator and is used only by
     * loadPlanDetailBills.
     */
    private class PlanBillTimeTieComparator(private val dayComparator: Comparator<BillCateEntity>) :
        Comparator<BillCateEntity> {
        override fun compare(o1: BillCateEntity, o2: BillCateEntity): Int {
            val dayResult = dayComparator.compare(o1, o2)
            return if (dayResult != 0) dayResult else ComparisonUtils.compareValues(o2.createTime, o1.createTime)
        }
    }
}
