/*
 * Wraps a luggage comparator and, only on a tie, orders by the sort field ascending, so it can be
 * stacked on StatusComparator or ShareComparator.
 */
package unnamed

import com.telvono.travel.entity.travel.TravelLuggageEntity

class SortComparator(
    private val comparator: Comparator<TravelLuggageEntity>,
) : Comparator<TravelLuggageEntity> {

    override fun compare(c1: TravelLuggageEntity, c2: TravelLuggageEntity): Int {
        val result = comparator.compare(c1, c2)
        if (result != 0) {
            return result
        }

        return compareValues(c1.sort, c2.sort)
    }
}
