/*
 * Entries with equal days compare as 0; compareValues ranks a null day before any value.
 */
package unnamed

import com.telvono.travel.entity.travel.DetailListEntity

/**
 * 自定义比较器（按天排序）
 *
 **/
private class DetailDayComparator : Comparator<DetailListEntity> {
    override fun compare(o1: DetailListEntity, o2: DetailListEntity): Int {
        return compareValues(o1.day, o2.day)
    }
}
