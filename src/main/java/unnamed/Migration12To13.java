/*
 * Room migration from schema 12 to 13. It adds a non-null integer count column to travel_luggage
 * with a default of 1, and a non-null integer default_temp column to luggage_temp with a default
 * of 0.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Description: travel_luggage 表增加 count 列，luggage_temp 表增加 default_temp 列
 */

public final class Migration12To13 extends Migration {
    public Migration12To13() {
        super(12, 13);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        SQLite.execSQL(connection, "ALTER TABLE `travel_luggage` ADD COLUMN `count` INTEGER NOT NULL DEFAULT 1");
        SQLite.execSQL(connection, "ALTER TABLE `luggage_temp` ADD COLUMN `default_temp` INTEGER NOT NULL DEFAULT 0");
    }
}
