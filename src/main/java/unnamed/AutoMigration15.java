package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import com.telvono.travel.database.migration.MigrationSpec15;

/**
 * Room's automatic step from version 16 to 17; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration15 extends Migration {
    public AutoMigration15() {
        super(16, 17);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        new MigrationSpec15().onPostMigrate(connection);
    }
}
