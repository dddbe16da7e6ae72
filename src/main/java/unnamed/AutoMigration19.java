package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import com.telvono.travel.database.migration.MigrationSpec19;

/**
 * Room's automatic step from version 20 to 21; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration19 extends Migration {
    public AutoMigration19() {
        super(20, 21);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        new MigrationSpec19().onPostMigrate(connection);
    }
}
