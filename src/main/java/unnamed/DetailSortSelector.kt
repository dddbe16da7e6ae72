/*
 * Returns a detail's sort field as a Comparable, for use as a sorting key.
 */
package unnamed

import com.telvono.travel.entity.travel.DetailListEntity

class DetailSortSelector : (DetailListEntity) -> Comparable<*> {
    override fun invoke(value: DetailListEntity): Comparable<*> {
        return value.sort
    }
}
