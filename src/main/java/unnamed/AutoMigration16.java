package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's automatic step from version 17 to 18; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration16 extends Migration {
    public AutoMigration16() {
        super(17, 18);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // No table changed shape that the code shows; only the version moves.
    }
}
