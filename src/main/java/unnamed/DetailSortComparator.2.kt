package unnamed

import com.telvono.travel.entity.travel.TravelDetailEntity

class DetailSortComparator(
    private val comparator: Comparator<TravelDetailEntity>,
) : Comparator<TravelDetailEntity> {

    override fun compare(c1: TravelDetailEntity, c2: TravelDetailEntity): Int {
        val result = comparator.compare(c1, c2)
        if (result != 0) {
            return result
        }

        // Within equal results of the wrapped comparator, details order by ascending sort.
        return compareValues(c1.sort, c2.sort)
    }
}
