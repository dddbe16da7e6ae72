/*
 * Turns the bills selected by billCreateInput, and their per-member sharing records, into one
 * summary: a day-by-day list, a per-category breakdown and a per-member breakdown, each with
 * percentages and chart slices. loadDetailBill does all its work in one IO coroutine while holding
 * the ClientHolder.client mutex, so it runs one at a time with other code locking that mutex. It
 * first buckets every bill by day, category and member and sums the totals. It then sorts each
 * bucket map into header-plus-children lists and posts a single DetailBillEntity.
 */
package com.telvono.travel.viewmodel.fragment.travel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.travel.base.viewmodel.BaseViewModel
import com.telvono.travel.entity.bill.BillCateEntity
import com.telvono.travel.entity.bill.BillChartSlice
import com.telvono.travel.entity.bill.BillDetailTitleEntity
import com.telvono.travel.entity.bill.BillMemberTitleEntity
import com.telvono.travel.entity.bill.BillStaticTitleEntity
import com.telvono.travel.entity.bill.DetailBillEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import unnamed.BillChartRepository
import unnamed.ClientHolder
import unnamed.DateUtils2
import unnamed.ViewModelDependencies

class DetailBillViewModel(val repository: BillChartRepository,dependencies: ViewModelDependencies):BaseViewModel(repository,dependencies) {
    
    private val _detailResult = MutableLiveData<DetailBillEntity>()
    val detailResult: LiveData<DetailBillEntity> get() = _detailResult
    
    fun loadDetailBill(billCreateInput: String) {
        viewModelScope.launch(dispatchers.io()) {
            // Both repository loads and the whole aggregation run while the mutex is held, and the
            // lock is released only after the result is posted.
            ClientHolder.client.withLock {
                val billEntities = repository.loadBills(billCreateInput)

                val sharingBills = repository.loadSharingBills(billCreateInput)

                // Counts source bills only, not the per-member copies created below for shared
                // bills.
                val billSize = billEntities.size
                // Sum of every bill's full amount, and the denominator for all category and member
                // percentages.
                var moneySum = 0.0

                // LinkedHashMap keeps first-seen order, which the later stable sorts preserve for
                // entries with equal keys or totals.
                val resultDays = LinkedHashMap<Long, MutableList<BillCateEntity>>()
                val resultCate = LinkedHashMap<String, MutableList<BillCateEntity>>()
                val resultMember = LinkedHashMap<String, MutableList<BillCateEntity>>()

                var cateTotals = LinkedHashMap<String, Double>()
                var memberTotals = LinkedHashMap<String, Double>()

                var hasMemberSharing = false

                billEntities.forEach { billCateEntity ->
                    billCateEntity.ownerMoney = billCateEntity.money
                    moneySum += billCateEntity.money

                    // Grouping by start of day puts two bills from the same day at different times
                    // under one key.
                    val billDay = DateUtils2.startOfDay(billCateEntity.day)

                    val days = resultDays.getOrPut(billDay) { mutableListOf() }
                    days.add(billCateEntity)


//                    分类+=当前分类
                    val dayBillCateEntities = resultCate.getOrPut(billCateEntity.billCateId) { mutableListOf() }
                    dayBillCateEntities.add(billCateEntity)
//                    分类-总账单金额 +=
                    val oldCateMoney = cateTotals[billCateEntity.billCateId]?:0.0
                    cateTotals[billCateEntity.billCateId] = oldCateMoney + billCateEntity.money
                    val member = sharingBills.filter { it.billId == billCateEntity.id }
                    // A bill counts as unshared when it lists no sharing users or none of its
                    // sharing records were loaded, and its whole amount then goes to one member.
                    if (billCateEntity.sharingUserIds.isNullOrEmpty() || member.isEmpty()) {
//                       无分摊
                        val createId = if (!billCateEntity.paymentUserId.isNullOrEmpty()) {
                            billCateEntity.paymentUserId
                        } else {
                            billCateEntity.userId
                        }
                        if (!createId.isNullOrEmpty()) {
                            billCateEntity.titleNickName = billCateEntity.nickName
                            billCateEntity.titleAvatar = billCateEntity.avatar
                            billCateEntity.titleStatus = billCateEntity.status
                            val dayBillCateEntities1 = resultMember.getOrPut(createId) { mutableListOf() }
                            dayBillCateEntities1.add(billCateEntity)
                            val oldMoney = memberTotals[createId]?:0.0
                            memberTotals[createId] = oldMoney + billCateEntity.ownerMoney
                        }
                    } else if (member.isNotEmpty()) {
                        hasMemberSharing = true
//                      存在分摊
                        member.forEach { sharingBillMember ->
//                            成员金额
                            val sharingBillEntity = billCateEntity.toBillCateEntity().apply {
                                // Falls back to the share amount when no real amount is recorded;
                                // member totals use ownerMoney, not this value.
                                ownerRealMoney = sharingBillMember.realMoney ?: sharingBillMember.money
                                ownerMoney = sharingBillMember.money
                                titleNickName = sharingBillMember.nickName
                                titleAvatar = sharingBillMember.avatar
                                titleStatus = sharingBillMember.status
                            }
                            val sharingBillMemberEntities = resultMember.getOrPut(sharingBillMember.userId) { mutableListOf() }
                            sharingBillMemberEntities.add(sharingBillEntity)
                            val oldMoney = memberTotals[sharingBillMember.userId]?:0.0
                            memberTotals[sharingBillMember.userId] = oldMoney + sharingBillEntity.ownerMoney
                        }
                    }
                }
                // Days are ordered newest first.
                val days = resultDays.entries.sortedWith(
                    DayKeyDescComparator()
                )
                // The flat list interleaves each day header with that day's bills, while subItems
                // holds the same bills under the header.
                val list = mutableListOf<Any>()
                for (day in days) {
                    val dayTitle = BillDetailTitleEntity()
                    val dayList = mutableListOf<Any>()
                    dayTitle.day = day.key
                    dayTitle.expanded = true
                    list.add(dayTitle)

                    if (day.value.size > 1) {
                        // Within a day, bills are ordered by creation time, newest first.
                        day.value.sortWith(BillCreateTimeComparator())
                    }
                    var dayMoneySum = 0.00
                    day.value.forEach { billCateEntity ->
                        billCateEntity.apply {
                            // These are the original bills, not the sharing copies, so the day
                            // list always shows full amounts.
                            ownerMoney = money
                        }
                        dayList.add(billCateEntity)
                        list.add(billCateEntity)
                        dayMoneySum += billCateEntity.money
                    }
                    dayTitle.money = dayMoneySum
                    dayTitle.subItems = dayList
                }
                // Categories are ordered by total, largest first.
                val cates = cateTotals.entries.sortedWith(
                    CategoryTotalComparator()
                )
                val catList = mutableListOf<Any>()
                val cateChartList = mutableListOf<BillChartSlice>()
                for (cat in cates) {
                    val billCateId = cat.key
                    val subCateList = resultCate[billCateId]
                    val catTitle = BillStaticTitleEntity()
                    val sub = mutableListOf<Any>()
                    catTitle.money = cat.value
                    // Share of the grand total, e.g. 30 out of 120 gives 25.0; a total of zero or
                    // less gives 0 and so avoids dividing by zero.
                    catTitle.percent = if (moneySum > 0) cat.value / moneySum * 100 else 0.0
                    catTitle.expanded = false
                    catList.add(catTitle)
                    subCateList?.forEach {
                        it.ownerMoney = it.money
                        sub.add(it)
                        // Each bill in the group overwrites the name, so the header ends up with
                        // the last bill's name, falling back to an empty name when it is null.
                        catTitle.cateName = it.name ?: ""

                    }
                    if (sub.size > 1) {
                        // Bills inside a category are ordered by amount, largest first.
                        sub.sortWith(BillMoneyComparator())
                    }

                    catTitle.subItems = sub
                    cateChartList.add(BillChartSlice(billCateId, catTitle.cateName, cat.value))
                }
                // Members are ordered by summed ownerMoney, largest first; for shared bills this
                // is the member's share, not the full bill amount.
                val members = memberTotals.entries.sortedWith(
                    MemberTotalComparator()
                )
                val memberList = mutableListOf<Any>()
                val memChart = mutableListOf<BillChartSlice>()
                for (member in members) {
                    val memberTitle = BillMemberTitleEntity()
                    val subMemList = mutableListOf<Any>()
                    val subMembers = resultMember[member.key]
                    memberTitle.money = member.value
                    // Member percentages can add up to less than 100 when some bills have neither
                    // a payer nor a creator.
                    memberTitle.percent = if (moneySum > 0) member.value / moneySum * 100 else 0.0
                    memberTitle.expanded = false
                    memberList.add(memberTitle)
                    subMembers?.forEachIndexed { index, memberBill ->
                        subMemList.add(memberBill)
                        // Name, avatar and status come from the member's first entry in insertion
                        // order, before the sort below reorders the list.
                        if (index == 0) {
                            memberTitle.nikeName = memberBill.titleNickName ?: ""
                            memberTitle.avatar = memberBill.titleAvatar ?: ""
                            memberTitle.status = memberBill.titleStatus
                        }
                    }
                    if (subMemList.size > 1) {
                        // A member's bills are ordered by day, latest first.
                        subMemList.sortWith(BillDayComparator())
                    }
                    memberTitle.subItems = subMemList
                    memChart.add(
                        BillChartSlice(
                            member.key,
                            memberTitle.nikeName,
                            member.value,
                            avatar = memberTitle.avatar
                        )
                    )
                }
                // Both chart slice lists are measured against the same moneySum, the total of full
                // bill amounts.
                _detailResult.postValue(
                    DetailBillEntity(
                        moneySum,
                        billSize,
                        list,
                        catList,
                        memberList,
                        hasMemberSharing,
                        repository.buildChartSlices(cateChartList, moneySum),
                        repository.buildChartSlices(memChart, moneySum)
                    )
                )
            }
        }
    }

    /**
     * Swapping o1 and o2 makes this comparator, and every one below, sort in descending order.
     */
    private class DayKeyDescComparator : Comparator<Map.Entry<Long, List<BillCateEntity>>> {
        override fun compare(o1: Map.Entry<Long, List<BillCateEntity>>, o2: Map.Entry<Long, List<BillCateEntity>>): Int {
            return compareValues(o2.key, o1.key)
        }
    }

    private class CategoryTotalComparator : Comparator<Map.Entry<String, Double>> {
        override fun compare(o1: Map.Entry<String, Double>, o2: Map.Entry<String, Double>): Int {
            return compareValues(o2.value, o1.value)
        }
    }

    private class MemberTotalComparator : Comparator<Map.Entry<String, Double>> {
        override fun compare(o1: Map.Entry<String, Double>, o2: Map.Entry<String, Double>): Int {
            return compareValues(o2.value, o1.value)
        }
    }

    /**
     * Takes Any because the category and member child lists are typed MutableList<Any>; the cast
     * works because those lists are filled only with BillCateEntity.
     */
    private class BillMoneyComparator : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            return compareValues((o2 as BillCateEntity).money, (o1 as BillCateEntity).money)
        }
    }

    private class BillDayComparator : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            return compareValues((o2 as BillCateEntity).day, (o1 as BillCateEntity).day)
        }
    }

    private class BillCreateTimeComparator : Comparator<BillCateEntity> {
        override fun compare(o1: BillCateEntity, o2: BillCateEntity): Int {
            return compareValues(o2.createTime, o1.createTime)
        }
    }

}
