/*
 * After Room's automatic migration, local_update_time is reset to 0 on every travel_plan row; the
 * connection-based overload passes this spec to MigrationHelper.onPostMigrateConnection.
 */
package com.telvono.travel.database.migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import unnamed.MigrationHelper;

/**
 * Function：行程清单的本地更新时间
 */
public final class MigrationSpec32 implements AutoMigrationSpec {

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        db.execSQL("UPDATE travel_plan SET local_update_time = 0");
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        MigrationHelper.onPostMigrateConnection(this, connection);
    }
}
