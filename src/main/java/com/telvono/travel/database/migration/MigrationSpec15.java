/*
 * Runs after Room's automatic schema migration and removes every travel_record row whose id is the
 * empty string; the connection overload passes this spec to
 * MigrationHelper.onPostMigrateConnection.
 */
package com.telvono.travel.database.migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import unnamed.MigrationHelper;

public final class MigrationSpec15 implements AutoMigrationSpec {

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        db.execSQL("DELETE  FROM travel_record WHERE id = '';");
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        MigrationHelper.onPostMigrateConnection(this, connection);
    }
}
