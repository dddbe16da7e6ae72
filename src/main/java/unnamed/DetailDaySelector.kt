package unnamed

import com.telvono.travel.entity.travel.DetailListEntity

// Selector that extracts the day field from a travel detail entity.
class DetailDaySelector : (DetailListEntity) -> Comparable<*> {
    /**
     * Returns day as a Comparable so it can serve as a sort key.
     */
    override fun invoke(entity: DetailListEntity): Comparable<*> {
        return entity.day
    }
}
