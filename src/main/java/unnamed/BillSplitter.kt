/*
 * Splits a bill among selected users in whole cents, working on Long cents so that rounding never
 * drifts the totals. splitBill first settles each user's source share of the account total: either
 * the selection's own amounts or an even split. It then derives the bill amounts in one of three
 * ways: it reuses matching existing bills, scales custom shares proportionally, or splits the bill
 * evenly. evenSplit and isValidSplit share one layout, in which a single user carries the division
 * remainder, and resetSelection uses that layout to decide whether a selection counts as custom.
 * toSelection rebuilds a selection from stored bills.
 */
package unnamed

import com.telvono.travel.entity.bill.BillSharingSelection
import com.telvono.travel.entity.bill.SharingBillEntity
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

object BillSplitter {
    fun splitBill(selection: BillSharingSelection,
                  accountTotal: Double,
                  billTotal: Double,
                  billCurrency: String,
                  preferredUserId: String?,
                  planId: String,
                  billId: String,
                  existingBills: List<SharingBillEntity>): List<SharingBillEntity> {
        if (selection.userIds.isEmpty()) return ArrayList()
        val totalCents = accountTotal.toCents()
        val billCents = billTotal.toCents()
        // Custom amounts are kept as entered. Non-custom ones are kept only while they still add
        // up to the account total; otherwise they are redistributed evenly.
        val sourceAmounts = if (selection.isCustom || selection.matchesTotal(accountTotal)) {
            selection.amounts
        } else {
            evenSplit(totalCents, selection.userIds, preferredUserId)
        }
        val currentMap = existingBills.associateBy { it.userId }
        val customAmounts = when {
            // Existing bills are reused only when all of these hold: there is one per selected
            // user, each already records that user's source share in the bill currency (compared
            // case-insensitively), and their stored money adds up to the bill total. A user with
            // no bill ends the check with false.
            existingBills.size == selection.userIds.size
                    && selection.userIds.all { userId ->
                val bill = currentMap[userId] ?: return@all false
                val cents = (bill.realMoney ?: bill.money).toCents()
                cents == sourceAmounts[userId]
                        && (bill.realCurrency ?: billCurrency).equals(billCurrency, ignoreCase = true)
            }
                    && existingBills.sumOf { it.money.toCents() } == billCents -> {
                existingBills.associate { it.userId to it.money.toCents() }
            }
            selection.isCustom && totalCents > 0L -> {
                // Each share is scaled by billCents/totalCents and floored. For example, shares of
                // 3000 and 7000 out of 10000, with a bill of 333, give 99 and 233.
                val proportionalAmounts = selection.userIds.associateWith { userId ->
                    BigDecimal.valueOf(sourceAmounts[userId] ?: 0L)
                            .multiply(BigDecimal.valueOf(billCents))
                            .divide(BigDecimal.valueOf(totalCents), 0, RoundingMode.DOWN)
                            .toLong()
                }.toMutableMap()
                val positiveUsers = selection.userIds
                        .filter { (sourceAmounts[it] ?: 0L) > 0L }
                // The rounding remainder goes to the preferred user, else to the first user with a share
                val anchorUser = positiveUsers.firstOrNull { it == preferredUserId }
                        ?: positiveUsers.firstOrNull()
                if (anchorUser != null) {
                    val assigned = proportionalAmounts.values.sum()
                    // The anchor absorbs the gap between the bill total and the floored sum, so
                    // the example becomes 100 and 233, which total 333 again.
                    proportionalAmounts[anchorUser] = (proportionalAmounts.getValue(anchorUser)
                            + billCents - assigned)
                }
                proportionalAmounts
            }
            else -> evenSplit(billCents, selection.userIds, preferredUserId)
        }
        // Each entity gets a fresh random id, the derived bill amount and the source share, both
        // converted back from cents; a user missing from either map gets 0.
        return selection.userIds.map { userId ->
            SharingBillEntity(
                UUID.randomUUID().toString(),
                userId,
                billId,
                planId,
                (customAmounts[userId] ?: 0L) / 100.0,
                "CNY",
                billCurrency,
                (sourceAmounts[userId] ?: 0L) / 100.0
            )
        }.toMutableList()
    }

    /**
     * Rounds half up at the second decimal, so 12.345 becomes 1235; NaN and the infinities become
     * 0.
     */
    fun Double.toCents(): Long {
        if (!isFinite()) return 0L
        return BigDecimal.valueOf(this)
                .movePointRight(2)
                .setScale(0, RoundingMode.HALF_UP)
                .toLong()
    }

    fun evenSplit(totalCents: Long, userIds: List<String>, preferredUserId: String?): Map<String, Long> {
        if (userIds.isEmpty()) return emptyMap()
        // Integer division leaves the whole remainder on one user. For example, 1000 cents for
        // three users gives 333, 333 and 334, with the 334 going to the preferred user or, if that
        // user is not in the list, to the first user.
        val baseAmount = totalCents / userIds.size
        val remainder = totalCents % userIds.size
        val preferredUser = userIds.find { it == preferredUserId } ?: userIds.first()
        return userIds.associateWith { userId ->
            baseAmount + if (userId == preferredUser) remainder else 0L
        }
    }

    fun resetSelection(current: BillSharingSelection, totalAmount: Double, preferredUserId: String?): BillSharingSelection {
        val totalCents = totalAmount.toCents()
        val amounts = if (current.isCustom || current.matchesTotal(totalAmount)) {
            current.amounts
        } else {
            evenSplit(totalCents, current.userIds, preferredUserId)
        }
        return current.copy(
            amounts = amounts,
            isCustom = current.userIds.isNotEmpty() && !isValidSplit(totalCents, current.userIds, amounts)
        )
    }

    /**
     * Reads the Long as cents, so 1250 gives "12.5" and 1200 gives "12"; toPlainString avoids the
     * exponent form that stripping zeros can produce.
     */
    fun Long.formatAmount(): String = BigDecimal.valueOf(this, 2).stripTrailingZeros().toPlainString()

    fun BillSharingSelection.matchesTotal(totalAmount: Double): Boolean {
        // A user without an entry counts as 0, and any negative share fails the match even when
        // the sum is right.
        return userIds.isNotEmpty()
                && userIds.all { (amounts[it] ?: 0L) >= 0 }
                && userIds.sumOf { amounts[it] ?: 0L } == totalAmount.toCents()
    }

    fun isValidSplit(totalCents: Long, userIds: List<String>, amounts: Map<String, Long>): Boolean {
        if (totalCents < 0 || userIds.isEmpty()) return false
        val selectedAmounts = userIds.map { amounts[it] ?: return false }
        if (selectedAmounts.sum() != totalCents) return false
        val baseAmount = totalCents / userIds.size
        val remainder = (totalCents % userIds.size)
        // Any one user may hold the remainder, so 333, 334, 333 for 1000 is valid, while 332, 334,
        // 334 is not, even though it also sums to 1000.
        return selectedAmounts.all { it == baseAmount || it == baseAmount + remainder }
                && (remainder == 0L || selectedAmounts.count { it == baseAmount + remainder } == 1)
    }

    fun List<SharingBillEntity>.toSelection(splitMode: Int): BillSharingSelection? {
        if (isEmpty()) return null
        // Prefers realMoney over money, as splitBill does when comparing bills; if a user appears
        // twice, the later bill wins.
        return map { bill ->
            bill.userId to (bill.realMoney ?: bill.money).toCents()
        }.associate { it }.toMap(mutableMapOf()).let {
            BillSharingSelection(
                userIds = it.keys.toList(),
                amounts = it,
                isCustom = splitMode == 1
            )
        }

    }
}
