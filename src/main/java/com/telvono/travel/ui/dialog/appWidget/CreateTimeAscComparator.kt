/*
 * Orders plan details by creation time, oldest first, by comparing their createTime values
 * directly.
 */
package com.telvono.travel.ui.dialog.appWidget

import com.telvono.travel.entity.travel.PlanDetailEntity

class CreateTimeAscComparator : Comparator<PlanDetailEntity> {
    override fun compare(o1: PlanDetailEntity, o2: PlanDetailEntity): Int {
        return o1.createTime.compareTo(o2.createTime)
    }
}
