package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's automatic step from version 27 to 28; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration26 extends Migration {
    public AutoMigration26() {
        super(27, 28);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // No table changed shape that the code shows; only the version moves.
    }
}
