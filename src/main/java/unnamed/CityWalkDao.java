/*
 * Persists and reads city_walk rows through Room's androidx.sqlite connection API. The constructor
 * prepares an insert-or-replace adapter plus delete and update adapters, each pairing SQL text
 * with a bind routine whose parameter positions follow that text's column order. insert,
 * deleteByIds and findById each run their work inside DBUtil.performSuspending, which supplies a
 * connection and completes the given Continuation. findById reads in two passes over one
 * statement: it first gathers departure and arrival record ids, then loads those travel_record
 * rows in batched IN queries, then rewinds and builds one TravelCityWalkRecordEntity from the
 * first row.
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

import com.telvono.travel.entity.travel.TravelCityWalkEntity;
import com.telvono.travel.entity.travel.TravelRecordEntity;
import com.telvono.travel.entity.travel.record.TravelCityWalkRecordEntity;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class CityWalkDao implements CityWalkRecordDao {
    /**
     * Every suspending method below passes this database to DBUtil.performSuspending to obtain a
     * connection.
     */
    public final RoomDatabase database;

    public final EntityInsertAdapter<TravelCityWalkEntity> __insertAdapter;

    public final EntityDeleteOrUpdateAdapter<TravelCityWalkEntity> __deleteAdapter;

    public final EntityDeleteOrUpdateAdapter<TravelCityWalkEntity> __updateAdapter;

    public CityWalkDao(final RoomDatabase database) {
        this.database = database;
        // Parameters 1 to 11 are bound in the same order as the column list in the INSERT text, so
        // adding or reordering a column means changing both places together.
        this.__insertAdapter = new EntityInsertAdapter<TravelCityWalkEntity>() {
            @Override
            protected String createQuery() {
                // OR REPLACE means an entity whose id already exists overwrites the stored row
                // instead of failing on the key.
                return "INSERT OR REPLACE INTO `city_walk` (`id`,`dep_record_id`,`arr_record_id`,`dep_time`,`arr_time`,`take_time`,`distance`,`details`,`image`,`arr_altitude`,`total_step_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SQLiteStatement statement,
                    final TravelCityWalkEntity entity) {
                // Nullable String fields are bound as SQL NULL when absent because bindText takes
                // a value. A null id therefore writes NULL into the key column.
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
                // Times, distance and step count come from primitive getters and are always bound
                // as integers, so this adapter never writes NULL into these four columns.
                statement.bindLong(4, entity.getDepTime());
                statement.bindLong(5, entity.getArrTime());
                statement.bindLong(6, entity.getTakeTime());
                statement.bindLong(7, entity.getDistance());
                if (entity.getDetails() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getDetails());
                }
                if (entity.getImage() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getImage());
                }
                // Altitude is bound as a REAL and step count as an integer, filling the last two
                // placeholders.
                statement.bindDouble(10, entity.getArrAltitude());
                statement.bindLong(11, entity.getTotalStepCount());
            }
        };
        // Matches a row only by id, so the bind routine fills parameter 1 alone.
        this.__deleteAdapter = new EntityDeleteOrUpdateAdapter<TravelCityWalkEntity>() {
            @Override
            protected String createQuery() {
                return "DELETE FROM `city_walk` WHERE `id` = ?";
            }

            @Override
            protected void bind(final SQLiteStatement statement,
                    final TravelCityWalkEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
            }
        };
        // Rewrites all eleven columns of the row whose id matches. OR ABORT makes a constraint
        // violation fail the statement.
        this.__updateAdapter = new EntityDeleteOrUpdateAdapter<TravelCityWalkEntity>() {
            @Override
            protected String createQuery() {
                // Eleven SET placeholders are followed by a twelfth for the WHERE clause.
                return "UPDATE OR ABORT `city_walk` SET `id` = ?,`dep_record_id` = ?,`arr_record_id` = ?,`dep_time` = ?,`arr_time` = ?,`take_time` = ?,`distance` = ?,`details` = ?,`image` = ?,`arr_altitude` = ?,`total_step_count` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(final SQLiteStatement statement,
                    final TravelCityWalkEntity entity) {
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
                statement.bindLong(4, entity.getDepTime());
                statement.bindLong(5, entity.getArrTime());
                statement.bindLong(6, entity.getTakeTime());
                statement.bindLong(7, entity.getDistance());
                if (entity.getDetails() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getDetails());
                }
                if (entity.getImage() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getImage());
                }
                statement.bindDouble(10, entity.getArrAltitude());
                statement.bindLong(11, entity.getTotalStepCount());
                // Parameter 12 repeats the entity's id for the WHERE clause, so the row changed is
                // the one with that id. A null id binds NULL here, and id = NULL matches no row.
                if (entity.getId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getId());
                }
            }
        };
    }

    /**
     * Runs as a write (isReadOnly false) inside a transaction. The Continuation receives the row
     * id returned by insertAndReturnId.
     */
    @Override
    public Object insert(final TravelCityWalkEntity entity, final Continuation $completion) {
        return DBUtil.performSuspending(database, false, true,
                _connection -> __insertAdapter.insertAndReturnId(_connection, entity), $completion);
    }

    @Override
    public Object deleteByIds(final List<String> cityWalkRecordRecordId,
            final Continuation<? super Integer> $completion) {
        // The SQL text depends on the list size, so it is built before the connection block. For
        // three ids it reads DELETE FROM city_walk WHERE id IN (?,?,?).
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM city_walk WHERE id IN (");
        // With an empty list, _inputSize is 0, no placeholder is appended, the text ends in IN (),
        // and nothing is bound.
        final int _inputSize = cityWalkRecordRecordId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        return DBUtil.performSuspending(database, false, true, _connection -> {
            // Prepared inside the block on the connection DBUtil supplies, and closed in finally
            // even if binding or stepping throws.
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // Placeholders are filled from index 1 in list order. A null element binds NULL,
                // and a duplicate id simply binds the same text twice.
                for (String _item : cityWalkRecordRecordId) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // A DELETE yields no rows, so a single step executes it.
                _stmt.step();
                // The count returned to the Continuation is read from the same connection by
                // SQLiteConnectionUtil.getTotalChangedRows, right after the step and before the
                // statement closes.
                return SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object findById(final String id,
            final Continuation $completion) {
        // Read-only and inside a transaction, so the first pass, the travel_record lookups and the
        // second pass all run within one transaction on one connection.
        return DBUtil.performSuspending(database, true, true, _connection -> {
            final String _sql = "SELECT * FROM city_walk WHERE id=?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null id binds NULL, and id=NULL matches no row, so the method then returns
                // null.
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, id);
                }
                // SELECT * gives no fixed column positions, so each index is looked up by name. A
                // missing column throws before any row is read.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfDepRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dep_record_id");
                final int _columnIndexOfArrRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arr_record_id");
                final int _columnIndexOfDepTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dep_time");
                final int _columnIndexOfArrTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arr_time");
                final int _columnIndexOfTakeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "take_time");
                final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
                final int _columnIndexOfDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "details");
                final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                final int _columnIndexOfArrAltitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arr_altitude");
                final int _columnIndexOfTotalStepCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_step_count");
                // These ArrayMaps act as sets of distinct related ids. Keys go in with null values
                // and are filled later by the relationship fetch, so an id repeated across rows
                // collapses to one key.
                final ArrayMap<String, TravelRecordEntity> _collectionDepRecord = new ArrayMap<String, TravelRecordEntity>();
                final ArrayMap<String, TravelRecordEntity> _collectionArrRecord = new ArrayMap<String, TravelRecordEntity>();
                // First pass: visits every matching row only to collect the non-null dep_record_id
                // and arr_record_id values.
                while (_stmt.step()) {
                    final String _key;
                    // dep_record_id can be NULL, so isNull is checked before getText. A NULL id
                    // adds no key.
                    if (_stmt.isNull(_columnIndexOfDepRecordId)) {
                        _key = null;
                    } else {
                        _key = _stmt.getText(_columnIndexOfDepRecordId);
                    }
                    if (_key != null) {
                        _collectionDepRecord.put(_key, null);
                    }
                    final String _key_1;
                    if (_stmt.isNull(_columnIndexOfArrRecordId)) {
                        _key_1 = null;
                    } else {
                        _key_1 = _stmt.getText(_columnIndexOfArrRecordId);
                    }
                    if (_key_1 != null) {
                        _collectionArrRecord.put(_key_1, null);
                    }
                }
                // reset rewinds the statement to before its first row while keeping the bound id,
                // so the step below starts again from the first row.
                _stmt.reset();
                // Both maps are filled in place. An id with no travel_record row keeps its null
                // value.
                __fetchRelationshiptravelRecordAscomIoioTravelEntityTravelRecordEntity(_connection, _collectionDepRecord);
                __fetchRelationshiptravelRecordAscomIoioTravelEntityTravelRecordEntity(_connection, _collectionArrRecord);
                final TravelCityWalkRecordEntity _result;
                // Only the first row becomes the result. Any further rows seen in the first pass
                // are not returned.
                if (_stmt.step()) {
                    final TravelRecordEntity _tmpDepRecord;
                    final String _tmpKey;
                    if (_stmt.isNull(_columnIndexOfDepRecordId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_columnIndexOfDepRecordId);
                    }
                    // A NULL key and an id absent from travel_record both leave the related record
                    // null.
                    if (_tmpKey != null) {
                        _tmpDepRecord = _collectionDepRecord.get(_tmpKey);
                    } else {
                        _tmpDepRecord = null;
                    }
                    final TravelRecordEntity _tmpArrRecord;
                    final String _tmpKey_1;
                    if (_stmt.isNull(_columnIndexOfArrRecordId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_columnIndexOfArrRecordId);
                    }
                    if (_tmpKey_1 != null) {
                        _tmpArrRecord = _collectionArrRecord.get(_tmpKey_1);
                    } else {
                        _tmpArrRecord = null;
                    }
                    // The related records go into the constructor. The plain columns, including
                    // the raw dep and arr ids, are then copied in through setters.
                    _result = new TravelCityWalkRecordEntity(_tmpDepRecord, _tmpArrRecord);
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    _result.setId(_tmpId);
                    final String _tmpDepRecordId;
                    if (_stmt.isNull(_columnIndexOfDepRecordId)) {
                        _tmpDepRecordId = null;
                    } else {
                        _tmpDepRecordId = _stmt.getText(_columnIndexOfDepRecordId);
                    }
                    _result.setDepRecordId(_tmpDepRecordId);
                    final String _tmpArrRecordId;
                    if (_stmt.isNull(_columnIndexOfArrRecordId)) {
                        _tmpArrRecordId = null;
                    } else {
                        _tmpArrRecordId = _stmt.getText(_columnIndexOfArrRecordId);
                    }
                    _result.setArrRecordId(_tmpArrRecordId);
                    final long _tmpDepTime;
                    // getLong is used without an isNull check, so a NULL in these integer columns
                    // reads as 0.
                    _tmpDepTime = _stmt.getLong(_columnIndexOfDepTime);
                    _result.setDepTime(_tmpDepTime);
                    final long _tmpArrTime;
                    _tmpArrTime = _stmt.getLong(_columnIndexOfArrTime);
                    _result.setArrTime(_tmpArrTime);
                    final long _tmpTakeTime;
                    _tmpTakeTime = _stmt.getLong(_columnIndexOfTakeTime);
                    _result.setTakeTime(_tmpTakeTime);
                    final int _tmpDistance;
                    // distance is read as a 64-bit integer and cast to int, which keeps the low 32
                    // bits. A stored 4294967297 would come back as 1. The same applies to
                    // total_step_count below.
                    _tmpDistance = (int) (_stmt.getLong(_columnIndexOfDistance));
                    _result.setDistance(_tmpDistance);
                    final String _tmpDetails;
                    if (_stmt.isNull(_columnIndexOfDetails)) {
                        _tmpDetails = null;
                    } else {
                        _tmpDetails = _stmt.getText(_columnIndexOfDetails);
                    }
                    _result.setDetails(_tmpDetails);
                    final String _tmpImage;
                    if (_stmt.isNull(_columnIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _stmt.getText(_columnIndexOfImage);
                    }
                    _result.setImage(_tmpImage);
                    final double _tmpArrAltitude;
                    _tmpArrAltitude = _stmt.getDouble(_columnIndexOfArrAltitude);
                    _result.setArrAltitude(_tmpArrAltitude);
                    final int _tmpTotalStepCount;
                    _tmpTotalStepCount = (int) (_stmt.getLong(_columnIndexOfTotalStepCount));
                    _result.setTotalStepCount(_tmpTotalStepCount);
                } else {
                    // No matching row yields null, which is what the Continuation receives.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * Loads the travel_record rows for the keys of _map and stores each as its key's value. This
     * changes the caller's map in place, and keys with no matching row keep whatever value they
     * had.
     */
    public final void __fetchRelationshiptravelRecordAscomIoioTravelEntityTravelRecordEntity(
            final SQLiteConnection _connection,
            final ArrayMap<String, TravelRecordEntity> _map) {
        final Set<String> _mapKeySet = _map.keySet();
        // No keys means no query at all, so an empty IN list is never prepared here.
        if (_mapKeySet.isEmpty()) {
            return;
        }
        // Above 999 keys, RelationUtil.recursiveFetchArrayMap splits the map into smaller maps and
        // passes each back to this method. Any part still over 999 is split again, so a query
        // below never binds more than 999 parameters.
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
                __fetchRelationshiptravelRecordAscomIoioTravelEntityTravelRecordEntity(_connection, map);
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The explicit column list fixes result positions, and the constant cursor indexes 0 to 19
        // below depend on it. Reordering or adding a column here means renumbering them.
        _stringBuilder.append("SELECT `id`,`lon`,`lat`,`p_name`,`pc_code`,`city_name`,`city_code`,`ad_name`,`ad_code`,`poi_id`,`avatar`,`type`,`score`,`open_time_week`,`desc`,`tel`,`website`,`weather`,`update_time`,`cost` FROM `travel_record` WHERE `id` IN (");
        final int _inputSize = _mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Prepared on the caller's connection, so it runs inside the transaction opened by
        // findById.
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order. The order is irrelevant because results are
        // matched back by id.
        for (String _item : _mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindText(_argIndex, _item);
            }
            _argIndex++;
        }
        try {
            // If the result has no id column, nothing can be matched and the map is left as it
            // was. The finally block still closes the statement.
            final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // These positions hold only because the SELECT above names its columns in exactly this
            // order.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfLon = 1;
            final int _cursorIndexOfLat = 2;
            final int _cursorIndexOfPName = 3;
            final int _cursorIndexOfPcCode = 4;
            final int _cursorIndexOfCityName = 5;
            final int _cursorIndexOfCityCode = 6;
            final int _cursorIndexOfAdName = 7;
            final int _cursorIndexOfAdCode = 8;
            final int _cursorIndexOfPoiId = 9;
            final int _cursorIndexOfAvatar = 10;
            final int _cursorIndexOfType = 11;
            final int _cursorIndexOfScore = 12;
            final int _cursorIndexOfOpenTimeWeek = 13;
            final int _cursorIndexOfDesc = 14;
            final int _cursorIndexOfTel = 15;
            final int _cursorIndexOfWebsite = 16;
            final int _cursorIndexOfWeather = 17;
            final int _cursorIndexOfUpdateTime = 18;
            final int _cursorIndexOfCost = 19;
            while (_stmt.step()) {
                final String _tmpKey;
                if (_stmt.isNull(_itemKeyIndex)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_itemKeyIndex);
                }
                // A row is used only when its id is one of the requested keys, so put never adds a
                // new key to the map.
                if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                    final String _tmpId;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_cursorIndexOfId);
                    }
                    // Coordinates are boxed Doubles, so a NULL lon or lat stays null instead of
                    // becoming 0.0.
                    final Double _tmpLon;
                    if (_stmt.isNull(_cursorIndexOfLon)) {
                        _tmpLon = null;
                    } else {
                        _tmpLon = _stmt.getDouble(_cursorIndexOfLon);
                    }
                    final Double _tmpLat;
                    if (_stmt.isNull(_cursorIndexOfLat)) {
                        _tmpLat = null;
                    } else {
                        _tmpLat = _stmt.getDouble(_cursorIndexOfLat);
                    }
                    final String _tmpPName;
                    if (_stmt.isNull(_cursorIndexOfPName)) {
                        _tmpPName = null;
                    } else {
                        _tmpPName = _stmt.getText(_cursorIndexOfPName);
                    }
                    final String _tmpPcCode;
                    if (_stmt.isNull(_cursorIndexOfPcCode)) {
                        _tmpPcCode = null;
                    } else {
                        _tmpPcCode = _stmt.getText(_cursorIndexOfPcCode);
                    }
                    final String _tmpCityName;
                    if (_stmt.isNull(_cursorIndexOfCityName)) {
                        _tmpCityName = null;
                    } else {
                        _tmpCityName = _stmt.getText(_cursorIndexOfCityName);
                    }
                    final String _tmpCityCode;
                    if (_stmt.isNull(_cursorIndexOfCityCode)) {
                        _tmpCityCode = null;
                    } else {
                        _tmpCityCode = _stmt.getText(_cursorIndexOfCityCode);
                    }
                    final String _tmpAdName;
                    if (_stmt.isNull(_cursorIndexOfAdName)) {
                        _tmpAdName = null;
                    } else {
                        _tmpAdName = _stmt.getText(_cursorIndexOfAdName);
                    }
                    final String _tmpAdCode;
                    if (_stmt.isNull(_cursorIndexOfAdCode)) {
                        _tmpAdCode = null;
                    } else {
                        _tmpAdCode = _stmt.getText(_cursorIndexOfAdCode);
                    }
                    final String _tmpPoiId;
                    if (_stmt.isNull(_cursorIndexOfPoiId)) {
                        _tmpPoiId = null;
                    } else {
                        _tmpPoiId = _stmt.getText(_cursorIndexOfPoiId);
                    }
                    final String _tmpAvatar;
                    if (_stmt.isNull(_cursorIndexOfAvatar)) {
                        _tmpAvatar = null;
                    } else {
                        _tmpAvatar = _stmt.getText(_cursorIndexOfAvatar);
                    }
                    final String _tmpType;
                    if (_stmt.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _stmt.getText(_cursorIndexOfType);
                    }
                    // score, update_time and cost are read without a NULL check, so a stored NULL
                    // becomes 0 or 0.0.
                    final double _tmpScore;
                    _tmpScore = _stmt.getDouble(_cursorIndexOfScore);
                    final String _tmpOpenTimeWeek;
                    if (_stmt.isNull(_cursorIndexOfOpenTimeWeek)) {
                        _tmpOpenTimeWeek = null;
                    } else {
                        _tmpOpenTimeWeek = _stmt.getText(_cursorIndexOfOpenTimeWeek);
                    }
                    final String _tmpDesc;
                    if (_stmt.isNull(_cursorIndexOfDesc)) {
                        _tmpDesc = null;
                    } else {
                        _tmpDesc = _stmt.getText(_cursorIndexOfDesc);
                    }
                    final String _tmpTel;
                    if (_stmt.isNull(_cursorIndexOfTel)) {
                        _tmpTel = null;
                    } else {
                        _tmpTel = _stmt.getText(_cursorIndexOfTel);
                    }
                    final String _tmpWebsite;
                    if (_stmt.isNull(_cursorIndexOfWebsite)) {
                        _tmpWebsite = null;
                    } else {
                        _tmpWebsite = _stmt.getText(_cursorIndexOfWebsite);
                    }
                    final String _tmpWeather;
                    if (_stmt.isNull(_cursorIndexOfWeather)) {
                        _tmpWeather = null;
                    } else {
                        _tmpWeather = _stmt.getText(_cursorIndexOfWeather);
                    }
                    final long _tmpUpdateTime;
                    _tmpUpdateTime = _stmt.getLong(_cursorIndexOfUpdateTime);
                    final double _tmpCost;
                    _tmpCost = _stmt.getDouble(_cursorIndexOfCost);
                    // Constructor arguments are positional and follow the SELECT column order.
                    final TravelRecordEntity _item_1 = new TravelRecordEntity(_tmpId,_tmpLon,_tmpLat,_tmpPName,_tmpPcCode,_tmpCityName,_tmpCityCode,_tmpAdName,_tmpAdCode,_tmpPoiId,_tmpAvatar,_tmpType,_tmpScore,_tmpOpenTimeWeek,_tmpDesc,_tmpTel,_tmpWebsite,_tmpWeather,_tmpUpdateTime,_tmpCost);
                    // Replaces the null placeholder for this key. If several rows carried the same
                    // id, the last one read would win.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Reports that this DAO needs no type converter classes, returning an empty list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
