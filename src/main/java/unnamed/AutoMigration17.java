package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's automatic step from version 18 to 19; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration17 extends Migration {
    public AutoMigration17() {
        super(18, 19);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // No table changed shape that the code shows; only the version moves.
    }
}
