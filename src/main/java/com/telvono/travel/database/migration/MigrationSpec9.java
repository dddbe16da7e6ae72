/*
 * Both onPostMigrate overloads delegate to MigrationHelper with this spec, the SQLiteConnection
 * form to onPostMigrateConnection and the SupportSQLiteDatabase form to onPostMigrateDatabase, so
 * no extra SQL is defined here.
 */
package com.telvono.travel.database.migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import unnamed.MigrationHelper;

public final class MigrationSpec9 implements AutoMigrationSpec {

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        MigrationHelper.onPostMigrateConnection(this, connection);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        MigrationHelper.onPostMigrateDatabase(this, db);
    }
}
