/*
 * Returns the detail's userId as a Comparable, usable as a sort or grouping key.
 */
package unnamed

import com.telvono.travel.entity.travel.DetailListEntity

class DetailUserIdSelector : (DetailListEntity) -> Comparable<*> {
    override fun invoke(detail: DetailListEntity): Comparable<*> {
        return detail.userId
    }
}
