/*
 * Implements Kotlin's Grouping over sort details, keyed by day, so callers can count or fold the
 * details of each day.
 */
package unnamed

import com.telvono.travel.entity.travel.SortChangeEntity
import com.telvono.travel.entity.travel.SortDetailEntity

class SortDetailGrouping(
    private val iterable: Iterable<SortDetailEntity>,
    private val map: Map<String, SortChangeEntity>
) : Grouping<SortDetailEntity, Any> {
    override fun keyOf(source: SortDetailEntity): Any {
        // A sort change found under the detail's id overrides the detail's own day.
        val entity = map[source.tripDetailId]
        return entity?.day ?: source.day
    }

    override fun sourceIterator(): Iterator<SortDetailEntity> {
        return iterable.iterator()
    }
}
