/*
 * Reads and writes `cate` rows through Room, turning each call into a block that
 * DBUtil.performSuspending runs against a connection and resumes through the given Continuation.
 * Writes run as non-read-only work inside a transaction (flags false, true). Queries run read-only
 * without a transaction (flags true, false). Three adapters built once in the constructor hold the
 * insert, delete and update SQL together with their column binding. The insert methods share one
 * adapter, and so do the delete methods. Every hand-written query prepares its own statement and
 * closes it in a finally block, so the statement is released even when a step or a bind throws.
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
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.telvono.travel.entity.cate.CateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CateDaoImpl implements CateDao {

    /**
     * Every method hands this database to performSuspending, which supplies the connection each
     * block runs on.
     */
    public final RoomDatabase database;
    /**
     * Used by both insertAll and insertCate, so a change to its SQL or binding affects single and
     * bulk inserts alike.
     */
    public final EntityInsertAdapter<CateEntity> insertAdapter;
    /**
     * Binds only the id, so a delete matches rows by primary key alone, whatever the entity's
     * other fields hold.
     */
    public final EntityDeleteOrUpdateAdapter<CateEntity> deleteAdapter;
    public final EntityDeleteOrUpdateAdapter<CateEntity> updateAdapter;

    public CateDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter<CateEntity>() {
            public String createQuery() {
                // OR REPLACE means that inserting an entity whose id already exists replaces that
                // row instead of failing.
                return "INSERT OR REPLACE INTO `cate` (`id`,`name`,`icon`,`plan_id`,`create_time`) VALUES (?,?,?,?,?)";
            }

            // Parameter positions follow the column list in the SQL: id, name, icon, plan_id,
            // create_time. Null strings are bound as SQL NULL, and create_time is always bound as
            // a long.
            public void bind(final SQLiteStatement statement, final CateEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getName());
                }
                if (entity.getIcon() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getIcon());
                }
                if (entity.getPlanId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getPlanId());
                }
                statement.bindLong(5, entity.getCreateTime());
            }
        };
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<CateEntity>() {
            public String createQuery() {
                // A null id binds NULL, and `id = NULL` is never true in SQL, so such an entity
                // deletes nothing.
                return "DELETE FROM `cate` WHERE `id` = ?";
            }

            public void bind(final SQLiteStatement statement, final CateEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
            }
        };
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<CateEntity>() {
            public String createQuery() {
                // OR ABORT stops the statement on a constraint conflict, and the conflict surfaces
                // as an error from the adapter call.
                return "UPDATE OR ABORT `cate` SET `id` = ?,`name` = ?,`icon` = ?,`plan_id` = ?,`create_time` = ? WHERE `id` = ?";
            }

            public void bind(final SQLiteStatement statement, final CateEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getName());
                }
                if (entity.getIcon() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getIcon());
                }
                if (entity.getPlanId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getPlanId());
                }
                statement.bindLong(5, entity.getCreateTime());
                // The sixth parameter feeds the WHERE clause with the same id as the first, so the
                // key never changes. For example, id "a" is bound at positions 1 and 6.
                if (entity.getId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getId());
                }
            }
        };
    }

    /**
     * Returns an empty list because every column maps to a String or a long, so no type converter
     * is needed.
     */
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object insertAll(final List list, final Continuation continuation) {
        // getClass() throws NullPointerException for a null list before any database work starts.
        list.getClass();
        // false and true mean writable and inside a transaction, so the whole batch is committed
        // or rolled back together.
        return DBUtil.performSuspending(database, false, true, (connection) -> {
            return insertAdapter.insertAndReturnIdsList(connection, list);
        }, continuation);
    }

    @Override
    public Object deleteAll(final List list, final Continuation continuation) {
        list.getClass();
        return DBUtil.performSuspending(database, false, true, (connection) -> {
            // handleMultiple runs the delete once per entity and returns the total number of rows
            // removed.
            return deleteAdapter.handleMultiple(connection, list);
        }, continuation);
    }

    @Override
    public Object clearAll(final Continuation continuation) {
        return DBUtil.performSuspending(database, false, true, (connection) -> {
            // SQLite table names are case-insensitive, so CATE names the `cate` table. With no
            // WHERE clause, every row is removed.
            final SQLiteStatement stmt = connection.prepare("DELETE FROM CATE");

            int changedRows;
            try {
                stmt.step();
                // The change count is read on the same connection right after step, so it reflects
                // this delete.
                changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                stmt.close();
            }

            return changedRows;
        }, continuation);
    }

    @Override
    public Object updateCate(final CateEntity entity, final Continuation continuation) {
        entity.getClass();
        return DBUtil.performSuspending(database, false, true, (connection) -> {
            // Returns the number of rows updated, which is 0 when no row has the entity's id.
            return updateAdapter.handle(connection, entity);
        }, continuation);
    }

    @Override
    public Object insertCate(final CateEntity entity, final Continuation continuation) {
        entity.getClass();
        return DBUtil.performSuspending(database, false, true, (connection) -> {
            // Returns the SQLite row id of the inserted or replacing row.
            return insertAdapter.insertAndReturnId(connection, entity);
        }, continuation);
    }

    @Override
    public Object deleteCate(final CateEntity entity, final Continuation continuation) {
        entity.getClass();
        return DBUtil.performSuspending(database, false, true, (connection) -> {
            return deleteAdapter.handle(connection, entity);
        }, continuation);
    }

    @Override
    public Object queryByPlanIds(final List list, final Continuation continuation) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM cate WHERE plan_id in (");
        // Adds one placeholder per list entry. For example, two plan ids give `in (?,?)`. An empty
        // list gives `in ()`, which SQLite accepts and which matches no row.
        StringUtil.appendPlaceholders(_stringBuilder, list.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // true and false mean read-only and no transaction, which is enough for a single SELECT.
        return DBUtil.performSuspending(database, true, false, (connection) -> {
            final SQLiteStatement stmt = connection.prepare(_sql);

            List rows;
            try {
                int _argIndex = 1;

                String _item;
                // Placeholders are 1-based, and the index advances together with the iterator, so
                // the n-th id fills the n-th `?`. A null entry binds NULL, which an IN comparison
                // never matches.
                for (Iterator iterator = list.iterator(); iterator.hasNext(); ++_argIndex) {
                    _item = (String) iterator.next();
                    if (_item == null) {
                        stmt.bindNull(_argIndex);
                    } else {
                        stmt.bindText(_argIndex, _item);
                    }
                }

                // Column positions are looked up by name once, before the row loop. A missing
                // column throws instead of reading the wrong field.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                final int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "icon");
                final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "plan_id");
                final int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "create_time");
                final List<CateEntity> _result = new ArrayList();

                // Each step that returns true yields one row, and each row becomes one CateEntity.
                // No matches leave an empty list, not null.
                while (stmt.step()) {
                    final String _tmpId;
                    if (stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = stmt.getText(_columnIndexOfId);
                    }

                    final String _tmpName;
                    if (stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = stmt.getText(_columnIndexOfName);
                    }

                    final String _tmpIcon;
                    if (stmt.isNull(_columnIndexOfIcon)) {
                        _tmpIcon = null;
                    } else {
                        _tmpIcon = stmt.getText(_columnIndexOfIcon);
                    }

                    final String _tmpPlanId;
                    if (stmt.isNull(_columnIndexOfPlanId)) {
                        _tmpPlanId = null;
                    } else {
                        _tmpPlanId = stmt.getText(_columnIndexOfPlanId);
                    }

                    // create_time is read without a null check, unlike the text columns.
                    final long _tmpCreateTime = stmt.getLong(_columnIndexOfCreateTime);
                    final CateEntity _item_1 = new CateEntity(_tmpId, _tmpName, _tmpIcon, _tmpPlanId, _tmpCreateTime);
                    _result.add(_item_1);
                }

                rows = _result;
            } finally {
                stmt.close();
            }

            return rows;
        }, continuation);
    }

    @Override
    public Object countByPlanId(final String planId, final Continuation continuation) {
        // A null planId binds NULL, so `plan_id = NULL` matches nothing and the count comes back
        // as 0.
        final String _sql = "SELECT COUNT(*) FROM cate WHERE plan_id =?";
        return DBUtil.performSuspending(database, true, false, (connection) -> {
            final SQLiteStatement stmt = connection.prepare(_sql);

            Integer count;
            try {
                if (planId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindText(1, planId);
                }

                // The result stays null only if the statement yields no row or the count column is
                // NULL.
                Integer _result = null;
                if (stmt.step()) {
                    if (stmt.isNull(0)) {
                        _result = null;
                    } else {
                        // The 64-bit count is narrowed to int.
                        _result = (int) stmt.getLong(0);
                    }
                }

                count = _result;
            } finally {
                stmt.close();
            }

            return count;
        }, continuation);
    }

    @Override
    public Object countByPlanIdAndName(final String planId, final String name, final Continuation continuation) {
        // A row counts only when both plan_id and name equal the bound values. A null for either
        // one makes the count 0.
        final String _sql = "SELECT COUNT(*) FROM cate WHERE plan_id =? And name=?";
        return DBUtil.performSuspending(database, true, false, (connection) -> {
            final SQLiteStatement stmt = connection.prepare(_sql);

            Integer count;
            try {
                if (planId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindText(1, planId);
                }

                if (name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindText(2, name);
                }

                Integer _result = null;
                if (stmt.step()) {
                    if (stmt.isNull(0)) {
                        _result = null;
                    } else {
                        _result = (int) stmt.getLong(0);
                    }
                }

                count = _result;
            } finally {
                stmt.close();
            }

            return count;
        }, continuation);
    }

}
