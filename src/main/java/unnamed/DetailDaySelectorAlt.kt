package unnamed

import com.telvono.travel.entity.travel.DetailListEntity

// Second selector that extracts the day field from a travel detail entity.
class DetailDaySelectorAlt : (DetailListEntity) -> Comparable<*> {
    /**
     * Same key as DetailDaySelector: returns day as a Comparable ordering key.
     */
    override fun invoke(entity: DetailListEntity): Comparable<*> {
        return entity.day
    }
}
