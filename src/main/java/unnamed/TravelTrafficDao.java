/*
 * Data access for the `travel_traffic` table, built on Room's connection API. Each public suspend
 * entry point hands a lambda to `DBUtil.performSuspending`, which runs the matching
 * `...OnConnection` method on a database connection. The three adapters built in the constructor
 * hold the insert, delete-by-id and update SQL, and they bind an entity's 23 columns in one fixed
 * order. `findById` reads a traffic row and attaches the departure and arrival `travel_record`
 * rows named by `dep_record_id` and `arr_record_id`. It collects those keys first, loads them
 * through `loadTravelRecords`, and only then builds the result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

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

import com.telvono.travel.entity.travel.TravelRecordEntity;
import com.telvono.travel.entity.travel.TravelTrafficEntity;
import com.telvono.travel.entity.travel.record.TravelTrafficRecordEntity;

import java.util.Collections;
import java.util.List;

public final class TravelTrafficDao implements TrafficRecordDao {
    /**
     * Database that `performSuspending` runs every operation here against.
     */
    public final RoomDatabase __db;
    /**
     * Removes one row matched only by its `id` primary-key column, binding nothing else.
     */
    public final EntityDeleteOrUpdateAdapter<TravelTrafficEntity> __deleteAdapterOfTravelTrafficEntity;
    /**
     * Writes a full row; its placeholder order must stay in step with its `bind` method.
     */
    public final EntityInsertAdapter<TravelTrafficEntity> __insertAdapterOfTravelTrafficEntity;
    /**
     * Rewrites every column of the row whose `id` equals the entity's id.
     */
    public final EntityDeleteOrUpdateAdapter<TravelTrafficEntity> __updateAdapterOfTravelTrafficEntity;

    /**
     * The adapters are created once here and reused for every call, so their SQL is fixed for the
     * life of the DAO.
     */
    public TravelTrafficDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfTravelTrafficEntity = new EntityInsertAdapter<TravelTrafficEntity>() {
            @Override
            public String createQuery() {
                // OR REPLACE makes a conflicting row (same `id`) get deleted and replaced instead
                // of failing the insert. The 23 column names line up one-to-one with bind
                // positions 1..23, so a new column needs both a name here and a bind call in the
                // same slot. The terminal fields are stored under `dt_name` and `at_name`.
                return "INSERT OR REPLACE INTO `travel_traffic` (`id`,`dep_record_id`,`arr_record_id`,`type`,`code`,`dep_place`,`arr_place`,`dep_address`,`arr_address`,`gate_no`,`seat_no`,`dep_time`,`arr_time`,`desc`,`images`,`dt_name`,`at_name`,`depSearchRange`,`arrSearchRange`,`via_place`,`via_time`,`dep_time_zone_id`,`arr_time_zone_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each nullable text getter is bound as SQL NULL when null and as text otherwise.
            // `type`, `depTime`, `arrTime` and `viaTime` go through `bindLong` with no null
            // branch.
            @Override
            public void bind(SQLiteStatement statement, TravelTrafficEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getDepRecordId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getDepRecordId());
                }
                if (entity.getArrRecordId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getArrRecordId());
                }
                statement.bindLong(4, entity.getType());
                if (entity.getCode() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getCode());
                }
                if (entity.getDepPlace() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getDepPlace());
                }
                if (entity.getArrPlace() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getArrPlace());
                }
                if (entity.getDepAddress() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getDepAddress());
                }
                if (entity.getArrAddress() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getArrAddress());
                }
                if (entity.getGateNo() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getGateNo());
                }
                if (entity.getSeatNo() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getSeatNo());
                }
                statement.bindLong(12, entity.getDepTime());
                statement.bindLong(13, entity.getArrTime());
                if (entity.getDesc() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getDesc());
                }
                if (entity.getImages() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getImages());
                }
                // The departure terminal lands in position 16, which is the `dt_name` column; the
                // arrival terminal at 17 is `at_name`.
                if (entity.getDepTerminal() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.getDepTerminal());
                }
                if (entity.getArrTerminal() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, entity.getArrTerminal());
                }
                if (entity.getDepSearchRange() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, entity.getDepSearchRange());
                }
                if (entity.getArrSearchRange() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, entity.getArrSearchRange());
                }
                if (entity.getViaPlace() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, entity.getViaPlace());
                }
                // `viaTime` is bound as an integer at position 21, between the text fields
                // `via_place` and `dep_time_zone_id`.
                statement.bindLong(21, entity.getViaTime());
                if (entity.getDepTimeZoneId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, entity.getDepTimeZoneId());
                }
                if (entity.getArrTimeZoneId() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, entity.getArrTimeZoneId());
                }
            }
        };
        this.__deleteAdapterOfTravelTrafficEntity = new EntityDeleteOrUpdateAdapter<TravelTrafficEntity>() {
            @Override
            public String createQuery() {
                // One placeholder, filled with the entity's id by the `bind` below.
                return "DELETE FROM `travel_traffic` WHERE `id` = ?";
            }

            @Override
            public void bind(SQLiteStatement statement, TravelTrafficEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
            }
        };
        this.__updateAdapterOfTravelTrafficEntity = new EntityDeleteOrUpdateAdapter<TravelTrafficEntity>() {
            @Override
            public String createQuery() {
                // OR ABORT rolls back just this statement on a constraint violation. There are 24
                // placeholders: 23 SET values in the insert's column order, then the id once more
                // for the WHERE clause.
                return "UPDATE OR ABORT `travel_traffic` SET `id` = ?,`dep_record_id` = ?,`arr_record_id` = ?,`type` = ?,`code` = ?,`dep_place` = ?,`arr_place` = ?,`dep_address` = ?,`arr_address` = ?,`gate_no` = ?,`seat_no` = ?,`dep_time` = ?,`arr_time` = ?,`desc` = ?,`images` = ?,`dt_name` = ?,`at_name` = ?,`depSearchRange` = ?,`arrSearchRange` = ?,`via_place` = ?,`via_time` = ?,`dep_time_zone_id` = ?,`arr_time_zone_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SQLiteStatement statement, TravelTrafficEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getDepRecordId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getDepRecordId());
                }
                if (entity.getArrRecordId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getArrRecordId());
                }
                statement.bindLong(4, entity.getType());
                if (entity.getCode() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getCode());
                }
                if (entity.getDepPlace() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getDepPlace());
                }
                if (entity.getArrPlace() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getArrPlace());
                }
                if (entity.getDepAddress() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getDepAddress());
                }
                if (entity.getArrAddress() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getArrAddress());
                }
                if (entity.getGateNo() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getGateNo());
                }
                if (entity.getSeatNo() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getSeatNo());
                }
                statement.bindLong(12, entity.getDepTime());
                statement.bindLong(13, entity.getArrTime());
                if (entity.getDesc() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getDesc());
                }
                if (entity.getImages() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getImages());
                }
                if (entity.getDepTerminal() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.getDepTerminal());
                }
                if (entity.getArrTerminal() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindText(17, entity.getArrTerminal());
                }
                if (entity.getDepSearchRange() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, entity.getDepSearchRange());
                }
                if (entity.getArrSearchRange() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, entity.getArrSearchRange());
                }
                if (entity.getViaPlace() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, entity.getViaPlace());
                }
                statement.bindLong(21, entity.getViaTime());
                if (entity.getDepTimeZoneId() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, entity.getDepTimeZoneId());
                }
                if (entity.getArrTimeZoneId() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, entity.getArrTimeZoneId());
                }
                // Position 24 feeds the WHERE clause with the same id written to `id` at position
                // 1. The matched row is therefore the one already holding this id, and the update
                // never moves a row to another key.
                if (entity.getId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24, entity.getId());
                }
            }
        };
    }

    /**
     * Returns in Kotlin's suspend style: either the boxed row id or the coroutine-suspended
     * marker. `performSuspending` is asked for non-read-only access inside a transaction.
     */
    @Override
    public Object insert(final TravelTrafficEntity travelTrafficEntity, Continuation continuation) {
        return DBUtil.performSuspending(this.__db, false, true,
                connection -> insertOnConnection(travelTrafficEntity, connection), continuation);
    }

    /**
     * `insertAndReturnId` yields the SQLite rowid of the row just written, boxed to `Long` for the
     * suspend result. Under REPLACE this is the new row's rowid.
     */
    public Long insertOnConnection(TravelTrafficEntity travelTrafficEntity, SQLiteConnection _connection) {
        long _result = this.__insertAdapterOfTravelTrafficEntity.insertAndReturnId(_connection, travelTrafficEntity);
        return Long.valueOf(_result);
    }

    @Override
    public Object update(final TravelTrafficEntity travelTrafficEntity, Continuation continuation) {
        return DBUtil.performSuspending(this.__db, false, true,
                connection -> updateOnConnection(travelTrafficEntity, connection), continuation);
    }

    /**
     * `handle` gives the number of rows the UPDATE touched, e.g. 1 for an existing id and 0 when
     * no row has it.
     */
    public Integer updateOnConnection(TravelTrafficEntity travelTrafficEntity, SQLiteConnection _connection) {
        int _result = this.__updateAdapterOfTravelTrafficEntity.handle(_connection, travelTrafficEntity);
        return Integer.valueOf(_result);
    }

    /**
     * Like insert and update, this runs as a writable transaction and returns the deleted-row
     * count through the continuation.
     */
    @Override
    public Object deleteById(final String id, Continuation continuation) {
        return DBUtil.performSuspending(this.__db, false, true,
                connection -> deleteByIdOnConnection(id, connection), continuation);
    }

    /**
     * Uses its own SQL rather than the delete adapter, so it needs no entity, only the id. The
     * changed-row count is read right after `step`, before anything else runs on the connection,
     * so it reflects this DELETE.
     */
    public static Integer deleteByIdOnConnection(String id, SQLiteConnection _connection) {
        String _sql = "DELETE FROM travel_traffic WHERE id=?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // A null id binds NULL. Because `id = NULL` is never true in SQL, nothing is deleted
            // and the count is 0.
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, id);
            }
            _stmt.step();
            return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(_connection));
        } finally {
            // The statement is closed in `finally`, so a failing step still releases it.
            _stmt.close();
        }
    }

    /**
     * Same pattern as the writes, but the `true` first flag asks `performSuspending` for read-only
     * access.
     */
    @Override
    public Object findById(final String id, Continuation continuation) {
        return DBUtil.performSuspending(this.__db, true, true,
                connection -> findByIdOnConnection(id, connection), continuation);
    }

    /**
     * Works in two passes over the same prepared statement. The first pass gathers related-record
     * keys, then the related records are loaded, and the second pass builds the result from the
     * first matching row. Returns null when no row has the id.
     */
    public TravelTrafficRecordEntity findByIdOnConnection(String id, SQLiteConnection _connection) {
        String _sql = "SELECT * FROM travel_traffic WHERE id=?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            if (id == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, id);
            }
            // Column positions are resolved once, before stepping; `getColumnIndexOrThrow` fails
            // at once if the table lacks any expected column.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfDepRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dep_record_id");
            int _cursorIndexOfArrRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arr_record_id");
            int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _cursorIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
            int _cursorIndexOfDepPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dep_place");
            int _cursorIndexOfArrPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arr_place");
            int _cursorIndexOfDepAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dep_address");
            int _cursorIndexOfArrAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arr_address");
            int _cursorIndexOfGateNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gate_no");
            int _cursorIndexOfSeatNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seat_no");
            int _cursorIndexOfDepTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dep_time");
            int _cursorIndexOfArrTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arr_time");
            int _cursorIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
            int _cursorIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "images");
            int _cursorIndexOfDepTerminal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dt_name");
            int _cursorIndexOfArrTerminal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "at_name");
            int _cursorIndexOfDepSearchRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "depSearchRange");
            int _cursorIndexOfArrSearchRange = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arrSearchRange");
            int _cursorIndexOfViaPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "via_place");
            int _cursorIndexOfViaTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "via_time");
            int _cursorIndexOfDepTimeZoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dep_time_zone_id");
            int _cursorIndexOfArrTimeZoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arr_time_zone_id");
            // Keys are record ids and values start as null placeholders. Putting the same id twice
            // keeps one entry, so each related record is fetched once.
            ArrayMap<String, TravelRecordEntity> _collectionDepRecord = new ArrayMap<>();
            ArrayMap<String, TravelRecordEntity> _collectionArrRecord = new ArrayMap<>();
            // First pass: collect the related record ids
            while (_stmt.step()) {
                // A null `dep_record_id` adds no key, so that side of the result simply stays
                // without a related record.
                String _tmpDepKey = _stmt.isNull(_cursorIndexOfDepRecordId) ? null
                        : _stmt.getText(_cursorIndexOfDepRecordId);
                if (_tmpDepKey != null) {
                    _collectionDepRecord.put(_tmpDepKey, null);
                }
                String _tmpArrKey = _stmt.isNull(_cursorIndexOfArrRecordId) ? null
                        : _stmt.getText(_cursorIndexOfArrRecordId);
                if (_tmpArrKey != null) {
                    _collectionArrRecord.put(_tmpArrKey, null);
                }
            }
            // Rewinds the statement so the second pass can step from the first row again with the
            // same bound id.
            _stmt.reset();
            // Must run between the two passes. It replaces the null placeholders in each map with
            // loaded records, which the second pass then looks up.
            loadTravelRecords(_connection, _collectionDepRecord);
            loadTravelRecords(_connection, _collectionArrRecord);
            TravelTrafficRecordEntity _result = null;
            if (_stmt.step()) {
                String _tmpDepKey = _stmt.isNull(_cursorIndexOfDepRecordId) ? null
                        : _stmt.getText(_cursorIndexOfDepRecordId);
                // An id with no matching `travel_record` row keeps its null placeholder, so the
                // related record here is null, exactly as for a null key.
                TravelRecordEntity _tmpDepRecord = _tmpDepKey != null ? _collectionDepRecord.get(_tmpDepKey) : null;
                String _tmpArrKey = _stmt.isNull(_cursorIndexOfArrRecordId) ? null
                        : _stmt.getText(_cursorIndexOfArrRecordId);
                TravelRecordEntity _tmpArrRecord = _tmpArrKey != null ? _collectionArrRecord.get(_tmpArrKey) : null;
                // The related records go in through the constructor; every column of the row is
                // then copied through setters.
                _result = new TravelTrafficRecordEntity(_tmpDepRecord, _tmpArrRecord);
                _result.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId));
                _result.setDepRecordId(_stmt.isNull(_cursorIndexOfDepRecordId) ? null
                        : _stmt.getText(_cursorIndexOfDepRecordId));
                _result.setArrRecordId(_stmt.isNull(_cursorIndexOfArrRecordId) ? null
                        : _stmt.getText(_cursorIndexOfArrRecordId));
                // The stored integer is narrowed from long to int for `type`.
                _result.setType((int) _stmt.getLong(_cursorIndexOfType));
                _result.setCode(_stmt.isNull(_cursorIndexOfCode) ? null : _stmt.getText(_cursorIndexOfCode));
                _result.setDepPlace(_stmt.isNull(_cursorIndexOfDepPlace) ? null
                        : _stmt.getText(_cursorIndexOfDepPlace));
                _result.setArrPlace(_stmt.isNull(_cursorIndexOfArrPlace) ? null
                        : _stmt.getText(_cursorIndexOfArrPlace));
                _result.setDepAddress(_stmt.isNull(_cursorIndexOfDepAddress) ? null
                        : _stmt.getText(_cursorIndexOfDepAddress));
                _result.setArrAddress(_stmt.isNull(_cursorIndexOfArrAddress) ? null
                        : _stmt.getText(_cursorIndexOfArrAddress));
                _result.setGateNo(_stmt.isNull(_cursorIndexOfGateNo) ? null : _stmt.getText(_cursorIndexOfGateNo));
                _result.setSeatNo(_stmt.isNull(_cursorIndexOfSeatNo) ? null : _stmt.getText(_cursorIndexOfSeatNo));
                _result.setDepTime(_stmt.getLong(_cursorIndexOfDepTime));
                _result.setArrTime(_stmt.getLong(_cursorIndexOfArrTime));
                _result.setDesc(_stmt.isNull(_cursorIndexOfDesc) ? null : _stmt.getText(_cursorIndexOfDesc));
                _result.setImages(_stmt.isNull(_cursorIndexOfImages) ? null : _stmt.getText(_cursorIndexOfImages));
                _result.setDepTerminal(_stmt.isNull(_cursorIndexOfDepTerminal) ? null
                        : _stmt.getText(_cursorIndexOfDepTerminal));
                _result.setArrTerminal(_stmt.isNull(_cursorIndexOfArrTerminal) ? null
                        : _stmt.getText(_cursorIndexOfArrTerminal));
                _result.setDepSearchRange(_stmt.isNull(_cursorIndexOfDepSearchRange) ? null
                        : _stmt.getText(_cursorIndexOfDepSearchRange));
                _result.setArrSearchRange(_stmt.isNull(_cursorIndexOfArrSearchRange) ? null
                        : _stmt.getText(_cursorIndexOfArrSearchRange));
                _result.setViaPlace(_stmt.isNull(_cursorIndexOfViaPlace) ? null
                        : _stmt.getText(_cursorIndexOfViaPlace));
                _result.setViaTime(_stmt.getLong(_cursorIndexOfViaTime));
                _result.setDepTimeZoneId(_stmt.isNull(_cursorIndexOfDepTimeZoneId) ? null
                        : _stmt.getText(_cursorIndexOfDepTimeZoneId));
                _result.setArrTimeZoneId(_stmt.isNull(_cursorIndexOfArrTimeZoneId) ? null
                        : _stmt.getText(_cursorIndexOfArrTimeZoneId));
            }
            // Only the first row is used; null if the query returned none.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Callback for `RelationUtil.recursiveFetchArrayMap`: loads one chunk of keys and returns
     * `Unit` to fit the Kotlin function type it expects.
     */
    public kotlin.Unit loadTravelRecordsBatch(SQLiteConnection _connection, final ArrayMap map) {
        loadTravelRecords(_connection, map);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fills the values of `arrayMap` in place with `travel_record` rows whose id matches a key.
     * Keys with no row keep whatever value they already had, null for maps built by
     * `findByIdOnConnection`.
     */
    public final void loadTravelRecords(final SQLiteConnection _connection, ArrayMap<String, TravelRecordEntity> arrayMap) {
        // With no keys there is nothing to load, so no `IN ()` query is built.
        if (arrayMap.isEmpty()) {
            return;
        }
        // Too many keys for a single query: fetch in batches
        if (arrayMap.size() > 999) {
            // 999 is SQLite's traditional cap on bound parameters per statement. Larger maps are
            // handed over in smaller maps through `loadTravelRecordsBatch`, each re-entering this
            // method below the cap.
            RelationUtil.recursiveFetchArrayMap(arrayMap, false,
                    obj -> loadTravelRecordsBatch(_connection, (ArrayMap) obj));
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder();
        // The 20 columns are listed explicitly; the reads below use fixed indices 0..19 that
        // depend on this exact order.
        _stringBuilder.append("SELECT `id`,`lon`,`lat`,`p_name`,`pc_code`,`city_name`,`city_code`,`ad_name`,`ad_code`,`poi_id`,`avatar`,`type`,`score`,`open_time_week`,`desc`,`tel`,`website`,`weather`,`update_time`,`cost` FROM `travel_record` WHERE `id` IN (");
        int _inputSize = arrayMap.size();
        // Adds one `?` per key, e.g. three keys produce `IN (?,?,?)`.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        SQLiteStatement _stmt = _connection.prepare(_sql);
        // SQLite parameters are 1-based; they are bound in the map's key iteration order, one per
        // placeholder.
        int i = 1;
        for (String item : arrayMap.keySet()) {
            if (item == null) {
                _stmt.bindNull(i);
            } else {
                _stmt.bindText(i, item);
            }
            i++;
        }
        try {
            // `getColumnIndex` gives -1 when the column is missing. In that case the method
            // returns with the map unchanged. Here `id` is the first selected column, so the index
            // is 0.
            int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_stmt.step()) {
                String _tmpKey = _stmt.isNull(_itemKeyIndex) ? null : _stmt.getText(_itemKeyIndex);
                // Only rows whose id is one of the requested keys are stored.
                if (_tmpKey != null && arrayMap.containsKey(_tmpKey)) {
                    // Fields are read by position, matching the SELECT list: 0 is `id`, 1 `lon`, 2
                    // `lat`, and so on to 19 `cost`.
                    String _tmpId = _stmt.isNull(0) ? null : _stmt.getText(0);
                    // Longitude and latitude become boxed `Double`, so a NULL column stays null
                    // instead of becoming 0.
                    Double _tmpLon = _stmt.isNull(1) ? null : Double.valueOf(_stmt.getDouble(1));
                    Double _tmpLat = _stmt.isNull(2) ? null : Double.valueOf(_stmt.getDouble(2));
                    String _tmpProvinceName = _stmt.isNull(3) ? null : _stmt.getText(3);
                    String _tmpProvinceCode = _stmt.isNull(4) ? null : _stmt.getText(4);
                    String _tmpCityName = _stmt.isNull(5) ? null : _stmt.getText(5);
                    String _tmpCityCode = _stmt.isNull(6) ? null : _stmt.getText(6);
                    String _tmpAdName = _stmt.isNull(7) ? null : _stmt.getText(7);
                    String _tmpAdCode = _stmt.isNull(8) ? null : _stmt.getText(8);
                    String _tmpPoiId = _stmt.isNull(9) ? null : _stmt.getText(9);
                    String _tmpAvatar = _stmt.isNull(10) ? null : _stmt.getText(10);
                    String _tmpType = _stmt.isNull(11) ? null : _stmt.getText(11);
                    // `score`, `update_time` and `cost` are read without null checks; SQLite
                    // returns 0 when a NULL column is read as a number.
                    double _tmpScore = _stmt.getDouble(12);
                    String _tmpOpenTimeWeek = _stmt.isNull(13) ? null : _stmt.getText(13);
                    String _tmpDesc = _stmt.isNull(14) ? null : _stmt.getText(14);
                    String _tmpTel = _stmt.isNull(15) ? null : _stmt.getText(15);
                    String _tmpWebsite = _stmt.isNull(16) ? null : _stmt.getText(16);
                    String _tmpWeather = _stmt.isNull(17) ? null : _stmt.getText(17);
                    long _tmpUpdateTime = _stmt.getLong(18);
                    double _tmpCost = _stmt.getDouble(19);
                    TravelRecordEntity _item_1 = new TravelRecordEntity(_tmpId, _tmpLon, _tmpLat, _tmpProvinceName, _tmpProvinceCode, _tmpCityName, _tmpCityCode, _tmpAdName, _tmpAdCode, _tmpPoiId, _tmpAvatar, _tmpType, _tmpScore, _tmpOpenTimeWeek, _tmpDesc, _tmpTel, _tmpWebsite, _tmpWeather, _tmpUpdateTime, _tmpCost);
                    // Overwrites the key's null placeholder with the loaded record.
                    arrayMap.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * No type converters are needed: every bound or read value is a plain string, integer or
     * double.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
