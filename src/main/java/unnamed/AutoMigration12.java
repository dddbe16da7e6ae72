package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import com.telvono.travel.database.migration.MigrationSpec12;

/**
 * Room's automatic step from version 13 to 14; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration12 extends Migration {
    public AutoMigration12() {
        super(13, 14);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        new MigrationSpec12().onPostMigrate(connection);
    }
}
