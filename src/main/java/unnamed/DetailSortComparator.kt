package unnamed

import com.telvono.travel.entity.travel.DetailListEntity

/**
 * 自定义比较器（按分组中排序）
 *
 **/
private class DetailSortComparator : Comparator<DetailListEntity> {
    /**
     * Ascending by sort; a null sort value comes before any non-null one.
     */
    override fun compare(o1: DetailListEntity, o2: DetailListEntity): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
