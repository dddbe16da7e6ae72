package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's automatic step from version 12 to 13; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration11 extends Migration {
    public AutoMigration11() {
        super(12, 13);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // No table changed shape that the code shows; only the version moves.
    }
}
