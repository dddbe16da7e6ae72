/*
 * Orders attire recommendations by ascending date through compareValues, which puts a null first.
 */
package unnamed

import com.telvono.travel.entity.weather.AttireRecommend

private class AttireDateComparator : Comparator<AttireRecommend> {
    override fun compare(o1: AttireRecommend, o2: AttireRecommend): Int {
        return compareValues(o1.date, o2.date)
    }
}
