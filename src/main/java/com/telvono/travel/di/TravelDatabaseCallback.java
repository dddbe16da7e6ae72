/*
 * Seeds a newly created database. Room calls onCreate after the tables are first created. It reads
 * a SQL asset and runs it if it is not empty, then writes four widget_base rows. The whole
 * sequence sits in one try block, so any failure is printed and swallowed. Creation then goes on,
 * but the steps after the failing one are skipped, including the widget rows.
 */
package com.telvono.travel.di;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telvono.travel.base.TravelApplication;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class TravelDatabaseCallback extends RoomDatabase.Callback {
    @Override
    public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
        try {
            // The application singleton must already be set when the database is first opened, or
            // this call fails and no seeding happens.
            InputStream inputStream = TravelApplication.Companion.getInstance().getAssets().open("area_info_insert.sql");
            inputStream.getClass();
            // UTF-8 decoding with an 8192-character buffer.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
            String readText;
            try {
                readText = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                // Closes the reader while keeping the read failure as the primary exception, then
                // rethrows it.
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            CloseableKt.closeFinally(bufferedReader, (Throwable) null);
            // An empty asset is skipped.
            if (readText.length() > 0) {
                supportSQLiteDatabase.execSQL(readText);
            }
            // No column list is given, so the values must follow widget_base's declared column
            // order. INSERT OR REPLACE overwrites any row with the same key instead of failing.
            supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('app_widget_large_today_trip', 2, '今日行程', 0, 10000, 'D0F7FF');");
            supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('app_widget_middle_travel_bill', 1, '旅行账单', 0, 20000, '47BFFF');");
            supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('app_widget_large_luggage_list', 2, '行李清单', 0, 30000, '17B9FF');");
            supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('app_widget_small_travel_remind', 0, '行程提醒', 0, 40000, '59C5FF');");
        } catch (Throwable th5) {
            th5.printStackTrace();
        }
    }
}
