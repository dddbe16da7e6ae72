/*
 * Orders plan details by creation time, earliest first, using the standard compareValues helper.
 */
package unnamed

import com.telvono.travel.entity.travel.PlanDetailEntity

/**
 * 创建时间升序
 */
class PlanCreateTimeComparator : Comparator<PlanDetailEntity> {
    override fun compare(o1: PlanDetailEntity, o2: PlanDetailEntity): Int {
        return compareValues(o1.createTime, o2.createTime)
    }
}
