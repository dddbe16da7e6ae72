/*
 * Room DAO for the widget_user table. Insert and delete go through adapters built once in the
 * constructor, and the query joins widget_base and travel_plan to build WidgetData rows. Every
 * operation runs through DBUtil.performSuspending with the caller's Continuation, so each is a
 * suspending call. Inserts and deletes run as writes inside a transaction, and the query runs
 * read-only without one.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telvono.travel.entity.appwidget.WidgetData;
import com.telvono.travel.entity.appwidget.WidgetUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WidgetUserDao_Impl implements WidgetUserDao {
    /**
     * Database that all three operations run against.
     */
    public final RoomDatabase __db;
    public final EntityInsertAdapter<WidgetUser> __insertAdapterOfWidgetUser;
    public final EntityDeleteOrUpdateAdapter<WidgetUser> __deleteAdapterOfWidgetUser;

    public WidgetUserDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfWidgetUser = new EntityInsertAdapter<WidgetUser>() {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity is not stored
                // under id 0. OR REPLACE overwrites a row whose key conflicts instead of failing.
                return "INSERT OR REPLACE INTO `widget_user` (`id`,`widget_base_id`,`user_id`,`alpha`,`color`,`expand_plan_id`,`expand`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, WidgetUser entity) {
                // Parameter positions 1 to 7 follow the column list order. Each nullable string
                // binds NULL when absent, and alpha is widened to long.
                statement.bindLong(1, entity.getId());
                if (entity.getWidgetBaseId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getWidgetBaseId());
                }

                if (entity.getUserId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getUserId());
                }

                statement.bindLong(4, (long) entity.getAlpha());
                if (entity.getColor() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getColor());
                }

                if (entity.getExpandPlanId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getExpandPlanId());
                }

                if (entity.getExpand() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getExpand());
                }

            }
        };
        this.__deleteAdapterOfWidgetUser = new EntityDeleteOrUpdateAdapter<WidgetUser>() {
            @Override
            public String createQuery() {
                // Matches on id only, so the entity's other fields do not affect which row is
                // removed.
                return "DELETE FROM `widget_user` WHERE `id` = ?";
            }

            @Override
            public void bind(SQLiteStatement statement, WidgetUser entity) {
                statement.bindLong(1, entity.getId());
            }
        };
    }

    public static List getRequiredConverters() {
        // The queries need no type converters, so the list is empty.
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object insertWidgetUser(final WidgetUser item, Continuation $completion) {
        // Read-only is false and the transaction flag is true. The result is the row id that
        // insertAndReturnId reports.
        return DBUtil.performSuspending(this.__db, false, true,
                _connection -> this.__insertAdapterOfWidgetUser.insertAndReturnId(_connection, item), $completion);
    }

    @Override
    public Object deleteWidgetUser(final WidgetUser item, Continuation $completion) {
        // Runs as a write in a transaction; handle reports how many rows were deleted.
        return DBUtil.performSuspending(this.__db, false, true,
                _connection -> this.__deleteAdapterOfWidgetUser.handle(_connection, item), $completion);
    }

    @Override
    public Object queryWidgetUsers(int type, final String userId, Continuation $completion) {
        // app_widget_id is the constant 0. The inner join drops users whose widget_base_id has no
        // matching widget, and the left join leaves plan_name NULL when there is no plan. Rows
        // come newest id first.
        final String _sql = "SELECT 0 AS app_widget_id, user_widget.*, widget_base.type, widget_base.category, widget_base.has_vip, travel_plan.name AS plan_name FROM widget_user AS user_widget JOIN widget_base ON user_widget.widget_base_id = widget_base.widget_id LEFT JOIN travel_plan ON user_widget.expand_plan_id = travel_plan.id WHERE user_widget.user_id = ? AND widget_base.type = ? ORDER BY user_widget.id DESC";
        return DBUtil.performSuspending(this.__db, true, false, _connection -> {
            SQLiteStatement _stmt = _connection.prepare(_sql);
            List<WidgetUser> _result;
            try {
                // A null userId binds NULL, and user_id = NULL never matches in SQL, so the result
                // is an empty list.
                if (userId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, userId);
                }

                _stmt.bindLong(2, (long) type);
                // Column positions are resolved by name once before stepping; a missing column
                // throws here.
                int _cursorIndexOfAppWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "app_widget_id");
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfWidgetBaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widget_base_id");
                int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                int _cursorIndexOfAlpha = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alpha");
                int _cursorIndexOfColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "color");
                int _cursorIndexOfExpandPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expand_plan_id");
                int _cursorIndexOfExpand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expand");
                int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _cursorIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
                int _cursorIndexOfHasVip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "has_vip");
                int _cursorIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_name");
                _result = new ArrayList<>();
                while (_stmt.step()) {
                    // SQLite reads a NULL integer column as 0, so non-null int fields never fail
                    // on NULL.
                    int _tmpAppWidgetId = (int) _stmt.getLong(_cursorIndexOfAppWidgetId);
                    int _tmpType = (int) _stmt.getLong(_cursorIndexOfType);
                    String _tmpCategory = _stmt.isNull(_cursorIndexOfCategory) ? null : _stmt.getText(_cursorIndexOfCategory);
                    // Any nonzero has_vip value counts as true.
                    boolean _tmpHasVip = (int) _stmt.getLong(_cursorIndexOfHasVip) != 0;
                    String _tmpPlanName = _stmt.isNull(_cursorIndexOfPlanName) ? null : _stmt.getText(_cursorIndexOfPlanName);
                    // WidgetData is built from the joined columns, and the widget_user columns are
                    // then applied through setters.
                    WidgetUser _item = new WidgetData(_tmpType, _tmpCategory, _tmpHasVip, _tmpAppWidgetId, _tmpPlanName);
                    _item.setId(_stmt.getLong(_cursorIndexOfId));
                    _item.setWidgetBaseId(_stmt.isNull(_cursorIndexOfWidgetBaseId) ? null
                            : _stmt.getText(_cursorIndexOfWidgetBaseId));
                    _item.setUserId(_stmt.isNull(_cursorIndexOfUserId) ? null : _stmt.getText(_cursorIndexOfUserId));
                    _item.setAlpha((int) _stmt.getLong(_cursorIndexOfAlpha));
                    _item.setColor(_stmt.isNull(_cursorIndexOfColor) ? null : _stmt.getText(_cursorIndexOfColor));
                    _item.setExpandPlanId(_stmt.isNull(_cursorIndexOfExpandPlanId) ? null
                            : _stmt.getText(_cursorIndexOfExpandPlanId));
                    _item.setExpand(_stmt.isNull(_cursorIndexOfExpand) ? null : _stmt.getText(_cursorIndexOfExpand));
                    _result.add(_item);
                }
            } finally {
                // Closes the statement even when binding or reading throws; a query with no rows
                // still returns an empty list rather than null.
                _stmt.close();
            }
            return _result;
        }, $completion);
    }
}
