/*
 * Reads widget_base rows into WidgetBase objects: fetchAll returns every row ordered by sort, and
 * fetchByKey returns the first row with the given widget_id, or null.
 */
package unnamed

import androidx.room.RoomDatabase
import com.telvono.travel.entity.appwidget.WidgetBase

/** Reads widget_base, the widget catalogue TravelDatabaseCallback seeds, for TravelDatabase_Impl.getTravelRepository. */
class TravelRepository2Impl(private val db: RoomDatabase) : TravelRepository2 {
    override suspend fun fetchAll(): Any? = query("SELECT * FROM widget_base ORDER BY sort", emptyList())

    override suspend fun fetchByKey(widgetId: String): Any? = query("SELECT * FROM widget_base WHERE widget_id = ?", listOf(widgetId)).firstOrNull()

    private suspend fun query(sql: String, args: List<Any?>) = db.queryList(sql, args) {
        // widget_id and category must be non-null or the !! throws. has_vip counts as true for any
        // nonzero value, so 2 gives true.
        WidgetBase(
            it.text("widget_id")!!, it.long("type").toInt(), it.text("category")!!, it.long("has_vip") != 0L,
            it.long("sort").toInt(), it.text("default_color")
        )
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
