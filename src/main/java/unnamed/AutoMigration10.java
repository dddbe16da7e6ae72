package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's automatic step from version 11 to 12; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration10 extends Migration {
    public AutoMigration10() {
        super(11, 12);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // No table changed shape that the code shows; only the version moves.
    }
}
