package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's automatic step from version 22 to 23; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration21 extends Migration {
    public AutoMigration21() {
        super(22, 23);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // No table changed shape that the code shows; only the version moves.
    }
}
