package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import com.telvono.travel.database.migration.MigrationSpec24;

/**
 * Room's automatic step from version 25 to 26; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration24 extends Migration {
    public AutoMigration24() {
        super(25, 26);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        new MigrationSpec24().onPostMigrate(connection);
    }
}
