package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's automatic step from version 4 to 5; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration3 extends Migration {
    public AutoMigration3() {
        super(4, 5);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // No table changed shape that the code shows; only the version moves.
    }
}
