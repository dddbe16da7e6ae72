/*
 * Stores, updates, deletes and reads rows of the travel_hotel table through Room, reading each
 * hotel together with its linked travel_record row. Every public operation hands a Function1 block
 * to DBUtil.performSuspending with the shared __db, and returns whatever that suspending call
 * returns for the Continuation. Insert and update go through adapter fields, which bind entity
 * getters to numbered placeholders in the order of their SQL column lists; deleteById and getById
 * prepare their own statements. getById makes two passes over its result: the first collects
 * record ids for __fetchRelationshiptravelAsTravelRecordEntity, which fills an ArrayMap that the
 * second pass reads.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.telvono.travel.entity.travel.TravelHotelEntity;
import com.telvono.travel.entity.travel.TravelRecordEntity;
import com.telvono.travel.entity.travel.record.TravelHotelRecordEntity;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Holds only the database handle and three adapters created with the instance; nothing else is
 * kept between calls.
 */
public final class TravelHotelDao implements HotelDao {
    /**
     * The database every operation runs against through DBUtil.performSuspending; it is set once
     * by the constructor.
     */
    public final RoomDatabase __db;
    /**
     * Adapter used by insert; its statement is INSERT OR REPLACE, so a row whose id already exists
     * is replaced instead of raising a conflict error.
     */
    public final EntityInsertAdapter __insertAdapter = new EntityInsertAdapter<TravelHotelEntity>() {
        @Override // androidx.room.EntityInsertAdapter
        public void bind(SQLiteStatement statement, TravelHotelEntity entity) {
            bindEntity(statement, entity);
        }

        // Binds the twelve columns in the same order as the column list in createQuery:
        // placeholder 1 is id, 2 is record_id, and so on through 12, check_out_time_zone_id. Any
        // null string becomes SQL NULL. Reordering this code or the column list without the other
        // would store values in the wrong columns.
        public void bindEntity(SQLiteStatement statement, TravelHotelEntity entity) {
            String id = entity.getId();
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, id);
            }
            String recordId = entity.getRecordId();
            if (recordId == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, recordId);
            }
            String name = entity.getName();
            if (name == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, name);
            }
            String avatar = entity.getAvatar();
            if (avatar == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, avatar);
            }
            String address = entity.getAddress();
            if (address == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, address);
            }
            // Check-in and check-out come from primitive longs, so they have no null branch.
            statement.bindLong(6, entity.getCheckIn());
            statement.bindLong(7, entity.getCheckOut());
            String desc = entity.getDesc();
            if (desc == null) {
                statement.bindNull(8);
            } else {
                statement.bindText(8, desc);
            }
            String images = entity.getImages();
            if (images == null) {
                statement.bindNull(9);
            } else {
                statement.bindText(9, images);
            }
            String searchRange = entity.getSearchRange();
            if (searchRange == null) {
                statement.bindNull(10);
            } else {
                statement.bindText(10, searchRange);
            }
            String checkInTimeZoneId = entity.getCheckInTimeZoneId();
            if (checkInTimeZoneId == null) {
                statement.bindNull(11);
            } else {
                statement.bindText(11, checkInTimeZoneId);
            }
            String checkOutTimeZoneId = entity.getCheckOutTimeZoneId();
            if (checkOutTimeZoneId == null) {
                statement.bindNull(12);
            } else {
                statement.bindText(12, checkOutTimeZoneId);
            }
        }

        @Override // androidx.room.EntityInsertAdapter
        public String createQuery() {
            return "INSERT OR REPLACE INTO `travel_hotel` (`id`,`record_id`,`name`,`avatar`,`address`,`check_in`,`check_out`,`desc`,`images`,`search_range`,`check_in_time_zone_id`,`check_out_time_zone_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    };
    /**
     * Adapter for deleting by entity: only the id is bound, to the single placeholder of the WHERE
     * clause, and no other field of the entity plays a part.
     */
    public final EntityDeleteOrUpdateAdapter __deleteAdapter = new EntityDeleteOrUpdateAdapter<TravelHotelEntity>() {
        @Override // androidx.room.EntityDeleteOrUpdateAdapter
        public void bind(SQLiteStatement statement, TravelHotelEntity entity) {
            bindEntity(statement, entity);
        }

        public void bindEntity(SQLiteStatement statement, TravelHotelEntity entity) {
            String id = entity.getId();
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, id);
            }
        }

        @Override // androidx.room.EntityDeleteOrUpdateAdapter
        public String createQuery() {
            return "DELETE FROM `travel_hotel` WHERE `id` = ?";
        }
    };
    /**
     * Adapter used by update; UPDATE OR ABORT makes a constraint conflict abort the statement
     * instead of replacing rows.
     */
    public final EntityDeleteOrUpdateAdapter __updateAdapter = new EntityDeleteOrUpdateAdapter<TravelHotelEntity>() {
        @Override // androidx.room.EntityDeleteOrUpdateAdapter
        public void bind(SQLiteStatement statement, TravelHotelEntity entity) {
            bindEntity(statement, entity);
        }

        // Placeholders 1 to 12 follow the SET list exactly as in the insert adapter; placeholder
        // 13 belongs to the WHERE clause, so the row is matched by the entity's id.
        public void bindEntity(SQLiteStatement statement, TravelHotelEntity entity) {
            String id = entity.getId();
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, id);
            }
            String recordId = entity.getRecordId();
            if (recordId == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, recordId);
            }
            String name = entity.getName();
            if (name == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, name);
            }
            String avatar = entity.getAvatar();
            if (avatar == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, avatar);
            }
            String address = entity.getAddress();
            if (address == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, address);
            }
            statement.bindLong(6, entity.getCheckIn());
            statement.bindLong(7, entity.getCheckOut());
            String desc = entity.getDesc();
            if (desc == null) {
                statement.bindNull(8);
            } else {
                statement.bindText(8, desc);
            }
            String images = entity.getImages();
            if (images == null) {
                statement.bindNull(9);
            } else {
                statement.bindText(9, images);
            }
            String searchRange = entity.getSearchRange();
            if (searchRange == null) {
                statement.bindNull(10);
            } else {
                statement.bindText(10, searchRange);
            }
            String checkInTimeZoneId = entity.getCheckInTimeZoneId();
            if (checkInTimeZoneId == null) {
                statement.bindNull(11);
            } else {
                statement.bindText(11, checkInTimeZoneId);
            }
            String checkOutTimeZoneId = entity.getCheckOutTimeZoneId();
            if (checkOutTimeZoneId == null) {
                statement.bindNull(12);
            } else {
                statement.bindText(12, checkOutTimeZoneId);
            }
            // The WHERE clause binds the id a second time.
            String id2 = entity.getId();
            if (id2 == null) {
                statement.bindNull(13);
            } else {
                statement.bindText(13, id2);
            }
        }

        @Override // androidx.room.EntityDeleteOrUpdateAdapter
        public String createQuery() {
            return "UPDATE OR ABORT `travel_hotel` SET `id` = ?,`record_id` = ?,`name` = ?,`avatar` = ?,`address` = ?,`check_in` = ?,`check_out` = ?,`desc` = ?,`images` = ?,`search_range` = ?,`check_in_time_zone_id` = ?,`check_out_time_zone_id` = ? WHERE `id` = ?";
        }
    };

    @Override
    public Object insert(final TravelHotelEntity hotel, Continuation<? super Long> continuation) {
        // The arguments false and true ask for a writable connection inside a transaction; the
        // block's value becomes the result of the suspending call.
        return DBUtil.performSuspending(this.__db, false, true, new Function1<SQLiteConnection, Long>() {
            @Override
            public Long invoke(SQLiteConnection connection) {
                // insertAndReturnId runs the INSERT OR REPLACE and returns the SQLite row id of
                // the inserted row, boxed because Function1 must return an object.
                return Long.valueOf(__insertAdapter.insertAndReturnId(connection, hotel));
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final String id, Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, new Function1<SQLiteConnection, Integer>() {
            @Override
            public Integer invoke(SQLiteConnection connection) {
                // A hand-written DELETE keyed by the id string alone, so no entity is needed.
                SQLiteStatement statement = connection.prepare("DELETE FROM travel_hotel WHERE id=?");
                try {
                    if (id == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, id);
                    }
                    // One step is enough because a DELETE yields no rows; the count then comes
                    // from the connection's changed-row total, so an id with no row gives 0.
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    statement.close();
                }
            }
        }, continuation);
    }

    @Override
    public Object update(final TravelHotelEntity hotel, Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, new Function1<SQLiteConnection, Integer>() {
            @Override
            public Integer invoke(SQLiteConnection connection) {
                // handle binds the entity through the update adapter and returns how many rows
                // changed, which is 0 when no row has the entity's id.
                return Integer.valueOf(__updateAdapter.handle(connection, hotel));
            }
        }, continuation);
    }

    /**
     * The adapters are field initialisers, so they already exist when this runs; they only touch
     * the database through connections passed to them later.
     */
    public TravelHotelDao(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Object getById(final String id, Continuation<? super TravelHotelRecordEntity> continuation) {
        // The arguments true and true ask for a read-only connection, still inside a transaction,
        // so the hotel row and the record rows read afterwards come from one consistent state.
        return DBUtil.performSuspending(this.__db, true, true, new Function1<SQLiteConnection, TravelHotelRecordEntity>() {
            @Override
            public TravelHotelRecordEntity invoke(SQLiteConnection connection) {
                SQLiteStatement statement = connection.prepare("SELECT * FROM travel_hotel WHERE id=?");
                try {
                    if (id == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, id);
                    }
                    // Column positions are looked up by name because the query is SELECT *; a
                    // missing column throws here before any row is read.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "record_id");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "check_in");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "check_out");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "desc");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "images");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "search_range");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "check_in_time_zone_id");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "check_out_time_zone_id");
                    // Keys are record ids; values start as null and are filled by the relation
                    // fetch.
                    ArrayMap<String, TravelRecordEntity> arrayMap = new ArrayMap<>();
                    // First pass collects the record ids to load the related records.
                    while (statement.step()) {
                        // A null record id adds no key, so a hotel without a record triggers no
                        // lookup.
                        String recordKey = statement.isNull(columnIndexOrThrow2) ? null : statement.getText(columnIndexOrThrow2);
                        if (recordKey != null) {
                            arrayMap.put(recordKey, null);
                        }
                    }
                    // reset rewinds the statement to before its first row while keeping the bound
                    // id, so the second pass sees the same rows again.
                    statement.reset();
                    // Fills arrayMap in place. For example, a hotel row with record_id r1 gives
                    // {r1=null} before this call and {r1=the loaded TravelRecordEntity} after it,
                    // or still {r1=null} if no travel_record row has id r1.
                    TravelHotelDao.this.__fetchRelationshiptravelAsTravelRecordEntity(connection, arrayMap);
                    TravelHotelRecordEntity result = null;
                    // Only the first row becomes a result; when no row matches the id, result
                    // stays null.
                    if (statement.step()) {
                        String recordKey = statement.isNull(columnIndexOrThrow2) ? null : statement.getText(columnIndexOrThrow2);
                        // record is null when the hotel has no record_id or when the relation
                        // fetch found nothing for it.
                        TravelRecordEntity record = recordKey != null ? arrayMap.get(recordKey) : null;
                        result = new TravelHotelRecordEntity(record);
                        result.setId(statement.isNull(columnIndexOrThrow) ? null : statement.getText(columnIndexOrThrow));
                        result.setRecordId(statement.isNull(columnIndexOrThrow2) ? null : statement.getText(columnIndexOrThrow2));
                        result.setName(statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3));
                        result.setAvatar(statement.isNull(columnIndexOrThrow4) ? null : statement.getText(columnIndexOrThrow4));
                        result.setAddress(statement.isNull(columnIndexOrThrow5) ? null : statement.getText(columnIndexOrThrow5));
                        // check_in and check_out are read without a null check into primitive
                        // longs, the same way they are bound on insert.
                        result.setCheckIn(statement.getLong(columnIndexOrThrow6));
                        result.setCheckOut(statement.getLong(columnIndexOrThrow7));
                        result.setDesc(statement.isNull(columnIndexOrThrow8) ? null : statement.getText(columnIndexOrThrow8));
                        result.setImages(statement.isNull(columnIndexOrThrow9) ? null : statement.getText(columnIndexOrThrow9));
                        result.setSearchRange(statement.isNull(columnIndexOrThrow10) ? null : statement.getText(columnIndexOrThrow10));
                        result.setCheckInTimeZoneId(statement.isNull(columnIndexOrThrow11) ? null : statement.getText(columnIndexOrThrow11));
                        result.setCheckOutTimeZoneId(statement.isNull(columnIndexOrThrow12) ? null : statement.getText(columnIndexOrThrow12));
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
        }, continuation);
    }

    /**
     * Returns Collections.emptyList(), an immutable empty list.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Loads the travel_record rows whose id is a key of arrayMap and stores each one as that key's
     * value. Keys with no matching row keep their null value, and keys not already in the map are
     * never added.
     */
    public final void __fetchRelationshiptravelAsTravelRecordEntity(final SQLiteConnection connection, ArrayMap<String, TravelRecordEntity> arrayMap) {
        String recordKey;
        Double lon;
        String id;
        String pName;
        String weather;
        Set<String> keySet = arrayMap.keySet();
        // An empty key set needs no query; returning here also avoids building an IN () clause
        // with no placeholders.
        if (keySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in chunks to stay within the SQLite variable limit.
        if (arrayMap.size() > 999) {
            // The callback re-enters this method with each smaller map, which then takes the
            // direct path below.
            RelationUtil.recursiveFetchArrayMap(arrayMap, false, new Function1<ArrayMap<String, TravelRecordEntity>, Unit>() {
                @Override
                public Unit invoke(ArrayMap<String, TravelRecordEntity> map) {
                    __fetchRelationshiptravelAsTravelRecordEntity(connection, map);
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT `id`,`lon`,`lat`,`p_name`,`pc_code`,`city_name`,`city_code`,`ad_name`,`ad_code`,`poi_id`,`avatar`,`type`,`score`,`open_time_week`,`desc`,`tel`,`website`,`weather`,`update_time`,`cost` FROM `travel_record` WHERE `id` IN (");
        // appendPlaceholders writes one placeholder per key, separated by commas, so three keys
        // give IN (?,?,?), matching the count bound in the loop below.
        StringUtil.appendPlaceholders(sb, keySet.size());
        sb.append(")");
        SQLiteStatement statement = connection.prepare(sb.toString());
        // SQLite placeholders are 1-based, so binding starts at 1 and rises by one per key.
        int index = 1;
        for (String key : keySet) {
            if (key == null) {
                statement.bindNull(index);
            } else {
                statement.bindText(index, key);
            }
            index++;
        }
        try {
            // The id column gives each row's key; if it cannot be found the method returns, and
            // every value in arrayMap stays null.
            int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
            if (columnIndex == -1) {
                return;
            }
            while (statement.step()) {
                if (statement.isNull(columnIndex)) {
                    recordKey = null;
                } else {
                    recordKey = statement.getText(columnIndex);
                }
                // Rows are kept only when their id is already a key in the map, so the put below
                // replaces an existing null value and never adds entries.
                if (recordKey != null && arrayMap.containsKey(recordKey)) {
                    // From here on, columns are read by position, which follows the order of the
                    // SELECT list: 0 is id, 1 is lon, 2 is lat, and so on up to 19, cost. Changing
                    // that list needs matching changes to these indexes.
                    if (statement.isNull(0)) {
                        id = null;
                    } else {
                        id = statement.getText(0);
                    }
                    if (statement.isNull(1)) {
                        lon = null;
                    } else {
                        lon = Double.valueOf(statement.getDouble(1));
                    }
                    Double lat = statement.isNull(2) ? null : Double.valueOf(statement.getDouble(2));
                    if (statement.isNull(3)) {
                        pName = null;
                    } else {
                        pName = statement.getText(3);
                    }
                    String pcCode = statement.isNull(4) ? null : statement.getText(4);
                    String cityName = statement.isNull(5) ? null : statement.getText(5);
                    String cityCode = statement.isNull(6) ? null : statement.getText(6);
                    String adName = statement.isNull(7) ? null : statement.getText(7);
                    String adCode = statement.isNull(8) ? null : statement.getText(8);
                    String poiId = statement.isNull(9) ? null : statement.getText(9);
                    String avatar = statement.isNull(10) ? null : statement.getText(10);
                    String type = statement.isNull(11) ? null : statement.getText(11);
                    // score is read without a null check into a primitive double, as are
                    // update_time and cost further down.
                    double score = statement.getDouble(12);
                    String openTimeWeek = statement.isNull(13) ? null : statement.getText(13);
                    String desc = statement.isNull(14) ? null : statement.getText(14);
                    String tel = statement.isNull(15) ? null : statement.getText(15);
                    String website = statement.isNull(16) ? null : statement.getText(16);
                    if (statement.isNull(17)) {
                        weather = null;
                    } else {
                        weather = statement.getText(17);
                    }
                    arrayMap.put(recordKey, new TravelRecordEntity(id, lon, lat, pName, pcCode, cityName, cityCode, adName, adCode, poiId, avatar, type, score, openTimeWeek, desc, tel, website, weather, statement.getLong(18), statement.getDouble(19)));
                }
            }
        } finally {
            // The statement is closed in finally, including on the early return when the id column
            // is missing.
            statement.close();
        }
    }

    /** Room asks each DAO for the type converters it needs; this one needs none. */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
