package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import com.telvono.travel.database.migration.MigrationSpec31;

/**
 * Room's automatic step from version 32 to 33; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration31 extends Migration {
    public AutoMigration31() {
        super(32, 33);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        new MigrationSpec31().onPostMigrate(connection);
    }
}
