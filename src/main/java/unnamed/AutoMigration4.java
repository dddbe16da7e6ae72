package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's automatic step from version 5 to 6; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration4 extends Migration {
    public AutoMigration4() {
        super(5, 6);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // No table changed shape that the code shows; only the version moves.
    }
}
