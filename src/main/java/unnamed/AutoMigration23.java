package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import com.telvono.travel.database.migration.MigrationSpec23;

/**
 * Room's automatic step from version 24 to 25; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration23 extends Migration {
    public AutoMigration23() {
        super(24, 25);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        new MigrationSpec23().onPostMigrate(connection);
    }
}
