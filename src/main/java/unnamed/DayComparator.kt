/*
 * Orders travel details by ascending day, mapping day 9999 to Int.MAX_VALUE so those entries sort
 * after every smaller day.
 */
package unnamed

import com.telvono.travel.entity.travel.TravelDetailEntity

object DayComparator : Comparator<TravelDetailEntity> {

    override fun compare(c1: TravelDetailEntity, c2: TravelDetailEntity): Int {
        val day1 = if (c1.day == 9999) Int.MAX_VALUE else c1.day
        val day2 = if (c2.day == 9999) Int.MAX_VALUE else c2.day
        return compareValues(day1, day2)
    }
}
