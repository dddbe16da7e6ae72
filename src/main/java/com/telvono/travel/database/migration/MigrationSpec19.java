/*
 * Replaces area_info after Room's automatic migration: the table is dropped, recreated with
 * c_name, country_code and is_domestic among its columns, and refilled from the asset script
 * area_info_insert.sql. Dropping first is what lets the plain CREATE TABLE succeed, since it has
 * no IF NOT EXISTS guard. The connection-based overload hands this spec to
 * MigrationHelper.onPostMigrateConnection.
 */
package com.telvono.travel.database.migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telvono.travel.base.TravelApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.io.CloseableKt;
import unnamed.MigrationHelper;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class MigrationSpec19 implements AutoMigrationSpec {

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {

        db.execSQL("DROP TABLE IF EXISTS area_info;");

        // 新建 area_info 表
        db.execSQL(
            "CREATE TABLE `area_info` (" +
            "`code` TEXT NOT NULL, " +
            "`name` TEXT NOT NULL, " +
            "`c_name` TEXT NOT NULL DEFAULT '', " +
            "`parent_code` TEXT NOT NULL, " +
            "`country_code` TEXT NOT NULL DEFAULT '', " +
            "`type` INTEGER NOT NULL, " +
            "`pinyin` TEXT NOT NULL, " +
            "`is_domestic` INTEGER NOT NULL DEFAULT 1, " +
            "PRIMARY KEY(`code`));"
        );

        // Errors while reading or executing the script are printed and swallowed, so the migration
        // still finishes with the table possibly empty.
        try {
            InputStream open = TravelApplication.Companion.getInstance().getAssets().open("area_info_insert.sql");

            BufferedReader reader = new BufferedReader(new InputStreamReader(open, Charsets.UTF_8), 8 * 1024);

            String sql;

            try {
                sql = TextStreamsKt.readText(reader);

            } catch (Throwable t2) {
                // close the reader, keeping the read failure as the primary error
                CloseableKt.closeFinally(reader, t2);
                throw t2;
            }

            CloseableKt.closeFinally(reader, null);

            if (sql.length() > 0) {
                db.execSQL(sql);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        MigrationHelper.onPostMigrateConnection(this, connection);
    }
}
