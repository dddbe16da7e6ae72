/*
 * Orders plan details by start time, earliest first, by comparing their startTime values directly.
 */
package com.telvono.travel.ui.dialog.appWidget

import com.telvono.travel.entity.travel.PlanDetailEntity

class StartTimeAscComparator : Comparator<PlanDetailEntity> {
    override fun compare(o1: PlanDetailEntity, o2: PlanDetailEntity): Int {
        return o1.startTime.compareTo(o2.startTime)
    }
}
