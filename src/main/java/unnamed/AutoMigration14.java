package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's automatic step from version 15 to 16; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration14 extends Migration {
    public AutoMigration14() {
        super(15, 16);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // No table changed shape that the code shows; only the version moves.
    }
}
