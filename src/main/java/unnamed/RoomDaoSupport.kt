/*
 * Helpers under the DAO implementations: write and replaceAll run in a write transaction through
 * performSuspending, and queryList in a read-only one. Column readers find a column by name and
 * throw IllegalArgumentException when the result lacks it.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** Statement helpers shared by the hand-written Room DAO implementations; values are bound as parameters. */
internal fun SQLiteStatement.bindAll(args: List<Any?>) = args.forEachIndexed { i, a ->
    when (a) {
        // SQLite parameters are 1-based, hence i + 1; Booleans bind as 1 or 0, and numbers other
        // than Int and Long bind as doubles.
        null -> bindNull(i + 1)
        is String -> bindText(i + 1, a)
        is Boolean -> bindLong(i + 1, if (a) 1L else 0L)
        is Int -> bindLong(i + 1, a.toLong())
        is Long -> bindLong(i + 1, a)
        is Number -> bindDouble(i + 1, a.toDouble())
        else -> bindText(i + 1, a.toString())
    }
}

/**
 * For example, placeholders(3) gives ?,?,? for a three-column VALUES list.
 */
internal fun placeholders(n: Int) = List(n) { "?" }.joinToString(",")

internal fun SQLiteStatement.text(column: String): String? = columnIndex(column).let { if (isNull(it)) null else getText(it) }
internal fun SQLiteStatement.long(column: String): Long = getLong(columnIndex(column))
internal fun SQLiteStatement.double(column: String): Double? = columnIndex(column).let { if (isNull(it)) null else getDouble(it) }
private fun SQLiteStatement.columnIndex(column: String) = getColumnNames().indexOf(column).also { require(it >= 0) { "no column $column" } }

/** Runs one UPDATE/DELETE and returns the number of changed rows. */
internal suspend fun RoomDatabase.write(sql: String, vararg args: Any?): Int = performSuspending(this, false, true) { c ->
    c.prepare(sql).use { it.bindAll(args.toList()); it.step() }
    // Queried after the statement has run, so the count reflects that statement's changes.
    getTotalChangedRows(c)
}

/** INSERT OR REPLACE of each row, all in one transaction. */
internal suspend fun <T> RoomDatabase.replaceAll(table: String, columns: List<String>, rows: List<T>, values: (T) -> List<Any?>) {
    // One prepared statement is reused: after each row it is stepped and reset, so the next
    // bindAll rebinds it; an empty rows list runs nothing.
    performSuspending(this, false, true) { c ->
        c.prepare("INSERT OR REPLACE INTO `$table` (${columns.joinToString(",") { "`$it`" }}) VALUES (${placeholders(columns.size)})").use { st ->
            rows.forEach { st.bindAll(values(it)); st.step(); st.reset() }
        }
    }
}

internal suspend fun <T> RoomDatabase.queryList(sql: String, args: List<Any?>, map: (SQLiteStatement) -> T): List<T> = performSuspending(this, true, false) { c ->
    c.prepare(sql).use { st ->
        st.bindAll(args)
        val out = ArrayList<T>()
        // step() returns true while a row is available, so map sees each row once, positioned on
        // it.
        while (st.step()) out.add(map(st))
        out
    }
}
