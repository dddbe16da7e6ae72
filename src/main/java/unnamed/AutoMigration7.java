package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's automatic step from version 8 to 9; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration7 extends Migration {
    public AutoMigration7() {
        super(8, 9);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // No table changed shape that the code shows; only the version moves.
    }
}
