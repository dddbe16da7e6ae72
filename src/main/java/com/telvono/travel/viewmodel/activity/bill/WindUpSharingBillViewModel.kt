/*
 * Builds the two lists behind a shared-bill settlement screen, plus a bill summary, all loaded in
 * coroutines on the IO dispatcher and delivered through LiveData with postValue. loadSharingItems
 * first matches each bill with its share records and folds them into one SharingTitleEntity per
 * user, each holding SharingUserEntity payer/sharer pairs that in turn hold SharingCateBill rows.
 * It rounds the totals, sorts the users and flattens the tree into sharingItems. It then sends one
 * request per shared bill to loadBillsByIds and turns the returned per-user results into
 * totalItems, using fetchBillStatus for names and avatars.
 */
package com.telvono.travel.viewmodel.activity.bill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.bill.SharesReq
import com.telvono.travel.entity.bill.SharingBillMemberEntity
import com.telvono.travel.entity.bill.SharingBillReq
import com.telvono.travel.entity.bill.TotalWindUpResp
import com.telvono.travel.entity.bill.sharing.SharingCateBill
import com.telvono.travel.entity.bill.sharing.SharingTitleEntity
import com.telvono.travel.entity.bill.sharing.SharingUserEntity
import kotlinx.coroutines.launch
import kotlin.math.abs
import unnamed.AppPrefs
import unnamed.BillViewModel
import unnamed.ViewModelDependencies

class WindUpSharingBillViewModel(
    val billRepository: BillViewModel,
    dependencies: ViewModelDependencies
) : BaseViewModel(billRepository, dependencies) {

    /**
     * Flat display list mixing SharingTitleEntity, SharingUserEntity and SharingCateBill objects
     * in tree order, so its readers must check each element's type.
     */
    private val sharingItems = MutableLiveData<List<Any>>()
    /**
     * Flat list of each user's SharingTitleEntity followed by that user's transfers; it is set to
     * an empty list when the settlement call fails or returns nothing.
     */
    private val totalItems = MutableLiveData<List<Any>>()
    private val summary = MutableLiveData<Any?>()

    fun getSharingItems(): LiveData<List<Any>> = sharingItems

    fun getTotalItems(): LiveData<List<Any>> = totalItems

    /**
     * 加载基本信息
     */
    fun loadSummary(billId: String) {
        // Posts whatever fetchBillDetail returns as it is, null included.
        viewModelScope.launch(dispatchers.io()) {
            val model = billRepository.fetchBillDetail(billId)
            summary.postValue(model)
        }
    }

    /**
     * 加载通过用户分的共享账单结果
     *
     * @param billId 账单ID
     */
    fun loadSharingItems(billId: String) {
        viewModelScope.launch(dispatchers.io()) {
            // Bills and share records are fetched separately and joined below by record.billId ==
            // bill.id.
            val bills = billRepository.fetchBill(billId)
            val sharingBills = billRepository.fetchShareBill(billId)
            val allTitle = mutableListOf<SharingTitleEntity>()
            val sharingBillUpReq = mutableListOf<SharingBillReq>()

            // Only bills with sharingNum of at least 1 and at least one matching record produce a
            // SharingBillReq; the rest are skipped by return@forEach.
            bills.forEach { bill ->
                if (bill.sharingNum < 1){
                    return@forEach
                }
                val sharingBillUp: List<SharingBillMemberEntity> =
                    sharingBills.filter { it.billId == bill.id }
                if (sharingBillUp.isEmpty()) {
                    return@forEach
                }
                // 共享账单中 若付款人未填则用记账人为付款人
                val payUser = bill.paymentUserId?.ifEmpty { null } ?: bill.userId
                val sharingUp = SharingBillReq().apply {
                    payer = payUser
                    payAmount = bill.money
                }
                val shares = mutableListOf<SharesReq>()

                // 付款人节点
                val payMoneyBill = allTitle.find { it.userId == payUser } ?: SharingTitleEntity(
                    payUser,
                    bill.avatar ?: "",
                    bill.nickName ?: "", 0.0, 0.0, 0.0
                ).apply {
                    allTitle.add(this)
                }
                payMoneyBill.expanded = true
                // 账本原消费
                payMoneyBill.payMoney += bill.money
                payMoneyBill.totalMoney += bill.money
                sharingBillUp.forEach { record ->
                    // 共享账单
                    shares.add(SharesReq(record.userId, record.money))
                    if (payUser != record.userId) {
                        // 当前账单分享给谁
                        val toMoneyBill = allTitle.find { it.userId == payUser } ?:
                        SharingTitleEntity(payUser, bill.avatar ?: "", bill.nickName ?: "", 0.0, 0.0, 0.0).apply {
                            this.expanded = true
                            allTitle.add(this)
                        }

                        // 付款人节点下 分摊人 -> 付款人 的记录
                        val toDay = toMoneyBill.subItems?: mutableListOf<Any>()
                        /**
                         * Under the payer's node there is one SharingUserEntity per
                         * sharer-to-payer pair, and it collects that sharer's amounts from every
                         * bill the payer paid.
                         */
                        val fromDay = toDay.find {
                            val day: SharingUserEntity = it as SharingUserEntity
                            day.fromUserId == record.userId && day.toUserId == payUser
                        } as SharingUserEntity? ?: SharingUserEntity(
                            record.userId, record.avatar ?: "", record.nickName ?: "", payUser,
                            bill.avatar ?: "", bill.nickName ?: "", 0.0
                        ).apply {
                            this.expanded = true
                            (toMoneyBill.subItems as MutableList<Any>? ?: mutableListOf<Any>()).also {
                                it.add(this)
                                toMoneyBill.subItems = it
                            }
                        }
                        fromDay.money += record.money
                        // 构建分享给me的账单数据
                        val billItem = bill.toSharingCateBill()
                        billItem.money = record.money
                        /**
                         * realMoney falls back to the shared amount when the record has none.
                         */
                        billItem.realMoney = record.realMoney ?: record.money
                        (fromDay.subItems as MutableList<Any>? ?: mutableListOf<Any>()).also {
                            it.add(billItem)
                            fromDay.subItems = it
                        }
                        // 分摊人节点
                        val fromMoneyBill = allTitle.find { it.userId == record.userId} ?:
                        SharingTitleEntity(record.userId, record.avatar ?: "", record.nickName ?: "", 0.0, 0.0, 0.0).apply {
                            this.expanded = true
                            allTitle.add(this)
                        }
                        /**
                         * The sharer's node records the share as consumption and lowers its net
                         * total.
                         */
                        fromMoneyBill.totalMoney -= record.money
                        fromMoneyBill.consumeMoney += record.money
                        // 分摊人节点下 分摊人 -> 付款人 的记录
                        val fromDay2 = (fromMoneyBill.subItems ?: mutableListOf<Any>()).find {
                            val day = it as SharingUserEntity
                            day.fromUserId == record.userId && day.toUserId == payUser
                        } as SharingUserEntity? ?: SharingUserEntity(
                            record.userId, record.avatar ?: "", record.nickName ?: "", payUser,
                            bill.avatar ?: "", bill.nickName ?: "", 0.0
                        ).apply {
                            this.expanded = true
                            (fromMoneyBill.subItems as MutableList<Any>? ?: mutableListOf<Any>()).also {
                                it.add(this)
                                fromMoneyBill.subItems = it
                            }
                        }
                        /**
                         * Negative here, positive under the payer's node, so the one debt reads as
                         * owed from both sides.
                         */
                        fromDay2.money -= record.money
                        // 分享账单 share bill
                        val billItem2 = bill.toSharingCateBill()
                        billItem2.money = record.money
                        billItem2.realMoney = record.realMoney ?: record.money
                        (fromDay2.subItems as MutableList<Any>? ?: mutableListOf<Any>()).also {
                            it.add(billItem2)
                            fromDay2.subItems = it
                        }

                    } else {
                        // 消费的账单
                        payMoneyBill.totalMoney -= record.money
                        payMoneyBill.consumeMoney += record.money
                    }
                }
                // shares also holds the payer's own record, because it is added before the payer
                // check.
                sharingUp.shares = shares
                sharingBillUpReq.add(sharingUp)
            }

            // 金额保留两位小数
            val titles = allTitle
            // Rounding runs once, after every amount has been added up.
            titles.forEach { title ->
                title.totalMoney = roundToCents(title.totalMoney)
                title.payMoney = roundToCents(title.payMoney)
                title.consumeMoney = roundToCents(title.consumeMoney)
                title.subItems?.forEach { sub ->
                    val day = sub as SharingUserEntity
                    day.money = roundToCents(day.money)
                }
            }
            // 转换成一层数据的List
            val sharingList = mutableListOf<Any>()
            // The boolean sorts true first, so the current user's node leads; the isNotEmpty check
            // keeps an empty stored id from matching a node with an empty userId.
            val currentUserFirst = compareByDescending<SharingTitleEntity> {
                AppPrefs.getUserId().isNotEmpty() && it.userId == AppPrefs.getUserId()
            }
            val sortedTitles = titles.sortedWith(currentUserFirst.thenByDescending { abs(it.totalMoney) })
            sortedTitles.forEach { title ->
                sharingList.add(title)
                // 分享账单
                val child = title.subItems.orEmpty()
                child.forEach { user ->
                    val sharingUser = user as SharingUserEntity
                    sharingList.add(sharingUser)
                    // The !! holds because each SharingUserEntity gets a SharingCateBill added
                    // right after it is found or made.
                    val cateBills = sharingUser.subItems!!
                    cateBills.forEach { bill ->
                        sharingList.add(bill as SharingCateBill)
                    }
                }
            }
            // The first list is posted before the settlement request, so it shows even if that
            // request fails.
            sharingItems.postValue(sharingList)

            val result = billRepository.loadBillsByIds(sharingBillUpReq)
            if (!result.isSuccess) {
                totalItems.postValue(arrayListOf())
                return@launch
            }
            // 所有人的情况
            val totalList = result.data
            if (totalList == null || totalList.isEmpty()) {
                totalItems.postValue(arrayListOf())
                return@launch
            }
            // 列表排序，自己优先，占用金额多的靠前
            val currentUserFirst2 = compareByDescending<TotalWindUpResp> { it.userId == AppPrefs.getUserId() }
            // sortWith reorders result.data in place: the current user first, then larger absolute
            // amounts first.
            totalList.sortWith(currentUserFirst2.thenByDescending { abs(it.amount) })
            // 转换数据
            val allStatus = billRepository.fetchBillStatus(billId)
            val totalList2: MutableList<Any> = mutableListOf()
            totalList.forEach { total ->
                // 分摊总账
                val bill = allStatus[total.userId]
                if (bill == null) {
                    return@forEach
                }
                val beginTitle = SharingTitleEntity(
                    bill.userId,
                    bill.avatar,
                    bill.nickName,
                    total.amount, 0.0, 0.0
                )
                totalList2.add(beginTitle)
                // 具体分摊
                val cacheDay = mutableListOf<Any>()
                total.sharingResultDetails?.forEach { day ->
                    val dayFrom = allStatus[day.from]
                    val dayTo = allStatus[day.to]
                    // 需要看看 这个是不是 被转给自己的
                    val money = if (day.from == total.userId) -day.amount else day.amount
                    val dayObj = SharingUserEntity(
                        dayFrom?.userId ?: "",
                        dayFrom?.avatar ?: "",
                        dayFrom?.nickName ?: "",
                        dayTo?.userId ?: "",
                        dayTo?.avatar ?: "",
                        dayTo?.nickName ?: "",
                        money
                    )
                    // Each transfer goes into the flat list right after its title and is also kept
                    // in cacheDay as that title's subItems.
                    totalList2.add(dayObj)
                    cacheDay.add(dayObj)
                }
                beginTitle.subItems = cacheDay
                // A title starts expanded only when it has at least one transfer.
                beginTitle.expanded = !beginTitle.subItems.isNullOrEmpty()
            }
            // 明细
            totalItems.postValue(totalList2)
        }
    }

    private fun roundToCents(value: Double) : Double {
        // rint rounds half to even at the cent: 1.234 gives 123.4, then 123, then 1.23, and 0.125
        // gives 12.5, then 12, then 0.12.
        val num = Math.rint(value * 100.0) / 100.0
        // Small negatives such as -0.001 round to -0.0, so they are returned as 0.0 and so never
        // display as -0.00.
        if (abs(num) < 0.005) return 0.0 // 统一成 +0.00
        return num
    }

}
