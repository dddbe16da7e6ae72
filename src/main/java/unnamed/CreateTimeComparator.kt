/*
 * Used by LuggageRepositoryImpl to order fetched templates; passing b before a to compareValues
 * reverses the natural order.
 */
package unnamed

import com.telvono.travel.entity.luggage.LuggageTempEntity

/**
 * Sorts newest-first by `createTime`.
 */
class CreateTimeComparator : Comparator<LuggageTempEntity> {
    override fun compare(a: LuggageTempEntity, b: LuggageTempEntity): Int {
        return compareValues(b.createTime, a.createTime)
    }
}
