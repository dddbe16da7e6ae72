package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import com.telvono.travel.database.migration.MigrationSpec22;

/**
 * Room's automatic step from version 23 to 24; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration22 extends Migration {
    public AutoMigration22() {
        super(23, 24);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        new MigrationSpec22().onPostMigrate(connection);
    }
}
