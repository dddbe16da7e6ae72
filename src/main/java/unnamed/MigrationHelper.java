package unnamed;

import androidx.room.driver.SupportSQLiteConnection;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The bodies AutoMigrationSpec gives its two onPostMigrate methods by default, for the specs that
 * override one of them and hand the other back here.
 */
public final class MigrationHelper {
    private MigrationHelper() {
    }

    // A connection that wraps a SupportSQLiteDatabase runs the spec's database form; other
    // connections have nothing to run.
    public static void onPostMigrateConnection(AutoMigrationSpec spec, SQLiteConnection connection) {
        if (connection instanceof SupportSQLiteConnection) {
            spec.onPostMigrate(((SupportSQLiteConnection) connection).getDb());
        }
    }

    public static void onPostMigrateDatabase(AutoMigrationSpec spec, SupportSQLiteDatabase db) {
    }
}
