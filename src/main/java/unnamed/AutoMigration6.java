package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's automatic step from version 7 to 8; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration6 extends Migration {
    public AutoMigration6() {
        super(7, 8);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // No table changed shape that the code shows; only the version moves.
    }
}
