/*
 * Returns the detail's tripDetailId as a Comparable, usable as a sort key.
 */
package unnamed

import com.telvono.travel.entity.travel.DetailListEntity

class DetailTripIdSelector : (DetailListEntity) -> Comparable<*> {
    override fun invoke(value: DetailListEntity): Comparable<*> {
        return value.tripDetailId
    }
}
