package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's automatic step from version 2 to 3; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration1 extends Migration {
    public AutoMigration1() {
        super(2, 3);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // No table changed shape that the code shows; only the version moves.
    }
}
