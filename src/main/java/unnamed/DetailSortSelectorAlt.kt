/*
 * Exposes the detail's sort field as a Comparable key for ordering comparisons.
 */
package unnamed

import com.telvono.travel.entity.travel.DetailListEntity

class DetailSortSelectorAlt : (DetailListEntity) -> Comparable<*> {
    override fun invoke(detail: DetailListEntity): Comparable<*> {
        return detail.sort
    }
}
