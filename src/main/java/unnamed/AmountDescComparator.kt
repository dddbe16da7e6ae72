/*
 * Orders bill widget items from the largest amount to the smallest by swapping the operands passed
 * to compareValues.
 */
package unnamed

import com.telvono.travel.entity.appwidget.TravelBillWidgetItem

/**
 * 按金额降序排列
 */
class AmountDescComparator : Comparator<TravelBillWidgetItem> {
    override fun compare(
        o1: TravelBillWidgetItem,
        o2: TravelBillWidgetItem,
    ): Int {
        return compareValues(o2.amount, o1.amount)
    }
}
