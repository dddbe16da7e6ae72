package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's automatic step from version 31 to 32; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration30 extends Migration {
    public AutoMigration30() {
        super(31, 32);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // No table changed shape that the code shows; only the version moves.
    }
}
