/*
 * Wraps a luggage comparator and, only on a tie, orders by the share field in descending order.
 */
package unnamed

import com.telvono.travel.entity.travel.TravelLuggageEntity

class ShareComparator(
    private val comparator: Comparator<TravelLuggageEntity>,
) : Comparator<TravelLuggageEntity> {

    override fun compare(c1: TravelLuggageEntity, c2: TravelLuggageEntity): Int {
        val result = comparator.compare(c1, c2)
        if (result != 0) {
            return result
        }

        // Arguments reversed so larger share values come first.
        return compareValues(c2.share, c1.share)
    }
}
