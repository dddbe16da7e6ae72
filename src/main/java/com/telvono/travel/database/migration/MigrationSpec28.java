/*
 * Fills widget_base after Room's automatic migration using INSERT OR REPLACE, so a row that
 * conflicts with an existing one on a unique constraint is overwritten instead of aborting the
 * migration. Values are positional, so they must follow widget_base's column order. The connection
 * overload forwards to MigrationHelper.onPostMigrateConnection.
 */
package com.telvono.travel.database.migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import unnamed.MigrationHelper;

public final class MigrationSpec28 implements AutoMigrationSpec {

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        // 今日行程
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('app_widget_large_today_trip', 2, '今日行程', 0, 10000, 'D0F7FF');");

        // 旅行账单
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('app_widget_middle_travel_bill', 1, '旅行账单', 0, 20000, '47BFFF');");

        // 行李清单
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('app_widget_large_luggage_list', 2, '行李清单', 0, 30000, '17B9FF');");

        // 行程提醒
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('app_widget_small_travel_remind', 0, '行程提醒', 0, 40000, '59C5FF');");
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        MigrationHelper.onPostMigrateConnection(this, connection);
    }
}
