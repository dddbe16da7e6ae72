package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import com.telvono.travel.database.migration.MigrationSpec9;

/**
 * Room's automatic step from version 10 to 11; TravelDatabase_Impl lists it in version order.
 */
public final class AutoMigration9 extends Migration {
    public AutoMigration9() {
        super(10, 11);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        new MigrationSpec9().onPostMigrate(connection);
    }
}
