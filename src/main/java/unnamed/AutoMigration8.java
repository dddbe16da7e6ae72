package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's automatic step from version 9 to 10; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration8 extends Migration {
    public AutoMigration8() {
        super(9, 10);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // No table changed shape that the code shows; only the version moves.
    }
}
