package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's automatic step from version 3 to 4; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration2 extends Migration {
    public AutoMigration2() {
        super(3, 4);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // No table changed shape that the code shows; only the version moves.
    }
}
