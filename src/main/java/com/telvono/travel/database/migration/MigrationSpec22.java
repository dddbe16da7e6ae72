/*
 * After Room's automatic migration, area_info is dropped, recreated with a layout that includes
 * lon and lat stored as TEXT, and refilled from the asset area_info_insert.sql. Since the table is
 * dropped first, IF NOT EXISTS never keeps a stale layout here. The connection-based overload
 * passes this spec to MigrationHelper.onPostMigrateConnection.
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

public final class MigrationSpec22 implements AutoMigrationSpec {

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {

        db.execSQL("DROP TABLE IF EXISTS area_info;");

        // Seed rows can leave out c_name, country_code, lon and lat (default '') and is_domestic
        // (default 1) but must give code, name, parent_code, type and pinyin.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS area_info (\n" +
            "code TEXT NOT NULL,\n" +
            "`name` TEXT NOT NULL, " +
            "`c_name` TEXT NOT NULL DEFAULT '',"
            + "`parent_code` TEXT NOT NULL, "
            + "`country_code` TEXT NOT NULL DEFAULT '',"
            + "`type` INTEGER NOT NULL, "
            + "`pinyin` TEXT NOT NULL, "
            + "`is_domestic` INTEGER NOT NULL DEFAULT 1, "
            + "`lon` TEXT NOT NULL DEFAULT '',"
            + "`lat` TEXT NOT NULL DEFAULT '',"
            + "PRIMARY KEY (code));"
        );

        // Failures in opening, reading or running the script are printed and not rethrown, so the
        // upgrade completes even when no rows get loaded.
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
