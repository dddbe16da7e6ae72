/*
 * Orders plan details latest start first by comparing the second plan's startTime against the
 * first's.
 */
package com.telvono.travel.ui.dialog.appWidget

import com.telvono.travel.entity.travel.PlanDetailEntity

class StartTimeDescComparator : Comparator<PlanDetailEntity> {
    override fun compare(o1: PlanDetailEntity, o2: PlanDetailEntity): Int {
        return o2.startTime.compareTo(o1.startTime)
    }
}
