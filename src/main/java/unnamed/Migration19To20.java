/*
 * Moves the database from version 19 to 20 by running only the post-migrate hook of
 * MigrationSpec20 on the connection. It adds no SQL of its own.
 */
package unnamed;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import com.telvono.travel.database.migration.MigrationSpec20;

/**
 * 데이터베이스 버전 19에서 20으로의 마이그레이션
 */
public final class Migration19To20 extends Migration {

    public final AutoMigrationSpec spec = new MigrationSpec20();

    public Migration19To20() {
        super(19, 20);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        spec.onPostMigrate(connection);
    }
}
