/*
 * Stores and reads travel_record rows through the given RoomDatabase. Both save paths funnel into
 * insertAll, which writes each entity as its twenty COLUMNS values in order, and getById maps one
 * row back into an entity.
 */
package unnamed

import androidx.room.RoomDatabase
import com.telvono.travel.entity.travel.TravelRecordEntity

/** Reads and writes travel_record (the places' shared POI data) for TravelDatabase_Impl.getTravelRecordRepository. */
class TravelRecordRepositoryImpl(private val db: RoomDatabase) : TravelRecordRepository {
    override suspend fun saveRecord(record: TravelRecordEntity): Any? = insertAll(listOf(record))

    /**
     * Items of any other type in the list are dropped by filterIsInstance rather than failing the
     * call.
     */
    override suspend fun loadRecords(records: List<*>): Any? = insertAll(records.filterIsInstance<TravelRecordEntity>())

    suspend fun insertAll(records: List<TravelRecordEntity>) = db.replaceAll("travel_record", COLUMNS, records) {
        // The values must match COLUMNS one for one and in the same order: a new field means
        // editing both lists together.
        listOf(
            it.id, it.lon, it.lat, it.pName, it.pcCode, it.cityName, it.cityCode, it.adName, it.adCode, it.poiId, it.avatar,
            it.type, it.score, it.opentimeWeek, it.desc, it.tel, it.website, it.weather, it.updateTime, it.cost
        )
    }

    /**
     * A null id returns null without a query. Score and cost fall back to 0.0 when the column
     * reads null, and only the first matching row is kept.
     */
    suspend fun getById(id: String?): TravelRecordEntity? = if (id == null) null else
        db.queryList("SELECT * FROM travel_record WHERE id = ?", listOf(id)) { st ->
            TravelRecordEntity(
                st.text("id"), st.double("lon"), st.double("lat"), st.text("p_name"), st.text("pc_code"), st.text("city_name"),
                st.text("city_code"), st.text("ad_name"), st.text("ad_code"), st.text("poi_id"), st.text("avatar"), st.text("type"),
                st.double("score") ?: 0.0, st.text("open_time_week"), st.text("desc"), st.text("tel"), st.text("website"),
                st.text("weather"), st.long("update_time"), st.double("cost") ?: 0.0
            )
        }.firstOrNull()

    companion object {
        private val COLUMNS = listOf(
            "id", "lon", "lat", "p_name", "pc_code", "city_name", "city_code", "ad_name", "ad_code", "poi_id", "avatar",
            "type", "score", "open_time_week", "desc", "tel", "website", "weather", "update_time", "cost"
        )

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
