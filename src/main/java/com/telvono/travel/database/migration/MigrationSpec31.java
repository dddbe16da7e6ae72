/*
 * Backfills null currency and amount columns in travel_bill and sharing_bill after Room's
 * automatic migration; the connection overload forwards to
 * MigrationHelper.onPostMigrateConnection.
 */
package com.telvono.travel.database.migration;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

import unnamed.MigrationHelper;

public final class MigrationSpec31 implements AutoMigrationSpec {

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        //账单
        db.execSQL("UPDATE travel_bill SET real_currency = currency WHERE real_currency IS NULL");
        db.execSQL("UPDATE travel_bill SET real_money = money WHERE real_money IS NULL");
        //分账
        db.execSQL("UPDATE sharing_bill SET currency = COALESCE((SELECT currency FROM travel_bill WHERE travel_bill.id = sharing_bill.billId), 'CNY') WHERE currency IS NULL");
        db.execSQL("UPDATE sharing_bill SET realCurrency = COALESCE((SELECT real_currency FROM travel_bill WHERE travel_bill.id = sharing_bill.billId), currency) WHERE realCurrency IS NULL");
        db.execSQL("UPDATE sharing_bill SET realMoney = money WHERE realMoney IS NULL");
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        MigrationHelper.onPostMigrateConnection(this, connection);
    }

}
