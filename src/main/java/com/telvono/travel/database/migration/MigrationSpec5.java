/*
 * Recreates area_info after Room's automatic migration and loads it from the asset
 * area_info_insert.sql: the table is dropped, rebuilt with code as primary key and pinyin,
 * j_pinyin and p_pinyin text columns, then the asset text is executed as SQL. The drop must come
 * before CREATE TABLE IF NOT EXISTS, or an existing table would be kept unchanged. The connection
 * overload forwards this spec to MigrationHelper.onPostMigrateConnection.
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

public final class MigrationSpec5 implements AutoMigrationSpec {

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {

        db.execSQL("DROP TABLE IF EXISTS area_info;");

        // Only country_type has a default (0), so every seed row must give all other columns.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS area_info (\n" +
            "code TEXT NOT NULL,\n" +
            " name TEXT NOT NULL,\n" +
            "parent_code TEXT NOT NULL,\n" +
            "type INTEGER NOT NULL,\n" +
            "special_type INTEGER NOT NULL,\n" +
            "pinyin TEXT NOT NULL,\n" +
            "j_pinyin TEXT NOT NULL,\n" +
            "p_pinyin TEXT NOT NULL,\n" +
            "country_type INTEGER NOT NULL DEFAULT 0,\n" +
            "PRIMARY KEY (code)\n" +
            ");"
        );

        // Errors are printed and swallowed, leaving the upgrade complete even if area_info ends up
        // empty.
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
