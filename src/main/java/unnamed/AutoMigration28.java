package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import com.telvono.travel.database.migration.MigrationSpec28;

/**
 * Room's automatic step from version 29 to 30; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration28 extends Migration {
    public AutoMigration28() {
        super(29, 30);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        new MigrationSpec28().onPostMigrate(connection);
    }
}
