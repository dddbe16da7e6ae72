/*
 * Reads and writes rows of the travel_detail table through a Room database. Every operation is a
 * suspending block that DBUtil.performSuspending runs on a connection it supplies. Writes go
 * either through three entity adapters built once in the constructor (insert-or-replace, and
 * delete and update keyed on user_id, plan_id and trip_detail_id) or through SQL assembled at call
 * time, where each IN list gets one placeholder per element. Most detail reads make two passes
 * over one prepared statement. The first pass collects trip_detail_id keys, the two private
 * relation loaders then fill a remark map and a bill-list map from travel_image_text and
 * travel_bill, and the second pass builds DetailListEntity objects that pick up those values. The
 * image reads join travel_detail to one of four other tables and map the selected columns by
 * position into PlanImageEntity.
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

import com.telvono.travel.entity.album.PlanImageEntity;
import com.telvono.travel.entity.travel.DetailListEntity;
import com.telvono.travel.entity.travel.TravelBillEntity;
import com.telvono.travel.entity.travel.TravelDetailEntity;
import com.telvono.travel.entity.travel.TravelImageTextRemarkEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements TravelDetailDao. All fields are final and set once in the constructor, and no
 * per-call data is kept on the instance. Each method prepares its own statement and closes it in a
 * finally block.
 */
public final class TravelDetailDaoImpl implements TravelDetailDao {
  /**
   * Database that every method passes to DBUtil, which supplies the connection the statements are
   * prepared on.
   */
  public final RoomDatabase __db;
  /**
   * Binds all nine columns of an entity in the order of its INSERT statement; insert is the only
   * method that uses it.
   */
  public final EntityInsertAdapter<TravelDetailEntity> __insertAdapterOfTravelDetailEntity;

  /**
   * Binds only the three key columns named in the DELETE's WHERE clause.
   */
  public final EntityDeleteOrUpdateAdapter<TravelDetailEntity> __deleteAdapterOfTravelDetailEntity;

  /**
   * Binds nine SET values and then the same three key values again for the WHERE clause, twelve
   * parameters in all.
   */
  public final EntityDeleteOrUpdateAdapter<TravelDetailEntity> __updateAdapterOfTravelDetailEntity;

  /**
   * Builds the three adapters. Each pairs a bind method with the SQL it fills, so every index
   * passed to a bind call must match the position of its ? in the matching createQuery string.
   */
  public TravelDetailDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTravelDetailEntity = new EntityInsertAdapter<TravelDetailEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TravelDetailEntity entity) {
        // A null id is bound as SQL NULL rather than as text, so the row is written with a NULL in
        // that key column.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserId());
        }
        if (entity.getPlanId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPlanId());
        }
        if (entity.getTripDetailId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTripDetailId());
        }
        // Positions 4 to 8 follow the INSERT column list: day, sort, schedule_type, update_time
        // and detail_update_time. The int fields widen to long without loss.
        statement.bindLong(4, entity.getDay());
        statement.bindLong(5, entity.getSort());
        statement.bindLong(6, entity.getScheduleType());
        statement.bindLong(7, entity.getUpdateTime());
        statement.bindLong(8, entity.getDetailUpdateTime());
        // SQLite has no boolean type, so the flag is stored as 1 for deleted and 0 otherwise. The
        // read paths below turn any non-zero value back into true.
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp);
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that a row clashing with an existing key or unique constraint replaces
        // the old row instead of failing. Calling insert for a detail that already exists
        // therefore overwrites it.
        return "INSERT OR REPLACE INTO `travel_detail` (`user_id`,`plan_id`,`trip_detail_id`,`day`,`sort`,`schedule_type`,`update_time`,`detail_update_time`,`is_deleted`) VALUES (?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfTravelDetailEntity = new EntityDeleteOrUpdateAdapter<TravelDetailEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TravelDetailEntity entity) {
        // Only the key triple is bound; no other field of the entity affects which row is deleted.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserId());
        }
        if (entity.getPlanId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPlanId());
        }
        if (entity.getTripDetailId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTripDetailId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // A comparison with NULL is never true through '=', so an entity with a null value in any
        // key column deletes nothing.
        return "DELETE FROM `travel_detail` WHERE `user_id` = ? AND `plan_id` = ? AND `trip_detail_id` = ?";
      }
    };
    this.__updateAdapterOfTravelDetailEntity = new EntityDeleteOrUpdateAdapter<TravelDetailEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TravelDetailEntity entity) {
        // Positions 1 to 3 set the key columns to the entity's own values. Because positions 10 to
        // 12 look the row up by the same values, the key itself never changes through this
        // adapter.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserId());
        }
        if (entity.getPlanId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPlanId());
        }
        if (entity.getTripDetailId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTripDetailId());
        }
        // Payload columns at positions 4 to 9, in the same order as the SET list of the UPDATE
        // statement.
        statement.bindLong(4, entity.getDay());
        statement.bindLong(5, entity.getSort());
        statement.bindLong(6, entity.getScheduleType());
        statement.bindLong(7, entity.getUpdateTime());
        statement.bindLong(8, entity.getDetailUpdateTime());
        final int _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // Second binding of the key, this time for the WHERE clause. Moving these blocks ahead of
        // the payload would shift every later index and write values into the wrong columns.
        if (entity.getUserId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getUserId());
        }
        if (entity.getPlanId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPlanId());
        }
        if (entity.getTripDetailId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getTripDetailId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT undoes only this statement on a constraint clash. The row count reported back
        // is 0 when no row has the entity's key.
        return "UPDATE OR ABORT `travel_detail` SET `user_id` = ?,`plan_id` = ?,`trip_detail_id` = ?,`day` = ?,`sort` = ?,`schedule_type` = ?,`update_time` = ?,`detail_update_time` = ?,`is_deleted` = ? WHERE `user_id` = ? AND `plan_id` = ? AND `trip_detail_id` = ?";
      }
    };
  }

  /**
   * Writes one entity with the insert-or-replace adapter and delivers, through the continuation,
   * the row id that SQLite assigned to the inserted or replacing row.
   */
  @Override
  public Object insert(final TravelDetailEntity detail, final Continuation<? super Long> $completion) {
    // Enforces the non-null parameter before any connection is taken, so nothing has been opened
    // when this throws.
    if (detail == null) throw new NullPointerException();
    // The two flags mean not read-only and inside a transaction, so the write is committed only
    // when the block returns normally.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfTravelDetailEntity.insertAndReturnId(_connection, detail);
    }, $completion);
  }

  /**
   * Rewrites every column of the row whose key triple matches the entity. Resolves to the number
   * of rows changed, which is 0 when no row has that key.
   */
  @Override
  public Object update(final TravelDetailEntity detail,
      final Continuation<? super Integer> $completion) {
    if (detail == null) throw new NullPointerException();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __updateAdapterOfTravelDetailEntity.handle(_connection, detail);
    }, $completion);
  }

  @Override
  public Object applyInTransaction(final List<TravelDetailEntity> details,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a database transaction.
    return DBUtil.performInTransactionSuspending(__db, (_cont) -> {
      // Passing this lets the default body call back into the methods of this class, so all of its
      // reads and writes share the transaction opened above.
      return TravelDetailDao.DefaultImpls.applyInTransaction(this, details, _cont);
    }, $completion);
  }

  /**
   * Deletes the rows of one plan whose trip_detail_id is in the list and resolves to the number of
   * rows removed. Rows of other plans that carry the same ids stay.
   */
  @Override
  public Object deleteByPlanAndTripDetailIds(final String planId, final List<String> tripDetailIds,
      final Continuation<? super Integer> $completion) {
    // The SQL is assembled before the block runs. Its placeholder count is fixed from the list
    // size at call time, so the list must keep that size until the values have been bound.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM travel_detail WHERE plan_id = ? AND trip_detail_id IN (");
    final int _inputSize = tripDetailIds.size();
    // Appends one ? per element: for three ids the statement ends in IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // planId takes position 1. A null planId matches no row, since plan_id = NULL is never
        // true.
        int _argIndex = 1;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        // Ids start at position 2 and advance by one per element: for ["a","b","c"] they land at
        // positions 2, 3 and 4.
        _argIndex = 2;
        for (String _item : tripDetailIds) {
          // A null element is bound as NULL, and inside IN a NULL matches no row, so it removes
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // A DELETE yields no result rows, so a single step runs it to completion.
        _stmt.step();
        // Reads the count of rows changed by the statement just run on this connection; that count
        // is the method's result.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closing in finally releases the statement even when binding or stepping throws.
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Same as the plan-scoped delete, but across every plan. Ids bind from position 1, so for
   * ["a","b"] the statement ends in IN (?,?) with a at position 1 and b at position 2.
   */
  @Override
  public Object deleteByTripDetailIds(final List<String> tripDetailIds,
      final Continuation<? super Integer> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM travel_detail WHERE trip_detail_id in (");
    final int _inputSize = tripDetailIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // No fixed parameter comes before the list here, which is why binding starts at position 1
        // rather than 2.
        int _argIndex = 1;
        for (String _item : tripDetailIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Runs the DELETE. The changed-row count read next covers every plan that held one of the
        // ids.
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns the live details of a plan whose schedule_type is 0, 1 or 2, sorted by day, then sort,
   * then update_time, each with its image-text remark and bills attached.
   */
  @Override
  public Object findScheduledDetails(final String planId,
      final Continuation<? super List<DetailListEntity>> $completion) {
    // is_deleted = 0 leaves out soft-deleted rows, and rows of any other schedule_type are left
    // out as well.
    final String _sql = "SELECT * FROM travel_detail WHERE plan_id = ? AND is_deleted = 0 And schedule_type in (0,1,2) order by day,sort,update_time";
    // Read-only but inside a transaction, so both passes and the two relation queries see the same
    // data.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        // Column positions are looked up by name once, before stepping. A missing column throws
        // instead of silently reading the wrong field.
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
        final int _columnIndexOfTripDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trip_detail_id");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfScheduleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_type");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnIndexOfDetailUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detail_update_time");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
        // Keyed by trip_detail_id. The first pass stores null placeholders, and the remark loader
        // replaces the ones it can match.
        final ArrayMap<String, TravelImageTextRemarkEntity> _collectionImageText = new ArrayMap<String, TravelImageTextRemarkEntity>();
        // Also keyed by trip_detail_id, but each key gets an empty list up front, so every keyed
        // row ends up with a non-null list even when it has no bills.
        final ArrayMap<String, ArrayList<TravelBillEntity>> _collectionBills = new ArrayMap<String, ArrayList<TravelBillEntity>>();
        // First pass, which only collects keys. A row whose trip_detail_id is NULL adds nothing to
        // either map.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey != null) {
            _collectionImageText.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey_1 != null) {
            // containsKey stops a second row with the same trip_detail_id from replacing the list
            // already created for it.
            if (!_collectionBills.containsKey(_tmpKey_1)) {
              _collectionBills.put(_tmpKey_1, new ArrayList<TravelBillEntity>());
            }
          }
        }
        // Rewinds the statement so the second pass reads the same rows again. The bound planId
        // stays in place, because resetting a statement does not clear its bindings.
        _stmt.reset();
        // Must run between the passes. Before this point the maps hold only placeholders, and the
        // second pass copies map values into each result as it goes.
        __fetchRelationshiptravelImageTextAscomExampleTravelProjectEntityFlightTravelImageTextRemarkEntity(_connection, _collectionImageText);
        // Bills are loaded after remarks, with each bill appended to the list already stored under
        // its trip_detail_id.
        __fetchRelationshiptravelBillAscomExampleTravelProjectEntityFlightTravelBillEntity(_connection, _collectionBills);
        // Second pass: builds one result per row, in the ORDER BY sequence.
        final List<DetailListEntity> _result = new ArrayList<DetailListEntity>();
        while (_stmt.step()) {
          final TravelImageTextRemarkEntity _tmpImageText;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey_2 != null) {
            // Null when travel_image_text holds no row with this id, or when the remark loader
            // returned early.
            _tmpImageText = _collectionImageText.get(_tmpKey_2);
          } else {
            _tmpImageText = null;
          }
          final ArrayList<TravelBillEntity> _tmpBillsCollection;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          // Rows that share a trip_detail_id receive the same list instance from the map, so
          // changing one result's bills also changes the other's.
          if (_tmpKey_3 != null) {
            _tmpBillsCollection = _collectionBills.get(_tmpKey_3);
          } else {
            // A row with a NULL key still gets a fresh empty list rather than null.
            _tmpBillsCollection = new ArrayList<TravelBillEntity>();
          }
          final DetailListEntity _item;
          _item = new DetailListEntity();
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
          final String _tmpTripDetailId;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpTripDetailId = null;
          } else {
            _tmpTripDetailId = _stmt.getText(_columnIndexOfTripDetailId);
          }
          _item.setTripDetailId(_tmpTripDetailId);
          // day, sort and schedule_type are read as long and narrowed to int, so a stored value
          // beyond the int range would wrap.
          _item.setDay((int) (_stmt.getLong(_columnIndexOfDay)));
          _item.setSort((int) (_stmt.getLong(_columnIndexOfSort)));
          _item.setScheduleType((int) (_stmt.getLong(_columnIndexOfScheduleType)));
          _item.setUpdateTime(_stmt.getLong(_columnIndexOfUpdateTime));
          _item.setDetailUpdateTime(_stmt.getLong(_columnIndexOfDetailUpdateTime));
          final boolean _tmpIsDeleted;
          final int _tmp;
          // Any non-zero stored flag reads as true. In this query the flag always reads false,
          // because the WHERE clause keeps only is_deleted = 0.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp != 0;
          _item.setDeleted(_tmpIsDeleted);
          _item.setImageText(_tmpImageText);
          // The bills list is handed over as it is, not copied.
          _item.setBills(_tmpBillsCollection);
          _result.add(_item);
        }
        // An empty list, never null, when the plan has no matching rows.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Same two-pass load as findScheduledDetails but without the schedule_type filter, so every live
   * detail of the plan comes back in day, sort, update_time order.
   */
  @Override
  public Object findOrderedDetails(final String planId,
      final Continuation<? super List<DetailListEntity>> $completion) {
    // The only difference from the scheduled query is the missing schedule_type clause; the
    // ordering keys are the same.
    final String _sql = "SELECT * FROM travel_detail WHERE plan_id = ? AND is_deleted = 0 order by day,sort,update_time";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
        final int _columnIndexOfTripDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trip_detail_id");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfScheduleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_type");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnIndexOfDetailUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detail_update_time");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
        final ArrayMap<String, TravelImageTextRemarkEntity> _collectionImageText = new ArrayMap<String, TravelImageTextRemarkEntity>();
        final ArrayMap<String, ArrayList<TravelBillEntity>> _collectionBills = new ArrayMap<String, ArrayList<TravelBillEntity>>();
        // Key-collection pass. Relation data is gathered for every row before any result object
        // exists.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey != null) {
            _collectionImageText.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionBills.containsKey(_tmpKey_1)) {
              _collectionBills.put(_tmpKey_1, new ArrayList<TravelBillEntity>());
            }
          }
        }
        // The reset keeps the planId binding, so the second pass walks exactly the rows the first
        // pass saw.
        _stmt.reset();
        // Loads remarks for all collected keys in one IN query, or in batches when there are more
        // than 999 keys.
        __fetchRelationshiptravelImageTextAscomExampleTravelProjectEntityFlightTravelImageTextRemarkEntity(_connection, _collectionImageText);
        __fetchRelationshiptravelBillAscomExampleTravelProjectEntityFlightTravelBillEntity(_connection, _collectionBills);
        final List<DetailListEntity> _result = new ArrayList<DetailListEntity>();
        while (_stmt.step()) {
          final TravelImageTextRemarkEntity _tmpImageText;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey_2 != null) {
            _tmpImageText = _collectionImageText.get(_tmpKey_2);
          } else {
            _tmpImageText = null;
          }
          final ArrayList<TravelBillEntity> _tmpBillsCollection;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey_3 != null) {
            // Every non-null key has an entry here, because the first pass created one for each
            // key it met.
            _tmpBillsCollection = _collectionBills.get(_tmpKey_3);
          } else {
            _tmpBillsCollection = new ArrayList<TravelBillEntity>();
          }
          final DetailListEntity _item;
          _item = new DetailListEntity();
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
          final String _tmpTripDetailId;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpTripDetailId = null;
          } else {
            _tmpTripDetailId = _stmt.getText(_columnIndexOfTripDetailId);
          }
          _item.setTripDetailId(_tmpTripDetailId);
          _item.setDay((int) (_stmt.getLong(_columnIndexOfDay)));
          _item.setSort((int) (_stmt.getLong(_columnIndexOfSort)));
          _item.setScheduleType((int) (_stmt.getLong(_columnIndexOfScheduleType)));
          _item.setUpdateTime(_stmt.getLong(_columnIndexOfUpdateTime));
          _item.setDetailUpdateTime(_stmt.getLong(_columnIndexOfDetailUpdateTime));
          final boolean _tmpIsDeleted;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp != 0;
          _item.setDeleted(_tmpIsDeleted);
          _item.setImageText(_tmpImageText);
          _item.setBills(_tmpBillsCollection);
          _result.add(_item);
        }
        // Empty list when nothing matches.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Looks up one live detail by trip_detail_id, with its remark and bills. Resolves to null when
   * no live row has that id.
   */
  @Override
  public Object findDetailByTripDetailId(final String tripDetailId,
      final Continuation<? super DetailListEntity> $completion) {
    // Unlike the list queries, this one does not filter by plan, so it matches the id in any plan.
    final String _sql = "SELECT * FROM travel_detail WHERE trip_detail_id = ? AND is_deleted = 0";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (tripDetailId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tripDetailId);
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
        final int _columnIndexOfTripDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trip_detail_id");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfScheduleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_type");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnIndexOfDetailUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detail_update_time");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
        final ArrayMap<String, TravelImageTextRemarkEntity> _collectionImageText = new ArrayMap<String, TravelImageTextRemarkEntity>();
        final ArrayMap<String, ArrayList<TravelBillEntity>> _collectionBills = new ArrayMap<String, ArrayList<TravelBillEntity>>();
        // The first pass walks every matching row. Several rows with this id all map to the same
        // key, so each map ends up holding a single entry.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey != null) {
            _collectionImageText.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionBills.containsKey(_tmpKey_1)) {
              _collectionBills.put(_tmpKey_1, new ArrayList<TravelBillEntity>());
            }
          }
        }
        // The reset keeps the bound id, so the single-row read below sees the first of the rows
        // that were counted.
        _stmt.reset();
        __fetchRelationshiptravelImageTextAscomExampleTravelProjectEntityFlightTravelImageTextRemarkEntity(_connection, _collectionImageText);
        __fetchRelationshiptravelBillAscomExampleTravelProjectEntityFlightTravelBillEntity(_connection, _collectionBills);
        final DetailListEntity _result;
        // if rather than while: only the first row of the second pass is turned into the result,
        // and any further rows are ignored.
        if (_stmt.step()) {
          final TravelImageTextRemarkEntity _tmpImageText;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey_2 != null) {
            _tmpImageText = _collectionImageText.get(_tmpKey_2);
          } else {
            _tmpImageText = null;
          }
          final ArrayList<TravelBillEntity> _tmpBillsCollection;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey_3 != null) {
            _tmpBillsCollection = _collectionBills.get(_tmpKey_3);
          } else {
            _tmpBillsCollection = new ArrayList<TravelBillEntity>();
          }
          _result = new DetailListEntity();
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          _result.setPlanId(_tmpPlanId);
          final String _tmpTripDetailId;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpTripDetailId = null;
          } else {
            _tmpTripDetailId = _stmt.getText(_columnIndexOfTripDetailId);
          }
          _result.setTripDetailId(_tmpTripDetailId);
          _result.setDay((int) (_stmt.getLong(_columnIndexOfDay)));
          _result.setSort((int) (_stmt.getLong(_columnIndexOfSort)));
          _result.setScheduleType((int) (_stmt.getLong(_columnIndexOfScheduleType)));
          _result.setUpdateTime(_stmt.getLong(_columnIndexOfUpdateTime));
          _result.setDetailUpdateTime(_stmt.getLong(_columnIndexOfDetailUpdateTime));
          final boolean _tmpIsDeleted;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp != 0;
          _result.setDeleted(_tmpIsDeleted);
          _result.setImageText(_tmpImageText);
          _result.setBills(_tmpBillsCollection);
        } else {
          // No matching row gives null, not an empty entity.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns the live detail with the highest sort on one day of a plan, or null when that day has
   * none.
   */
  @Override
  public Object findLastDetailOfDay(final String planId, final int day,
      final Continuation<? super DetailListEntity> $completion) {
    // sort desc limit 1: for sorts 1, 4 and 2 on that day, only the row with sort 4 comes back.
    final String _sql = "SELECT * FROM travel_detail WHERE plan_id = ? AND is_deleted = 0 And day = ? order by sort desc limit 1";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        // day binds at position 2, as a long.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, day);
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
        final int _columnIndexOfTripDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trip_detail_id");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfScheduleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_type");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnIndexOfDetailUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detail_update_time");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
        final ArrayMap<String, TravelImageTextRemarkEntity> _collectionImageText = new ArrayMap<String, TravelImageTextRemarkEntity>();
        final ArrayMap<String, ArrayList<TravelBillEntity>> _collectionBills = new ArrayMap<String, ArrayList<TravelBillEntity>>();
        // With LIMIT 1 the first pass collects at most one key, so each relation query gets a
        // single placeholder.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey != null) {
            _collectionImageText.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionBills.containsKey(_tmpKey_1)) {
              _collectionBills.put(_tmpKey_1, new ArrayList<TravelBillEntity>());
            }
          }
        }
        _stmt.reset();
        __fetchRelationshiptravelImageTextAscomExampleTravelProjectEntityFlightTravelImageTextRemarkEntity(_connection, _collectionImageText);
        __fetchRelationshiptravelBillAscomExampleTravelProjectEntityFlightTravelBillEntity(_connection, _collectionBills);
        final DetailListEntity _result;
        // The statement yields at most one row, so a single step either builds the result or finds
        // none.
        if (_stmt.step()) {
          final TravelImageTextRemarkEntity _tmpImageText;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey_2 != null) {
            _tmpImageText = _collectionImageText.get(_tmpKey_2);
          } else {
            _tmpImageText = null;
          }
          final ArrayList<TravelBillEntity> _tmpBillsCollection;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey_3 != null) {
            _tmpBillsCollection = _collectionBills.get(_tmpKey_3);
          } else {
            _tmpBillsCollection = new ArrayList<TravelBillEntity>();
          }
          _result = new DetailListEntity();
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          _result.setPlanId(_tmpPlanId);
          final String _tmpTripDetailId;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpTripDetailId = null;
          } else {
            _tmpTripDetailId = _stmt.getText(_columnIndexOfTripDetailId);
          }
          _result.setTripDetailId(_tmpTripDetailId);
          _result.setDay((int) (_stmt.getLong(_columnIndexOfDay)));
          _result.setSort((int) (_stmt.getLong(_columnIndexOfSort)));
          _result.setScheduleType((int) (_stmt.getLong(_columnIndexOfScheduleType)));
          _result.setUpdateTime(_stmt.getLong(_columnIndexOfUpdateTime));
          _result.setDetailUpdateTime(_stmt.getLong(_columnIndexOfDetailUpdateTime));
          final boolean _tmpIsDeleted;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp != 0;
          _result.setDeleted(_tmpIsDeleted);
          _result.setImageText(_tmpImageText);
          _result.setBills(_tmpBillsCollection);
        } else {
          // Null when the day has no live rows at all.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns the live details of a plan with schedule_type 1 or 2, with remarks and bills attached.
   */
  @Override
  public Object findTransportDetails(final String planId,
      final Continuation<? super List<DetailListEntity>> $completion) {
    // There is no ORDER BY, so the list comes back in whatever order SQLite produces.
    final String _sql = "SELECT * FROM travel_detail WHERE plan_id = ? AND is_deleted = 0 And schedule_type in (1,2)";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
        final int _columnIndexOfTripDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trip_detail_id");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfScheduleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_type");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnIndexOfDetailUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detail_update_time");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
        final ArrayMap<String, TravelImageTextRemarkEntity> _collectionImageText = new ArrayMap<String, TravelImageTextRemarkEntity>();
        final ArrayMap<String, ArrayList<TravelBillEntity>> _collectionBills = new ArrayMap<String, ArrayList<TravelBillEntity>>();
        // Key-collection pass, as in the other list reads.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey != null) {
            _collectionImageText.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionBills.containsKey(_tmpKey_1)) {
              _collectionBills.put(_tmpKey_1, new ArrayList<TravelBillEntity>());
            }
          }
        }
        _stmt.reset();
        __fetchRelationshiptravelImageTextAscomExampleTravelProjectEntityFlightTravelImageTextRemarkEntity(_connection, _collectionImageText);
        __fetchRelationshiptravelBillAscomExampleTravelProjectEntityFlightTravelBillEntity(_connection, _collectionBills);
        final List<DetailListEntity> _result = new ArrayList<DetailListEntity>();
        // Builds the results in the statement's unordered row sequence.
        while (_stmt.step()) {
          final TravelImageTextRemarkEntity _tmpImageText;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey_2 != null) {
            _tmpImageText = _collectionImageText.get(_tmpKey_2);
          } else {
            _tmpImageText = null;
          }
          final ArrayList<TravelBillEntity> _tmpBillsCollection;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey_3 != null) {
            _tmpBillsCollection = _collectionBills.get(_tmpKey_3);
          } else {
            _tmpBillsCollection = new ArrayList<TravelBillEntity>();
          }
          final DetailListEntity _item;
          _item = new DetailListEntity();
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
          final String _tmpTripDetailId;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpTripDetailId = null;
          } else {
            _tmpTripDetailId = _stmt.getText(_columnIndexOfTripDetailId);
          }
          _item.setTripDetailId(_tmpTripDetailId);
          _item.setDay((int) (_stmt.getLong(_columnIndexOfDay)));
          _item.setSort((int) (_stmt.getLong(_columnIndexOfSort)));
          _item.setScheduleType((int) (_stmt.getLong(_columnIndexOfScheduleType)));
          _item.setUpdateTime(_stmt.getLong(_columnIndexOfUpdateTime));
          _item.setDetailUpdateTime(_stmt.getLong(_columnIndexOfDetailUpdateTime));
          final boolean _tmpIsDeleted;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp != 0;
          _item.setDeleted(_tmpIsDeleted);
          _item.setImageText(_tmpImageText);
          _item.setBills(_tmpBillsCollection);
          _result.add(_item);
        }
        // Empty list when the plan has no transport rows.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Reads the bare TravelDetailEntity for a transport detail (schedule_type 1 or 2) by
   * trip_detail_id, without its remark or bills.
   */
  @Override
  public Object findTransportEntity(final String tripDetailId,
      final Continuation<? super TravelDetailEntity> $completion) {
    // Same filter as findTransportDetail, which returns the richer DetailListEntity form of the
    // same row.
    final String _sql = "SELECT * FROM travel_detail WHERE trip_detail_id = ? AND is_deleted = 0 And schedule_type in (1,2)";
    // Read-only and outside a transaction: a single pass with no relation queries has no second
    // read that must agree with the first.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (tripDetailId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tripDetailId);
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
        final int _columnIndexOfTripDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trip_detail_id");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfScheduleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_type");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnIndexOfDetailUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detail_update_time");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
        final TravelDetailEntity _result;
        // Only the first matching row becomes the result.
        if (_stmt.step()) {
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
          final String _tmpTripDetailId;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpTripDetailId = null;
          } else {
            _tmpTripDetailId = _stmt.getText(_columnIndexOfTripDetailId);
          }
          final int _tmpDay;
          _tmpDay = (int) (_stmt.getLong(_columnIndexOfDay));
          final int _tmpSort;
          _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
          final int _tmpScheduleType;
          _tmpScheduleType = (int) (_stmt.getLong(_columnIndexOfScheduleType));
          final long _tmpUpdateTime;
          _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdateTime);
          final long _tmpDetailUpdateTime;
          _tmpDetailUpdateTime = _stmt.getLong(_columnIndexOfDetailUpdateTime);
          final boolean _tmpIsDeleted;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp != 0;
          // The nine constructor arguments follow the table's column order: key triple, day, sort,
          // schedule_type, the two times, then the flag.
          _result = new TravelDetailEntity(_tmpUserId,_tmpPlanId,_tmpTripDetailId,_tmpDay,_tmpSort,_tmpScheduleType,_tmpUpdateTime,_tmpDetailUpdateTime,_tmpIsDeleted);
        } else {
          // Null when no live transport row has this id.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Same filter as findTransportEntity, but returns a DetailListEntity with its remark and bills,
   * so it runs the two-pass load inside a transaction.
   */
  @Override
  public Object findTransportDetail(final String tripDetailId,
      final Continuation<? super DetailListEntity> $completion) {
    // trip_detail_id is matched across all plans, and only schedule types 1 and 2 qualify.
    final String _sql = "SELECT * FROM travel_detail WHERE trip_detail_id = ? AND is_deleted = 0 And schedule_type in (1,2)";
    // The transaction flag is true here, while findTransportEntity passes false, because this read
    // issues the relation queries between its passes.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (tripDetailId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tripDetailId);
        }
        final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
        final int _columnIndexOfTripDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trip_detail_id");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final int _columnIndexOfScheduleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schedule_type");
        final int _columnIndexOfUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_time");
        final int _columnIndexOfDetailUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detail_update_time");
        final int _columnIndexOfIsDeleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_deleted");
        final ArrayMap<String, TravelImageTextRemarkEntity> _collectionImageText = new ArrayMap<String, TravelImageTextRemarkEntity>();
        final ArrayMap<String, ArrayList<TravelBillEntity>> _collectionBills = new ArrayMap<String, ArrayList<TravelBillEntity>>();
        // Collects the key of every matching row before the relation loaders run.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey != null) {
            _collectionImageText.put(_tmpKey, null);
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionBills.containsKey(_tmpKey_1)) {
              _collectionBills.put(_tmpKey_1, new ArrayList<TravelBillEntity>());
            }
          }
        }
        _stmt.reset();
        __fetchRelationshiptravelImageTextAscomExampleTravelProjectEntityFlightTravelImageTextRemarkEntity(_connection, _collectionImageText);
        __fetchRelationshiptravelBillAscomExampleTravelProjectEntityFlightTravelBillEntity(_connection, _collectionBills);
        final DetailListEntity _result;
        // The first row after the reset becomes the result, with the relation values looked up by
        // its key.
        if (_stmt.step()) {
          final TravelImageTextRemarkEntity _tmpImageText;
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey_2 != null) {
            _tmpImageText = _collectionImageText.get(_tmpKey_2);
          } else {
            _tmpImageText = null;
          }
          final ArrayList<TravelBillEntity> _tmpBillsCollection;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfTripDetailId);
          }
          if (_tmpKey_3 != null) {
            _tmpBillsCollection = _collectionBills.get(_tmpKey_3);
          } else {
            _tmpBillsCollection = new ArrayList<TravelBillEntity>();
          }
          _result = new DetailListEntity();
          final String _tmpUserId;
          if (_stmt.isNull(_columnIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _stmt.getText(_columnIndexOfUserId);
          }
          _result.setUserId(_tmpUserId);
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          _result.setPlanId(_tmpPlanId);
          final String _tmpTripDetailId;
          if (_stmt.isNull(_columnIndexOfTripDetailId)) {
            _tmpTripDetailId = null;
          } else {
            _tmpTripDetailId = _stmt.getText(_columnIndexOfTripDetailId);
          }
          _result.setTripDetailId(_tmpTripDetailId);
          _result.setDay((int) (_stmt.getLong(_columnIndexOfDay)));
          _result.setSort((int) (_stmt.getLong(_columnIndexOfSort)));
          _result.setScheduleType((int) (_stmt.getLong(_columnIndexOfScheduleType)));
          _result.setUpdateTime(_stmt.getLong(_columnIndexOfUpdateTime));
          _result.setDetailUpdateTime(_stmt.getLong(_columnIndexOfDetailUpdateTime));
          final boolean _tmpIsDeleted;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsDeleted));
          _tmpIsDeleted = _tmp != 0;
          _result.setDeleted(_tmpIsDeleted);
          _result.setImageText(_tmpImageText);
          _result.setBills(_tmpBillsCollection);
        } else {
          // Null when there is no matching transport row.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Lists the images attached to the location entries of a plan. Each live detail is joined to
   * travel_location on trip_detail_id = id, and the six selected columns are read by position into
   * PlanImageEntity.
   */
  @Override
  public Object findLocationImages(final String planId,
      final Continuation<? super List<PlanImageEntity>> $completion) {
    // Although this is a LEFT JOIN, the images condition drops details that have no
    // travel_location row: b.images is NULL for them, and a comparison with NULL is never true.
    final String _sql = "SELECT a.day as day,b.images as images,b.name as depPlace,'' as arrPlace,b.id as detailId,a.sort as sort FROM travel_detail a left join travel_location b on a.trip_detail_id == b.id where a.plan_id = ? and (b.images!='' or b.images = '[]') AND  a.is_deleted = 0";
    // Plain read outside a transaction, since a single statement is run.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        final List<PlanImageEntity> _result = new ArrayList<PlanImageEntity>();
        while (_stmt.step()) {
          final PlanImageEntity _item;
          final int _tmpDay;
          // Positions follow the SELECT list: 0 day, 1 images, 2 depPlace, 3 arrPlace, 4 detailId,
          // 5 sort. Reordering the SELECT means changing these indexes too.
          _tmpDay = (int) (_stmt.getLong(0));
          final String _tmpImages;
          if (_stmt.isNull(1)) {
            _tmpImages = null;
          } else {
            _tmpImages = _stmt.getText(1);
          }
          final String _tmpDepPlace;
          if (_stmt.isNull(2)) {
            _tmpDepPlace = null;
          } else {
            _tmpDepPlace = _stmt.getText(2);
          }
          final String _tmpArrPlace;
          if (_stmt.isNull(3)) {
            _tmpArrPlace = null;
          } else {
            // arrPlace is the literal '' in this query, so it reads as empty text, not null.
            _tmpArrPlace = _stmt.getText(3);
          }
          final String _tmpDetailId;
          if (_stmt.isNull(4)) {
            _tmpDetailId = null;
          } else {
            _tmpDetailId = _stmt.getText(4);
          }
          final int _tmpSort;
          _tmpSort = (int) (_stmt.getLong(5));
          // Constructor arguments are passed in the same order as the SELECT list.
          _item = new PlanImageEntity(_tmpDay,_tmpImages,_tmpDepPlace,_tmpArrPlace,_tmpDetailId,_tmpSort);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Lists the images attached to the hotel entries of a plan. The query and the mapping match
   * findLocationImages, but the join is to travel_hotel.
   */
  @Override
  public Object findHotelImages(final String planId,
      final Continuation<? super List<PlanImageEntity>> $completion) {
    // depPlace carries the hotel's name and arrPlace is always ''. As with locations, details
    // without a hotel row are dropped by the images condition.
    final String _sql = "SELECT a.day as day,b.images as images,b.name as depPlace,'' as arrPlace,b.id as detailId,a.sort as sort FROM travel_detail a left join travel_hotel b on a.trip_detail_id == b.id where a.plan_id = ? and (b.images!='' or b.images = '[]') AND  a.is_deleted = 0";
    // Read-only with no transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        final List<PlanImageEntity> _result = new ArrayList<PlanImageEntity>();
        while (_stmt.step()) {
          final PlanImageEntity _item;
          final int _tmpDay;
          _tmpDay = (int) (_stmt.getLong(0));
          final String _tmpImages;
          if (_stmt.isNull(1)) {
            _tmpImages = null;
          } else {
            _tmpImages = _stmt.getText(1);
          }
          final String _tmpDepPlace;
          if (_stmt.isNull(2)) {
            _tmpDepPlace = null;
          } else {
            _tmpDepPlace = _stmt.getText(2);
          }
          final String _tmpArrPlace;
          if (_stmt.isNull(3)) {
            _tmpArrPlace = null;
          } else {
            // Always '' for hotels, since the query selects a literal here.
            _tmpArrPlace = _stmt.getText(3);
          }
          final String _tmpDetailId;
          if (_stmt.isNull(4)) {
            _tmpDetailId = null;
          } else {
            _tmpDetailId = _stmt.getText(4);
          }
          final int _tmpSort;
          _tmpSort = (int) (_stmt.getLong(5));
          _item = new PlanImageEntity(_tmpDay,_tmpImages,_tmpDepPlace,_tmpArrPlace,_tmpDetailId,_tmpSort);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Lists the images attached to the traffic entries of a plan, joining to travel_traffic.
   */
  @Override
  public Object findTrafficImages(final String planId,
      final Continuation<? super List<PlanImageEntity>> $completion) {
    // This is the only image query where both place columns come from the joined row: dep_place
    // becomes depPlace and arr_place becomes arrPlace.
    final String _sql = "SELECT a.day as day,b.images as images,b.dep_place as depPlace, b.arr_place as arrPlace,b.id as detailId,a.sort as sort FROM travel_detail a left join travel_traffic b on a.trip_detail_id == b.id where a.plan_id = ? and (b.images!='' or b.images = '[]')  AND  a.is_deleted = 0";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        final List<PlanImageEntity> _result = new ArrayList<PlanImageEntity>();
        while (_stmt.step()) {
          final PlanImageEntity _item;
          final int _tmpDay;
          _tmpDay = (int) (_stmt.getLong(0));
          final String _tmpImages;
          if (_stmt.isNull(1)) {
            _tmpImages = null;
          } else {
            _tmpImages = _stmt.getText(1);
          }
          final String _tmpDepPlace;
          if (_stmt.isNull(2)) {
            _tmpDepPlace = null;
          } else {
            _tmpDepPlace = _stmt.getText(2);
          }
          // Unlike the other image queries, arrPlace can be null here, when the traffic row's
          // arr_place is NULL.
          final String _tmpArrPlace;
          if (_stmt.isNull(3)) {
            _tmpArrPlace = null;
          } else {
            _tmpArrPlace = _stmt.getText(3);
          }
          final String _tmpDetailId;
          if (_stmt.isNull(4)) {
            _tmpDetailId = null;
          } else {
            _tmpDetailId = _stmt.getText(4);
          }
          final int _tmpSort;
          _tmpSort = (int) (_stmt.getLong(5));
          _item = new PlanImageEntity(_tmpDay,_tmpImages,_tmpDepPlace,_tmpArrPlace,_tmpDetailId,_tmpSort);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Lists the images attached to the image-text entries of a plan, joining to travel_image_text.
   */
  @Override
  public Object findImageTextImages(final String planId,
      final Continuation<? super List<PlanImageEntity>> $completion) {
    // desc is back-quoted because DESC is an SQL keyword. An empty desc is replaced by a fixed
    // literal label, while a NULL desc stays NULL, because NULL = '' is not true.
    final String _sql = "SELECT a.day as day,b.images as images,CASE WHEN b.`desc` = '' THEN '图文备注' ELSE b.`desc` END as depPlace,'' as arrPlace,b.id as detailId,a.sort as sort FROM travel_detail a left join travel_image_text b on a.trip_detail_id == b.id where a.plan_id = ? and (b.images!='' or b.images = '[]')  AND  a.is_deleted = 0";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        final List<PlanImageEntity> _result = new ArrayList<PlanImageEntity>();
        while (_stmt.step()) {
          final PlanImageEntity _item;
          final int _tmpDay;
          _tmpDay = (int) (_stmt.getLong(0));
          final String _tmpImages;
          if (_stmt.isNull(1)) {
            _tmpImages = null;
          } else {
            _tmpImages = _stmt.getText(1);
          }
          final String _tmpDepPlace;
          if (_stmt.isNull(2)) {
            _tmpDepPlace = null;
          } else {
            // Holds the entry's desc, or the fixed label when desc was empty.
            _tmpDepPlace = _stmt.getText(2);
          }
          final String _tmpArrPlace;
          if (_stmt.isNull(3)) {
            _tmpArrPlace = null;
          } else {
            _tmpArrPlace = _stmt.getText(3);
          }
          final String _tmpDetailId;
          if (_stmt.isNull(4)) {
            _tmpDetailId = null;
          } else {
            _tmpDetailId = _stmt.getText(4);
          }
          final int _tmpSort;
          _tmpSort = (int) (_stmt.getLong(5));
          _item = new PlanImageEntity(_tmpDay,_tmpImages,_tmpDepPlace,_tmpArrPlace,_tmpDetailId,_tmpSort);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Resolves to the highest sort on one day of a plan, or 0 when the day has no rows. There is no
   * is_deleted filter, so soft-deleted rows count toward the maximum, unlike in countByDay.
   */
  @Override
  public Object getMaxSort(final String planId, final int day,
      final Continuation<? super Integer> $completion) {
    // Aggregates without GROUP BY always yield exactly one row, and IFNULL turns the NULL that MAX
    // gives over zero rows into 0. For sorts 1, 3 and 2 the result is 3; for an empty day it is 0.
    final String _sql = "SELECT IFNULL(MAX(sort),0)  FROM travel_detail WHERE plan_id = ?  AND day = ?";
    // Read-only with no transaction, since a single aggregate is run.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, day);
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          // Because of IFNULL the column is never NULL here, so the result is an int rather than
          // null.
          _result = _tmp;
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
   * Counts the live rows on one day of a plan, whatever their schedule_type. COUNT(*) gives 0 for
   * an empty day, never NULL.
   */
  @Override
  public Object countByDay(final String planId, final int day,
      final Continuation<? super Integer> $completion) {
    // Parameters: planId at position 1 and day at position 2.
    final String _sql = "SELECT COUNT(*)  FROM travel_detail WHERE plan_id = ? AND is_deleted = 0 AND day = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, day);
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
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
   * Counts the live rows of schedule_type 0, 1 or 2 on every day except the given one.
   */
  @Override
  public Object countOtherDays(final String planId, final int day,
      final Continuation<? super Integer> $completion) {
    // For live rows on days 1, 1, 2 and 3 and a day argument of 1, the count is 2.
    final String _sql = "SELECT COUNT(*) FROM travel_detail WHERE plan_id = ? AND is_deleted = 0 AND schedule_type IN (0,1, 2) AND day != ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, day);
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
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
   * Moves one detail to a new day and sort, selected by trip_detail_id alone. This applies across
   * all plans and whether or not the row is soft-deleted, and the method resolves to the number of
   * rows changed.
   */
  @Override
  public Object updateDayAndSort(final String tripDetailId, final int day, final int sort,
      final Continuation<? super Integer> $completion) {
    // Changes only these two columns; update_time and the other fields keep their stored values.
    final String _sql = "UPDATE travel_detail SET day =?,sort = ? WHERE trip_detail_id = ? ";
    // Runs as a write inside a transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind order follows the SQL: day at 1, sort at 2 and the id at 3, last because it sits in
        // the WHERE clause.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, day);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, sort);
        _argIndex = 3;
        if (tripDetailId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, tripDetailId);
        }
        // A null id binds as NULL and matches nothing, so the count is then 0.
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Adds shiftOffset to the sort of every live row on one plan day whose sort is at least
   * fromSortInclusive, except the rows listed in skipTripDetailIds, and resolves to the number of
   * rows shifted. For example, sorts 1, 2, 3, 4 with fromSortInclusive 3, offset 1 and nothing
   * skipped become 1, 2, 4, 5.
   */
  @Override
  public Object shiftSortAfter(final String planId, final int day, final int fromSortInclusive,
      final int shiftOffset, final List<String> skipTripDetailIds,
      final Continuation<? super Integer> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // shiftOffset comes first because its ? appears first, in the SET clause. A negative offset
    // moves rows down instead.
    _stringBuilder.append("UPDATE travel_detail SET sort = sort + ? WHERE plan_id = ? AND day = ? AND is_deleted = 0 AND sort >= ? AND trip_detail_id NOT IN (");
    final int _inputSize = skipTripDetailIds.size();
    // One placeholder per skipped id, appended after the four fixed parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Bound to position 1 to match the SET clause.
        _stmt.bindLong(_argIndex, shiftOffset);
        _argIndex = 2;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, day);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, fromSortInclusive);
        // The skipped ids start at position 5; for two ids they take positions 5 and 6.
        _argIndex = 5;
        for (String _item : skipTripDetailIds) {
          // A NULL among the skipped ids makes NOT IN yield NULL for every row not in the list, so
          // no row is shifted at all.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Runs the UPDATE, and the changed-row count becomes the result.
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Fills the values of the given map, keyed by travel_image_text id, with remark entities read
   * from that table. Keys with no matching row keep the null that the caller placed.
   */
  private void __fetchRelationshiptravelImageTextAscomExampleTravelProjectEntityFlightTravelImageTextRemarkEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, TravelImageTextRemarkEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and no query with an empty IN list is prepared.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches to stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      // A map of 1000 keys takes this path, while 999 keys still go into one query with 999
      // placeholders. The helper calls this method again on smaller maps that take the
      // single-query path below; false marks the values as single entities rather than lists.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshiptravelImageTextAscomExampleTravelProjectEntityFlightTravelImageTextRemarkEntity(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The IN list gets one placeholder per key: for three keys, IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`desc`,`images` FROM `travel_image_text` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Prepared on the caller's connection, so the lookup runs inside the caller's transaction.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // The key column is found by name. If it is absent, the method returns and the map keeps its
      // null placeholders.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the order of the SELECT list built above.
      final int _columnIndexOfId = 0;
      final int _columnIndexOfDesc = 1;
      final int _columnIndexOfImages = 2;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Only keys already in the map are filled, and put replaces the null placeholder with
          // the loaded entity.
          if (_map.containsKey(_tmpKey)) {
            final TravelImageTextRemarkEntity _item_1;
            final String _tmpId;
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(_columnIndexOfId);
            }
            final String _tmpDesc;
            if (_stmt.isNull(_columnIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _stmt.getText(_columnIndexOfDesc);
            }
            final String _tmpImages;
            if (_stmt.isNull(_columnIndexOfImages)) {
              _tmpImages = null;
            } else {
              _tmpImages = _stmt.getText(_columnIndexOfImages);
            }
            _item_1 = new TravelImageTextRemarkEntity(_tmpId,_tmpDesc,_tmpImages);
            // If two rows shared an id, the later row would overwrite the earlier one.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  /**
   * Appends each travel_bill row to the list stored under its trip_detail_id. Keys with no bills
   * keep the empty list the caller created.
   */
  private void __fetchRelationshiptravelBillAscomExampleTravelProjectEntityFlightTravelBillEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<TravelBillEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches to stay within SQLite's bound-parameter limit.
    if (_map.size() > 999) {
      // true marks the values as lists of related rows, where the remark loader passes false. Each
      // batch re-enters this method with a smaller map.
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshiptravelBillAscomExampleTravelProjectEntityFlightTravelBillEntity(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Selects the 18 columns of travel_bill, in the order that the fixed indexes below assume.
    _stringBuilder.append("SELECT `id`,`user_id`,`plan_id`,`trip_detail_id`,`bill_cate_id`,`day`,`currency`,`money`,`exchangeRateId`,`desc`,`createTime`,`img`,`payment_user_id`,`sharing_user_ids`,`time_zone_id`,`real_currency`,`real_money`,`sharing_type` FROM `travel_bill` WHERE `trip_detail_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Statement on the caller's connection, so it sees the same transaction as the detail query.
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // Found by name, it resolves to the same position 3 as the fixed trip_detail_id index. A
      // result of -1 would end the load with every list still empty.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "trip_detail_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 to 17 follow the SELECT list exactly, so adding a column there shifts every
      // later index.
      final int _columnIndexOfId = 0;
      final int _columnIndexOfUserId = 1;
      final int _columnIndexOfPlanId = 2;
      final int _columnIndexOfTripDetailId = 3;
      final int _columnIndexOfBillCateId = 4;
      final int _columnIndexOfDay = 5;
      final int _columnIndexOfCurrency = 6;
      final int _columnIndexOfMoney = 7;
      final int _columnIndexOfExchangeRateId = 8;
      final int _columnIndexOfDesc = 9;
      final int _columnIndexOfCreateTime = 10;
      final int _columnIndexOfImg = 11;
      final int _columnIndexOfPaymentUserId = 12;
      final int _columnIndexOfSharingUserIds = 13;
      final int _columnIndexOfTimeZoneId = 14;
      final int _columnIndexOfRealCurrency = 15;
      final int _columnIndexOfRealMoney = 16;
      final int _columnIndexOfSharingType = 17;
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // get returns null for a key that was not requested, and such rows are skipped.
          final ArrayList<TravelBillEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TravelBillEntity _item_1;
            _item_1 = new TravelBillEntity();
            final String _tmpId;
            if (_stmt.isNull(_columnIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(_columnIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpUserId;
            if (_stmt.isNull(_columnIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _stmt.getText(_columnIndexOfUserId);
            }
            _item_1.setUserId(_tmpUserId);
            final String _tmpPlanId;
            if (_stmt.isNull(_columnIndexOfPlanId)) {
              _tmpPlanId = null;
            } else {
              _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
            }
            _item_1.setPlanId(_tmpPlanId);
            final String _tmpTripDetailId;
            if (_stmt.isNull(_columnIndexOfTripDetailId)) {
              _tmpTripDetailId = null;
            } else {
              _tmpTripDetailId = _stmt.getText(_columnIndexOfTripDetailId);
            }
            _item_1.setTripDetailId(_tmpTripDetailId);
            final String _tmpBillCateId;
            if (_stmt.isNull(_columnIndexOfBillCateId)) {
              _tmpBillCateId = null;
            } else {
              _tmpBillCateId = _stmt.getText(_columnIndexOfBillCateId);
            }
            _item_1.setBillCateId(_tmpBillCateId);
            // The bill's day is kept as a long here, unlike the int day of the detail rows.
            _item_1.setDay(_stmt.getLong(_columnIndexOfDay));
            final String _tmpCurrency;
            if (_stmt.isNull(_columnIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _stmt.getText(_columnIndexOfCurrency);
            }
            _item_1.setCurrency(_tmpCurrency);
            // money has no NULL check, so a NULL stored there reads as 0.0.
            _item_1.setMoney(_stmt.getDouble(_columnIndexOfMoney));
            final String _tmpExchangeRateId;
            if (_stmt.isNull(_columnIndexOfExchangeRateId)) {
              _tmpExchangeRateId = null;
            } else {
              _tmpExchangeRateId = _stmt.getText(_columnIndexOfExchangeRateId);
            }
            _item_1.setExchangeRateId(_tmpExchangeRateId);
            final String _tmpDesc;
            if (_stmt.isNull(_columnIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _stmt.getText(_columnIndexOfDesc);
            }
            _item_1.setDesc(_tmpDesc);
            _item_1.setCreateTime(_stmt.getLong(_columnIndexOfCreateTime));
            final String _tmpImg;
            if (_stmt.isNull(_columnIndexOfImg)) {
              _tmpImg = null;
            } else {
              _tmpImg = _stmt.getText(_columnIndexOfImg);
            }
            _item_1.setImg(_tmpImg);
            final String _tmpPaymentUserId;
            if (_stmt.isNull(_columnIndexOfPaymentUserId)) {
              _tmpPaymentUserId = null;
            } else {
              _tmpPaymentUserId = _stmt.getText(_columnIndexOfPaymentUserId);
            }
            _item_1.setPaymentUserId(_tmpPaymentUserId);
            final String _tmpSharingUserIds;
            if (_stmt.isNull(_columnIndexOfSharingUserIds)) {
              _tmpSharingUserIds = null;
            } else {
              _tmpSharingUserIds = _stmt.getText(_columnIndexOfSharingUserIds);
            }
            _item_1.setSharingUserIds(_tmpSharingUserIds);
            final String _tmpTimeZoneId;
            if (_stmt.isNull(_columnIndexOfTimeZoneId)) {
              _tmpTimeZoneId = null;
            } else {
              _tmpTimeZoneId = _stmt.getText(_columnIndexOfTimeZoneId);
            }
            _item_1.setTimeZoneId(_tmpTimeZoneId);
            final String _tmpRealCurrency;
            if (_stmt.isNull(_columnIndexOfRealCurrency)) {
              _tmpRealCurrency = null;
            } else {
              _tmpRealCurrency = _stmt.getText(_columnIndexOfRealCurrency);
            }
            _item_1.setRealCurrency(_tmpRealCurrency);
            // real_money is the one numeric column mapped to a nullable Double, so a NULL survives
            // as null instead of becoming 0.0.
            final Double _tmpRealMoney;
            if (_stmt.isNull(_columnIndexOfRealMoney)) {
              _tmpRealMoney = null;
            } else {
              _tmpRealMoney = _stmt.getDouble(_columnIndexOfRealMoney);
            }
            _item_1.setRealMoney(_tmpRealMoney);
            // sharing_type is narrowed from long to int, like the detail's schedule fields.
            _item_1.setSharingType((int) (_stmt.getLong(_columnIndexOfSharingType)));
            // Appends bills in SQLite's row order. There is no ORDER BY, so the order of bills
            // within a list is not fixed.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  /**
   * Reports that this DAO needs no type converters: every column maps directly to a String, a
   * number or a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
