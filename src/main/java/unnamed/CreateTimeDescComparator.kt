/*
 * Orders plan entities newest first by swapping compareValues arguments, so null createTime sorts
 * last.
 */
package unnamed

import com.telvono.travel.entity.travel.PlanDetailEntity

class CreateTimeDescComparator : Comparator<PlanDetailEntity> {
    override fun compare(o1: PlanDetailEntity, o2: PlanDetailEntity): Int {
        return compareValues(o2.createTime, o1.createTime)
    }
}
