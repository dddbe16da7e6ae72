package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import com.telvono.travel.database.migration.MigrationSpec5;

/**
 * Room's automatic step from version 6 to 7; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration5 extends Migration {
    public AutoMigration5() {
        super(6, 7);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        new MigrationSpec5().onPostMigrate(connection);
    }
}
