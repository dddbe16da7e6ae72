/*
 * Sets up the SQLite schema for a travel-planning Room database and gives out one lazily built DAO
 * object per accessor. createOpenDelegate returns a delegate that Room drives while opening a
 * file. That delegate creates all 31 tables and their indices on a new file, drops them for a
 * destructive reset, and checks every table against its expected columns, keys, defaults and
 * indices after creation or migration. clearAllTables and createInvalidationTracker name the same
 * 31 tables. getAutoMigrations and getRequiredTypeConverters give Room the migration objects and
 * converter needs. Each getter caches its DAO in a volatile field using double-checked locking on
 * this database object.
 */
package com.telvono.travel.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.MapRangeDaoImpl;
import unnamed.UserTravelMoodDao;
import unnamed.UserTravelMoodMigration;
import unnamed.TrainStationDaoImpl;
import unnamed.AreaInfoDaoImpl;
import unnamed.TransportRecordDao;
import unnamed.TravelBillDaoImpl;
import unnamed.AutoMigration28;
import unnamed.PlanChatDaoImpl;
import unnamed.RemindDaoImpl;
import unnamed.AutoMigration2;
import unnamed.TrafficRecordDao;
import unnamed.TravelAlbumDaoImpl;
import unnamed.AutoMigration29;
import unnamed.CollectBasicsDaoImpl;
import unnamed.AiChatDao;
import unnamed.LuggageTempDao;
import unnamed.UserTravelMoodDaoImpl;
import unnamed.AutoMigration30;
import unnamed.CateDao;
import unnamed.AutoMigration31;
import unnamed.TravelHotelDao;
import unnamed.TravelLuggageDaoImpl;
import unnamed.TravelMoodDataSourceImpl;
import unnamed.WidgetDesktopDaoImpl;
import unnamed.CityWalkRecordDao;
import unnamed.AutoMigration3;
import unnamed.AutoMigration9;
import unnamed.AutoMigration4;
import unnamed.WidgetUserDao_Impl;
import unnamed.AutoMigration10;
import unnamed.AutoMigration5;
import unnamed.TravelPlanDaoImpl;
import unnamed.TravelTrafficDao;
import unnamed.AiChatDaoImpl;
import unnamed.AutoMigration11;
import unnamed.AutoMigration6;
import unnamed.TravelImageTextRemarkDao;
import unnamed.PlanChatDao;
import unnamed.AutoMigration12;
import unnamed.AutoMigration7;
import unnamed.TravelDetailDaoImpl;
import unnamed.LocationRecordDao;
import unnamed.AiTripLocationDao_Impl;
import unnamed.TransportRecordDaoImpl;
import unnamed.CityWalkDao;
import unnamed.Migration14To15;
import unnamed.AutoMigration8;
import unnamed.WidgetUserDao;
import unnamed.AutoMigration14;
import unnamed.TravelDetailDao;
import unnamed.ExchangeRateDao;
import unnamed.AutoMigration15;
import unnamed.SharingBillDao;
import unnamed.AiTripLocationDao;
import unnamed.AutoMigration16;
import unnamed.TravelImageTextRemarkDaoImpl;
import unnamed.CateDaoImpl;
import unnamed.TravelBillDao;
import unnamed.AutoMigration17;
import unnamed.TravelRecordRepository;
import unnamed.TravelRepository2;
import unnamed.Migration19To20;
import unnamed.LocationRecordDaoImpl;
import unnamed.TravelPlanService2;
import unnamed.TravelAlbumDao;
import unnamed.AutoMigration1;
import unnamed.AutoMigration19;
import unnamed.TravelRecordRepositoryImpl;
import unnamed.ExchangeRateDaoImpl;
import unnamed.TravelRepository2Impl;
import unnamed.AreaInfoDao;
import unnamed.AutoMigration20;
import unnamed.TravelLuggageDao;
import unnamed.AutoMigration21;
import unnamed.SharingBillDaoImpl;
import unnamed.MapRangeDao;
import unnamed.TrainStationDao;
import unnamed.RemindDao;
import unnamed.AutoMigration22;
import unnamed.LuggageTempStore;
import unnamed.AutoMigration23;
import unnamed.AutoMigration24;
import unnamed.CollectBasicsDao;
import unnamed.TravelMoodDataSource;
import unnamed.TravelPlanMigration26To27;
import unnamed.WidgetDesktopDao;
import unnamed.AutoMigration26;
import unnamed.HotelDao;

/**
 * Concrete database behind TravelDatabase. It supplies the version-33 schema, the table list used
 * for clearing and change tracking, the migration list, the converter requirements and one
 * accessor per DAO field. Every DAO implementation is constructed with this instance, so they all
 * work through this single database object rather than separate ones. There are 29 cached DAO
 * fields, each with exactly one getter that writes it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TravelDatabase_Impl extends TravelDatabase {
  // Cache for the TravelPlanService2 implementation. Like every DAO field below, it starts null
  // and its getter fills it at most once under the lock. It is volatile so a thread on the
  // unlocked fast path sees either null or a fully built object, never a half-published one.
  public volatile TravelPlanService2 travelPlanService;

  // Filled with a CateDaoImpl by getCateDao; stays null until the first call.
  public volatile CateDao cateDao;

  // Filled with a TravelDetailDaoImpl by getTravelDetailDao on first use.
  public volatile TravelDetailDao travelDetailDao;

  // Filled with a TravelBillDaoImpl by getTravelBillDao on first use.
  public volatile TravelBillDao travelBillDao;

  // Declared as HotelDao but filled with a TravelHotelDao in getHotelDao. The same TravelHotelDao
  // class also reports the converters registered under the HotelDao key.
  public volatile HotelDao hotelDao;

  // Filled with a LocationRecordDaoImpl by getLocationRecordDao on first use.
  public volatile LocationRecordDao locationRecordDao;

  // Filled with a TravelImageTextRemarkDaoImpl by getImageTextRemarkDao on first use.
  public volatile TravelImageTextRemarkDao imageTextRemarkDao;

  // Filled with a TravelLuggageDaoImpl by getTravelLuggageDao on first use.
  public volatile TravelLuggageDao travelLuggageDao;

  // Declared as TrafficRecordDao; getTrafficRecordDao fills it with a TravelTrafficDao, which also
  // supplies the converters for this key.
  public volatile TrafficRecordDao trafficRecordDao;

  // Declared as CityWalkRecordDao; getCityWalkRecordDao fills it with a CityWalkDao.
  public volatile CityWalkRecordDao cityWalkRecordDao;

  // Filled with an AreaInfoDaoImpl by getAreaInfoDao on first use.
  public volatile AreaInfoDao areaInfoDao;

  // Filled with a UserTravelMoodDaoImpl by getUserTravelMoodDao on first use.
  public volatile UserTravelMoodDao userTravelMoodDao;

  // Filled with a TrainStationDaoImpl by getTrainStationDao on first use.
  public volatile TrainStationDao trainStationDao;

  // Declared as LuggageTempStore and filled with a LuggageTempDao. getLuggageTempStore is the only
  // code here that writes it.
  public volatile LuggageTempStore luggageTempRepository;

  // Filled with a MapRangeDaoImpl by getMapRangeDao on first use.
  public volatile MapRangeDao mapRangeDao;

  // Filled with a TravelRecordRepositoryImpl by getTravelRecordRepository on first use.
  public volatile TravelRecordRepository travelRecordRepository;

  // Filled with a TransportRecordDaoImpl by getTransportRecordDao on first use.
  public volatile TransportRecordDao transportRecordDao;

  // Filled with a RemindDaoImpl by getRemindDao on first use.
  public volatile RemindDao remindDao;

  // Filled with an AiChatDaoImpl by getAiChatDao on first use.
  public volatile AiChatDao aiChatDao;

  // Filled with a CollectBasicsDaoImpl by getCollectBasicsDao on first use.
  public volatile CollectBasicsDao collectBasicsDao;

  // Filled with a SharingBillDaoImpl by getSharingBillDao on first use.
  public volatile SharingBillDao sharingBillDao;

  // Filled with an ExchangeRateDaoImpl by getExchangeRateDao on first use.
  public volatile ExchangeRateDao exchangeRateDao;

  // Filled with a TravelAlbumDaoImpl by getTravelAlbumDao on first use.
  public volatile TravelAlbumDao travelAlbumDao;

  // Backs getAiTripLocationDao and is filled with an AiTripLocationDao_Impl. No other getter reads
  // or writes it.
  public volatile AiTripLocationDao dao;

  // Declared as TravelRepository2; getTravelRepository fills it with a TravelRepository2Impl.
  public volatile TravelRepository2 travelRepository;

  // Backs getWidgetUserDao; the getter fills it with a WidgetUserDao_Impl instance.
  public volatile WidgetUserDao widgetUserRepository;

  // Filled with a WidgetDesktopDaoImpl by getWidgetDesktopDao on first use.
  public volatile WidgetDesktopDao widgetDesktopDao;

  // Declared as TravelMoodDataSource; getMoodDataSource fills it with a TravelMoodDataSourceImpl.
  public volatile TravelMoodDataSource moodDataSource;

  // Last cached DAO field; getPlanChatDao fills it with a PlanChatDaoImpl.
  public volatile PlanChatDao planChatDao;

  // Builds a new open delegate on each call; Room invokes its callbacks while opening the file.
  // The version 33 passed here is the schema version Room compares with the file's stored version.
  // That comparison decides between creating all tables, running migrations, or opening the file
  // as it is.
  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // The first hash string is the same one createAllTables writes into room_master_table. That
    // lets Room tell on later opens whether the stored schema matches this code. The second string
    // is an extra hash Room also accepts when comparing. If a table definition changes without
    // updating the version and these strings, they fall out of step with the schema.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(33, "887de0f6161fffddccd1eed78371b300", "bd0044919cca17a9a8167e7fba354de4") {
      // Room calls this for a file with no schema and again after dropAllTables in a destructive
      // reset. Every statement uses IF NOT EXISTS, so a table that already exists is skipped
      // rather than causing an error. An existing table with different columns is not altered
      // here; onValidateSchema is what catches that difference.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Keyed on id alone. Every column after update_time except time_zone_id has a default
        // (share_type 1, team_size 1, amounts 0.0, local_update_time 0, text columns ''), so an
        // INSERT may omit them. travel_city, transport_preference, theme_color and theme allow
        // NULL while still defaulting to ''.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `travel_plan` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `name` TEXT, `cover` TEXT, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `total_days` INTEGER NOT NULL, `mileage` REAL NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `share_type` INTEGER NOT NULL DEFAULT 1, `total_amount` REAL NOT NULL DEFAULT 0.0, `budget_amount` REAL NOT NULL DEFAULT 0.0, `team_size` INTEGER NOT NULL DEFAULT 1, `user_id_list` TEXT NOT NULL DEFAULT '', `original_plan_id` TEXT NOT NULL DEFAULT '', `local_update_time` INTEGER NOT NULL DEFAULT 0, `city` TEXT NOT NULL DEFAULT '', `time_zone_id` TEXT, `travel_city` TEXT DEFAULT '', `transport_preference` TEXT DEFAULT '', `theme_color` TEXT DEFAULT '', `theme` TEXT DEFAULT '', PRIMARY KEY(`id`))");
        // plan_id defaults to '' and create_time to 0, so a row inserted without them gets those
        // values. id, name and icon have no default and must always be supplied.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cate` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `icon` TEXT NOT NULL, `plan_id` TEXT NOT NULL DEFAULT '', `create_time` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // The composite key is in the order user_id, plan_id, trip_detail_id, so one
        // trip_detail_id can appear once per user and plan pair. is_deleted is NOT NULL with no
        // default, so every insert must name it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `travel_detail` (`user_id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `trip_detail_id` TEXT NOT NULL, `day` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `schedule_type` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `detail_update_time` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `plan_id`, `trip_detail_id`))");
        // Same twelve columns as travel_location, except that this table spells its range column
        // search_range while travel_location uses searchRange. Each validation block expects its
        // own spelling exactly.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `travel_hotel` (`id` TEXT NOT NULL, `record_id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `address` TEXT NOT NULL, `check_in` INTEGER NOT NULL, `check_out` INTEGER NOT NULL, `desc` TEXT NOT NULL, `images` TEXT NOT NULL, `search_range` TEXT, `check_in_time_zone_id` TEXT, `check_out_time_zone_id` TEXT, PRIMARY KEY(`id`))");
        // Column names mix snake_case with camelCase (exchangeRateId, createTime), and validation
        // expects these exact spellings. real_currency and real_money allow NULL with no default,
        // while sharing_type is NOT NULL DEFAULT 0.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `travel_bill` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `trip_detail_id` TEXT NOT NULL, `bill_cate_id` TEXT NOT NULL, `day` INTEGER NOT NULL, `currency` TEXT NOT NULL, `money` REAL NOT NULL, `exchangeRateId` TEXT NOT NULL, `desc` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `img` TEXT, `payment_user_id` TEXT DEFAULT '', `sharing_user_ids` TEXT DEFAULT '', `time_zone_id` TEXT DEFAULT '', `real_currency` TEXT, `real_money` REAL, `sharing_type` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Mirrors travel_hotel but names its range column searchRange; both check-in and check-out
        // time zone ids allow NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `travel_location` (`id` TEXT NOT NULL, `record_id` TEXT NOT NULL, `name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `address` TEXT NOT NULL, `check_in` INTEGER NOT NULL, `check_out` INTEGER NOT NULL, `desc` TEXT NOT NULL, `images` TEXT NOT NULL, `searchRange` TEXT, `check_in_time_zone_id` TEXT, `check_out_time_zone_id` TEXT, PRIMARY KEY(`id`))");
        // category_name defaults to '', count to 1 and share to 0. An insert that only names the
        // first six columns therefore yields a single unshared item with an empty category.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `travel_luggage` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `name` TEXT NOT NULL, `sort` INTEGER NOT NULL, `status` INTEGER NOT NULL, `category_name` TEXT NOT NULL DEFAULT '', `count` INTEGER NOT NULL DEFAULT 1, `share` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // take_time and distance are integers, while arr_altitude is REAL with default 0.0 and
        // total_step_count defaults to 0. details and image are required text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `city_walk` (`id` TEXT NOT NULL, `dep_record_id` TEXT NOT NULL, `arr_record_id` TEXT NOT NULL, `dep_time` INTEGER NOT NULL, `arr_time` INTEGER NOT NULL, `take_time` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `details` TEXT NOT NULL, `image` TEXT NOT NULL, `arr_altitude` REAL NOT NULL DEFAULT 0.0, `total_step_count` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Smallest table: three NOT NULL text columns and no defaults, so every insert must supply
        // id, desc and images.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `travel_image_text` (`id` TEXT NOT NULL, `desc` TEXT NOT NULL, `images` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // 23 columns keyed on id. via_time is NOT NULL DEFAULT 0, but via_place allows NULL with
        // default ''. The two search range and two time zone columns have no default and may be
        // NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `travel_traffic` (`id` TEXT NOT NULL, `dep_record_id` TEXT NOT NULL, `arr_record_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `code` TEXT NOT NULL, `dep_place` TEXT NOT NULL, `arr_place` TEXT NOT NULL, `dep_address` TEXT NOT NULL, `arr_address` TEXT NOT NULL, `gate_no` TEXT NOT NULL, `seat_no` TEXT NOT NULL, `dep_time` INTEGER NOT NULL, `arr_time` INTEGER NOT NULL, `desc` TEXT NOT NULL, `images` TEXT NOT NULL, `dt_name` TEXT NOT NULL DEFAULT '', `at_name` TEXT NOT NULL DEFAULT '', `depSearchRange` TEXT, `arrSearchRange` TEXT, `via_place` TEXT DEFAULT '', `via_time` INTEGER NOT NULL DEFAULT 0, `dep_time_zone_id` TEXT, `arr_time_zone_id` TEXT, PRIMARY KEY(`id`))");
        // Keyed by code, not id. lon and lat are TEXT defaulting to '', unlike the REAL
        // coordinates in travel_record and collect_basics. is_domestic defaults to 1 and c_name
        // and country_code to ''.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `area_info` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `c_name` TEXT NOT NULL DEFAULT '', `parent_code` TEXT NOT NULL, `country_code` TEXT NOT NULL DEFAULT '', `type` INTEGER NOT NULL, `pinyin` TEXT NOT NULL, `is_domestic` INTEGER NOT NULL DEFAULT 1, `lon` TEXT NOT NULL DEFAULT '', `lat` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`code`))");
        // trip_detail_id is an ordinary text column. No table in this schema declares a foreign
        // key, so the database itself does not tie these rows to travel_detail.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `train_station` (`id` TEXT NOT NULL, `station_name` TEXT NOT NULL, `arrive_time` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `trip_detail_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Composite key plan_id then user_id: one row per member per plan. create_time allows NULL
        // and states DEFAULT NULL explicitly, which validation expects as the text NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `plan_member` (`plan_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `nick_name` TEXT NOT NULL, `avatar` TEXT NOT NULL, `operability_type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `amount` REAL NOT NULL DEFAULT 0.0, `create_time` INTEGER DEFAULT NULL, PRIMARY KEY(`plan_id`, `user_id`))");
        // default_temp is an integer flag defaulting to 0; temp_json holds the template body as
        // required text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `luggage_temp` (`id` TEXT NOT NULL, `temp_name` TEXT NOT NULL, `temp_json` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `default_temp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Four required text columns keyed on id; nothing in the schema makes code, user_id and
        // plan_id unique together.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `map_range` (`id` TEXT NOT NULL, `code` TEXT NOT NULL, `user_id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // lon and lat allow NULL with no default. score and cost are REAL but default to the
        // integer literal 0, and validation expects the text "0" for them rather than "0.0".
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `travel_record` (`id` TEXT NOT NULL, `lon` REAL, `lat` REAL, `p_name` TEXT NOT NULL, `pc_code` TEXT NOT NULL, `city_name` TEXT NOT NULL, `city_code` TEXT NOT NULL, `ad_name` TEXT NOT NULL, `ad_code` TEXT NOT NULL, `poi_id` TEXT NOT NULL DEFAULT '', `avatar` TEXT NOT NULL DEFAULT '', `type` TEXT NOT NULL DEFAULT '', `score` REAL NOT NULL DEFAULT 0, `open_time_week` TEXT NOT NULL DEFAULT '', `desc` TEXT NOT NULL DEFAULT '', `tel` TEXT NOT NULL DEFAULT '', `website` TEXT NOT NULL DEFAULT '', `weather` TEXT NOT NULL DEFAULT '', `update_time` INTEGER NOT NULL DEFAULT 0, `cost` REAL NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Keyed on local_id; id is a separate required text column with no unique constraint, so
        // two rows may share the same id. chat_id defaults to ''.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `transport_record` (`local_id` TEXT NOT NULL, `id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `dep_record_id` TEXT NOT NULL, `arr_record_id` TEXT NOT NULL, `mode` INTEGER NOT NULL, `take_time` INTEGER NOT NULL, `distance` INTEGER NOT NULL, `money` REAL NOT NULL, `last_update_user_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `chat_id` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`local_id`))");
        // enabled and remind_time are required integers; time_zone_id allows NULL, so readers must
        // handle a missing zone.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `remind_entity` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `plan_name` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `content` TEXT NOT NULL, `remind_time` INTEGER NOT NULL, `time_zone_id` TEXT, PRIMARY KEY(`id`))");
        // index is an SQL keyword, so it must stay backtick-quoted in every statement that names
        // it. The column distanse is REAL NOT NULL with no default.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ai_chat` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `chat` TEXT NOT NULL, `index` INTEGER NOT NULL, `distanse` REAL NOT NULL, PRIMARY KEY(`id`))");
        // Keyed on local_id with id stored separately; lat and lon are REAL NOT NULL here, unlike
        // the nullable pair in travel_record.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `collect_basics` (`local_id` TEXT NOT NULL, `id` TEXT NOT NULL, `poi_id` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`local_id`))");
        // Uses camelCase column names throughout (userId, billId, planId, realCurrency,
        // realMoney). currency, realCurrency and realMoney allow NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sharing_bill` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `billId` TEXT NOT NULL, `planId` TEXT NOT NULL, `money` REAL NOT NULL, `currency` TEXT, `realCurrency` TEXT, `realMoney` REAL, PRIMARY KEY(`id`))");
        // Keyed on localId. The columns named local and time are quoted like all others. size,
        // original_size, upload_state and priority are required integers with no default.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `travel_album` (`localId` TEXT NOT NULL, `id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `url` TEXT, `local` TEXT, `time` INTEGER, `lat` REAL, `lon` REAL, `original_url` TEXT, `poi_id` TEXT, `city_name` TEXT, `city_code` TEXT, `address` TEXT, `size` INTEGER NOT NULL, `original_size` INTEGER NOT NULL, `upload_state` INTEGER NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`localId`))");
        // 25 columns keyed on local_id. latitude, longitude and the title, description and
        // province/city/district columns may be NULL; the remaining columns are NOT NULL with no
        // default.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ai_trip_location` (`local_id` TEXT NOT NULL, `chatId` TEXT NOT NULL, `day` INTEGER NOT NULL, `name` TEXT NOT NULL, `city` TEXT NOT NULL, `domestic` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `title` TEXT, `desc` TEXT, `provinceName` TEXT, `provinceCode` TEXT, `cityName` TEXT, `cityCode` TEXT, `districtName` TEXT, `districtCode` TEXT, `score` REAL NOT NULL, `opentimeWeek` TEXT NOT NULL, `typeDesc` TEXT NOT NULL, `poiId` TEXT NOT NULL, `photos` TEXT NOT NULL, `isCn` INTEGER NOT NULL, `tel` TEXT NOT NULL, `website` TEXT NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`local_id`))");
        // Keyed on widget_id. type, has_vip and sort default to 0 and category to '', so a row can
        // be inserted with only widget_id. Two single-column indices follow.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `widget_base` (`widget_id` TEXT NOT NULL, `type` INTEGER NOT NULL DEFAULT 0, `category` TEXT NOT NULL DEFAULT '', `has_vip` INTEGER NOT NULL DEFAULT 0, `sort` INTEGER NOT NULL DEFAULT 0, `default_color` TEXT, PRIMARY KEY(`widget_id`))");
        // Non-unique index. Validation lists it under this exact name with column type in ASC
        // order, so renaming it in one place alone fails the next open.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_widget_base_type` ON `widget_base` (`type`)");
        // Second widget_base index, on category; validation expects exactly these two indices on
        // this table.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_widget_base_category` ON `widget_base` (`category`)");
        // INTEGER PRIMARY KEY AUTOINCREMENT makes id an alias of the rowid, and SQLite never hands
        // out the id of a deleted row again. alpha defaults to 255 and user_id to ''.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `widget_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget_base_id` TEXT NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `alpha` INTEGER NOT NULL DEFAULT 255, `color` TEXT, `expand_plan_id` TEXT, `expand` TEXT)");
        // Non-unique index on user_id, the only index widget_user has.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_widget_user_user_id` ON `widget_user` (`user_id`)");
        // app_widget_id is an INTEGER key without AUTOINCREMENT, so callers supply its value.
        // user_widget_id defaults to 0 and user_id to ''.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `widget_desktop` (`app_widget_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL DEFAULT '', `user_widget_id` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL, PRIMARY KEY(`app_widget_id`))");
        // Index on the key column app_widget_id. Validation expects this index by name among
        // exactly four on widget_desktop, so it must stay in step with that block.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_widget_desktop_app_widget_id` ON `widget_desktop` (`app_widget_id`)");
        // Non-unique index on user_id, listed second of the four in validation.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_widget_desktop_user_id` ON `widget_desktop` (`user_id`)");
        // Non-unique index on user_widget_id.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_widget_desktop_user_widget_id` ON `widget_desktop` (`user_widget_id`)");
        // Non-unique index on type, the last of the four widget_desktop indices.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_widget_desktop_type` ON `widget_desktop` (`type`)");
        // share_type defaults to 2 here, whereas travel_plan's share_type defaults to 1. icon,
        // outline_icon and business_id allow NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_travel_mood` (`id` TEXT NOT NULL, `plan_id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `tag` TEXT NOT NULL, `icon` TEXT, `outline_icon` TEXT, `business_type` INTEGER NOT NULL, `business_id` TEXT, `share_type` INTEGER NOT NULL DEFAULT 2, PRIMARY KEY(`id`))");
        // Column order plan_id, business_type, business_id means SQLite can use this index for
        // lookups that fix plan_id first. It cannot use it for a search on business_id alone.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_user_travel_mood_plan_id_business_type_business_id` ON `user_travel_mood` (`plan_id`, `business_type`, `business_id`)");
        // Second index, on plan_id then user_id, for lookups of one user's rows within a plan.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_user_travel_mood_plan_id_user_id` ON `user_travel_mood` (`plan_id`, `user_id`)");
        // update_time is TEXT and may be NULL, rate is REAL NOT NULL, and sort_order defaults to
        // 0.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `exchange_rate` (`id` TEXT NOT NULL, `flag` TEXT, `base_currency` TEXT NOT NULL, `short_name` TEXT NOT NULL, `name` TEXT NOT NULL, `symbol` TEXT NOT NULL, `rate` REAL NOT NULL, `custom` INTEGER NOT NULL, `update_time` TEXT, `sort_order` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // Composite key accountId then id, so the same message id can be stored once per account.
        // localOrder defaults to 0; outgoingPayload and senderUserId may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `plan_chat_message` (`accountId` TEXT NOT NULL, `id` TEXT NOT NULL, `planId` TEXT NOT NULL, `seq` INTEGER NOT NULL, `payload` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `failed` INTEGER NOT NULL, `localOrder` INTEGER NOT NULL DEFAULT 0, `outgoingPayload` TEXT, `senderUserId` TEXT, PRIMARY KEY(`accountId`, `id`))");
        // Index in the order accountId, planId, seq, which lets SQLite read one account's messages
        // for a plan in seq order without a separate sort.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_plan_chat_message_accountId_planId_seq` ON `plan_chat_message` (`accountId`, `planId`, `seq`)");
        // One row per account and plan; chat and background may be NULL, while syncTime and
        // removed are required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `plan_chat_state` (`accountId` TEXT NOT NULL, `planId` TEXT NOT NULL, `syncTime` INTEGER NOT NULL, `chat` TEXT, `background` TEXT, `removed` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `planId`))");
        // One badge row per account and plan, holding required count and version integers.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `plan_chat_badge` (`accountId` TEXT NOT NULL, `planId` TEXT NOT NULL, `count` INTEGER NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`accountId`, `planId`))");
        // Room's bookkeeping table. It is absent from the drop, clear and tracker lists, so it
        // survives dropAllTables and clearAllTables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary-key value overwrites the same row each time, so the
        // table keeps a single hash row. The hash must equal the first hash passed to the
        // RoomOpenDelegate constructor.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '887de0f6161fffddccd1eed78371b300')");
      }

      // Drops the same 31 tables createAllTables creates; SQLite removes each table's indices
      // along with it. room_master_table is not dropped. Room uses this in a destructive reset and
      // then calls createAllTables.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // IF EXISTS keeps each drop from failing when the table is not present in the file.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `travel_plan`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cate`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `travel_detail`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `travel_hotel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `travel_bill`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `travel_location`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `travel_luggage`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `city_walk`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `travel_image_text`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `travel_traffic`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `area_info`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `train_station`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `plan_member`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `luggage_temp`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `map_range`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `travel_record`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `transport_record`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `remind_entity`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ai_chat`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `collect_basics`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sharing_bill`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `travel_album`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ai_trip_location`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `widget_base`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `widget_user`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `widget_desktop`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_travel_mood`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `exchange_rate`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `plan_chat_message`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `plan_chat_state`");
        // Last drop. None of these tables has a foreign key, so the drop order carries no
        // dependency.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `plan_chat_badge`");
      }

      // Nothing extra runs after the tables are created; all creation work lives in
      // createAllTables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Hands the opened connection to the invalidation tracker so it can set up its change
      // tracking. Observers registered on the 31 tracked tables depend on this step running on
      // each open.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        TravelDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      // Runs before migration steps; removes Room's FTS content-sync triggers so table changes
      // made by migrations do not fire them.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // No work after migrations; Room still checks the result through onValidateSchema.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Builds the expected TableInfo for each table in createAllTables order, reads the actual
      // one with TableInfo.read, and returns failure at the first table that differs. Tables after
      // a mismatch are not checked. Success comes only when all 31 match. A migration that leaves
      // a column type, nullability, key position, default or index different is rejected here, and
      // Room then stops opening the database.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Capacity 23 equals travel_plan's column count. Each Column takes the name, declared
        // type, NOT NULL flag, position in the primary key (0 when not part of it) and default as
        // SQL text. Here id is position 1 and every other column is 0.
        final Map<String, TableInfo.Column> _columnsTravelPlan = new HashMap<String, TableInfo.Column>(23);
        _columnsTravelPlan.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("total_days", new TableInfo.Column("total_days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("mileage", new TableInfo.Column("mileage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is SQL text, "1", compared with the default SQLite reports for the existing
        // column. It must agree with DEFAULT 1 in the CREATE statement.
        _columnsTravelPlan.put("share_type", new TableInfo.Column("share_type", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("total_amount", new TableInfo.Column("total_amount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("budget_amount", new TableInfo.Column("budget_amount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("team_size", new TableInfo.Column("team_size", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("user_id_list", new TableInfo.Column("user_id_list", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("original_plan_id", new TableInfo.Column("original_plan_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("local_update_time", new TableInfo.Column("local_update_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("city", new TableInfo.Column("city", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("time_zone_id", new TableInfo.Column("time_zone_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL flag false with a default of '': the column accepts NULL but falls back to
        // empty text when omitted, matching the CREATE statement.
        _columnsTravelPlan.put("travel_city", new TableInfo.Column("travel_city", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("transport_preference", new TableInfo.Column("transport_preference", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("theme_color", new TableInfo.Column("theme_color", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelPlan.put("theme", new TableInfo.Column("theme", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // Empty: travel_plan declares no foreign keys, so the file's table must report none
        // either.
        final Set<TableInfo.ForeignKey> _foreignKeysTravelPlan = new HashSet<TableInfo.ForeignKey>(0);
        // Empty: travel_plan has no indices in the CREATE statements, and an extra index found in
        // the file would count as a difference.
        final Set<TableInfo.Index> _indicesTravelPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravelPlan = new TableInfo("travel_plan", _columnsTravelPlan, _foreignKeysTravelPlan, _indicesTravelPlan);
        // Reads the table's columns, foreign keys and indices as they exist on this connection,
        // which is the state left by creation or by the migrations.
        final TableInfo _existingTravelPlan = TableInfo.read(connection, "travel_plan");
        // A difference in any column, key or index fails the whole open at this table.
        if (!_infoTravelPlan.equals(_existingTravelPlan)) {
          // The message names the table with its entity class in parentheses, then dumps the
          // expected and found descriptions. Room reports it when it refuses to open the database.
          return new RoomOpenDelegate.ValidationResult(false, "travel_plan(com.telvono.travel.entity.travel.TravelPlanEntity).\n"
                  + " Expected:\n" + _infoTravelPlan + "\n"
                  + " Found:\n" + _existingTravelPlan);
        }
        // Capacity 5 equals cate's column count; only id is a key column.
        final Map<String, TableInfo.Column> _columnsCate = new HashMap<String, TableInfo.Column>(5);
        _columnsCate.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCate.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Default "''" is the SQL empty-string literal in quotes, as SQLite reports it, not an
        // empty Java string.
        _columnsCate.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsCate.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCate = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCate = new TableInfo("cate", _columnsCate, _foreignKeysCate, _indicesCate);
        final TableInfo _existingCate = TableInfo.read(connection, "cate");
        if (!_infoCate.equals(_existingCate)) {
          return new RoomOpenDelegate.ValidationResult(false, "cate(com.telvono.travel.entity.cate.CateEntity).\n"
                  + " Expected:\n" + _infoCate + "\n"
                  + " Found:\n" + _existingCate);
        }
        // Nine columns; the key positions trace the composite key: user_id 1, plan_id 2,
        // trip_detail_id 3. Swapping two of these positions here would fail validation even with
        // identical columns.
        final Map<String, TableInfo.Column> _columnsTravelDetail = new HashMap<String, TableInfo.Column>(9);
        _columnsTravelDetail.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelDetail.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelDetail.put("trip_detail_id", new TableInfo.Column("trip_detail_id", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelDetail.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelDetail.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelDetail.put("schedule_type", new TableInfo.Column("schedule_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelDetail.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelDetail.put("detail_update_time", new TableInfo.Column("detail_update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_deleted has the NOT NULL flag and no default, matching the CREATE statement exactly.
        _columnsTravelDetail.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTravelDetail = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTravelDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravelDetail = new TableInfo("travel_detail", _columnsTravelDetail, _foreignKeysTravelDetail, _indicesTravelDetail);
        final TableInfo _existingTravelDetail = TableInfo.read(connection, "travel_detail");
        if (!_infoTravelDetail.equals(_existingTravelDetail)) {
          return new RoomOpenDelegate.ValidationResult(false, "travel_detail(com.telvono.travel.entity.travel.TravelDetailEntity).\n"
                  + " Expected:\n" + _infoTravelDetail + "\n"
                  + " Found:\n" + _existingTravelDetail);
        }
        // Twelve columns for travel_hotel, including search_range in snake_case.
        final Map<String, TableInfo.Column> _columnsTravelHotel = new HashMap<String, TableInfo.Column>(12);
        _columnsTravelHotel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelHotel.put("record_id", new TableInfo.Column("record_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelHotel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelHotel.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelHotel.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelHotel.put("check_in", new TableInfo.Column("check_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelHotel.put("check_out", new TableInfo.Column("check_out", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelHotel.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelHotel.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // search_range, check_in_time_zone_id and check_out_time_zone_id are the only nullable
        // travel_hotel columns.
        _columnsTravelHotel.put("search_range", new TableInfo.Column("search_range", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelHotel.put("check_in_time_zone_id", new TableInfo.Column("check_in_time_zone_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelHotel.put("check_out_time_zone_id", new TableInfo.Column("check_out_time_zone_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTravelHotel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTravelHotel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravelHotel = new TableInfo("travel_hotel", _columnsTravelHotel, _foreignKeysTravelHotel, _indicesTravelHotel);
        final TableInfo _existingTravelHotel = TableInfo.read(connection, "travel_hotel");
        if (!_infoTravelHotel.equals(_existingTravelHotel)) {
          return new RoomOpenDelegate.ValidationResult(false, "travel_hotel(com.telvono.travel.entity.travel.TravelHotelEntity).\n"
                  + " Expected:\n" + _infoTravelHotel + "\n"
                  + " Found:\n" + _existingTravelHotel);
        }
        // Eighteen columns for travel_bill; only id carries a key position.
        final Map<String, TableInfo.Column> _columnsTravelBill = new HashMap<String, TableInfo.Column>(18);
        _columnsTravelBill.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelBill.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelBill.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelBill.put("trip_detail_id", new TableInfo.Column("trip_detail_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelBill.put("bill_cate_id", new TableInfo.Column("bill_cate_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelBill.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelBill.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelBill.put("money", new TableInfo.Column("money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The camelCase exchangeRateId must match the CREATE statement's spelling exactly, since
        // column lookup is by this name.
        _columnsTravelBill.put("exchangeRateId", new TableInfo.Column("exchangeRateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelBill.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelBill.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelBill.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // payment_user_id, sharing_user_ids and time_zone_id allow NULL but carry an empty-string
        // default; validation checks both facts.
        _columnsTravelBill.put("payment_user_id", new TableInfo.Column("payment_user_id", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelBill.put("sharing_user_ids", new TableInfo.Column("sharing_user_ids", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelBill.put("time_zone_id", new TableInfo.Column("time_zone_id", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelBill.put("real_currency", new TableInfo.Column("real_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelBill.put("real_money", new TableInfo.Column("real_money", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sharing_type is NOT NULL with default "0", so bills inserted without it read as type 0.
        _columnsTravelBill.put("sharing_type", new TableInfo.Column("sharing_type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTravelBill = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTravelBill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravelBill = new TableInfo("travel_bill", _columnsTravelBill, _foreignKeysTravelBill, _indicesTravelBill);
        final TableInfo _existingTravelBill = TableInfo.read(connection, "travel_bill");
        if (!_infoTravelBill.equals(_existingTravelBill)) {
          return new RoomOpenDelegate.ValidationResult(false, "travel_bill(com.telvono.travel.entity.travel.TravelBillEntity).\n"
                  + " Expected:\n" + _infoTravelBill + "\n"
                  + " Found:\n" + _existingTravelBill);
        }
        // Twelve columns for travel_location, mirroring travel_hotel.
        final Map<String, TableInfo.Column> _columnsTravelLocation = new HashMap<String, TableInfo.Column>(12);
        _columnsTravelLocation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelLocation.put("record_id", new TableInfo.Column("record_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelLocation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelLocation.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelLocation.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelLocation.put("check_in", new TableInfo.Column("check_in", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelLocation.put("check_out", new TableInfo.Column("check_out", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelLocation.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelLocation.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // searchRange here against search_range in travel_hotel: each block must keep its own
        // table's spelling.
        _columnsTravelLocation.put("searchRange", new TableInfo.Column("searchRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelLocation.put("check_in_time_zone_id", new TableInfo.Column("check_in_time_zone_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelLocation.put("check_out_time_zone_id", new TableInfo.Column("check_out_time_zone_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTravelLocation = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTravelLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravelLocation = new TableInfo("travel_location", _columnsTravelLocation, _foreignKeysTravelLocation, _indicesTravelLocation);
        final TableInfo _existingTravelLocation = TableInfo.read(connection, "travel_location");
        if (!_infoTravelLocation.equals(_existingTravelLocation)) {
          return new RoomOpenDelegate.ValidationResult(false, "travel_location(com.telvono.travel.entity.travel.TravelLocationEntity).\n"
                  + " Expected:\n" + _infoTravelLocation + "\n"
                  + " Found:\n" + _existingTravelLocation);
        }
        // Nine columns for travel_luggage.
        final Map<String, TableInfo.Column> _columnsTravelLuggage = new HashMap<String, TableInfo.Column>(9);
        _columnsTravelLuggage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelLuggage.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelLuggage.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelLuggage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelLuggage.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelLuggage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelLuggage.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // count defaults to "1" while share defaults to "0" on the next line.
        _columnsTravelLuggage.put("count", new TableInfo.Column("count", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelLuggage.put("share", new TableInfo.Column("share", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTravelLuggage = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTravelLuggage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravelLuggage = new TableInfo("travel_luggage", _columnsTravelLuggage, _foreignKeysTravelLuggage, _indicesTravelLuggage);
        final TableInfo _existingTravelLuggage = TableInfo.read(connection, "travel_luggage");
        if (!_infoTravelLuggage.equals(_existingTravelLuggage)) {
          return new RoomOpenDelegate.ValidationResult(false, "travel_luggage(com.telvono.travel.entity.travel.TravelLuggageEntity).\n"
                  + " Expected:\n" + _infoTravelLuggage + "\n"
                  + " Found:\n" + _existingTravelLuggage);
        }
        // Eleven columns for city_walk.
        final Map<String, TableInfo.Column> _columnsCityWalk = new HashMap<String, TableInfo.Column>(11);
        _columnsCityWalk.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityWalk.put("dep_record_id", new TableInfo.Column("dep_record_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityWalk.put("arr_record_id", new TableInfo.Column("arr_record_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityWalk.put("dep_time", new TableInfo.Column("dep_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityWalk.put("arr_time", new TableInfo.Column("arr_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityWalk.put("take_time", new TableInfo.Column("take_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityWalk.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityWalk.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCityWalk.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // arr_altitude is REAL with default "0.0", the same text the CREATE statement uses.
        _columnsCityWalk.put("arr_altitude", new TableInfo.Column("arr_altitude", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsCityWalk.put("total_step_count", new TableInfo.Column("total_step_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCityWalk = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCityWalk = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityWalk = new TableInfo("city_walk", _columnsCityWalk, _foreignKeysCityWalk, _indicesCityWalk);
        final TableInfo _existingCityWalk = TableInfo.read(connection, "city_walk");
        if (!_infoCityWalk.equals(_existingCityWalk)) {
          return new RoomOpenDelegate.ValidationResult(false, "city_walk(com.telvono.travel.entity.travel.TravelCityWalkEntity).\n"
                  + " Expected:\n" + _infoCityWalk + "\n"
                  + " Found:\n" + _existingCityWalk);
        }
        // Three columns, all NOT NULL with no defaults.
        final Map<String, TableInfo.Column> _columnsTravelImageText = new HashMap<String, TableInfo.Column>(3);
        _columnsTravelImageText.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelImageText.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelImageText.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTravelImageText = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTravelImageText = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravelImageText = new TableInfo("travel_image_text", _columnsTravelImageText, _foreignKeysTravelImageText, _indicesTravelImageText);
        final TableInfo _existingTravelImageText = TableInfo.read(connection, "travel_image_text");
        if (!_infoTravelImageText.equals(_existingTravelImageText)) {
          return new RoomOpenDelegate.ValidationResult(false, "travel_image_text(com.telvono.travel.entity.travel.TravelImageTextRemarkEntity).\n"
                  + " Expected:\n" + _infoTravelImageText + "\n"
                  + " Found:\n" + _existingTravelImageText);
        }
        // 23 columns for travel_traffic.
        final Map<String, TableInfo.Column> _columnsTravelTraffic = new HashMap<String, TableInfo.Column>(23);
        _columnsTravelTraffic.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("dep_record_id", new TableInfo.Column("dep_record_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("arr_record_id", new TableInfo.Column("arr_record_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("dep_place", new TableInfo.Column("dep_place", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("arr_place", new TableInfo.Column("arr_place", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("dep_address", new TableInfo.Column("dep_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("arr_address", new TableInfo.Column("arr_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("gate_no", new TableInfo.Column("gate_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("seat_no", new TableInfo.Column("seat_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("dep_time", new TableInfo.Column("dep_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("arr_time", new TableInfo.Column("arr_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("dt_name", new TableInfo.Column("dt_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("at_name", new TableInfo.Column("at_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("depSearchRange", new TableInfo.Column("depSearchRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("arrSearchRange", new TableInfo.Column("arrSearchRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // via_place is nullable with default '', while via_time on the next line is NOT NULL with
        // default 0.
        _columnsTravelTraffic.put("via_place", new TableInfo.Column("via_place", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("via_time", new TableInfo.Column("via_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("dep_time_zone_id", new TableInfo.Column("dep_time_zone_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTraffic.put("arr_time_zone_id", new TableInfo.Column("arr_time_zone_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTravelTraffic = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTravelTraffic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravelTraffic = new TableInfo("travel_traffic", _columnsTravelTraffic, _foreignKeysTravelTraffic, _indicesTravelTraffic);
        final TableInfo _existingTravelTraffic = TableInfo.read(connection, "travel_traffic");
        if (!_infoTravelTraffic.equals(_existingTravelTraffic)) {
          return new RoomOpenDelegate.ValidationResult(false, "travel_traffic(com.telvono.travel.entity.travel.TravelTrafficEntity).\n"
                  + " Expected:\n" + _infoTravelTraffic + "\n"
                  + " Found:\n" + _existingTravelTraffic);
        }
        // Ten columns; code is key position 1, so area_info has no id column at all.
        final Map<String, TableInfo.Column> _columnsAreaInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsAreaInfo.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaInfo.put("c_name", new TableInfo.Column("c_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaInfo.put("parent_code", new TableInfo.Column("parent_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaInfo.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaInfo.put("pinyin", new TableInfo.Column("pinyin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaInfo.put("is_domestic", new TableInfo.Column("is_domestic", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        // lon and lat are validated as TEXT, so a migration that turned them into REAL would fail
        // here.
        _columnsAreaInfo.put("lon", new TableInfo.Column("lon", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaInfo.put("lat", new TableInfo.Column("lat", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAreaInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAreaInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaInfo = new TableInfo("area_info", _columnsAreaInfo, _foreignKeysAreaInfo, _indicesAreaInfo);
        final TableInfo _existingAreaInfo = TableInfo.read(connection, "area_info");
        if (!_infoAreaInfo.equals(_existingAreaInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "area_info(com.telvono.travel.entity.map.AreaInfo).\n"
                  + " Expected:\n" + _infoAreaInfo + "\n"
                  + " Found:\n" + _existingAreaInfo);
        }
        // Five columns for train_station, all NOT NULL.
        final Map<String, TableInfo.Column> _columnsTrainStation = new HashMap<String, TableInfo.Column>(5);
        _columnsTrainStation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainStation.put("station_name", new TableInfo.Column("station_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainStation.put("arrive_time", new TableInfo.Column("arrive_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainStation.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainStation.put("trip_detail_id", new TableInfo.Column("trip_detail_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTrainStation = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTrainStation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrainStation = new TableInfo("train_station", _columnsTrainStation, _foreignKeysTrainStation, _indicesTrainStation);
        final TableInfo _existingTrainStation = TableInfo.read(connection, "train_station");
        if (!_infoTrainStation.equals(_existingTrainStation)) {
          return new RoomOpenDelegate.ValidationResult(false, "train_station(com.telvono.travel.entity.traffic.TrainStationEntity).\n"
                  + " Expected:\n" + _infoTrainStation + "\n"
                  + " Found:\n" + _existingTrainStation);
        }
        // Eight columns; plan_id is key position 1 and user_id position 2, giving the composite
        // key plan_id, user_id.
        final Map<String, TableInfo.Column> _columnsPlanMember = new HashMap<String, TableInfo.Column>(8);
        _columnsPlanMember.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanMember.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanMember.put("nick_name", new TableInfo.Column("nick_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanMember.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanMember.put("operability_type", new TableInfo.Column("operability_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanMember.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanMember.put("amount", new TableInfo.Column("amount", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        // The default is the text NULL, matching DEFAULT NULL in the CREATE statement, and the NOT
        // NULL flag is false.
        _columnsPlanMember.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPlanMember = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPlanMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanMember = new TableInfo("plan_member", _columnsPlanMember, _foreignKeysPlanMember, _indicesPlanMember);
        final TableInfo _existingPlanMember = TableInfo.read(connection, "plan_member");
        if (!_infoPlanMember.equals(_existingPlanMember)) {
          return new RoomOpenDelegate.ValidationResult(false, "plan_member(com.telvono.travel.entity.user.PlanMemberEntity).\n"
                  + " Expected:\n" + _infoPlanMember + "\n"
                  + " Found:\n" + _existingPlanMember);
        }
        // Six columns for luggage_temp; default_temp defaults to "0".
        final Map<String, TableInfo.Column> _columnsLuggageTemp = new HashMap<String, TableInfo.Column>(6);
        _columnsLuggageTemp.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLuggageTemp.put("temp_name", new TableInfo.Column("temp_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLuggageTemp.put("temp_json", new TableInfo.Column("temp_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLuggageTemp.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLuggageTemp.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLuggageTemp.put("default_temp", new TableInfo.Column("default_temp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLuggageTemp = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLuggageTemp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLuggageTemp = new TableInfo("luggage_temp", _columnsLuggageTemp, _foreignKeysLuggageTemp, _indicesLuggageTemp);
        final TableInfo _existingLuggageTemp = TableInfo.read(connection, "luggage_temp");
        if (!_infoLuggageTemp.equals(_existingLuggageTemp)) {
          return new RoomOpenDelegate.ValidationResult(false, "luggage_temp(com.telvono.travel.entity.luggage.LuggageTempEntity).\n"
                  + " Expected:\n" + _infoLuggageTemp + "\n"
                  + " Found:\n" + _existingLuggageTemp);
        }
        // Four columns, all TEXT NOT NULL with no defaults.
        final Map<String, TableInfo.Column> _columnsMapRange = new HashMap<String, TableInfo.Column>(4);
        _columnsMapRange.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapRange.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapRange.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMapRange.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMapRange = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMapRange = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapRange = new TableInfo("map_range", _columnsMapRange, _foreignKeysMapRange, _indicesMapRange);
        final TableInfo _existingMapRange = TableInfo.read(connection, "map_range");
        if (!_infoMapRange.equals(_existingMapRange)) {
          return new RoomOpenDelegate.ValidationResult(false, "map_range(com.telvono.travel.entity.map.MapRange).\n"
                  + " Expected:\n" + _infoMapRange + "\n"
                  + " Found:\n" + _existingMapRange);
        }
        // Twenty columns for travel_record.
        final Map<String, TableInfo.Column> _columnsTravelRecord = new HashMap<String, TableInfo.Column>(20);
        _columnsTravelRecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // lon and lat are the only nullable travel_record columns, with no default.
        _columnsTravelRecord.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelRecord.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelRecord.put("p_name", new TableInfo.Column("p_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelRecord.put("pc_code", new TableInfo.Column("pc_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelRecord.put("city_name", new TableInfo.Column("city_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelRecord.put("city_code", new TableInfo.Column("city_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelRecord.put("ad_name", new TableInfo.Column("ad_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelRecord.put("ad_code", new TableInfo.Column("ad_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelRecord.put("poi_id", new TableInfo.Column("poi_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelRecord.put("avatar", new TableInfo.Column("avatar", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelRecord.put("type", new TableInfo.Column("type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // score uses default "0" rather than "0.0", matching the literal in the CREATE statement.
        _columnsTravelRecord.put("score", new TableInfo.Column("score", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelRecord.put("open_time_week", new TableInfo.Column("open_time_week", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelRecord.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelRecord.put("tel", new TableInfo.Column("tel", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelRecord.put("website", new TableInfo.Column("website", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelRecord.put("weather", new TableInfo.Column("weather", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelRecord.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelRecord.put("cost", new TableInfo.Column("cost", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTravelRecord = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTravelRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravelRecord = new TableInfo("travel_record", _columnsTravelRecord, _foreignKeysTravelRecord, _indicesTravelRecord);
        final TableInfo _existingTravelRecord = TableInfo.read(connection, "travel_record");
        if (!_infoTravelRecord.equals(_existingTravelRecord)) {
          return new RoomOpenDelegate.ValidationResult(false, "travel_record(com.telvono.travel.entity.travel.TravelRecordEntity).\n"
                  + " Expected:\n" + _infoTravelRecord + "\n"
                  + " Found:\n" + _existingTravelRecord);
        }
        // Fifteen columns; local_id carries key position 1 while id is an ordinary required
        // column.
        final Map<String, TableInfo.Column> _columnsTransportRecord = new HashMap<String, TableInfo.Column>(15);
        _columnsTransportRecord.put("local_id", new TableInfo.Column("local_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportRecord.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportRecord.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportRecord.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportRecord.put("dep_record_id", new TableInfo.Column("dep_record_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportRecord.put("arr_record_id", new TableInfo.Column("arr_record_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportRecord.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportRecord.put("take_time", new TableInfo.Column("take_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportRecord.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportRecord.put("money", new TableInfo.Column("money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportRecord.put("last_update_user_id", new TableInfo.Column("last_update_user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportRecord.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportRecord.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // chat_id is the only transport_record column with a default.
        _columnsTransportRecord.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTransportRecord = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTransportRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransportRecord = new TableInfo("transport_record", _columnsTransportRecord, _foreignKeysTransportRecord, _indicesTransportRecord);
        final TableInfo _existingTransportRecord = TableInfo.read(connection, "transport_record");
        if (!_infoTransportRecord.equals(_existingTransportRecord)) {
          return new RoomOpenDelegate.ValidationResult(false, "transport_record(com.telvono.travel.entity.travel.TransportRecordEntity).\n"
                  + " Expected:\n" + _infoTransportRecord + "\n"
                  + " Found:\n" + _existingTransportRecord);
        }
        // Eight columns for remind_entity; time_zone_id is the single nullable one.
        final Map<String, TableInfo.Column> _columnsRemindEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsRemindEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemindEntity.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemindEntity.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemindEntity.put("plan_name", new TableInfo.Column("plan_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemindEntity.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemindEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemindEntity.put("remind_time", new TableInfo.Column("remind_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemindEntity.put("time_zone_id", new TableInfo.Column("time_zone_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysRemindEntity = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesRemindEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemindEntity = new TableInfo("remind_entity", _columnsRemindEntity, _foreignKeysRemindEntity, _indicesRemindEntity);
        final TableInfo _existingRemindEntity = TableInfo.read(connection, "remind_entity");
        if (!_infoRemindEntity.equals(_existingRemindEntity)) {
          return new RoomOpenDelegate.ValidationResult(false, "remind_entity(com.telvono.travel.entity.remind.RemindEntity).\n"
                  + " Expected:\n" + _infoRemindEntity + "\n"
                  + " Found:\n" + _existingRemindEntity);
        }
        // Five columns for ai_chat. The map key "index" is plain text here; quoting only matters
        // in SQL statements.
        final Map<String, TableInfo.Column> _columnsAiChat = new HashMap<String, TableInfo.Column>(5);
        _columnsAiChat.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiChat.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiChat.put("chat", new TableInfo.Column("chat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiChat.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // distanse is validated under this exact spelling as REAL NOT NULL.
        _columnsAiChat.put("distanse", new TableInfo.Column("distanse", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAiChat = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAiChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAiChat = new TableInfo("ai_chat", _columnsAiChat, _foreignKeysAiChat, _indicesAiChat);
        final TableInfo _existingAiChat = TableInfo.read(connection, "ai_chat");
        if (!_infoAiChat.equals(_existingAiChat)) {
          return new RoomOpenDelegate.ValidationResult(false, "ai_chat(com.telvono.travel.entity.ai.AIChatDatabaseEntity).\n"
                  + " Expected:\n" + _infoAiChat + "\n"
                  + " Found:\n" + _existingAiChat);
        }
        // Six columns; local_id is the key and lat and lon are REAL NOT NULL.
        final Map<String, TableInfo.Column> _columnsCollectBasics = new HashMap<String, TableInfo.Column>(6);
        _columnsCollectBasics.put("local_id", new TableInfo.Column("local_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectBasics.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectBasics.put("poi_id", new TableInfo.Column("poi_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectBasics.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectBasics.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectBasics.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCollectBasics = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCollectBasics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollectBasics = new TableInfo("collect_basics", _columnsCollectBasics, _foreignKeysCollectBasics, _indicesCollectBasics);
        final TableInfo _existingCollectBasics = TableInfo.read(connection, "collect_basics");
        if (!_infoCollectBasics.equals(_existingCollectBasics)) {
          return new RoomOpenDelegate.ValidationResult(false, "collect_basics(com.telvono.travel.entity.collect.CollectBasicsEntity).\n"
                  + " Expected:\n" + _infoCollectBasics + "\n"
                  + " Found:\n" + _existingCollectBasics);
        }
        // Eight camelCase columns for sharing_bill; currency, realCurrency and realMoney allow
        // NULL.
        final Map<String, TableInfo.Column> _columnsSharingBill = new HashMap<String, TableInfo.Column>(8);
        _columnsSharingBill.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharingBill.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharingBill.put("billId", new TableInfo.Column("billId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharingBill.put("planId", new TableInfo.Column("planId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharingBill.put("money", new TableInfo.Column("money", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharingBill.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharingBill.put("realCurrency", new TableInfo.Column("realCurrency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSharingBill.put("realMoney", new TableInfo.Column("realMoney", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSharingBill = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSharingBill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSharingBill = new TableInfo("sharing_bill", _columnsSharingBill, _foreignKeysSharingBill, _indicesSharingBill);
        final TableInfo _existingSharingBill = TableInfo.read(connection, "sharing_bill");
        if (!_infoSharingBill.equals(_existingSharingBill)) {
          return new RoomOpenDelegate.ValidationResult(false, "sharing_bill(com.telvono.travel.entity.bill.SharingBillEntity).\n"
                  + " Expected:\n" + _infoSharingBill + "\n"
                  + " Found:\n" + _existingSharingBill);
        }
        // Eighteen columns; localId is key position 1.
        final Map<String, TableInfo.Column> _columnsTravelAlbum = new HashMap<String, TableInfo.Column>(18);
        _columnsTravelAlbum.put("localId", new TableInfo.Column("localId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelAlbum.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelAlbum.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelAlbum.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelAlbum.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelAlbum.put("local", new TableInfo.Column("local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelAlbum.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelAlbum.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelAlbum.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelAlbum.put("original_url", new TableInfo.Column("original_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelAlbum.put("poi_id", new TableInfo.Column("poi_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelAlbum.put("city_name", new TableInfo.Column("city_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelAlbum.put("city_code", new TableInfo.Column("city_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelAlbum.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // size, original_size, upload_state and priority close the table as required integers
        // without defaults.
        _columnsTravelAlbum.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelAlbum.put("original_size", new TableInfo.Column("original_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelAlbum.put("upload_state", new TableInfo.Column("upload_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelAlbum.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTravelAlbum = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTravelAlbum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravelAlbum = new TableInfo("travel_album", _columnsTravelAlbum, _foreignKeysTravelAlbum, _indicesTravelAlbum);
        final TableInfo _existingTravelAlbum = TableInfo.read(connection, "travel_album");
        if (!_infoTravelAlbum.equals(_existingTravelAlbum)) {
          return new RoomOpenDelegate.ValidationResult(false, "travel_album(com.telvono.travel.entity.travel.TravelAlbumEntity).\n"
                  + " Expected:\n" + _infoTravelAlbum + "\n"
                  + " Found:\n" + _existingTravelAlbum);
        }
        // 25 columns for ai_trip_location; local_id is the key.
        final Map<String, TableInfo.Column> _columnsAiTripLocation = new HashMap<String, TableInfo.Column>(25);
        _columnsAiTripLocation.put("local_id", new TableInfo.Column("local_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("domestic", new TableInfo.Column("domestic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // latitude and longitude are nullable REAL, unlike the required score column.
        _columnsAiTripLocation.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("provinceName", new TableInfo.Column("provinceName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("provinceCode", new TableInfo.Column("provinceCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("cityName", new TableInfo.Column("cityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("cityCode", new TableInfo.Column("cityCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("districtName", new TableInfo.Column("districtName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("districtCode", new TableInfo.Column("districtCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("score", new TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("opentimeWeek", new TableInfo.Column("opentimeWeek", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("typeDesc", new TableInfo.Column("typeDesc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("poiId", new TableInfo.Column("poiId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("photos", new TableInfo.Column("photos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("isCn", new TableInfo.Column("isCn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("tel", new TableInfo.Column("tel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAiTripLocation.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAiTripLocation = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAiTripLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAiTripLocation = new TableInfo("ai_trip_location", _columnsAiTripLocation, _foreignKeysAiTripLocation, _indicesAiTripLocation);
        final TableInfo _existingAiTripLocation = TableInfo.read(connection, "ai_trip_location");
        if (!_infoAiTripLocation.equals(_existingAiTripLocation)) {
          return new RoomOpenDelegate.ValidationResult(false, "ai_trip_location(com.telvono.travel.entity.ai.AiTripLocationEntity).\n"
                  + " Expected:\n" + _infoAiTripLocation + "\n"
                  + " Found:\n" + _existingAiTripLocation);
        }
        // Six columns for widget_base; widget_id is a TEXT key.
        final Map<String, TableInfo.Column> _columnsWidgetBase = new HashMap<String, TableInfo.Column>(6);
        _columnsWidgetBase.put("widget_id", new TableInfo.Column("widget_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetBase.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetBase.put("category", new TableInfo.Column("category", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetBase.put("has_vip", new TableInfo.Column("has_vip", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetBase.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetBase.put("default_color", new TableInfo.Column("default_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWidgetBase = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 2 matches the two indices created for widget_base.
        final Set<TableInfo.Index> _indicesWidgetBase = new HashSet<TableInfo.Index>(2);
        // Index arguments are the name, unique flag (false), the column list and matching sort
        // orders. One ASC entry per column keeps the two lists the same length.
        _indicesWidgetBase.add(new TableInfo.Index("index_widget_base_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        _indicesWidgetBase.add(new TableInfo.Index("index_widget_base_category", false, Arrays.asList("category"), Arrays.asList("ASC")));
        final TableInfo _infoWidgetBase = new TableInfo("widget_base", _columnsWidgetBase, _foreignKeysWidgetBase, _indicesWidgetBase);
        final TableInfo _existingWidgetBase = TableInfo.read(connection, "widget_base");
        if (!_infoWidgetBase.equals(_existingWidgetBase)) {
          return new RoomOpenDelegate.ValidationResult(false, "widget_base(com.telvono.travel.entity.appwidget.WidgetBase).\n"
                  + " Expected:\n" + _infoWidgetBase + "\n"
                  + " Found:\n" + _existingWidgetBase);
        }
        // Seven columns for widget_user.
        final Map<String, TableInfo.Column> _columnsWidgetUser = new HashMap<String, TableInfo.Column>(7);
        // id is validated as an INTEGER key at position 1.
        _columnsWidgetUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetUser.put("widget_base_id", new TableInfo.Column("widget_base_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetUser.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // alpha defaults to "255", the value new rows get when the insert omits it.
        _columnsWidgetUser.put("alpha", new TableInfo.Column("alpha", "INTEGER", true, 0, "255", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetUser.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetUser.put("expand_plan_id", new TableInfo.Column("expand_plan_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetUser.put("expand", new TableInfo.Column("expand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWidgetUser = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWidgetUser = new HashSet<TableInfo.Index>(1);
        // One non-unique index on user_id, matching the single CREATE INDEX for widget_user.
        _indicesWidgetUser.add(new TableInfo.Index("index_widget_user_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoWidgetUser = new TableInfo("widget_user", _columnsWidgetUser, _foreignKeysWidgetUser, _indicesWidgetUser);
        final TableInfo _existingWidgetUser = TableInfo.read(connection, "widget_user");
        if (!_infoWidgetUser.equals(_existingWidgetUser)) {
          return new RoomOpenDelegate.ValidationResult(false, "widget_user(com.telvono.travel.entity.appwidget.WidgetUser).\n"
                  + " Expected:\n" + _infoWidgetUser + "\n"
                  + " Found:\n" + _existingWidgetUser);
        }
        // Four columns for widget_desktop; app_widget_id is the INTEGER key.
        final Map<String, TableInfo.Column> _columnsWidgetDesktop = new HashMap<String, TableInfo.Column>(4);
        _columnsWidgetDesktop.put("app_widget_id", new TableInfo.Column("app_widget_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDesktop.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDesktop.put("user_widget_id", new TableInfo.Column("user_widget_id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsWidgetDesktop.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWidgetDesktop = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 4 matches the four widget_desktop indices created earlier.
        final Set<TableInfo.Index> _indicesWidgetDesktop = new HashSet<TableInfo.Index>(4);
        // Index on the key column, expected under this exact name with ASC order.
        _indicesWidgetDesktop.add(new TableInfo.Index("index_widget_desktop_app_widget_id", false, Arrays.asList("app_widget_id"), Arrays.asList("ASC")));
        _indicesWidgetDesktop.add(new TableInfo.Index("index_widget_desktop_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        _indicesWidgetDesktop.add(new TableInfo.Index("index_widget_desktop_user_widget_id", false, Arrays.asList("user_widget_id"), Arrays.asList("ASC")));
        _indicesWidgetDesktop.add(new TableInfo.Index("index_widget_desktop_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoWidgetDesktop = new TableInfo("widget_desktop", _columnsWidgetDesktop, _foreignKeysWidgetDesktop, _indicesWidgetDesktop);
        final TableInfo _existingWidgetDesktop = TableInfo.read(connection, "widget_desktop");
        if (!_infoWidgetDesktop.equals(_existingWidgetDesktop)) {
          return new RoomOpenDelegate.ValidationResult(false, "widget_desktop(com.telvono.travel.entity.appwidget.WidgetDesktop).\n"
                  + " Expected:\n" + _infoWidgetDesktop + "\n"
                  + " Found:\n" + _existingWidgetDesktop);
        }
        // Nine columns for user_travel_mood.
        final Map<String, TableInfo.Column> _columnsUserTravelMood = new HashMap<String, TableInfo.Column>(9);
        _columnsUserTravelMood.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTravelMood.put("plan_id", new TableInfo.Column("plan_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTravelMood.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTravelMood.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTravelMood.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTravelMood.put("outline_icon", new TableInfo.Column("outline_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTravelMood.put("business_type", new TableInfo.Column("business_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTravelMood.put("business_id", new TableInfo.Column("business_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // share_type is checked with default "2", distinct from travel_plan's "1".
        _columnsUserTravelMood.put("share_type", new TableInfo.Column("share_type", "INTEGER", true, 0, "2", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUserTravelMood = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUserTravelMood = new HashSet<TableInfo.Index>(2);
        // Three-column index; the column list and the three ASC orders must stay in the CREATE
        // order plan_id, business_type, business_id.
        _indicesUserTravelMood.add(new TableInfo.Index("index_user_travel_mood_plan_id_business_type_business_id", false, Arrays.asList("plan_id", "business_type", "business_id"), Arrays.asList("ASC", "ASC", "ASC")));
        // Two-column index on plan_id then user_id.
        _indicesUserTravelMood.add(new TableInfo.Index("index_user_travel_mood_plan_id_user_id", false, Arrays.asList("plan_id", "user_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoUserTravelMood = new TableInfo("user_travel_mood", _columnsUserTravelMood, _foreignKeysUserTravelMood, _indicesUserTravelMood);
        final TableInfo _existingUserTravelMood = TableInfo.read(connection, "user_travel_mood");
        if (!_infoUserTravelMood.equals(_existingUserTravelMood)) {
          return new RoomOpenDelegate.ValidationResult(false, "user_travel_mood(com.telvono.travel.entity.travel.UserTravelMoodEntity).\n"
                  + " Expected:\n" + _infoUserTravelMood + "\n"
                  + " Found:\n" + _existingUserTravelMood);
        }
        // Ten columns for exchange_rate; update_time is validated as TEXT.
        final Map<String, TableInfo.Column> _columnsExchangeRate = new HashMap<String, TableInfo.Column>(10);
        _columnsExchangeRate.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("base_currency", new TableInfo.Column("base_currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("short_name", new TableInfo.Column("short_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("rate", new TableInfo.Column("rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("custom", new TableInfo.Column("custom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRate.put("update_time", new TableInfo.Column("update_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sort_order is the only exchange_rate column with a default, "0".
        _columnsExchangeRate.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysExchangeRate = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesExchangeRate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExchangeRate = new TableInfo("exchange_rate", _columnsExchangeRate, _foreignKeysExchangeRate, _indicesExchangeRate);
        final TableInfo _existingExchangeRate = TableInfo.read(connection, "exchange_rate");
        if (!_infoExchangeRate.equals(_existingExchangeRate)) {
          return new RoomOpenDelegate.ValidationResult(false, "exchange_rate(com.telvono.travel.entity.bill.ExchangeRateEntity).\n"
                  + " Expected:\n" + _infoExchangeRate + "\n"
                  + " Found:\n" + _existingExchangeRate);
        }
        // Ten columns for plan_chat_message.
        final Map<String, TableInfo.Column> _columnsPlanChatMessage = new HashMap<String, TableInfo.Column>(10);
        _columnsPlanChatMessage.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // id is key position 2 after accountId, giving the composite key accountId, id.
        _columnsPlanChatMessage.put("id", new TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanChatMessage.put("planId", new TableInfo.Column("planId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanChatMessage.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanChatMessage.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanChatMessage.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanChatMessage.put("failed", new TableInfo.Column("failed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // localOrder carries default "0"; outgoingPayload and senderUserId below are nullable.
        _columnsPlanChatMessage.put("localOrder", new TableInfo.Column("localOrder", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanChatMessage.put("outgoingPayload", new TableInfo.Column("outgoingPayload", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanChatMessage.put("senderUserId", new TableInfo.Column("senderUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPlanChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPlanChatMessage = new HashSet<TableInfo.Index>(1);
        // Index over accountId, planId, seq, each ascending, matching the CREATE INDEX.
        _indicesPlanChatMessage.add(new TableInfo.Index("index_plan_chat_message_accountId_planId_seq", false, Arrays.asList("accountId", "planId", "seq"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoPlanChatMessage = new TableInfo("plan_chat_message", _columnsPlanChatMessage, _foreignKeysPlanChatMessage, _indicesPlanChatMessage);
        final TableInfo _existingPlanChatMessage = TableInfo.read(connection, "plan_chat_message");
        if (!_infoPlanChatMessage.equals(_existingPlanChatMessage)) {
          return new RoomOpenDelegate.ValidationResult(false, "plan_chat_message(com.telvono.travel.entity.planchat.PlanChatLocalMessageEntity).\n"
                  + " Expected:\n" + _infoPlanChatMessage + "\n"
                  + " Found:\n" + _existingPlanChatMessage);
        }
        // Six columns; accountId and planId form the key at positions 1 and 2.
        final Map<String, TableInfo.Column> _columnsPlanChatState = new HashMap<String, TableInfo.Column>(6);
        _columnsPlanChatState.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanChatState.put("planId", new TableInfo.Column("planId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanChatState.put("syncTime", new TableInfo.Column("syncTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanChatState.put("chat", new TableInfo.Column("chat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanChatState.put("background", new TableInfo.Column("background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanChatState.put("removed", new TableInfo.Column("removed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPlanChatState = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPlanChatState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanChatState = new TableInfo("plan_chat_state", _columnsPlanChatState, _foreignKeysPlanChatState, _indicesPlanChatState);
        final TableInfo _existingPlanChatState = TableInfo.read(connection, "plan_chat_state");
        if (!_infoPlanChatState.equals(_existingPlanChatState)) {
          return new RoomOpenDelegate.ValidationResult(false, "plan_chat_state(com.telvono.travel.entity.planchat.PlanChatLocalStateEntity).\n"
                  + " Expected:\n" + _infoPlanChatState + "\n"
                  + " Found:\n" + _existingPlanChatState);
        }
        // Four columns for plan_chat_badge, keyed on accountId then planId.
        final Map<String, TableInfo.Column> _columnsPlanChatBadge = new HashMap<String, TableInfo.Column>(4);
        _columnsPlanChatBadge.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanChatBadge.put("planId", new TableInfo.Column("planId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanChatBadge.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanChatBadge.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPlanChatBadge = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPlanChatBadge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanChatBadge = new TableInfo("plan_chat_badge", _columnsPlanChatBadge, _foreignKeysPlanChatBadge, _indicesPlanChatBadge);
        final TableInfo _existingPlanChatBadge = TableInfo.read(connection, "plan_chat_badge");
        if (!_infoPlanChatBadge.equals(_existingPlanChatBadge)) {
          return new RoomOpenDelegate.ValidationResult(false, "plan_chat_badge(com.telvono.travel.entity.planchat.PlanChatLocalBadgeEntity).\n"
                  + " Expected:\n" + _infoPlanChatBadge + "\n"
                  + " Found:\n" + _existingPlanChatBadge);
        }
        // Reached only when all 31 tables match; a null message marks success.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Deletes every row from the 31 tables while keeping the schema. false tells Room there are no
  // foreign-key constraints to handle, which fits the empty foreign key sets in validation.
  // room_master_table is not listed, so the identity hash stays.
  @Override
  public void clearAllTables() {
    super.performClear(false, "travel_plan", "cate", "travel_detail", "travel_hotel", "travel_bill", "travel_location", "travel_luggage", "city_walk", "travel_image_text", "travel_traffic", "area_info", "train_station", "plan_member", "luggage_temp", "map_range", "travel_record", "transport_record", "remind_entity", "ai_chat", "collect_basics", "sharing_bill", "travel_album", "ai_trip_location", "widget_base", "widget_user", "widget_desktop", "user_travel_mood", "exchange_rate", "plan_chat_message", "plan_chat_state", "plan_chat_badge");
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Empty: no table here keeps its content in a separate shadow table.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty: the schema defines no views, so no view depends on these tables.
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tables watched for changes, in createAllTables order. A table created but not listed here
    // would not notify observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "travel_plan","cate","travel_detail","travel_hotel","travel_bill","travel_location","travel_luggage","city_walk","travel_image_text","travel_traffic","area_info","train_station","plan_member","luggage_temp","map_range","travel_record","transport_record","remind_entity","ai_chat","collect_basics","sharing_bill","travel_album","ai_trip_location","widget_base","widget_user","widget_desktop","user_travel_mood","exchange_rate","plan_chat_message","plan_chat_state","plan_chat_badge");
  }

  // Returns 31 Migration objects. Room files each migration under its own start and end versions,
  // so the versions each class declares decide which ones run, not its position in this list. The
  // autoMigrationSpecs map is not read here.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // A new list on each call; nothing is cached.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new AutoMigration1());
    _autoMigrations.add(new AutoMigration2());
    _autoMigrations.add(new AutoMigration3());
    _autoMigrations.add(new AutoMigration4());
    _autoMigrations.add(new AutoMigration5());
    _autoMigrations.add(new AutoMigration6());
    _autoMigrations.add(new AutoMigration7());
    _autoMigrations.add(new AutoMigration8());
    _autoMigrations.add(new AutoMigration9());
    _autoMigrations.add(new AutoMigration10());
    _autoMigrations.add(new AutoMigration11());
    _autoMigrations.add(new AutoMigration12());
    // Classes without the AutoMigration prefix are added the same way and are treated by Room like
    // any other Migration.
    _autoMigrations.add(new Migration14To15());
    _autoMigrations.add(new AutoMigration14());
    _autoMigrations.add(new AutoMigration15());
    _autoMigrations.add(new AutoMigration16());
    _autoMigrations.add(new AutoMigration17());
    _autoMigrations.add(new Migration19To20());
    _autoMigrations.add(new AutoMigration19());
    _autoMigrations.add(new AutoMigration20());
    _autoMigrations.add(new AutoMigration21());
    _autoMigrations.add(new AutoMigration22());
    _autoMigrations.add(new AutoMigration23());
    _autoMigrations.add(new AutoMigration24());
    _autoMigrations.add(new TravelPlanMigration26To27());
    _autoMigrations.add(new AutoMigration26());
    // UserTravelMoodMigration is listed among the numbered migrations; Room uses whatever versions
    // it reports.
    _autoMigrations.add(new UserTravelMoodMigration());
    _autoMigrations.add(new AutoMigration28());
    _autoMigrations.add(new AutoMigration29());
    _autoMigrations.add(new AutoMigration30());
    _autoMigrations.add(new AutoMigration31());
    // All 31 entries are built fresh on each call.
    return _autoMigrations;
  }

  // Returns an empty set: none of the migrations here needs an AutoMigrationSpec, which matches
  // the unread spec map in getAutoMigrations.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  // Maps each DAO type to the converter classes its implementation reports through a static
  // getRequiredConverters. Room uses this map to check that every required converter was supplied
  // when the database was built, and fails early if one is missing.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map on each call, with 29 entries, one per DAO getter below.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The key is the interface the getter returns, TravelPlanService2, while the converters come
    // from TravelPlanDaoImpl.
    _typeConvertersMap.put(TravelPlanService2.class, TravelPlanDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CateDao.class, CateDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TravelDetailDao.class, TravelDetailDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TravelBillDao.class, TravelBillDaoImpl.getRequiredConverters());
    // Key HotelDao, converters from TravelHotelDao, the same class getHotelDao constructs.
    _typeConvertersMap.put(HotelDao.class, TravelHotelDao.getRequiredConverters());
    _typeConvertersMap.put(LocationRecordDao.class, LocationRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TravelImageTextRemarkDao.class, TravelImageTextRemarkDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TravelLuggageDao.class, TravelLuggageDaoImpl.getRequiredConverters());
    // Key TrafficRecordDao, converters from TravelTrafficDao, the class getTrafficRecordDao
    // constructs.
    _typeConvertersMap.put(TrafficRecordDao.class, TravelTrafficDao.getRequiredConverters());
    // Key CityWalkRecordDao, converters from CityWalkDao, as in getCityWalkRecordDao.
    _typeConvertersMap.put(CityWalkRecordDao.class, CityWalkDao.getRequiredConverters());
    _typeConvertersMap.put(AreaInfoDao.class, AreaInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserTravelMoodDao.class, UserTravelMoodDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TrainStationDao.class, TrainStationDaoImpl.getRequiredConverters());
    // The key is LuggageTempStore, which is backed by LuggageTempDao.
    _typeConvertersMap.put(LuggageTempStore.class, LuggageTempDao.getRequiredConverters());
    _typeConvertersMap.put(MapRangeDao.class, MapRangeDaoImpl.getRequiredConverters());
    // Repository-named types take part the same way as the DAOs: key interface, converters from
    // the Impl class.
    _typeConvertersMap.put(TravelRecordRepository.class, TravelRecordRepositoryImpl.getRequiredConverters());
    _typeConvertersMap.put(TransportRecordDao.class, TransportRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RemindDao.class, RemindDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AiChatDao.class, AiChatDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CollectBasicsDao.class, CollectBasicsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SharingBillDao.class, SharingBillDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ExchangeRateDao.class, ExchangeRateDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TravelAlbumDao.class, TravelAlbumDaoImpl.getRequiredConverters());
    // Key AiTripLocationDao, converters from AiTripLocationDao_Impl, the class stored in the field
    // named dao.
    _typeConvertersMap.put(AiTripLocationDao.class, AiTripLocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TravelRepository2.class, TravelRepository2Impl.getRequiredConverters());
    // The key is WidgetUserDao, which is backed by WidgetUserDao.
    _typeConvertersMap.put(WidgetUserDao.class, WidgetUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WidgetDesktopDao.class, WidgetDesktopDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TravelMoodDataSource.class, TravelMoodDataSourceImpl.getRequiredConverters());
    // Last entry, for PlanChatDao; every getter in this class has a matching entry here.
    _typeConvertersMap.put(PlanChatDao.class, PlanChatDaoImpl.getRequiredConverters());
    // Room only reads this map to check configuration; it is not kept here.
    return _typeConvertersMap;
  }

  // Returns the single TravelPlanService2 for this database. It builds a TravelPlanDaoImpl on the
  // first call and reuses it afterwards. Every getter below follows this double-checked pattern.
  @Override
  public TravelPlanService2 getTravelPlanService() {
    // Fast path with no lock: once the field is set, callers return here without contending for
    // the monitor.
    if (travelPlanService != null) {
      return travelPlanService;
    } else {
      // Locks on the database object itself, so all 29 getters share one monitor. Constructing one
      // DAO briefly blocks first calls to the others.
      synchronized(this) {
        // Re-check under the lock: two threads can both see null on the fast path, and only the
        // first to get here constructs.
        if(travelPlanService == null) {
          // Passes this database to the implementation; the volatile write publishes the fully
          // built object to later fast-path readers.
          travelPlanService = new TravelPlanDaoImpl(this);
        }
        // Returns from inside the lock, so the caller gets the instance stored by whichever thread
        // won.
        return travelPlanService;
      }
    }
  }

  // Same pattern; builds a CateDaoImpl on first use and caches it in cateDao.
  @Override
  public CateDao getCateDao() {
    // Once set, cateDao is never reassigned, so this read stays valid for the life of the database
    // object.
    if (cateDao != null) {
      return cateDao;
    } else {
      // Same database-wide lock as every other getter.
      synchronized(this) {
        if(cateDao == null) {
          cateDao = new CateDaoImpl(this);
        }
        return cateDao;
      }
    }
  }

  // Same pattern; caches a TravelDetailDaoImpl in travelDetailDao.
  @Override
  public TravelDetailDao getTravelDetailDao() {
    if (travelDetailDao != null) {
      return travelDetailDao;
    } else {
      synchronized(this) {
        if(travelDetailDao == null) {
          travelDetailDao = new TravelDetailDaoImpl(this);
        }
        return travelDetailDao;
      }
    }
  }

  // Same pattern; caches a TravelBillDaoImpl in travelBillDao.
  @Override
  public TravelBillDao getTravelBillDao() {
    if (travelBillDao != null) {
      return travelBillDao;
    } else {
      synchronized(this) {
        if(travelBillDao == null) {
          travelBillDao = new TravelBillDaoImpl(this);
        }
        return travelBillDao;
      }
    }
  }

  // Same pattern; returns the HotelDao interface but builds a TravelHotelDao.
  @Override
  public HotelDao getHotelDao() {
    if (hotelDao != null) {
      return hotelDao;
    } else {
      synchronized(this) {
        if(hotelDao == null) {
          // The concrete class is TravelHotelDao, the same class asked for HotelDao's converters.
          hotelDao = new TravelHotelDao(this);
        }
        return hotelDao;
      }
    }
  }

  // Same pattern; caches a LocationRecordDaoImpl in locationRecordDao.
  @Override
  public LocationRecordDao getLocationRecordDao() {
    if (locationRecordDao != null) {
      return locationRecordDao;
    } else {
      synchronized(this) {
        if(locationRecordDao == null) {
          locationRecordDao = new LocationRecordDaoImpl(this);
        }
        return locationRecordDao;
      }
    }
  }

  // Same pattern; caches a TravelImageTextRemarkDaoImpl in imageTextRemarkDao.
  @Override
  public TravelImageTextRemarkDao getImageTextRemarkDao() {
    if (imageTextRemarkDao != null) {
      return imageTextRemarkDao;
    } else {
      synchronized(this) {
        if(imageTextRemarkDao == null) {
          imageTextRemarkDao = new TravelImageTextRemarkDaoImpl(this);
        }
        return imageTextRemarkDao;
      }
    }
  }

  // Same pattern; caches a TravelLuggageDaoImpl in travelLuggageDao.
  @Override
  public TravelLuggageDao getTravelLuggageDao() {
    if (travelLuggageDao != null) {
      return travelLuggageDao;
    } else {
      synchronized(this) {
        if(travelLuggageDao == null) {
          travelLuggageDao = new TravelLuggageDaoImpl(this);
        }
        return travelLuggageDao;
      }
    }
  }

  // Same pattern; returns TrafficRecordDao but builds a TravelTrafficDao.
  @Override
  public TrafficRecordDao getTrafficRecordDao() {
    if (trafficRecordDao != null) {
      return trafficRecordDao;
    } else {
      synchronized(this) {
        if(trafficRecordDao == null) {
          // TravelTrafficDao is constructed here and also supplies this key's converters.
          trafficRecordDao = new TravelTrafficDao(this);
        }
        return trafficRecordDao;
      }
    }
  }

  // Same pattern; returns CityWalkRecordDao but builds a CityWalkDao.
  @Override
  public CityWalkRecordDao getCityWalkRecordDao() {
    if (cityWalkRecordDao != null) {
      return cityWalkRecordDao;
    } else {
      synchronized(this) {
        if(cityWalkRecordDao == null) {
          cityWalkRecordDao = new CityWalkDao(this);
        }
        return cityWalkRecordDao;
      }
    }
  }

  // Same pattern; caches an AreaInfoDaoImpl in areaInfoDao.
  @Override
  public AreaInfoDao getAreaInfoDao() {
    if (areaInfoDao != null) {
      return areaInfoDao;
    } else {
      synchronized(this) {
        if(areaInfoDao == null) {
          areaInfoDao = new AreaInfoDaoImpl(this);
        }
        return areaInfoDao;
      }
    }
  }

  // Same pattern; caches a UserTravelMoodDaoImpl in userTravelMoodDao.
  @Override
  public UserTravelMoodDao getUserTravelMoodDao() {
    if (userTravelMoodDao != null) {
      return userTravelMoodDao;
    } else {
      synchronized(this) {
        if(userTravelMoodDao == null) {
          userTravelMoodDao = new UserTravelMoodDaoImpl(this);
        }
        return userTravelMoodDao;
      }
    }
  }

  // Same pattern; caches a TrainStationDaoImpl in trainStationDao.
  @Override
  public TrainStationDao getTrainStationDao() {
    if (trainStationDao != null) {
      return trainStationDao;
    } else {
      synchronized(this) {
        if(trainStationDao == null) {
          trainStationDao = new TrainStationDaoImpl(this);
        }
        return trainStationDao;
      }
    }
  }

  // Same pattern. The implementation is LuggageTempDao, returned as LuggageTempStore.
  @Override
  public LuggageTempStore getLuggageTempStore() {
    // Reads luggageTempRepository without the lock; any non-null value is the one LuggageTempDao
    // ever stored.
    if (luggageTempRepository != null) {
      return luggageTempRepository;
    } else {
      synchronized(this) {
        if(luggageTempRepository == null) {
          luggageTempRepository = new LuggageTempDao(this);
        }
        return luggageTempRepository;
      }
    }
  }

  // Same pattern; caches a MapRangeDaoImpl in mapRangeDao.
  @Override
  public MapRangeDao getMapRangeDao() {
    if (mapRangeDao != null) {
      return mapRangeDao;
    } else {
      synchronized(this) {
        if(mapRangeDao == null) {
          mapRangeDao = new MapRangeDaoImpl(this);
        }
        return mapRangeDao;
      }
    }
  }

  // Same pattern; caches a TravelRecordRepositoryImpl in travelRecordRepository.
  @Override
  public TravelRecordRepository getTravelRecordRepository() {
    if (travelRecordRepository != null) {
      return travelRecordRepository;
    } else {
      synchronized(this) {
        if(travelRecordRepository == null) {
          travelRecordRepository = new TravelRecordRepositoryImpl(this);
        }
        return travelRecordRepository;
      }
    }
  }

  // Same pattern; caches a TransportRecordDaoImpl in transportRecordDao.
  @Override
  public TransportRecordDao getTransportRecordDao() {
    if (transportRecordDao != null) {
      return transportRecordDao;
    } else {
      synchronized(this) {
        if(transportRecordDao == null) {
          transportRecordDao = new TransportRecordDaoImpl(this);
        }
        return transportRecordDao;
      }
    }
  }

  // Same pattern; caches a RemindDaoImpl in remindDao.
  @Override
  public RemindDao getRemindDao() {
    if (remindDao != null) {
      return remindDao;
    } else {
      synchronized(this) {
        if(remindDao == null) {
          remindDao = new RemindDaoImpl(this);
        }
        return remindDao;
      }
    }
  }

  // Same pattern; caches an AiChatDaoImpl in aiChatDao.
  @Override
  public AiChatDao getAiChatDao() {
    if (aiChatDao != null) {
      return aiChatDao;
    } else {
      synchronized(this) {
        if(aiChatDao == null) {
          aiChatDao = new AiChatDaoImpl(this);
        }
        return aiChatDao;
      }
    }
  }

  // Same pattern; caches a CollectBasicsDaoImpl in collectBasicsDao.
  @Override
  public CollectBasicsDao getCollectBasicsDao() {
    if (collectBasicsDao != null) {
      return collectBasicsDao;
    } else {
      synchronized(this) {
        if(collectBasicsDao == null) {
          collectBasicsDao = new CollectBasicsDaoImpl(this);
        }
        return collectBasicsDao;
      }
    }
  }

  // Same pattern; caches a SharingBillDaoImpl in sharingBillDao.
  @Override
  public SharingBillDao getSharingBillDao() {
    if (sharingBillDao != null) {
      return sharingBillDao;
    } else {
      synchronized(this) {
        if(sharingBillDao == null) {
          sharingBillDao = new SharingBillDaoImpl(this);
        }
        return sharingBillDao;
      }
    }
  }

  // Same pattern; caches an ExchangeRateDaoImpl in exchangeRateDao.
  @Override
  public ExchangeRateDao getExchangeRateDao() {
    if (exchangeRateDao != null) {
      return exchangeRateDao;
    } else {
      synchronized(this) {
        if(exchangeRateDao == null) {
          exchangeRateDao = new ExchangeRateDaoImpl(this);
        }
        return exchangeRateDao;
      }
    }
  }

  // Same pattern; caches a TravelAlbumDaoImpl in travelAlbumDao.
  @Override
  public TravelAlbumDao getTravelAlbumDao() {
    if (travelAlbumDao != null) {
      return travelAlbumDao;
    } else {
      synchronized(this) {
        if(travelAlbumDao == null) {
          travelAlbumDao = new TravelAlbumDaoImpl(this);
        }
        return travelAlbumDao;
      }
    }
  }

  // Same pattern; the cache field is named dao and holds an AiTripLocationDao_Impl.
  @Override
  public AiTripLocationDao getAiTripLocationDao() {
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new AiTripLocationDao_Impl(this);
        }
        return dao;
      }
    }
  }

  // Same pattern; returns TravelRepository2 backed by a TravelRepository2Impl in travelRepository.
  @Override
  public TravelRepository2 getTravelRepository() {
    if (travelRepository != null) {
      return travelRepository;
    } else {
      synchronized(this) {
        if(travelRepository == null) {
          travelRepository = new TravelRepository2Impl(this);
        }
        return travelRepository;
      }
    }
  }

  // Same pattern. The implementation is WidgetUserDao, returned as WidgetUserDao.
  @Override
  public WidgetUserDao getWidgetUserDao() {
    // Fast path for widgetUserRepository; the slow path below constructs a WidgetUserDao_Impl.
    if (widgetUserRepository != null) {
      return widgetUserRepository;
    } else {
      synchronized(this) {
        if(widgetUserRepository == null) {
          widgetUserRepository = new WidgetUserDao_Impl(this);
        }
        return widgetUserRepository;
      }
    }
  }

  // Same pattern; caches a WidgetDesktopDaoImpl in widgetDesktopDao.
  @Override
  public WidgetDesktopDao getWidgetDesktopDao() {
    if (widgetDesktopDao != null) {
      return widgetDesktopDao;
    } else {
      synchronized(this) {
        if(widgetDesktopDao == null) {
          widgetDesktopDao = new WidgetDesktopDaoImpl(this);
        }
        return widgetDesktopDao;
      }
    }
  }

  // Same pattern; returns TravelMoodDataSource backed by a TravelMoodDataSourceImpl in
  // moodDataSource.
  @Override
  public TravelMoodDataSource getMoodDataSource() {
    if (moodDataSource != null) {
      return moodDataSource;
    } else {
      synchronized(this) {
        if(moodDataSource == null) {
          moodDataSource = new TravelMoodDataSourceImpl(this);
        }
        return moodDataSource;
      }
    }
  }

  // Same pattern; caches a PlanChatDaoImpl in planChatDao, the last of the 29 getters.
  @Override
  public PlanChatDao getPlanChatDao() {
    if (planChatDao != null) {
      return planChatDao;
    } else {
      synchronized(this) {
        if(planChatDao == null) {
          planChatDao = new PlanChatDaoImpl(this);
        }
        // As in every getter, the returned object is the one shared by all later callers on this
        // database.
        return planChatDao;
      }
    }
  }
}
