/*
 * Room data access for the map_range table. The constructor builds insert, delete and update
 * adapters around one RoomDatabase. Every public method hands its work to DBUtil.performSuspending
 * with the caller's Continuation, so the returned Object is either the result or Kotlin's
 * suspension marker. Writes run inside a writable transaction through an adapter. The two lookups
 * each prepare their own SELECT, bind the user id before the plan id, map only the first row, and
 * close the statement in finally.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telvono.travel.entity.map.AreaInfo;
import com.telvono.travel.entity.map.MapRange;

import java.util.Collections;
import java.util.List;

public final class MapRangeDaoImpl implements MapRangeDao {
    /**
     * Database that every adapter and query in this class runs against.
     */
    public final RoomDatabase __db;

    /**
     * Insert adapter for MapRange; its SQL replaces any row that conflicts on a unique or primary
     * key instead of failing.
     */
    public final EntityInsertAdapter __insertAdapterOfMapRange;

    /**
     * Delete adapter that matches rows by id alone.
     */
    public final EntityDeleteOrUpdateAdapter __deleteAdapterOfMapRange;

    /**
     * Update adapter that rewrites all four columns of the row whose id matches.
     */
    public final EntityDeleteOrUpdateAdapter __updateAdapterOfMapRange;

    public MapRangeDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfMapRange = new EntityInsertAdapter<MapRange>() {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `map_range` (`id`,`code`,`user_id`,`plan_id`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, MapRange entity) {
                // Each nullable getter binds SQL NULL explicitly; positions 1 to 4 follow the
                // column list in the INSERT.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getCode());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getUserId());
                }
                if (entity.getPlanId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getPlanId());
                }
            }
        };
        this.__deleteAdapterOfMapRange = new EntityDeleteOrUpdateAdapter<MapRange>() {
            @Override
            public String createQuery() {
                return "DELETE FROM `map_range` WHERE `id` = ?";
            }

            @Override
            public void bind(SQLiteStatement statement, MapRange entity) {
                // Only the id is bound, so the delete ignores every other field of the passed
                // MapRange.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
            }
        };
        this.__updateAdapterOfMapRange = new EntityDeleteOrUpdateAdapter<MapRange>() {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement and back out its
                // changes.
                return "UPDATE OR ABORT `map_range` SET `id` = ?,`code` = ?,`user_id` = ?,`plan_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SQLiteStatement statement, MapRange entity) {
                // Positions 1 to 4 carry the new values and position 5 carries the id in WHERE, so
                // the same id is bound twice and the id column keeps its value.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getCode());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getUserId());
                }
                if (entity.getPlanId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getPlanId());
                }
                // With a null id the WHERE reads id = NULL, which SQL never treats as true, so no
                // row is updated.
                if (entity.getId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getId());
                }
            }
        };
    }

    @Override
    public Object insert(final MapRange mapRange,
                         final Continuation $completion) {
        // Runs writable and inside a transaction; insertAndReturnId makes the new row id the
        // result.
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            return __insertAdapterOfMapRange.insertAndReturnId(_connection, mapRange);
        }, $completion);
    }

    @Override
    public Object update(final MapRange mapRange, final Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            // handle returns the number of rows the UPDATE changed, which is 0 when no id matched.
            return __updateAdapterOfMapRange.handle(_connection, mapRange);
        }, $completion);
    }

    @Override
    public Object findRange(final String planId, final String userId,
                            final Continuation $completion) {
        // The method takes planId first, but the SQL binds userId to position 1 and planId to
        // position 2, matching the WHERE order; the query runs read-only and without a
        // transaction.
        final String _sql = "SELECT * FROM map_range WHERE user_id=? AND plan_id = ?";
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                // A null id binds NULL, and user_id = NULL matches no row, so the lookup then
                // returns null.
                if (userId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, userId);
                }
                _argIndex = 2;
                if (planId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, planId);
                }
                // Column positions are looked up by name once; a missing column throws instead of
                // being read from a wrong index.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
                final MapRange _result;
                // Only the first matching row is mapped; any further rows are ignored, and no row
                // at all gives null.
                if (_stmt.step()) {
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpCode;
                    if (_stmt.isNull(_columnIndexOfCode)) {
                        _tmpCode = null;
                    } else {
                        _tmpCode = _stmt.getText(_columnIndexOfCode);
                    }
                    final String _tmpUserId;
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                    }
                    final String _tmpPlanId;
                    if (_stmt.isNull(_columnIndexOfPlanId)) {
                        _tmpPlanId = null;
                    } else {
                        _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
                    }
                    // The constructor receives the values in id, code, user id, plan id order, the
                    // same order as the table columns.
                    _result = new MapRange(_tmpId, _tmpCode, _tmpUserId, _tmpPlanId);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                // Closing in finally releases the statement even when binding or reading throws.
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object findAreas(final String planId, final String userId,
                            final Continuation $completion) {
        // The WHERE on b's columns drops area rows that have no map_range match, so only areas
        // whose code appears in a map_range row for this user and plan come back.
        final String _sql = "SELECT a.* FROM area_info a LEFT JOIN map_range b On a.code=b.code WHERE b.user_id=? AND b.plan_id = ?";
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                if (userId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, userId);
                }
                _argIndex = 2;
                if (planId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, planId);
                }
                final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                final int _columnIndexOfCName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "c_name");
                final int _columnIndexOfParentCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_code");
                final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
                final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                final int _columnIndexOfPinyin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinyin");
                final int _columnIndexOfIsDomestic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_domestic");
                final int _columnIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
                final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
                final AreaInfo _result;
                // As in findRange, only the first row becomes an AreaInfo, and an empty result
                // gives null.
                if (_stmt.step()) {
                    final String _tmpCode;
                    if (_stmt.isNull(_columnIndexOfCode)) {
                        _tmpCode = null;
                    } else {
                        _tmpCode = _stmt.getText(_columnIndexOfCode);
                    }
                    final String _tmpName;
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName);
                    }
                    final String _tmpCName;
                    if (_stmt.isNull(_columnIndexOfCName)) {
                        _tmpCName = null;
                    } else {
                        _tmpCName = _stmt.getText(_columnIndexOfCName);
                    }
                    final String _tmpParentCode;
                    if (_stmt.isNull(_columnIndexOfParentCode)) {
                        _tmpParentCode = null;
                    } else {
                        _tmpParentCode = _stmt.getText(_columnIndexOfParentCode);
                    }
                    final String _tmpCountryCode;
                    if (_stmt.isNull(_columnIndexOfCountryCode)) {
                        _tmpCountryCode = null;
                    } else {
                        _tmpCountryCode = _stmt.getText(_columnIndexOfCountryCode);
                    }
                    final int _tmpType;
                    // type is read as a long and cast to int with no null check; SQLite returns 0
                    // for a NULL column read as an integer.
                    _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
                    final String _tmpPinyin;
                    if (_stmt.isNull(_columnIndexOfPinyin)) {
                        _tmpPinyin = null;
                    } else {
                        _tmpPinyin = _stmt.getText(_columnIndexOfPinyin);
                    }
                    final boolean _tmpIsDomestic;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_columnIndexOfIsDomestic));
                    // is_domestic is stored as an integer: 0 maps to false, and any other value,
                    // such as 1, maps to true.
                    _tmpIsDomestic = _tmp != 0;
                    final String _tmpLon;
                    if (_stmt.isNull(_columnIndexOfLon)) {
                        _tmpLon = null;
                    } else {
                        // lon and lat are kept as text and are not parsed into numbers.
                        _tmpLon = _stmt.getText(_columnIndexOfLon);
                    }
                    final String _tmpLat;
                    if (_stmt.isNull(_columnIndexOfLat)) {
                        _tmpLat = null;
                    } else {
                        _tmpLat = _stmt.getText(_columnIndexOfLat);
                    }
                    _result = new AreaInfo(_tmpCode, _tmpName, _tmpCName, _tmpParentCode, _tmpCountryCode, _tmpType, _tmpPinyin, _tmpIsDomestic, _tmpLon, _tmpLat);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    /**
     * The empty list means this DAO declares no type converters.
     */
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }
}
