package unnamed

import com.telvono.travel.entity.travel.SortChangeEntity
import com.telvono.travel.entity.travel.TravelDetailEntity

// Grouper that keys travel details by the day of their associated sort-change entity, or by their own day.
class TravelDetailGrouping(
    private val iterable: Iterable<TravelDetailEntity>,
    private val map: Map<String, SortChangeEntity>
) : Grouping<TravelDetailEntity, Any> {
    /**
     * A sort-change entry for this detail's tripDetailId overrides its day; without an entry the
     * detail's own day is used.
     */
    override fun keyOf(detail: TravelDetailEntity): Any {
        return map[detail.tripDetailId]?.day ?: detail.day
    }

    override fun sourceIterator(): Iterator<TravelDetailEntity> {
        return iterable.iterator()
    }
}
