package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import com.telvono.travel.database.migration.MigrationSpec20;

/**
 * Room's automatic step from version 21 to 22; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration20 extends Migration {
    public AutoMigration20() {
        super(21, 22);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        new MigrationSpec20().onPostMigrate(connection);
    }
}
