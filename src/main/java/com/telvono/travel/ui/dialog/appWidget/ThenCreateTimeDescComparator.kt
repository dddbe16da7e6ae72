/*
 * Wraps another plan comparator and, only when it reports a tie, orders the tied plans newest
 * creation first.
 */
package com.telvono.travel.ui.dialog.appWidget

import com.telvono.travel.entity.travel.PlanDetailEntity

class ThenCreateTimeDescComparator(
    private val comparator: Comparator<PlanDetailEntity>
) : Comparator<PlanDetailEntity> {
    override fun compare(o1: PlanDetailEntity, o2: PlanDetailEntity): Int {
        val startTimeDescCompare = comparator.compare(o1, o2)
        if (startTimeDescCompare != 0) {
            return startTimeDescCompare
        }
        // For example, if the wrapped comparator ties two plans whose createTime values are 5 and
        // 9, the plan with 9 comes first.
        return o2.createTime.compareTo(o1.createTime)
    }
}
