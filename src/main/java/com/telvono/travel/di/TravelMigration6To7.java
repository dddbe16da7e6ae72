/*
 * Room migration from schema version 6 to 7. It resets one timestamp column in travel_plan and
 * rebuilds six tables by dropping and recreating them, so every row in those six tables is lost
 * while travel_plan keeps its data.
 */
package com.telvono.travel.di;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class TravelMigration6To7 extends Migration {
    public TravelMigration6To7() {
        // Room uses this object only for an upgrade from exactly version 6 to 7.
        super(6, 7);
    }

    @Override
    public void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Null check only.
        supportSQLiteDatabase.getClass();
        // Sets local_update_time to 0 on every travel_plan row; the table and its other columns
        // are left untouched.
        supportSQLiteDatabase.execSQL("UPDATE travel_plan SET local_update_time = 0");
        // IF EXISTS lets the drop succeed even when the table is absent. Because the table has
        // just been dropped, the IF NOT EXISTS create that follows always builds it fresh. The
        // same drop-then-create pairing holds for each table below.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS travel_traffic;");
        // Column names, types, NOT NULL flags and defaults must match what Room expects for
        // version 7. After migrate returns, Room checks the schema and throws if any table
        // differs.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `travel_traffic` (`id` TEXT NOT NULL, `dep_record_id` TEXT NOT NULL, `arr_record_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `code` TEXT NOT NULL, `dep_place` TEXT NOT NULL, `arr_place` TEXT NOT NULL, `dep_address` TEXT NOT NULL, `arr_address` TEXT NOT NULL, `gate_no` TEXT NOT NULL, `seat_no` TEXT NOT NULL, `dep_time` INTEGER NOT NULL, `arr_time` INTEGER NOT NULL, `desc` TEXT NOT NULL, `images` TEXT NOT NULL, `dt_name` TEXT NOT NULL DEFAULT '', `at_name` TEXT NOT NULL DEFAULT '', `depSearchRange` TEXT, `arrSearchRange` TEXT, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS travel_hotel;");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `travel_hotel` (`id` TEXT NOT NULL, `record_id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `address` TEXT NOT NULL, `check_in` INTEGER NOT NULL, `check_out` INTEGER NOT NULL, `desc` TEXT NOT NULL, `images` TEXT NOT NULL, `search_range` TEXT, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS travel_location;");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `travel_location` (`id` TEXT NOT NULL, `record_id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `type` TEXT NOT NULL, `score` REAL NOT NULL, `open_time_Week` TEXT NOT NULL, `address` TEXT NOT NULL, `check_in` INTEGER NOT NULL, `check_out` INTEGER NOT NULL, `desc` TEXT NOT NULL, `images` TEXT NOT NULL, `searchRange` TEXT, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS city_walk;");
        // arr_altitude and total_step_count carry defaults of 0.0 and 0, so inserts that omit them
        // still satisfy NOT NULL.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `city_walk` (`id` TEXT NOT NULL, `dep_record_id` TEXT NOT NULL, `arr_record_id` TEXT NOT NULL, `dep_time` INTEGER NOT NULL, `arr_time` INTEGER NOT NULL, `take_time` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `details` TEXT NOT NULL, `image` TEXT NOT NULL, `arr_altitude` REAL NOT NULL DEFAULT 0.0, `total_step_count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS travel_record;");
        // lon and lat are the only nullable columns here; every name and code column must be
        // non-null.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `travel_record` (`id` TEXT NOT NULL, `lon` REAL, `lat` REAL, `p_name` TEXT NOT NULL, `pc_code` TEXT NOT NULL, `city_name` TEXT NOT NULL, `city_code` TEXT NOT NULL, `ad_name` TEXT NOT NULL, `ad_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS transport_record;");
        // The primary key is local_id, not id, so several rows may share the same id value.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `transport_record` (`local_id` TEXT NOT NULL, `id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `dep_record_id` TEXT NOT NULL, `arr_record_id` TEXT NOT NULL, `mode` INTEGER NOT NULL, `take_time` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `money` REAL NOT NULL, `last_update_user_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`local_id`))");
    }
}
