/*
 * Hand-written access to travel_location. Writes bind the entity's fields in the order of COLUMNS.
 * getById reads one row back by column name, then attaches its travel_record through
 * TravelRecordRepositoryImpl on the same database. COLUMNS and values must stay in step, because
 * insert and update match columns to values by position.
 */
package unnamed

import androidx.room.RoomDatabase
import com.telvono.travel.entity.travel.TravelLocationEntity
import com.telvono.travel.entity.travel.record.TravelLocationRecordEntity

/** Reads and writes travel_location for TravelDatabase_Impl.getLocationRecordDao. */
class LocationRecordDaoImpl(private val db: RoomDatabase) : LocationRecordDao {
    override suspend fun insert(location: TravelLocationEntity) =
        db.replaceAll("travel_location", COLUMNS, listOf(location)) { values(it) }

    /**
     * placeholders(ids.size) must give one bind marker per id, matching the spread ids.
     */
    override suspend fun deleteByIds(ids: List<String>) =
        db.write("DELETE FROM travel_location WHERE id IN (${placeholders(ids.size)})", *ids.toTypedArray())

    /**
     * The SET list follows COLUMNS, and the id is appended last for WHERE id = ?, so 12 columns
     * bind 13 arguments.
     */
    override suspend fun update(location: TravelLocationEntity) =
        db.write("UPDATE travel_location SET ${COLUMNS.joinToString(",") { "`$it` = ?" }} WHERE id = ?", *(values(location) + location.id).toTypedArray())

    override suspend fun getById(id: String): TravelLocationRecordEntity? {
        // Null when no row has this id.
        val location = db.queryList("SELECT * FROM travel_location WHERE id = ?", listOf(id)) { st ->
            TravelLocationRecordEntity(null).apply {
                setId(st.text("id")); setRecordId(st.text("record_id")); setName(st.text("name"))
                setAvatar(st.text("avatar")); setAddress(st.text("address")); setCheckIn(st.long("check_in"))
                setCheckOut(st.long("check_out")); setDesc(st.text("desc")); setImages(st.text("images"))
                setSearchRange(st.text("searchRange")); setCheckInTimeZoneId(st.text("check_in_time_zone_id"))
                setCheckOutTimeZoneId(st.text("check_out_time_zone_id"))
            }
        }.firstOrNull() ?: return null
        // The record is looked up with the recordId of the row just read.
        location.setRecord(TravelRecordRepositoryImpl(db).getById(location.recordId))
        return location
    }

    private fun values(location: TravelLocationEntity) = listOf(
        location.id, location.recordId, location.name, location.avatar, location.address, location.checkIn, location.checkOut, location.desc, location.images, location.searchRange,
        location.checkInTimeZoneId, location.checkOutTimeZoneId
    )

    companion object {
        private val COLUMNS = listOf(
            "id", "record_id", "name", "avatar", "address", "check_in", "check_out", "desc", "images", "searchRange",
            "check_in_time_zone_id", "check_out_time_zone_id"
        )

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
