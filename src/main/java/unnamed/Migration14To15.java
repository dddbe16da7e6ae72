/*
 * Registers the step from schema version 14 to 15 without running SQL of its own. migrate only
 * runs the onPostMigrate hook of the MigrationSpec15 created in the constructor.
 */
package unnamed;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import com.telvono.travel.database.migration.MigrationSpec15;

public final class Migration14To15 extends Migration {
    public final AutoMigrationSpec migrationSpec;

    public Migration14To15() {
        super(14, 15);
        this.migrationSpec = new MigrationSpec15();
    }

    @Override
    public void migrate(final SQLiteConnection connection) {
        this.migrationSpec.onPostMigrate(connection);
    }
}
