/*
 * Implements the notes DAO with helper calls on the RoomDatabase: a replacing write over three
 * columns, a lookup of one note by id and a delete of a list of ids.
 */
package unnamed

import androidx.room.RoomDatabase
import com.telvono.travel.entity.travel.TravelImageTextRemarkEntity

/** Reads and writes travel_image_text for TravelDatabase_Impl.getImageTextRemarkDao. */
class TravelImageTextRemarkDaoImpl(private val db: RoomDatabase) : TravelImageTextRemarkDao {
    /**
     * Each note yields id, desc and images in the same order as the column list.
     */
    override suspend fun insertAll(remarks: List<TravelImageTextRemarkEntity>) =
        db.replaceAll("travel_image_text", listOf("id", "desc", "images"), remarks) { listOf(it.id, it.desc, it.images) }

    /**
     * Takes the first matching row, or null when no row has the id.
     */
    override suspend fun getById(id: String) =
        db.queryList("SELECT * FROM travel_image_text WHERE id = ?", listOf(id)) {
            TravelImageTextRemarkEntity(it.text("id"), it.text("desc"), it.text("images"))
        }.firstOrNull()

    override suspend fun deleteByIds(ids: List<String>) =
        db.write("DELETE FROM travel_image_text WHERE id IN (${placeholders(ids.size)})", *ids.toTypedArray())

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
