/*
 * Room data access for the collect_basics table, whose rows hold a local id, id, poi id, latitude,
 * longitude and user id. Every public operation hands a lambda to DBUtil.performSuspending along
 * with the caller's continuation. The writes pass read-only false and in-transaction true, while
 * queryByUser passes read-only true with no transaction. Inserts go through the adapter built in
 * the constructor. The raw statements bind their arguments in placeholder order, step once (or
 * until exhausted for the query) and close the statement in a finally block.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telvono.travel.entity.collect.CollectBasicsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollectBasicsDaoImpl implements CollectBasicsDao {
  /**
   * Database whose connection each operation borrows through DBUtil.performSuspending.
   */
  public final RoomDatabase __db;

  /**
   * Binds the six columns in the order of the INSERT column list; insert and insertAll both use
   * it.
   */
  public final EntityInsertAdapter<CollectBasicsEntity> __insertAdapterOfCollectBasicsEntity;

  public final EntityDeleteOrUpdateAdapter<CollectBasicsEntity> __deleteAdapterOfCollectBasicsEntity;

  public final EntityDeleteOrUpdateAdapter<CollectBasicsEntity> __updateAdapterOfCollectBasicsEntity;

  public CollectBasicsDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCollectBasicsEntity = new EntityInsertAdapter<CollectBasicsEntity>() {
      @Override
      public void bind(final SQLiteStatement statement, final CollectBasicsEntity entity) {
        // Nullable text columns bind SQL NULL explicitly, while lat and lon are primitive doubles
        // and always bind a number.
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
        if (entity.getPoiId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPoiId());
        }
        statement.bindDouble(4, entity.getLat());
        statement.bindDouble(5, entity.getLon());
        if (entity.getUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUserId());
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key such as local_id is removed and
        // the new one written, so re-inserting an entity with a known local_id overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `collect_basics` (`local_id`,`id`,`poi_id`,`lat`,`lon`,`user_id`) VALUES (?,?,?,?,?,?)";
      }
    };
    // Identifies the row only by local_id; the entity's other fields play no part in the delete.
    this.__deleteAdapterOfCollectBasicsEntity = new EntityDeleteOrUpdateAdapter<CollectBasicsEntity>() {
      @Override
      public void bind(final SQLiteStatement statement, final CollectBasicsEntity entity) {
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getLocalId());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `collect_basics` WHERE `local_id` = ?";
      }
    };
    this.__updateAdapterOfCollectBasicsEntity = new EntityDeleteOrUpdateAdapter<CollectBasicsEntity>() {
      @Override
      public void bind(final SQLiteStatement statement, final CollectBasicsEntity entity) {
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
        if (entity.getPoiId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPoiId());
        }
        statement.bindDouble(4, entity.getLat());
        statement.bindDouble(5, entity.getLon());
        if (entity.getUserId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUserId());
        }
        // local_id is bound a second time for the WHERE clause, so the update targets the row
        // whose key equals the entity's local_id, and slot 1 writes that same value back.
        if (entity.getLocalId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLocalId());
        }
      }

      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement and raise an error instead of
        // replacing rows.
        return "UPDATE OR ABORT `collect_basics` SET `local_id` = ?,`id` = ?,`poi_id` = ?,`lat` = ?,`lon` = ?,`user_id` = ? WHERE `local_id` = ?";
      }
    };
  }

  @Override
  public Object insertAll(final List<CollectBasicsEntity> list,
      final Continuation<? super List<Long>> $completion) {
    // Writable connection inside a transaction, so a failure part way through rolls back the whole
    // batch; the result holds one row id per entity, in list order.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfCollectBasicsEntity.insertAndReturnIdsList(_connection, list);
    }, $completion);
  }

  @Override
  public Object insert(final CollectBasicsEntity entity,
      final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Returns the row id of the single inserted or replaced row.
      return __insertAdapterOfCollectBasicsEntity.insertAndReturnId(_connection, entity);
    }, $completion);
  }

  @Override
  public Object deleteNearby(final String poiId, final double lat, final double lon,
      final String userId, final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Removes the user's rows that share the poi id or sit at exactly the given coordinates. For
      // example, user "u1", poi "p9", lat 31.2 and lon 121.5 removes u1's rows with poi p9 plus
      // any u1 row at 31.2/121.5 whatever its poi. A null userId binds NULL, and user_id = NULL is
      // never true in SQL, so nothing is deleted; a null poiId leaves only the coordinate test.
      final String _sql = "DELETE FROM collect_basics WHERE user_id = ? AND (poi_id = ? OR (lat=? AND lon=?))";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _argIndex = 2;
        if (poiId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, poiId);
        }
        _argIndex = 3;
        // Coordinates are compared by exact floating equality, so 31.2000001 does not match a
        // stored 31.2.
        _stmt.bindDouble(_argIndex, lat);
        _argIndex = 4;
        _stmt.bindDouble(_argIndex, lon);
        _stmt.step();
        // Count of rows removed by this statement, read from the connection after its single step.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object queryByUser(final String userId,
      final Continuation<? super List<CollectBasicsEntity>> $completion) {
    // Read-only and without a transaction, since it only selects.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM collect_basics WHERE user_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        // Column positions are resolved by name once before the loop, and a missing column throws
        // rather than reading the wrong field.
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPoiId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poi_id");
        final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
        final int _columnIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final List<CollectBasicsEntity> _result = new ArrayList<CollectBasicsEntity>();
        // Each step advances to the next matching row; when none match, the result is an empty
        // list, not null.
        while (_stmt.step()) {
          final CollectBasicsEntity _item;
          final String _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = _stmt.getText(_columnIndexOfLocalId);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpPoiId;
          if (_stmt.isNull(_columnIndexOfPoiId)) {
            _tmpPoiId = null;
          } else {
            _tmpPoiId = _stmt.getText(_columnIndexOfPoiId);
          }
          final double _tmpLat;
          _tmpLat = _stmt.getDouble(_columnIndexOfLat);
          final double _tmpLon;
          _tmpLon = _stmt.getDouble(_columnIndexOfLon);
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _item = new CollectBasicsEntity(_tmpLocalId,_tmpId,_tmpPoiId,_tmpLat,_tmpLon,_tmpUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteByUser(final String userId, final Continuation<? super Integer> $completion) {
    // Same null rule as deleteNearby: a null userId matches no rows and the method returns 0.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM collect_basics WHERE user_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Empty because no column of this table needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
