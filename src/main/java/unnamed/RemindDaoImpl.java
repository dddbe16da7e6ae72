/*
 * Reads and writes rows of the remind_entity table as RemindEntity objects through a Room
 * database. The constructor builds three adapters whose bind methods fill positional parameters
 * from an entity in a fixed column order matching their SQL. Each DAO method hands a lambda to
 * DBUtil.performSuspending with a read-only flag, a transaction flag and the caller's
 * continuation, so the work runs as a Kotlin suspend call. Queries look up column indexes by name
 * and copy each row into a new RemindEntity, turning SQL NULL into Java null for text columns.
 * Each prepared statement is closed in a finally block.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.telvono.travel.entity.remind.RemindEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RemindDaoImpl implements RemindDao {
    /**
     * Database passed to every performSuspending call, so all reads and writes here go through it.
     */
    public final RoomDatabase database;
    public final EntityInsertAdapter<RemindEntity> insertAdapter;
    public final EntityDeleteOrUpdateAdapter<RemindEntity> deleteAdapter;
    public final EntityDeleteOrUpdateAdapter<RemindEntity> updateAdapter;

    public RemindDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // Parameter positions 1 to 8 must follow the column list of its INSERT statement; swapping
        // two text bind calls would store values in the wrong columns without any error.
        this.insertAdapter = new EntityInsertAdapter<RemindEntity>() {
            @Override
            public void bind(SQLiteStatement statement,
                                      RemindEntity entity) {
                // Null text fields are bound as SQL NULL and bindText only ever gets a non-null
                // value; the same pattern repeats for every text column.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getUserId());
                }
                if (entity.getPlanId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getPlanId());
                }
                if (entity.getPlanName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getPlanName());
                }
                // SQLite has no boolean column type, so enabled is stored as 1 or 0, and the
                // queries read any nonzero value back as true.
                long _tmp = entity.getEnabled() ? 1L : 0L;
                statement.bindLong(5, _tmp);
                if (entity.getContent() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getContent());
                }
                // The remind time is a primitive long, so it is bound directly and is never NULL.
                statement.bindLong(7, entity.getRemindTime());
                if (entity.getRemindTimeZoneId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getRemindTimeZoneId());
                }
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes SQLite delete any row whose unique key clashes with the
                // new one before inserting, so inserting an entity with an existing key overwrites
                // that row instead of failing.
                return "INSERT OR REPLACE INTO `remind_entity` (`id`,`user_id`,`plan_id`,`plan_name`,`enabled`,`content`,`remind_time`,`time_zone_id`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // Binds only the id, filling the single placeholder of the delete statement.
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<RemindEntity>() {
            @Override
            public void bind(SQLiteStatement statement,
                                      RemindEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `remind_entity` WHERE `id` = ?";
            }
        };
        // Binds the eight SET values in column order, then the id a second time as parameter 9 for
        // the WHERE clause.
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<RemindEntity>() {
            @Override
            public void bind(SQLiteStatement statement,
                                      RemindEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getUserId());
                }
                if (entity.getPlanId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getPlanId());
                }
                if (entity.getPlanName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getPlanName());
                }
                long _tmp = entity.getEnabled() ? 1L : 0L;
                statement.bindLong(5, _tmp);
                if (entity.getContent() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getContent());
                }
                statement.bindLong(7, entity.getRemindTime());
                if (entity.getRemindTimeZoneId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getRemindTimeZoneId());
                }
                // The WHERE value is the same id that SET writes, so this update rewrites the
                // other columns of the row with that id and cannot change a row's id.
                if (entity.getId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getId());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation stop this statement and undo its changes,
                // rather than replacing or skipping rows.
                return "UPDATE OR ABORT `remind_entity` SET `id` = ?,`user_id` = ?,`plan_id` = ?,`plan_name` = ?,`enabled` = ?,`content` = ?,`remind_time` = ?,`time_zone_id` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Empty because every column maps straight to text, long or boolean, so no type converter is
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object insert(final RemindEntity entity,
                         final Continuation<? super Long> $completion) {
        // Runs writable and inside a transaction, and resolves to the row id from
        // insertAndReturnId, handed back through the continuation as Kotlin suspend functions do.
        return DBUtil.performSuspending(this.database, false, true, (_connection) -> {
            return this.insertAdapter.insertAndReturnId(_connection, entity);
        }, $completion);
    }

    @Override
    public Object insertAll(final List<RemindEntity> entities,
                            final Continuation<? super List<Long>> $completion) {
        // All entities go in within one transaction, and the returned ids follow the order of the
        // input list.
        return DBUtil.performSuspending(this.database, false, true, (_connection) -> {
            return this.insertAdapter.insertAndReturnIdsList(_connection, entities);
        }, $completion);
    }

    @Override
    public Object getByUser(final String userId,
                            final Continuation $completion) {
        // Runs read-only and outside a transaction, since it only selects.
        return DBUtil.performSuspending(this.database, true, false, (_connection) -> {
            String _sql = "SELECT * FROM remind_entity WHERE user_id = ?";
            SQLiteStatement _stmt = _connection.prepare(_sql);

            List items;
            try {
                int _argIndex = 1;
                // A null userId binds NULL, and user_id = NULL is never true in SQL, so that call
                // always yields an empty list.
                if (userId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, userId);
                }

                // Indexes are found by column name once, before the loop, so the order of columns
                // in SELECT * does not matter.
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
                int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_name");
                int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
                int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                int _columnIndexOfRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remind_time");
                int _columnIndexOfRemindTimeZoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone_id");
                // Raw list typing, but only RemindEntity objects are ever added to it.
                List _result = new ArrayList();

                // step moves to the next row and returns false after the last, so no matching rows
                // give an empty list rather than null.
                while (_stmt.step()) {
                    RemindEntity _item = new RemindEntity();
                    // One local holds each text value in turn and is reassigned before each
                    // setter, so no value carries over from one column to the next.
                    String text;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        text = null;
                    } else {
                        text = _stmt.getText(_columnIndexOfId);
                    }

                    _item.setId(text);
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        text = null;
                    } else {
                        text = _stmt.getText(_columnIndexOfUserId);
                    }

                    _item.setUserId(text);
                    if (_stmt.isNull(_columnIndexOfPlanId)) {
                        text = null;
                    } else {
                        text = _stmt.getText(_columnIndexOfPlanId);
                    }

                    _item.setPlanId(text);
                    if (_stmt.isNull(_columnIndexOfPlanName)) {
                        text = null;
                    } else {
                        text = _stmt.getText(_columnIndexOfPlanName);
                    }

                    _item.setPlanName(text);
                    // Any nonzero stored value becomes true and 0 becomes false, matching the 1 or
                    // 0 written by the adapters.
                    boolean _tmpEnabled = (int) _stmt.getLong(_columnIndexOfEnabled) != 0;
                    _item.setEnabled(_tmpEnabled);
                    if (_stmt.isNull(_columnIndexOfContent)) {
                        text = null;
                    } else {
                        text = _stmt.getText(_columnIndexOfContent);
                    }

                    _item.setContent(text);
                    // Read with no null check, in step with the primitive long bound on write.
                    long remindTime = _stmt.getLong(_columnIndexOfRemindTime);
                    _item.setRemindTime(remindTime);
                    if (_stmt.isNull(_columnIndexOfRemindTimeZoneId)) {
                        text = null;
                    } else {
                        text = _stmt.getText(_columnIndexOfRemindTimeZoneId);
                    }

                    _item.setRemindTimeZoneId(text);
                    _result.add(_item);
                }

                items = _result;
            } finally {
                // Closes the statement whether mapping finishes or throws, so a failed read does
                // not leave it open.
                _stmt.close();
            }

            return items;
        }, $completion);
    }

    @Override
    public Object getById(final String id,
                          final Continuation $completion) {
        return DBUtil.performSuspending(this.database, true, false, (_connection) -> {
            // Uses the same mapping as getByUser, but reads only the first row, so the result is
            // one entity or null.
            String _sql = "SELECT * FROM remind_entity WHERE id = ?";
            SQLiteStatement _stmt = _connection.prepare(_sql);

            Object found;
            try {
                int _argIndex = 1;
                if (id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, id);
                }

                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
                int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_name");
                int _columnIndexOfEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enabled");
                int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                int _columnIndexOfRemindTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remind_time");
                int _columnIndexOfRemindTimeZoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone_id");
                RemindEntity _result;
                // If several rows shared this id, only the first one returned by SQLite would be
                // mapped.
                if (_stmt.step()) {
                    _result = new RemindEntity();
                    String text;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        text = null;
                    } else {
                        text = _stmt.getText(_columnIndexOfId);
                    }

                    _result.setId(text);
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        text = null;
                    } else {
                        text = _stmt.getText(_columnIndexOfUserId);
                    }

                    _result.setUserId(text);
                    if (_stmt.isNull(_columnIndexOfPlanId)) {
                        text = null;
                    } else {
                        text = _stmt.getText(_columnIndexOfPlanId);
                    }

                    _result.setPlanId(text);
                    if (_stmt.isNull(_columnIndexOfPlanName)) {
                        text = null;
                    } else {
                        text = _stmt.getText(_columnIndexOfPlanName);
                    }

                    _result.setPlanName(text);
                    boolean _tmpEnabled = (int) _stmt.getLong(_columnIndexOfEnabled) != 0;
                    _result.setEnabled(_tmpEnabled);
                    if (_stmt.isNull(_columnIndexOfContent)) {
                        text = null;
                    } else {
                        text = _stmt.getText(_columnIndexOfContent);
                    }

                    _result.setContent(text);
                    long remindTime = _stmt.getLong(_columnIndexOfRemindTime);
                    _result.setRemindTime(remindTime);
                    if (_stmt.isNull(_columnIndexOfRemindTimeZoneId)) {
                        text = null;
                    } else {
                        text = _stmt.getText(_columnIndexOfRemindTimeZoneId);
                    }

                    _result.setRemindTimeZoneId(text);
                } else {
                    // No row found gives null, which the caller must handle.
                    _result = null;
                }

                found = _result;
            } finally {
                _stmt.close();
            }

            return found;
        }, $completion);
    }

    @Override
    public Object deleteByIds(final List<String> ids,
                              final Continuation<? super UnitValue> $completion) {
        // The SQL is built before the lambda because the number of placeholders depends on the
        // list; e.g. three ids give DELETE FROM remind_entity WHERE id in (?,?,?). ids must not be
        // null, since its size is read before any database work.
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM remind_entity WHERE id in (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        return DBUtil.performSuspending(this.database, false, true, (_connection) -> {
            SQLiteStatement _stmt = _connection.prepare(_sql);

            try {
                // SQLite parameters count from 1, and the index rises by one per id, so the n-th
                // id fills the n-th placeholder.
                int _argIndex = 1;
                Iterator iterator = ids.iterator();

                while (iterator.hasNext()) {
                    String _item = (String) iterator.next();
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }

                    ++_argIndex;
                }

                // One step runs the whole delete; unlike deleteByUserId, this method returns Unit
                // rather than the number of rows removed.
                _stmt.step();
                return UnitValue.INSTANCE;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object deleteByUserId(final String userId,
                                 final Continuation<? super Integer> $completion) {
        // Runs writable and inside a transaction like the inserts, since it removes rows.
        return DBUtil.performSuspending(this.database, false, true, (_connection) -> {
            String _sql = "DELETE FROM remind_entity WHERE user_id = ?";
            SQLiteStatement _stmt = _connection.prepare(_sql);

            int changedRows;
            try {
                int _argIndex = 1;
                if (userId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, userId);
                }

                // The changed-row count is read after step and on the same connection so that it
                // reflects this delete; e.g. three rows for the user give 3.
                _stmt.step();

                Integer _result;
                _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                changedRows = _result;
            } finally {
                _stmt.close();
            }

            return changedRows;
        }, $completion);

    }
}
