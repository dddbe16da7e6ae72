/*
 * Orders plan entities oldest first by createTime; compareValues sorts null times before any
 * value.
 */
package unnamed

import com.telvono.travel.entity.travel.PlanDetailEntity

class CreateTimeAscComparator : Comparator<PlanDetailEntity> {
    override fun compare(o1: PlanDetailEntity, o2: PlanDetailEntity): Int {
        return compareValues(o1.createTime, o2.createTime)
    }
}
