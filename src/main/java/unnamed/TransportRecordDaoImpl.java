/*
 * Stores transport records in the `transport_record` table and reads them back as route objects
 * that carry their linked travel records and AI trip locations. Writes go through three statement
 * adapters built once in the constructor: an insert-or-replace over all fifteen columns, a delete
 * keyed on `local_id`, and a full-row update keyed on `local_id`. The bulk deletes and the two
 * list queries prepare their own SQL. Every public operation runs inside
 * `DBUtil.performSuspending` against the shared `__db`. The two list queries step over their rows
 * twice with a relation load in between. The first pass collects departure and arrival ids into
 * maps, the two fetch helpers fill those maps in batched `IN (...)` queries, and the second pass
 * builds each result and attaches the related objects by key.
 */
package unnamed;

import androidx.annotation.NonNull;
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

import com.telvono.travel.entity.ai.AiTripLocationEntity;
import com.telvono.travel.entity.map.LocationRouteEntity;
import com.telvono.travel.entity.travel.TransportRecordEntity;
import com.telvono.travel.entity.travel.TravelRecordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the DAO interface on top of Room's connection API. Each public operation follows the
 * Kotlin suspend convention: it takes a `Continuation` as its last argument and returns `Object`,
 * so callers from Java see either the result or a suspension marker rather than a typed value.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransportRecordDaoImpl implements TransportRecordDao {
  // The one database every operation runs against. The adapters below never hold a connection;
  // each call receives the connection that `performSuspending` hands to its lambda.
  public final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row that collides with an existing row on a primary or
  // unique key is deleted and replaced by the new values rather than failing the insert.
  public final EntityInsertAdapter<TransportRecordEntity> __insertAdapterOfTransportRecordEntity;

  // Deletes by `local_id` only. None of the entity's other fields take part in matching the row.
  public final EntityDeleteOrUpdateAdapter<TransportRecordEntity> __deleteAdapterOfTransportRecordEntity;

  // Rewrites every column of the row whose `local_id` matches the entity. Because the same
  // `local_id` is bound as both the new value and the match key, an update can never move a row to
  // a different `local_id`.
  public final EntityDeleteOrUpdateAdapter<TransportRecordEntity> __updateAdapterOfTransportRecordEntity;

  // Builds the three adapters once per DAO instance. Each adapter pairs a fixed SQL string from
  // `createQuery` with a `bind` method, and the placeholder positions in the two must stay in
  // step.
  public TransportRecordDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTransportRecordEntity = new EntityInsertAdapter<TransportRecordEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TransportRecordEntity entity) {
        // Positions 1 to 15 follow the column list in `createQuery` below exactly. Adding,
        // removing or reordering a column means changing both places, or values land in the wrong
        // columns. Nullable strings are written as SQL NULL rather than as an empty string.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getLocalId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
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
        if (entity.getDepRecordId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDepRecordId());
        }
        if (entity.getArrRecordId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getArrRecordId());
        }
        // `mode`, `take_time` and `distance` are read through getters with no null check, and
        // `money` is bound as a double. These four columns therefore always receive a number,
        // never NULL.
        statement.bindLong(7, entity.getMode());
        statement.bindLong(8, entity.getTakeTime());
        statement.bindLong(9, entity.getDistance());
        statement.bindDouble(10, entity.getMoney());
        if (entity.getLastUpdateUserId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getLastUpdateUserId());
        }
        statement.bindLong(12, entity.getCreateTime());
        statement.bindLong(13, entity.getUpdateTime());
        // The boolean is stored as the integer 1 or 0, and the read paths turn any nonzero value
        // back into true.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(14, _tmp);
        if (entity.getChatId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getChatId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // The fifteen column names here fix the meaning of the fifteen `?` placeholders, in the
        // same left-to-right order that `bind` fills them.
        return "INSERT OR REPLACE INTO `transport_record` (`local_id`,`id`,`user_id`,`plan_id`,`dep_record_id`,`arr_record_id`,`mode`,`take_time`,`distance`,`money`,`last_update_user_id`,`create_time`,`update_time`,`is_deleted`,`chat_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfTransportRecordEntity = new EntityDeleteOrUpdateAdapter<TransportRecordEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TransportRecordEntity entity) {
        // If `local_id` is null, the statement becomes `local_id = NULL`. That comparison is never
        // true in SQL, so deleting such an entity removes no row and counts 0.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getLocalId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `transport_record` WHERE `local_id` = ?";
      }
    };
    this.__updateAdapterOfTransportRecordEntity = new EntityDeleteOrUpdateAdapter<TransportRecordEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TransportRecordEntity entity) {
        // Placeholders 1 to 15 are the SET values in the same order as the insert. Placeholder 16,
        // bound at the end, is the WHERE key.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getLocalId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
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
        if (entity.getDepRecordId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDepRecordId());
        }
        if (entity.getArrRecordId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getArrRecordId());
        }
        statement.bindLong(7, entity.getMode());
        statement.bindLong(8, entity.getTakeTime());
        statement.bindLong(9, entity.getDistance());
        statement.bindDouble(10, entity.getMoney());
        if (entity.getLastUpdateUserId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getLastUpdateUserId());
        }
        statement.bindLong(12, entity.getCreateTime());
        statement.bindLong(13, entity.getUpdateTime());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(14, _tmp);
        if (entity.getChatId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getChatId());
        }
        // This second binding of `local_id` fills the WHERE clause. A null `local_id` here matches
        // no row, so the update changes nothing.
        if (entity.getLocalId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getLocalId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this one statement. A `local_id`
        // that matches no row updates 0 rows and never falls back to an insert.
        return "UPDATE OR ABORT `transport_record` SET `local_id` = ?,`id` = ?,`user_id` = ?,`plan_id` = ?,`dep_record_id` = ?,`arr_record_id` = ?,`mode` = ?,`take_time` = ?,`distance` = ?,`money` = ?,`last_update_user_id` = ?,`create_time` = ?,`update_time` = ?,`is_deleted` = ?,`chat_id` = ? WHERE `local_id` = ?";
      }
    };
  }

  // The two booleans ask for a writable connection inside a transaction, so the whole list is
  // inserted as one unit. The returned ids come back in the same order as the entities in `list`.
  @Override
  public Object insertAll(final List<? extends TransportRecordEntity> list,
      final Continuation<? super List<Long>> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfTransportRecordEntity.insertAndReturnIdsList(_connection, list);
    }, $completion);
  }

  // Returns the row id that SQLite assigns to the written row. With INSERT OR REPLACE, that is the
  // id of the replacement row.
  @Override
  public Object insertEntity(final TransportRecordEntity entity,
      final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfTransportRecordEntity.insertAndReturnId(_connection, entity);
    }, $completion);
  }

  // `handle` returns how many rows its DELETE removed. Starting from 0 and adding that count gives
  // 0 when no row had this `local_id`, and 1 when a row was removed.
  @Override
  public Object deleteEntity(final TransportRecordEntity entity,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __deleteAdapterOfTransportRecordEntity.handle(_connection, entity);
      return _result;
    }, $completion);
  }

  // Matches on the `id` column, not on `local_id`, and removes rows outright instead of setting
  // `is_deleted`. A null `recordId` binds NULL, which `id = NULL` never matches, so it deletes
  // nothing and returns 0.
  @Override
  public Object deleteById(final String recordId, final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM transport_record WHERE id =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (recordId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, recordId);
        }
        // The single `step` executes the DELETE. The changed-row count has to be read after it, on
        // the same connection, to describe this statement.
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closing in `finally` releases the prepared statement even when binding or stepping
        // throws, before the transaction ends.
        _stmt.close();
      }
    }, $completion);
  }

  // Same pattern as `deleteById`, but filtered on `plan_id`. One call can remove many rows, and
  // the returned count is how many went. For example, a plan with three transport rows returns 3.
  @Override
  public Object deleteByPlanId(final String planId, final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM transport_record WHERE plan_id =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs read-only inside a transaction, so the main query and the four relation queries all see
  // the same snapshot of the tables. The statement is stepped through twice: the first pass
  // gathers relation keys, the second builds the results.
  @Override
  public Object getByChatId(final String chatId,
      final Continuation<? super List<LocationRouteEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      // Hides rows whose `is_deleted` is 0 only when set, returning the rest newest first by
      // `update_time`. A null `chatId` binds NULL, which `chat_id = ?` never matches, so the
      // result is an empty list.
      final String _sql = "SELECT * FROM transport_record WHERE chat_id = ? AND is_deleted = 0 ORDER BY update_time DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chatId);
        }
        // Column positions are looked up once, before any step, because `SELECT *` does not fix an
        // order in code. A missing column throws here instead of returning wrong data later.
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
        final int _columnIndexOfDepRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dep_record_id");
        final int _columnIndexOfArrRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arr_record_id");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
        final int _columnIndexOfTakeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "take_time");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "money");
        final int _columnIndexOfLastUpdateUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_update_user_id");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_id");
        // Each map is keyed by a relation id, and its value stays null until a fetch helper fills
        // it. The departure id keys both a travel-record map and a location map, and the arrival
        // id does the same. For example, a row with departure "A" and arrival "B" yields {A} in
        // both departure maps and {B} in both arrival maps.
        final ArrayMap<String, TravelRecordEntity> _collectionDepRecord = new ArrayMap<String, TravelRecordEntity>();
        final ArrayMap<String, TravelRecordEntity> _collectionArrRecord = new ArrayMap<String, TravelRecordEntity>();
        final ArrayMap<String, AiTripLocationEntity> _collectionDepLocation = new ArrayMap<String, AiTripLocationEntity>();
        final ArrayMap<String, AiTripLocationEntity> _collectionArrLocation = new ArrayMap<String, AiTripLocationEntity>();
        // First pass: only collects keys. Several rows that share an id produce one map entry, so
        // each related row is queried once.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfDepRecordId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfDepRecordId);
          }
          // Rows with no departure id add no key. Their related objects stay null in the second
          // pass.
          if (_tmpKey != null) {
            _collectionDepRecord.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfArrRecordId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfArrRecordId);
          }
          if (_tmpKey_1 != null) {
            _collectionArrRecord.put(_tmpKey_1, null);
          }
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfDepRecordId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfDepRecordId);
          }
          if (_tmpKey_2 != null) {
            _collectionDepLocation.put(_tmpKey_2, null);
          }
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfArrRecordId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfArrRecordId);
          }
          if (_tmpKey_3 != null) {
            _collectionArrLocation.put(_tmpKey_3, null);
          }
        }
        // Rewinds the statement so the next loop runs the query again from its first row. The
        // bound `chatId` survives the reset, so it need not be bound again.
        _stmt.reset();
        // Each call replaces the null placeholders in one map with the entities it finds. A key
        // with no matching row in the related table keeps a null value.
        __fetchRelationshiptravelRecordAsTravelRecordEntity(_connection, _collectionDepRecord);
        __fetchRelationshiptravelRecordAsTravelRecordEntity(_connection, _collectionArrRecord);
        __fetchRelationshipaiTripLocationAsAiTripLocationEntity(_connection, _collectionDepLocation);
        __fetchRelationshipaiTripLocationAsAiTripLocationEntity(_connection, _collectionArrLocation);
        // Second pass: builds one route object per row, in the same `update_time` order as the
        // first pass.
        final List<LocationRouteEntity> _result = new ArrayList<LocationRouteEntity>();
        while (_stmt.step()) {
          final TravelRecordEntity _tmpDepRecord;
          final String _tmpKey_4;
          if (_stmt.isNull(_columnIndexOfDepRecordId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _stmt.getText(_columnIndexOfDepRecordId);
          }
          // The map lookup returns null both for an unknown key and for a key whose related row
          // was not found. A route can therefore carry a departure id but no departure record.
          if (_tmpKey_4 != null) {
            _tmpDepRecord = _collectionDepRecord.get(_tmpKey_4);
          } else {
            _tmpDepRecord = null;
          }
          final TravelRecordEntity _tmpArrRecord;
          final String _tmpKey_5;
          if (_stmt.isNull(_columnIndexOfArrRecordId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _stmt.getText(_columnIndexOfArrRecordId);
          }
          if (_tmpKey_5 != null) {
            _tmpArrRecord = _collectionArrRecord.get(_tmpKey_5);
          } else {
            _tmpArrRecord = null;
          }
          // The departure location is looked up with the same `dep_record_id` value used for the
          // departure record, matched against the location table's `local_id`.
          final AiTripLocationEntity _tmpDepLocation;
          final String _tmpKey_6;
          if (_stmt.isNull(_columnIndexOfDepRecordId)) {
            _tmpKey_6 = null;
          } else {
            _tmpKey_6 = _stmt.getText(_columnIndexOfDepRecordId);
          }
          if (_tmpKey_6 != null) {
            _tmpDepLocation = _collectionDepLocation.get(_tmpKey_6);
          } else {
            _tmpDepLocation = null;
          }
          final AiTripLocationEntity _tmpArrLocation;
          final String _tmpKey_7;
          if (_stmt.isNull(_columnIndexOfArrRecordId)) {
            _tmpKey_7 = null;
          } else {
            _tmpKey_7 = _stmt.getText(_columnIndexOfArrRecordId);
          }
          if (_tmpKey_7 != null) {
            _tmpArrLocation = _collectionArrLocation.get(_tmpKey_7);
          } else {
            _tmpArrLocation = null;
          }
          // The route object is filled through setters from the row's own columns first. The four
          // related objects are attached after all the column values are set.
          final LocationRouteEntity _item = new LocationRouteEntity();
          final String _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = _stmt.getText(_columnIndexOfLocalId);
          }
          _item.setLocalId(_tmpLocalId);
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          _item.setPlanId(_tmpPlanId);
          final String _tmpDepRecordId;
          if (_stmt.isNull(_columnIndexOfDepRecordId)) {
            _tmpDepRecordId = null;
          } else {
            _tmpDepRecordId = _stmt.getText(_columnIndexOfDepRecordId);
          }
          _item.setDepRecordId(_tmpDepRecordId);
          final String _tmpArrRecordId;
          if (_stmt.isNull(_columnIndexOfArrRecordId)) {
            _tmpArrRecordId = null;
          } else {
            _tmpArrRecordId = _stmt.getText(_columnIndexOfArrRecordId);
          }
          _item.setArrRecordId(_tmpArrRecordId);
          final int _tmpMode;
          // The column is read as a long and cast to int, which keeps only the low 32 bits. Stored
          // values outside the int range would come back altered. `distance` below is handled the
          // same way.
          _tmpMode = (int) (_stmt.getLong(_columnIndexOfMode));
          _item.setMode(_tmpMode);
          final long _tmpTakeTime;
          _tmpTakeTime = _stmt.getLong(_columnIndexOfTakeTime);
          _item.setTakeTime(_tmpTakeTime);
          final int _tmpDistance;
          _tmpDistance = (int) (_stmt.getLong(_columnIndexOfDistance));
          _item.setDistance(_tmpDistance);
          final double _tmpMoney;
          // Non-null numeric columns are read directly. A NULL stored in `take_time`, `money`,
          // `create_time` or `update_time` would read as 0 rather than null.
          _tmpMoney = _stmt.getDouble(_columnIndexOfMoney);
          _item.setMoney(_tmpMoney);
          final String _tmpLastUpdateUserId;
          if (_stmt.isNull(_columnIndexOfLastUpdateUserId)) {
            _tmpLastUpdateUserId = null;
          } else {
            _tmpLastUpdateUserId = _stmt.getText(_columnIndexOfLastUpdateUserId);
          }
          _item.setLastUpdateUserId(_tmpLastUpdateUserId);
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          _item.setCreateTime(_tmpCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          _item.setUpdateTime(_tmpUpdateTime);
          final boolean _tmpIsDeleted;
          final int _tmp;
          // Any nonzero stored value maps to true. The query's filter admits only rows whose
          // `is_deleted` equals 0, so these rows read false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp != 0;
          _item.setDeleted(_tmpIsDeleted);
          final String _tmpChatId;
          if (_stmt.isNull(_columnIndexOfChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _stmt.getText(_columnIndexOfChatId);
          }
          _item.setChatId(_tmpChatId);
          // Attaches the relations resolved at the top of the loop. Each may be null, as described
          // for the lookups above.
          _item.setDepRecord(_tmpDepRecord);
          _item.setArrRecord(_tmpArrRecord);
          _item.setDepLocation(_tmpDepLocation);
          _item.setArrLocation(_tmpArrLocation);
          _result.add(_item);
        }
        // An empty list, never null, when no row matches the filter.
        return _result;
      } finally {
        // Closes the statement after both passes and after any exception while reading.
        _stmt.close();
      }
    }, $completion);
  }

  // Same two-pass read as `getByChatId`, filtered on `plan_id` instead of `chat_id`. A change to
  // how rows or relations are mapped has to be made in both methods to keep their results alike.
  @Override
  public Object getByPlanId(final String planId,
      final Continuation<? super List<LocationRouteEntity>> $completion) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      // Only rows with `is_deleted` equal to 0, newest `update_time` first. A null `planId`
      // matches nothing and yields an empty list.
      final String _sql = "SELECT * FROM transport_record WHERE plan_id = ? AND is_deleted = 0 ORDER BY update_time DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
        final int _columnIndexOfDepRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dep_record_id");
        final int _columnIndexOfArrRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "arr_record_id");
        final int _columnIndexOfMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mode");
        final int _columnIndexOfTakeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "take_time");
        final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
        final int _columnIndexOfMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "money");
        final int _columnIndexOfLastUpdateUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_update_user_id");
        final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_time");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat_id");
        // Relation-key maps as in `getByChatId`. Departure and arrival ids each key one
        // travel-record map and one location map.
        final ArrayMap<String, TravelRecordEntity> _collectionDepRecord = new ArrayMap<String, TravelRecordEntity>();
        final ArrayMap<String, TravelRecordEntity> _collectionArrRecord = new ArrayMap<String, TravelRecordEntity>();
        final ArrayMap<String, AiTripLocationEntity> _collectionDepLocation = new ArrayMap<String, AiTripLocationEntity>();
        final ArrayMap<String, AiTripLocationEntity> _collectionArrLocation = new ArrayMap<String, AiTripLocationEntity>();
        // First pass collects the distinct non-null departure and arrival ids before any related
        // table is queried.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfDepRecordId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfDepRecordId);
          }
          if (_tmpKey != null) {
            _collectionDepRecord.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfArrRecordId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfArrRecordId);
          }
          if (_tmpKey_1 != null) {
            _collectionArrRecord.put(_tmpKey_1, null);
          }
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfDepRecordId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfDepRecordId);
          }
          if (_tmpKey_2 != null) {
            _collectionDepLocation.put(_tmpKey_2, null);
          }
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfArrRecordId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfArrRecordId);
          }
          if (_tmpKey_3 != null) {
            _collectionArrLocation.put(_tmpKey_3, null);
          }
        }
        // Rewinds the statement for the second pass while keeping the bound `planId`. The related
        // entities must be loaded before that pass reads the maps.
        _stmt.reset();
        __fetchRelationshiptravelRecordAsTravelRecordEntity(_connection, _collectionDepRecord);
        __fetchRelationshiptravelRecordAsTravelRecordEntity(_connection, _collectionArrRecord);
        __fetchRelationshipaiTripLocationAsAiTripLocationEntity(_connection, _collectionDepLocation);
        __fetchRelationshipaiTripLocationAsAiTripLocationEntity(_connection, _collectionArrLocation);
        final List<LocationRouteEntity> _result = new ArrayList<LocationRouteEntity>();
        // Second pass builds the results in query order and reads the maps that the four fetches
        // filled.
        while (_stmt.step()) {
          final TravelRecordEntity _tmpDepRecord;
          final String _tmpKey_4;
          if (_stmt.isNull(_columnIndexOfDepRecordId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _stmt.getText(_columnIndexOfDepRecordId);
          }
          if (_tmpKey_4 != null) {
            _tmpDepRecord = _collectionDepRecord.get(_tmpKey_4);
          } else {
            _tmpDepRecord = null;
          }
          final TravelRecordEntity _tmpArrRecord;
          final String _tmpKey_5;
          if (_stmt.isNull(_columnIndexOfArrRecordId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _stmt.getText(_columnIndexOfArrRecordId);
          }
          if (_tmpKey_5 != null) {
            _tmpArrRecord = _collectionArrRecord.get(_tmpKey_5);
          } else {
            _tmpArrRecord = null;
          }
          final AiTripLocationEntity _tmpDepLocation;
          final String _tmpKey_6;
          if (_stmt.isNull(_columnIndexOfDepRecordId)) {
            _tmpKey_6 = null;
          } else {
            _tmpKey_6 = _stmt.getText(_columnIndexOfDepRecordId);
          }
          if (_tmpKey_6 != null) {
            _tmpDepLocation = _collectionDepLocation.get(_tmpKey_6);
          } else {
            _tmpDepLocation = null;
          }
          final AiTripLocationEntity _tmpArrLocation;
          final String _tmpKey_7;
          if (_stmt.isNull(_columnIndexOfArrRecordId)) {
            _tmpKey_7 = null;
          } else {
            _tmpKey_7 = _stmt.getText(_columnIndexOfArrRecordId);
          }
          if (_tmpKey_7 != null) {
            _tmpArrLocation = _collectionArrLocation.get(_tmpKey_7);
          } else {
            _tmpArrLocation = null;
          }
          // Each row becomes a new route object. Null text columns stay null, and numeric columns
          // fall back to 0 when NULL.
          final LocationRouteEntity _item = new LocationRouteEntity();
          final String _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = _stmt.getText(_columnIndexOfLocalId);
          }
          _item.setLocalId(_tmpLocalId);
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item.setUserId(_tmpUserId);
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          _item.setPlanId(_tmpPlanId);
          final String _tmpDepRecordId;
          if (_stmt.isNull(_columnIndexOfDepRecordId)) {
            _tmpDepRecordId = null;
          } else {
            _tmpDepRecordId = _stmt.getText(_columnIndexOfDepRecordId);
          }
          _item.setDepRecordId(_tmpDepRecordId);
          final String _tmpArrRecordId;
          if (_stmt.isNull(_columnIndexOfArrRecordId)) {
            _tmpArrRecordId = null;
          } else {
            _tmpArrRecordId = _stmt.getText(_columnIndexOfArrRecordId);
          }
          _item.setArrRecordId(_tmpArrRecordId);
          final int _tmpMode;
          _tmpMode = (int) (_stmt.getLong(_columnIndexOfMode));
          _item.setMode(_tmpMode);
          final long _tmpTakeTime;
          _tmpTakeTime = _stmt.getLong(_columnIndexOfTakeTime);
          _item.setTakeTime(_tmpTakeTime);
          final int _tmpDistance;
          _tmpDistance = (int) (_stmt.getLong(_columnIndexOfDistance));
          _item.setDistance(_tmpDistance);
          final double _tmpMoney;
          _tmpMoney = _stmt.getDouble(_columnIndexOfMoney);
          _item.setMoney(_tmpMoney);
          final String _tmpLastUpdateUserId;
          if (_stmt.isNull(_columnIndexOfLastUpdateUserId)) {
            _tmpLastUpdateUserId = null;
          } else {
            _tmpLastUpdateUserId = _stmt.getText(_columnIndexOfLastUpdateUserId);
          }
          _item.setLastUpdateUserId(_tmpLastUpdateUserId);
          final long _tmpCreateTime;
          _tmpCreateTime = _stmt.getLong(_columnIndexOfCreateTime);
          _item.setCreateTime(_tmpCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          _item.setUpdateTime(_tmpUpdateTime);
          final boolean _tmpIsDeleted;
          final int _tmp;
          // Nonzero becomes true. Under this query's filter, the value read is 0 and the flag is
          // false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp != 0;
          _item.setDeleted(_tmpIsDeleted);
          final String _tmpChatId;
          if (_stmt.isNull(_columnIndexOfChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _stmt.getText(_columnIndexOfChatId);
          }
          _item.setChatId(_tmpChatId);
          // Relations are attached last. Any of the four may be null when the id column is NULL or
          // no related row exists.
          _item.setDepRecord(_tmpDepRecord);
          _item.setArrRecord(_tmpArrRecord);
          _item.setDepLocation(_tmpDepLocation);
          _item.setArrLocation(_tmpArrLocation);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Fills the map's values with the travel records whose id matches a key; large key sets are fetched in chunks.
  public final void __fetchRelationshiptravelRecordAsTravelRecordEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, TravelRecordEntity> _map) {
    // Works on the map's live key view. Values are replaced later through `put` on existing keys,
    // which leaves this key set unchanged while it is iterated for binding.
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to load, and returning early also avoids building an invalid
    // `IN ()` clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keeps each query within 999 bound parameters. Larger maps go to `RelationUtil`, which calls
    // back into this method with smaller maps and carries their values into `_map`. For example,
    // 2500 keys are loaded as batches of 999, 999 and 502.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshiptravelRecordAsTravelRecordEntity(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The explicit column list fixes the result positions, which is why the cursor indexes below
    // are literal numbers instead of name lookups.
    _stringBuilder.append("SELECT `id`,`lon`,`lat`,`p_name`,`pc_code`,`city_name`,`city_code`,`ad_name`,`ad_code`,`poi_id`,`avatar`,`type`,`score`,`open_time_week`,`desc`,`tel`,`website`,`weather`,`update_time`,`cost` FROM `travel_record` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one `?` per key, separated by commas. Three keys give `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    // Binds the keys from position 1 upward, in the key set's iteration order, so the number of
    // bound values equals the number of placeholders appended above.
    int _argIndex = 1;
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // Finds the column used to match rows back to map keys. A result of -1 means the column is
      // absent, and the method then returns and leaves every value null.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 19 mirror the SELECT list in order. Reordering that list requires
      // renumbering these indexes.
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
        // Skips rows whose id is NULL or not among the requested keys. Only entries that already
        // exist in the map receive a value.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final TravelRecordEntity _item_1;
          final String _tmpId;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_cursorIndexOfId);
          }
          // Longitude and latitude are boxed `Double`, so a NULL column stays null. `score`,
          // `update_time` and `cost` are primitives and read NULL as 0.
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
          // The arguments are passed by position and must follow the constructor's parameter
          // order. Two adjacent values of the same type, such as lon and lat, would compile even
          // if swapped.
          _item_1 = new TravelRecordEntity(_tmpId,_tmpLon,_tmpLat,_tmpPName,_tmpPcCode,_tmpCityName,_tmpCityCode,_tmpAdName,_tmpAdCode,_tmpPoiId,_tmpAvatar,_tmpType,_tmpScore,_tmpOpenTimeWeek,_tmpDesc,_tmpTel,_tmpWebsite,_tmpWeather,_tmpUpdateTime,_tmpCost);
          // Replaces the null placeholder for this id. If the table held two rows with the same
          // id, the one stepped last would remain.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Fills the map's values with the AI trip locations whose local_id matches a key; large key sets are fetched in chunks.
  public final void __fetchRelationshipaiTripLocationAsAiTripLocationEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, AiTripLocationEntity> _map) {
    // Same flow as the travel-record fetch, but it matches the location table's `local_id` against
    // the departure and arrival ids collected by the list queries.
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once without preparing a statement.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Maps above 999 keys are handed to `RelationUtil`, which re-enters this method with batches
    // small enough to bind in one statement.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipaiTripLocationAsAiTripLocationEntity(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Twenty-five columns in a fixed order, which the literal cursor indexes 0 to 24 below depend
    // on.
    _stringBuilder.append("SELECT `local_id`,`chatId`,`day`,`name`,`city`,`domestic`,`latitude`,`longitude`,`title`,`desc`,`provinceName`,`provinceCode`,`cityName`,`cityCode`,`districtName`,`districtCode`,`score`,`opentimeWeek`,`typeDesc`,`poiId`,`photos`,`isCn`,`tel`,`website`,`sort` FROM `ai_trip_location` WHERE `local_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key. For example, two keys produce `IN (?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    // Binds the keys in iteration order, starting at position 1, one per placeholder.
    for (final String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // Rows are matched back to map keys through `local_id`. If that column cannot be found, the
      // method returns and leaves every value null.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "local_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLocalId = 0;
      final int _cursorIndexOfChatId = 1;
      final int _cursorIndexOfDay = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfCity = 4;
      final int _cursorIndexOfDomestic = 5;
      final int _cursorIndexOfLatitude = 6;
      final int _cursorIndexOfLongitude = 7;
      final int _cursorIndexOfTitle = 8;
      final int _cursorIndexOfDesc = 9;
      final int _cursorIndexOfProvinceName = 10;
      final int _cursorIndexOfProvinceCode = 11;
      final int _cursorIndexOfCityName = 12;
      final int _cursorIndexOfCityCode = 13;
      final int _cursorIndexOfDistrictName = 14;
      final int _cursorIndexOfDistrictCode = 15;
      final int _cursorIndexOfScore = 16;
      final int _cursorIndexOfOpentimeWeek = 17;
      final int _cursorIndexOfTypeDesc = 18;
      final int _cursorIndexOfPoiId = 19;
      final int _cursorIndexOfPhotos = 20;
      final int _cursorIndexOfIsCn = 21;
      final int _cursorIndexOfTel = 22;
      final int _cursorIndexOfWebsite = 23;
      final int _cursorIndexOfSort = 24;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        // Only rows with a non-null `local_id` that is already a map key are built. Other rows are
        // read past without constructing an object.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final AiTripLocationEntity _item_1;
          final String _tmpLocalId;
          if (_stmt.isNull(_cursorIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = _stmt.getText(_cursorIndexOfLocalId);
          }
          final String _tmpChatId;
          if (_stmt.isNull(_cursorIndexOfChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _stmt.getText(_cursorIndexOfChatId);
          }
          final int _tmpDay;
          // `day`, `domestic` and `sort` are cast from long to int, which truncates stored values
          // beyond the int range. A NULL in any of them reads as 0.
          _tmpDay = (int) (_stmt.getLong(_cursorIndexOfDay));
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpCity;
          if (_stmt.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_cursorIndexOfCity);
          }
          final int _tmpDomestic;
          _tmpDomestic = (int) (_stmt.getLong(_cursorIndexOfDomestic));
          // Latitude and longitude are boxed, so a missing coordinate stays null instead of
          // becoming 0.0.
          final Double _tmpLatitude;
          if (_stmt.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getDouble(_cursorIndexOfLatitude);
          }
          final Double _tmpLongitude;
          if (_stmt.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getDouble(_cursorIndexOfLongitude);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
          }
          final String _tmpDesc;
          if (_stmt.isNull(_cursorIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _stmt.getText(_cursorIndexOfDesc);
          }
          final String _tmpProvinceName;
          if (_stmt.isNull(_cursorIndexOfProvinceName)) {
            _tmpProvinceName = null;
          } else {
            _tmpProvinceName = _stmt.getText(_cursorIndexOfProvinceName);
          }
          final String _tmpProvinceCode;
          if (_stmt.isNull(_cursorIndexOfProvinceCode)) {
            _tmpProvinceCode = null;
          } else {
            _tmpProvinceCode = _stmt.getText(_cursorIndexOfProvinceCode);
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
          final String _tmpDistrictName;
          if (_stmt.isNull(_cursorIndexOfDistrictName)) {
            _tmpDistrictName = null;
          } else {
            _tmpDistrictName = _stmt.getText(_cursorIndexOfDistrictName);
          }
          final String _tmpDistrictCode;
          if (_stmt.isNull(_cursorIndexOfDistrictCode)) {
            _tmpDistrictCode = null;
          } else {
            _tmpDistrictCode = _stmt.getText(_cursorIndexOfDistrictCode);
          }
          final double _tmpScore;
          _tmpScore = _stmt.getDouble(_cursorIndexOfScore);
          final String _tmpOpentimeWeek;
          if (_stmt.isNull(_cursorIndexOfOpentimeWeek)) {
            _tmpOpentimeWeek = null;
          } else {
            _tmpOpentimeWeek = _stmt.getText(_cursorIndexOfOpentimeWeek);
          }
          final String _tmpTypeDesc;
          if (_stmt.isNull(_cursorIndexOfTypeDesc)) {
            _tmpTypeDesc = null;
          } else {
            _tmpTypeDesc = _stmt.getText(_cursorIndexOfTypeDesc);
          }
          final String _tmpPoiId;
          if (_stmt.isNull(_cursorIndexOfPoiId)) {
            _tmpPoiId = null;
          } else {
            _tmpPoiId = _stmt.getText(_cursorIndexOfPoiId);
          }
          final String _tmpPhotos;
          if (_stmt.isNull(_cursorIndexOfPhotos)) {
            _tmpPhotos = null;
          } else {
            _tmpPhotos = _stmt.getText(_cursorIndexOfPhotos);
          }
          final boolean _tmpIsCn;
          final int _tmp;
          // The flag is stored as an integer, and any nonzero value becomes true. A NULL reads as
          // 0 and therefore false.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfIsCn));
          _tmpIsCn = _tmp != 0;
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
          final int _tmpSort;
          _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
          // The twenty-five arguments are passed by position, in the SELECT list's order, to the
          // entity's constructor, so the two orders must agree.
          _item_1 = new AiTripLocationEntity(_tmpLocalId,_tmpChatId,_tmpDay,_tmpName,_tmpCity,_tmpDomestic,_tmpLatitude,_tmpLongitude,_tmpTitle,_tmpDesc,_tmpProvinceName,_tmpProvinceCode,_tmpCityName,_tmpCityCode,_tmpDistrictName,_tmpDistrictCode,_tmpScore,_tmpOpentimeWeek,_tmpTypeDesc,_tmpPoiId,_tmpPhotos,_tmpIsCn,_tmpTel,_tmpWebsite,_tmpSort);
          // Fills the placeholder under the matched key. Repeated rows for the same `local_id`
          // overwrite one another, and the last one stepped is kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Returns an empty list: every column this DAO reads or writes is a text, integer or real value
  // that the statements bind and read directly, so no type converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
