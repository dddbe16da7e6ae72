package unnamed

import com.telvono.travel.entity.travel.TravelLuggageEntity

/**
 * Orders luggage entities by ascending status; usable as the base comparator for ShareComparator
 * and SortComparator.
 */
object StatusComparator : Comparator<TravelLuggageEntity> {

    override fun compare(c1: TravelLuggageEntity, c2: TravelLuggageEntity): Int {
        return compareValues(c1.status, c2.status)
    }
}
