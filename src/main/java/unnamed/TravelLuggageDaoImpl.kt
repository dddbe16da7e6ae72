/*
 * Implements the packing-list DAO directly on Room's connection API. Writes run through
 * performSuspending on a writing connection inside a transaction and report getTotalChangedRows;
 * reads run read-only and build entities by column name. insertAll uses an insert adapter whose
 * INSERT OR REPLACE statement overwrites a row with a stored id instead of failing on it.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.telvono.travel.entity.travel.TravelLuggageEntity

/** Reads and writes travel_luggage for TravelDatabase_Impl.getTravelLuggageDao. */
class TravelLuggageDaoImpl(private val db: RoomDatabase) : TravelLuggageDao {
    private val insertAdapter = object : EntityInsertAdapter<TravelLuggageEntity>() {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `travel_luggage` (`id`,`user_id`,`plan_id`,`name`,`sort`,`status`,`category_name`,`count`,`share`) VALUES (?,?,?,?,?,?,?,?,?)"

        // Bind indexes follow the column order of createQuery, 1 for id through 9 for share; share
        // is stored as 1 or 0.
        override fun bind(statement: SQLiteStatement, entity: TravelLuggageEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.userId)
            statement.bindText(3, entity.planId)
            statement.bindText(4, entity.name)
            statement.bindLong(5, entity.sort.toLong())
            statement.bindLong(6, entity.status.toLong())
            statement.bindText(7, entity.categoryName)
            statement.bindLong(8, entity.count.toLong())
            statement.bindLong(9, if (entity.share) 1L else 0L)
        }
    }

    /**
     * The flags mean not read-only and in a transaction, so the whole list is stored as one unit.
     */
    override suspend fun insertAll(list: List<TravelLuggageEntity>) =
        performSuspending(db, false, true) { insertAdapter.insert(it, list) }

    override suspend fun getByPlanId(planId: String) =
        query("SELECT * FROM travel_luggage WHERE plan_id = ? ORDER BY sort", listOf(planId))

    /**
     * One ? per id, so three ids give IN (?,?,?); SQLite accepts an empty IN (), which matches no
     * row.
     */
    override suspend fun getByIds(ids: List<String>) =
        query("SELECT * FROM travel_luggage WHERE id IN (${ids.joinToString(",") { "?" }})", ids)

    override suspend fun countByPlanAndStatus(planId: String, status: Int) =
        performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT COUNT(*) FROM travel_luggage WHERE plan_id = ? AND status = ?").use {
                it.bindText(1, planId)
                it.bindLong(2, status.toLong())
                // COUNT(*) yields one row; the 0 covers a step that returns none.
                if (it.step()) it.getLong(0).toInt() else 0
            }
        }

    override suspend fun update(id: String, sort: Int, categoryName: String) =
        write("UPDATE travel_luggage SET sort = ?, category_name = ? WHERE id = ?") {
            // Binds follow the placeholders: sort, then category name, then the id in the WHERE.
            it.bindLong(1, sort.toLong())
            it.bindText(2, categoryName)
            it.bindText(3, id)
        }

    override suspend fun deleteByIds(ids: List<String>) =
        write("DELETE FROM travel_luggage WHERE id IN (${ids.joinToString(",") { "?" }})") { st ->
            ids.forEachIndexed { i, id -> st.bindText(i + 1, id) }
        }

    override suspend fun deleteByPlanId(planId: String) =
        write("DELETE FROM travel_luggage WHERE plan_id = ?") { it.bindText(1, planId) }

    /**
     * Runs the statement once, then reads how many rows the last change touched, for example 2
     * when deleting two stored ids.
     */
    private suspend fun write(sql: String, binder: (SQLiteStatement) -> Unit): Int =
        performSuspending(db, false, true) { connection: SQLiteConnection ->
            connection.prepare(sql).use { binder(it); it.step() }
            // Read after use has stepped and closed the statement, so the count covers this write.
            getTotalChangedRows(connection)
        }

    /**
     * Binds every argument as text, so it serves only queries whose parameters are strings.
     */
    private suspend fun query(sql: String, args: List<String>): List<TravelLuggageEntity> =
        performSuspending(db, true, false) { connection ->
            connection.prepare(sql).use { st ->
                args.forEachIndexed { i, a -> st.bindText(i + 1, a) }
                val names = st.getColumnNames()
                // Positions come from the prepared statement's column names, so the order of
                // SELECT * does not matter; a missing name gives -1.
                fun col(n: String) = names.indexOf(n)
                val out = ArrayList<TravelLuggageEntity>()
                // Each step moves to the next row; share becomes a Boolean again from its stored 0
                // or 1.
                while (st.step()) {
                    out.add(
                        TravelLuggageEntity(
                            st.getText(col("id")), st.getText(col("user_id")), st.getText(col("plan_id")),
                            st.getText(col("name")), st.getLong(col("sort")).toInt(), st.getLong(col("status")).toInt(),
                            st.getText(col("category_name")), st.getLong(col("count")).toInt(), st.getLong(col("share")) != 0L
                        )
                    )
                }
                out
            }
        }

    /**
     * An empty list: no type converters are declared for this DAO.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
