package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * Room's automatic step from version 30 to 31; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration29 extends Migration {
    public AutoMigration29() {
        super(30, 31);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        // No table changed shape that the code shows; only the version moves.
    }
}
