package unnamed

import com.telvono.travel.entity.travel.TravelDetailEntity

/**
 * 自定义比较器（按分组中排序）
 *
 **/
class DetailSortComparator(
    private val comparator: Comparator<TravelDetailEntity>?,
) : Comparator<TravelDetailEntity> {

    constructor() : this(null)

    /**
     * The wrapped comparator first, if any; within its equal results, ascending by sort.
     */
    override fun compare(o1: TravelDetailEntity, o2: TravelDetailEntity): Int {
        val result = comparator?.compare(o1, o2) ?: 0
        if (result != 0) {
            return result
        }
        return compareValues(o1.sort, o2.sort)
    }
}
