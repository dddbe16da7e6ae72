/*
 * Orders plan details newest first by comparing the second plan's createTime against the first's.
 */
package com.telvono.travel.ui.dialog.appWidget

import com.telvono.travel.entity.travel.PlanDetailEntity

class CreateTimeDescComparator : Comparator<PlanDetailEntity> {
    override fun compare(o1: PlanDetailEntity, o2: PlanDetailEntity): Int {
        return o2.createTime.compareTo(o1.createTime)
    }
}
