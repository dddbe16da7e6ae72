package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.telvono.travel.entity.planchat.PlanChatLocalBadgeEntity;
import com.telvono.travel.entity.planchat.PlanChatLocalMessageEntity;
import com.telvono.travel.entity.planchat.PlanChatLocalStateEntity;
import com.telvono.travel.entity.planchat.PlanChatMessageSenderEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for the plan chat tables plan_chat_message, plan_chat_state and plan_chat_badge,
 * with one join into plan_member. Every query filters with "column=?". In SQL a NULL never equals
 * anything, so a null accountId, planId or id binds NULL and matches no rows: reads come back
 * empty or null, and deletes remove nothing.
 */
public final class PlanChatDaoImpl implements PlanChatDao {
  /**
   * All calls run against this one database. Writes open a transaction through it and reads do
   * not.
   */
  public final RoomDatabase __db;

  /**
   * Binds one message row for an upsert. Each field's bind index must equal its position in the
   * column list of createQuery, 1 through 10. Reordering one without the other writes values into
   * the wrong columns.
   */
  public final EntityInsertAdapter<PlanChatLocalMessageEntity> __insertAdapterOfPlanChatLocalMessageEntity = new EntityInsertAdapter<PlanChatLocalMessageEntity>() {
    @Override
    public void bind(SQLiteStatement statement,
        PlanChatLocalMessageEntity entity) {
      if (entity.getAccountId() == null) {
        statement.bindNull(1);
      } else {
        statement.bindText(1, entity.getAccountId());
      }
      if (entity.getId() == null) {
        statement.bindNull(2);
      } else {
        statement.bindText(2, entity.getId());
      }
      if (entity.getPlanId() == null) {
        statement.bindNull(3);
      } else {
        statement.bindText(3, entity.getPlanId());
      }
      // seq and localOrder are bound as plain longs and are never NULL.
      statement.bindLong(4, entity.getSeq());
      if (entity.getPayload() == null) {
        statement.bindNull(5);
      } else {
        statement.bindText(5, entity.getPayload());
      }
      // Booleans are stored as 1 or 0. The readers below turn any nonzero value back into true.
      final int _tmp = entity.isRead() ? 1 : 0;
      statement.bindLong(6, _tmp);
      final int _tmp_1 = entity.getFailed() ? 1 : 0;
      statement.bindLong(7, _tmp_1);
      statement.bindLong(8, entity.getLocalOrder());
      if (entity.getOutgoingPayload() == null) {
        statement.bindNull(9);
      } else {
        statement.bindText(9, entity.getOutgoingPayload());
      }
      if (entity.getSenderUserId() == null) {
        statement.bindNull(10);
      } else {
        statement.bindText(10, entity.getSenderUserId());
      }
    }

    @Override
    public String createQuery() {
      // OR REPLACE means that when the new row clashes with an existing row on a unique or primary
      // key, the old row is deleted and this one inserted. An insert with the same key therefore
      // overwrites every column, isRead and failed included, instead of failing.
      return "INSERT OR REPLACE INTO `plan_chat_message` (`accountId`,`id`,`planId`,`seq`,`payload`,`isRead`,`failed`,`localOrder`,`outgoingPayload`,`senderUserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
  };

  /**
   * Binds one chat state row. Indexes 1 to 6 follow the column order of createQuery.
   */
  public final EntityInsertAdapter<PlanChatLocalStateEntity> __insertAdapterOfPlanChatLocalStateEntity = new EntityInsertAdapter<PlanChatLocalStateEntity>() {
    @Override
    public void bind(SQLiteStatement statement,
        PlanChatLocalStateEntity entity) {
      if (entity.getAccountId() == null) {
        statement.bindNull(1);
      } else {
        statement.bindText(1, entity.getAccountId());
      }
      if (entity.getPlanId() == null) {
        statement.bindNull(2);
      } else {
        statement.bindText(2, entity.getPlanId());
      }
      statement.bindLong(3, entity.getSyncTime());
      if (entity.getChat() == null) {
        statement.bindNull(4);
      } else {
        statement.bindText(4, entity.getChat());
      }
      if (entity.getBackground() == null) {
        statement.bindNull(5);
      } else {
        statement.bindText(5, entity.getBackground());
      }
      final int _tmp = entity.getRemoved() ? 1 : 0;
      statement.bindLong(6, _tmp);
    }

    @Override
    public String createQuery() {
      // The whole state row is replaced on conflict, so a caller changing one field must pass the
      // other fields as they were.
      return "INSERT OR REPLACE INTO `plan_chat_state` (`accountId`,`planId`,`syncTime`,`chat`,`background`,`removed`) VALUES (?,?,?,?,?,?)";
    }
  };

  /**
   * Binds one badge row. Indexes 1 to 4 follow the column order of createQuery.
   */
  public final EntityInsertAdapter<PlanChatLocalBadgeEntity> __insertAdapterOfPlanChatLocalBadgeEntity = new EntityInsertAdapter<PlanChatLocalBadgeEntity>() {
    @Override
    public void bind(SQLiteStatement statement,
        PlanChatLocalBadgeEntity entity) {
      if (entity.getAccountId() == null) {
        statement.bindNull(1);
      } else {
        statement.bindText(1, entity.getAccountId());
      }
      if (entity.getPlanId() == null) {
        statement.bindNull(2);
      } else {
        statement.bindText(2, entity.getPlanId());
      }
      statement.bindLong(3, entity.getCount());
      statement.bindLong(4, entity.getVersion());
    }

    @Override
    public String createQuery() {
      // Replaces count and version together. Nothing here compares the incoming version with the
      // stored one, so whichever row is written last wins.
      return "INSERT OR REPLACE INTO `plan_chat_badge` (`accountId`,`planId`,`count`,`version`) VALUES (?,?,?,?)";
    }
  };

  public PlanChatDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Inserts or overwrites one message and suspends until the write has finished.
   */
  @Override
  public Object insertMessage(final PlanChatLocalMessageEntity message,
      final Continuation<? super Unit> $completion) {
    // Not read-only and inside a transaction, so the row is either written whole or not at all.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPlanChatLocalMessageEntity.insert(_connection, message);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Inserts or overwrites the state row of one plan and suspends until the write has finished.
   */
  @Override
  public Object insertState(final PlanChatLocalStateEntity state,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPlanChatLocalStateEntity.insert(_connection, state);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Inserts or overwrites the badge row of one plan and suspends until the write has finished.
   */
  @Override
  public Object insertBadge(final PlanChatLocalBadgeEntity badge,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfPlanChatLocalBadgeEntity.insert(_connection, badge);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Looks up one message by account and id. Returns null when no row matches. When several rows
   * match, only the first row the query yields is returned.
   */
  @Override
  public Object getMessageById(final String accountId, final String id,
      final Continuation<? super PlanChatLocalMessageEntity> $completion) {
    final String _sql = "SELECT * FROM plan_chat_message WHERE accountId=? AND id=?";
    // Read-only and outside a transaction, since a single SELECT is consistent on its own.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Columns are found by name, so SELECT * keeps working if the table's column order
        // changes. A column missing from the table throws here, before any row is read.
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seq");
        final int _columnIndexOfPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payload");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfFailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failed");
        final int _columnIndexOfLocalOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localOrder");
        final int _columnIndexOfOutgoingPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outgoingPayload");
        final int _columnIndexOfSenderUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderUserId");
        final PlanChatLocalMessageEntity _result;
        // step() returns false when nothing matched, and that case gives the null result.
        if (_stmt.step()) {
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final long _tmpSeq;
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq);
          final String _tmpPayload;
          if (_stmt.isNull(_columnIndexOfPayload)) {
            _tmpPayload = null;
          } else {
            _tmpPayload = _stmt.getText(_columnIndexOfPayload);
          }
          final boolean _tmpIsRead;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsRead));
          _tmpIsRead = _tmp != 0;
          final boolean _tmpFailed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFailed));
          _tmpFailed = _tmp_1 != 0;
          final long _tmpLocalOrder;
          _tmpLocalOrder = _stmt.getLong(_columnIndexOfLocalOrder);
          final String _tmpOutgoingPayload;
          if (_stmt.isNull(_columnIndexOfOutgoingPayload)) {
            _tmpOutgoingPayload = null;
          } else {
            _tmpOutgoingPayload = _stmt.getText(_columnIndexOfOutgoingPayload);
          }
          final String _tmpSenderUserId;
          if (_stmt.isNull(_columnIndexOfSenderUserId)) {
            _tmpSenderUserId = null;
          } else {
            _tmpSenderUserId = _stmt.getText(_columnIndexOfSenderUserId);
          }
          _result = new PlanChatLocalMessageEntity(_tmpAccountId,_tmpId,_tmpPlanId,_tmpSeq,_tmpPayload,_tmpIsRead,_tmpFailed,_tmpLocalOrder,_tmpOutgoingPayload,_tmpSenderUserId);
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
   * All non-failed messages of a plan, in ascending seq. Failed rows are left out here;
   * getFailedMessages returns them. Rows sharing a seq have no tie-breaker, so their relative
   * order is up to SQLite.
   */
  @Override
  public Object getMessages(final String accountId, final String planId,
      final Continuation<? super List<PlanChatLocalMessageEntity>> $completion) {
    final String _sql = "SELECT * FROM plan_chat_message WHERE accountId=? AND planId=? AND failed=0 ORDER BY seq";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 2;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seq");
        final int _columnIndexOfPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payload");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfFailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failed");
        final int _columnIndexOfLocalOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localOrder");
        final int _columnIndexOfOutgoingPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outgoingPayload");
        final int _columnIndexOfSenderUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderUserId");
        // An empty list, not null, when nothing matches.
        final List<PlanChatLocalMessageEntity> _result = new ArrayList<PlanChatLocalMessageEntity>();
        while (_stmt.step()) {
          final PlanChatLocalMessageEntity _item;
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final long _tmpSeq;
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq);
          final String _tmpPayload;
          if (_stmt.isNull(_columnIndexOfPayload)) {
            _tmpPayload = null;
          } else {
            _tmpPayload = _stmt.getText(_columnIndexOfPayload);
          }
          final boolean _tmpIsRead;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsRead));
          _tmpIsRead = _tmp != 0;
          final boolean _tmpFailed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFailed));
          _tmpFailed = _tmp_1 != 0;
          final long _tmpLocalOrder;
          _tmpLocalOrder = _stmt.getLong(_columnIndexOfLocalOrder);
          final String _tmpOutgoingPayload;
          if (_stmt.isNull(_columnIndexOfOutgoingPayload)) {
            _tmpOutgoingPayload = null;
          } else {
            _tmpOutgoingPayload = _stmt.getText(_columnIndexOfOutgoingPayload);
          }
          final String _tmpSenderUserId;
          if (_stmt.isNull(_columnIndexOfSenderUserId)) {
            _tmpSenderUserId = null;
          } else {
            _tmpSenderUserId = _stmt.getText(_columnIndexOfSenderUserId);
          }
          _item = new PlanChatLocalMessageEntity(_tmpAccountId,_tmpId,_tmpPlanId,_tmpSeq,_tmpPayload,_tmpIsRead,_tmpFailed,_tmpLocalOrder,_tmpOutgoingPayload,_tmpSenderUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * One page of history strictly below endSeq, newest first, with failed rows included. The inner
   * query takes the seq values of the newest limit rows below endSeq. The outer query then returns
   * every row carrying one of those values, so rows sharing a seq are never split across pages. A
   * page can therefore hold more than limit rows. Example: with rows at seq 5, 4, 4, 3, endSeq 6
   * and limit 2, the inner query yields 5 and 4, and the result has three rows. A limit of 0
   * returns an empty list, and SQLite treats a negative LIMIT as no limit.
   */
  @Override
  public Object getMessagesBefore(final String accountId, final String planId, final long endSeq,
      final int limit,
      final Continuation<? super List<PlanChatLocalMessageEntity>> $completion) {
    // Within one seq, failed rows come before the others, then higher localOrder, then higher id.
    // This is the exact reverse of the ascending order used by observeMessages.
    final String _sql = "SELECT * FROM plan_chat_message WHERE accountId=? AND planId=? AND seq IN (SELECT seq FROM plan_chat_message WHERE accountId=? AND planId=? AND seq < ? ORDER BY seq DESC LIMIT ?) ORDER BY seq DESC, failed DESC, localOrder DESC, id DESC";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 2;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        // The inner query has its own placeholders, so accountId and planId are bound a second
        // time at 3 and 4. Adding a parameter means shifting the indexes of endSeq and limit.
        _argIndex = 3;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 4;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, endSeq);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, limit);
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seq");
        final int _columnIndexOfPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payload");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfFailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failed");
        final int _columnIndexOfLocalOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localOrder");
        final int _columnIndexOfOutgoingPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outgoingPayload");
        final int _columnIndexOfSenderUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderUserId");
        final List<PlanChatLocalMessageEntity> _result = new ArrayList<PlanChatLocalMessageEntity>();
        while (_stmt.step()) {
          final PlanChatLocalMessageEntity _item;
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final long _tmpSeq;
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq);
          final String _tmpPayload;
          if (_stmt.isNull(_columnIndexOfPayload)) {
            _tmpPayload = null;
          } else {
            _tmpPayload = _stmt.getText(_columnIndexOfPayload);
          }
          final boolean _tmpIsRead;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsRead));
          _tmpIsRead = _tmp != 0;
          final boolean _tmpFailed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFailed));
          _tmpFailed = _tmp_1 != 0;
          final long _tmpLocalOrder;
          _tmpLocalOrder = _stmt.getLong(_columnIndexOfLocalOrder);
          final String _tmpOutgoingPayload;
          if (_stmt.isNull(_columnIndexOfOutgoingPayload)) {
            _tmpOutgoingPayload = null;
          } else {
            _tmpOutgoingPayload = _stmt.getText(_columnIndexOfOutgoingPayload);
          }
          final String _tmpSenderUserId;
          if (_stmt.isNull(_columnIndexOfSenderUserId)) {
            _tmpSenderUserId = null;
          } else {
            _tmpSenderUserId = _stmt.getText(_columnIndexOfSenderUserId);
          }
          _item = new PlanChatLocalMessageEntity(_tmpAccountId,_tmpId,_tmpPlanId,_tmpSeq,_tmpPayload,_tmpIsRead,_tmpFailed,_tmpLocalOrder,_tmpOutgoingPayload,_tmpSenderUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Tells whether any row, failed or not, has a seq below endSeq. EXISTS always yields exactly one
   * row holding 0 or 1, so the result is true or false and the null branches are not reached for
   * this query.
   */
  @Override
  public Object hasMessagesBefore(final String accountId, final String planId, final long endSeq,
      final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM plan_chat_message WHERE accountId=? AND planId=? AND seq < ?)";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 2;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, endSeq);
        final Boolean _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          if (_tmp == null) {
            _result = null;
          } else {
            _result = (_tmp != 0);
          }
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
   * The highest seq of a plan, failed rows included. COALESCE turns the NULL that MAX gives for no
   * rows into 0, so an empty plan and a plan whose top seq is 0 both return 0.
   */
  @Override
  public Object getMaxSeq(final String accountId, final String planId,
      final Continuation<? super Long> $completion) {
    final String _sql = "SELECT COALESCE(MAX(seq), 0) FROM plan_chat_message WHERE accountId=? AND planId=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 2;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        final Long _result;
        if (_stmt.step()) {
          final Long _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(0);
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
   * Failed messages of a plan, in no set order, since the query has no ORDER BY.
   */
  @Override
  public Object getFailedMessages(final String accountId, final String planId,
      final Continuation<? super List<PlanChatLocalMessageEntity>> $completion) {
    final String _sql = "SELECT * FROM plan_chat_message WHERE accountId=? AND planId=? AND failed=1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 2;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seq");
        final int _columnIndexOfPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payload");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfFailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failed");
        final int _columnIndexOfLocalOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localOrder");
        final int _columnIndexOfOutgoingPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outgoingPayload");
        final int _columnIndexOfSenderUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderUserId");
        final List<PlanChatLocalMessageEntity> _result = new ArrayList<PlanChatLocalMessageEntity>();
        while (_stmt.step()) {
          final PlanChatLocalMessageEntity _item;
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final long _tmpSeq;
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq);
          final String _tmpPayload;
          if (_stmt.isNull(_columnIndexOfPayload)) {
            _tmpPayload = null;
          } else {
            _tmpPayload = _stmt.getText(_columnIndexOfPayload);
          }
          final boolean _tmpIsRead;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsRead));
          _tmpIsRead = _tmp != 0;
          final boolean _tmpFailed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFailed));
          _tmpFailed = _tmp_1 != 0;
          final long _tmpLocalOrder;
          _tmpLocalOrder = _stmt.getLong(_columnIndexOfLocalOrder);
          final String _tmpOutgoingPayload;
          if (_stmt.isNull(_columnIndexOfOutgoingPayload)) {
            _tmpOutgoingPayload = null;
          } else {
            _tmpOutgoingPayload = _stmt.getText(_columnIndexOfOutgoingPayload);
          }
          final String _tmpSenderUserId;
          if (_stmt.isNull(_columnIndexOfSenderUserId)) {
            _tmpSenderUserId = null;
          } else {
            _tmpSenderUserId = _stmt.getText(_columnIndexOfSenderUserId);
          }
          _item = new PlanChatLocalMessageEntity(_tmpAccountId,_tmpId,_tmpPlanId,_tmpSeq,_tmpPayload,_tmpIsRead,_tmpFailed,_tmpLocalOrder,_tmpOutgoingPayload,_tmpSenderUserId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * The localOrder for the next message of a plan: one more than the current maximum, or 1 when
   * the plan has no messages. With stored values 3 and 7 it returns 8. Failed rows count toward
   * the maximum. The read happens in its own call and reserves nothing, so the same number keeps
   * coming back until a row using it has been inserted.
   */
  @Override
  public Object getNextLocalOrder(final String accountId, final String planId,
      final Continuation<? super Long> $completion) {
    final String _sql = "SELECT COALESCE(MAX(localOrder), 0) + 1 FROM plan_chat_message WHERE accountId=? AND planId=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 2;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        final Long _result;
        if (_stmt.step()) {
          final Long _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(0);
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
   * Emits the messages of a plan from startSeq on, inclusive and with failed rows included, each
   * paired with the sender's nick name and avatar from plan_member. The query runs again and emits
   * a fresh list whenever plan_chat_message or plan_member changes, so a changed member name or
   * avatar also appears.
   */
  @Override
  public Flow<List<PlanChatMessageSenderEntity>> observeMessages(final String accountId, final String planId, final long startSeq) {
    final String _sql = "\n"
            + "        SELECT message.*, member.nick_name AS senderName, member.avatar AS senderAvatar\n"
            + "        FROM plan_chat_message AS message\n"
            + "        LEFT JOIN plan_member AS member\n"
            + "            ON member.plan_id = message.planId AND member.user_id = message.senderUserId\n"
            + "        WHERE message.accountId = ? AND message.planId = ? AND message.seq >= ?\n"
            + "        ORDER BY message.seq, message.failed, message.localOrder, message.id\n"
            + "    ";
    // These table names are what the flow watches. A table joined in the SQL but missing from this
    // array would not trigger new emissions.
    return FlowUtil.createFlow(__db, false, new String[]{"plan_chat_message",
        "plan_member"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 2;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, startSeq);
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfSeq = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seq");
        final int _columnIndexOfPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payload");
        final int _columnIndexOfIsRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRead");
        final int _columnIndexOfFailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failed");
        final int _columnIndexOfLocalOrder = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localOrder");
        final int _columnIndexOfOutgoingPayload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "outgoingPayload");
        final int _columnIndexOfSenderUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderUserId");
        // senderName and senderAvatar exist only as aliases in this query, so renaming them in the
        // SQL needs the same change here.
        final int _columnIndexOfSenderName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderName");
        final int _columnIndexOfSenderAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "senderAvatar");
        final List<PlanChatMessageSenderEntity> _result = new ArrayList<PlanChatMessageSenderEntity>();
        while (_stmt.step()) {
          final PlanChatMessageSenderEntity _item;
          final PlanChatLocalMessageEntity _tmpMessage;
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final long _tmpSeq;
          _tmpSeq = _stmt.getLong(_columnIndexOfSeq);
          final String _tmpPayload;
          if (_stmt.isNull(_columnIndexOfPayload)) {
            _tmpPayload = null;
          } else {
            _tmpPayload = _stmt.getText(_columnIndexOfPayload);
          }
          final boolean _tmpIsRead;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsRead));
          _tmpIsRead = _tmp != 0;
          final boolean _tmpFailed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFailed));
          _tmpFailed = _tmp_1 != 0;
          final long _tmpLocalOrder;
          _tmpLocalOrder = _stmt.getLong(_columnIndexOfLocalOrder);
          final String _tmpOutgoingPayload;
          if (_stmt.isNull(_columnIndexOfOutgoingPayload)) {
            _tmpOutgoingPayload = null;
          } else {
            _tmpOutgoingPayload = _stmt.getText(_columnIndexOfOutgoingPayload);
          }
          final String _tmpSenderUserId;
          if (_stmt.isNull(_columnIndexOfSenderUserId)) {
            _tmpSenderUserId = null;
          } else {
            _tmpSenderUserId = _stmt.getText(_columnIndexOfSenderUserId);
          }
          _tmpMessage = new PlanChatLocalMessageEntity(_tmpAccountId,_tmpId,_tmpPlanId,_tmpSeq,_tmpPayload,_tmpIsRead,_tmpFailed,_tmpLocalOrder,_tmpOutgoingPayload,_tmpSenderUserId);
          final String _tmpSenderName;
          if (_stmt.isNull(_columnIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = _stmt.getText(_columnIndexOfSenderName);
          }
          final String _tmpSenderAvatar;
          if (_stmt.isNull(_columnIndexOfSenderAvatar)) {
            _tmpSenderAvatar = null;
          } else {
            _tmpSenderAvatar = _stmt.getText(_columnIndexOfSenderAvatar);
          }
          _item = new PlanChatMessageSenderEntity(_tmpMessage,_tmpSenderName,_tmpSenderAvatar);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * The state row of one plan, or null when none exists. Unlike getStates, this returns rows
   * marked removed or with a null chat.
   */
  @Override
  public Object getState(final String accountId, final String planId,
      final Continuation<? super PlanChatLocalStateEntity> $completion) {
    final String _sql = "SELECT * FROM plan_chat_state WHERE accountId=? AND planId=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 2;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfSyncTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncTime");
        final int _columnIndexOfChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat");
        final int _columnIndexOfBackground = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background");
        final int _columnIndexOfRemoved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "removed");
        final PlanChatLocalStateEntity _result;
        if (_stmt.step()) {
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final long _tmpSyncTime;
          _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime);
          final String _tmpChat;
          if (_stmt.isNull(_columnIndexOfChat)) {
            _tmpChat = null;
          } else {
            _tmpChat = _stmt.getText(_columnIndexOfChat);
          }
          final String _tmpBackground;
          if (_stmt.isNull(_columnIndexOfBackground)) {
            _tmpBackground = null;
          } else {
            _tmpBackground = _stmt.getText(_columnIndexOfBackground);
          }
          final boolean _tmpRemoved;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfRemoved));
          _tmpRemoved = _tmp != 0;
          _result = new PlanChatLocalStateEntity(_tmpAccountId,_tmpPlanId,_tmpSyncTime,_tmpChat,_tmpBackground,_tmpRemoved);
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
   * All states of an account that are not marked removed and have a chat value, in no set order.
   */
  @Override
  public Object getStates(final String accountId,
      final Continuation<? super List<PlanChatLocalStateEntity>> $completion) {
    final String _sql = "SELECT * FROM plan_chat_state WHERE accountId=? AND removed=0 AND chat IS NOT NULL";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfSyncTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "syncTime");
        final int _columnIndexOfChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat");
        final int _columnIndexOfBackground = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background");
        final int _columnIndexOfRemoved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "removed");
        final List<PlanChatLocalStateEntity> _result = new ArrayList<PlanChatLocalStateEntity>();
        while (_stmt.step()) {
          final PlanChatLocalStateEntity _item;
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final long _tmpSyncTime;
          _tmpSyncTime = _stmt.getLong(_columnIndexOfSyncTime);
          final String _tmpChat;
          if (_stmt.isNull(_columnIndexOfChat)) {
            _tmpChat = null;
          } else {
            _tmpChat = _stmt.getText(_columnIndexOfChat);
          }
          final String _tmpBackground;
          if (_stmt.isNull(_columnIndexOfBackground)) {
            _tmpBackground = null;
          } else {
            _tmpBackground = _stmt.getText(_columnIndexOfBackground);
          }
          final boolean _tmpRemoved;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfRemoved));
          _tmpRemoved = _tmp != 0;
          _item = new PlanChatLocalStateEntity(_tmpAccountId,_tmpPlanId,_tmpSyncTime,_tmpChat,_tmpBackground,_tmpRemoved);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * The badge of one plan, or null when none exists.
   */
  @Override
  public Object getBadge(final String accountId, final String planId,
      final Continuation<? super PlanChatLocalBadgeEntity> $completion) {
    final String _sql = "SELECT * FROM plan_chat_badge WHERE accountId=? AND planId=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 2;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final PlanChatLocalBadgeEntity _result;
        if (_stmt.step()) {
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final long _tmpCount;
          _tmpCount = _stmt.getLong(_columnIndexOfCount);
          final long _tmpVersion;
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion);
          _result = new PlanChatLocalBadgeEntity(_tmpAccountId,_tmpPlanId,_tmpCount,_tmpVersion);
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
   * Every badge stored for the account, in no set order.
   */
  @Override
  public Object getBadges(final String accountId,
      final Continuation<? super List<PlanChatLocalBadgeEntity>> $completion) {
    final String _sql = "SELECT * FROM plan_chat_badge WHERE accountId=?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        final int _columnIndexOfAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountId");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final List<PlanChatLocalBadgeEntity> _result = new ArrayList<PlanChatLocalBadgeEntity>();
        while (_stmt.step()) {
          final PlanChatLocalBadgeEntity _item;
          final String _tmpAccountId;
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _tmpAccountId = null;
          } else {
            _tmpAccountId = _stmt.getText(_columnIndexOfAccountId);
          }
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final long _tmpCount;
          _tmpCount = _stmt.getLong(_columnIndexOfCount);
          final long _tmpVersion;
          _tmpVersion = _stmt.getLong(_columnIndexOfVersion);
          _item = new PlanChatLocalBadgeEntity(_tmpAccountId,_tmpPlanId,_tmpCount,_tmpVersion);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Deletes a message only while it is marked failed. A message with the same id that is not
   * failed stays. Deleting nothing is not an error.
   */
  @Override
  public Object deleteFailedMessage(final String accountId, final String messageId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM plan_chat_message WHERE accountId=? AND id=? AND failed=1";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 2;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, messageId);
        }
        // A single step runs the DELETE; there are no result rows to read.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Removes every message of the plan, failed or not. The plan's state and badge rows are left as
   * they are.
   */
  @Override
  public Object deleteMessages(final String accountId, final String planId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM plan_chat_message WHERE accountId=? AND planId=?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 2;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Removes the plan's badge rows. Messages and state are not touched.
   */
  @Override
  public Object deleteBadges(final String accountId, final String planId,
      final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM plan_chat_badge WHERE accountId=? AND planId=?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, accountId);
        }
        _argIndex = 2;
        if (planId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * This DAO needs no type converters. Booleans are mapped to 0 and 1 inline in the binders and
   * readers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
