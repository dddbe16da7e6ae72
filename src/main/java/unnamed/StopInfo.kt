package unnamed

import com.telvono.travel.entity.travel.TravelRecordEntity

/** One end of a route segment: its place record, address, record id and POI id. */
data class StopInfo(
    val record: TravelRecordEntity,
    val address: String,
    val recordId: String,
    val poiId: String
)
