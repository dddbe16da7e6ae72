/*
 * Runs three SQL statements on the connection. It creates the mood table keyed by a text id, then
 * two composite indexes: plan, business type and business id; and plan and user.
 */
package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * 数据库 Migration 28 → 29
 * 新增 user_travel_mood 表（用户心情标签）
 */
public final class UserTravelMoodMigration extends Migration {

    public UserTravelMoodMigration() {
        // Room chooses this migration when upgrading a database from schema version 28 to 29.
        super(28, 29);
    }

    @Override
    public void migrate(SQLiteConnection db) {
        // IF NOT EXISTS makes rerunning harmless. Rows inserted without share_type get 2. The
        // columns must match the entity schema, or Room's post-migration validation fails.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `user_travel_mood` (`id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `tag` TEXT NOT NULL, `icon` TEXT, `business_type` INTEGER NOT NULL, `business_id` TEXT, `share_type` INTEGER NOT NULL DEFAULT 2, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_user_travel_mood_plan_id_business_type_business_id` ON `user_travel_mood` (`plan_id`, `business_type`, `business_id`)");
        SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_user_travel_mood_plan_id_user_id` ON `user_travel_mood` (`plan_id`, `user_id`)");
    }
}
