/*
 * Room data access for the widget_desktop table, which ties each app widget id to a user id, a
 * user widget id and a type. Each public query method passes a static *OnConnection helper and the
 * Continuation to DBUtil.performSuspending. The helper prepares one statement, binds arguments,
 * steps it and closes the statement in a finally block. Reads run read-only without a transaction.
 * Deletes, inserts and resets run as writes inside a transaction, and insert goes through the
 * prepared insert adapter.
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

import com.telvono.travel.entity.appwidget.WidgetData;
import com.telvono.travel.entity.appwidget.WidgetDesktop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WidgetDesktopDaoImpl implements WidgetDesktopDao {

    /**
     * Database that every query runs against through DBUtil.performSuspending.
     */
    public final RoomDatabase __db;

    /**
     * Because of INSERT OR REPLACE, inserting an entity whose key conflicts with an existing row
     * replaces that row instead of failing.
     */
    public final EntityInsertAdapter<WidgetDesktop> __insertAdapterOfWidgetDesktop;

    /**
     * Rewrites all four columns of the row selected by the entity's current app_widget_id.
     */
    public final EntityDeleteOrUpdateAdapter<WidgetDesktop> __updateAdapterOfWidgetDesktop;

    public WidgetDesktopDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfWidgetDesktop = new EntityInsertAdapter<WidgetDesktop>() {
            @Override
            public void bind(SQLiteStatement statement, WidgetDesktop widgetDesktop) {
                // Placeholders follow the column order of the INSERT below: app_widget_id,
                // user_id, user_widget_id, type. A null user id binds SQL NULL.
                statement.bindLong(1, widgetDesktop.getAppWidgetId());
                if (widgetDesktop.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, widgetDesktop.getUserId());
                }
                statement.bindLong(3, widgetDesktop.getUserWidgetId());
                statement.bindLong(4, widgetDesktop.getType());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `widget_desktop` (`app_widget_id`,`user_id`,`user_widget_id`,`type`) VALUES (?,?,?,?)";
            }
        };
        this.__updateAdapterOfWidgetDesktop = new EntityDeleteOrUpdateAdapter<WidgetDesktop>() {
            @Override
            protected void bind(SQLiteStatement statement, WidgetDesktop widgetDesktop) {
                statement.bindLong(1, widgetDesktop.getAppWidgetId());
                if (widgetDesktop.getUserId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, widgetDesktop.getUserId());
                }
                statement.bindLong(3, widgetDesktop.getUserWidgetId());
                statement.bindLong(4, widgetDesktop.getType());
                // The fifth placeholder is the WHERE key, so an entity updates the row carrying
                // its own app_widget_id. OR ABORT makes a constraint conflict abort the statement.
                statement.bindLong(5, widgetDesktop.getAppWidgetId());
            }

            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `widget_desktop` SET `app_widget_id` = ?,`user_id` = ?,`user_widget_id` = ?,`type` = ? WHERE `app_widget_id` = ?";
            }
        };
    }

    /**
     * Returns the shared immutable empty list, so adding to it throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Runs read-only without a transaction and yields the Integer produced by
     * countByUserIdOnConnection.
     */
    @Override
    public Object countByUserId(final String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.__db, true, false,
                connection -> WidgetDesktopDaoImpl.countByUserIdOnConnection(userId, connection), continuation);
    }

    /**
     * COUNT always yields one row, so the result is the count, 0 when nothing matches. A null
     * userId binds NULL, and user_id = NULL matches no row, which also gives 0.
     */
    public static Integer countByUserIdOnConnection(String userId, SQLiteConnection _connection) {
        SQLiteStatement statement = _connection.prepare("SELECT COUNT(app_widget_id) FROM widget_desktop WHERE user_id = ?");
        try {
            if (userId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, userId);
            }
            return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * The IN list gets one placeholder per id, so the SQL text depends on the list size. For three
     * ids it ends in IN (?,?,?). The delete then runs as a write inside a transaction.
     */
    @Override
    public Object deleteByAppWidgetIds(final List appWidgetIds, Continuation continuation) {
        StringBuilder sb = new StringBuilder("DELETE FROM widget_desktop WHERE app_widget_id IN (");
        StringUtil.appendPlaceholders(sb, appWidgetIds.size());
        sb.append(")");
        final String sql = sb.toString();
        return DBUtil.performSuspending(this.__db, false, true,
                connection -> WidgetDesktopDaoImpl.deleteByAppWidgetIdsOnConnection(sql, appWidgetIds, connection), continuation);
    }

    /**
     * Ids are bound from index 1 in iteration order, matching the placeholders built from the same
     * list. A null id binds NULL, which matches no row. The statement is stepped once, and the
     * connection's changed-row count is returned.
     */
    public static Integer deleteByAppWidgetIdsOnConnection(String sql, List appWidgetIds, SQLiteConnection _connection) {
        SQLiteStatement statement = _connection.prepare(sql);
        try {
            Iterator it = appWidgetIds.iterator();
            int index = 1;
            while (it.hasNext()) {
                Integer appWidgetId = (Integer) it.next();
                if (appWidgetId == null) {
                    statement.bindNull(index);
                } else {
                    statement.bindLong(index, appWidgetId.intValue());
                }
                index++;
            }
            statement.step();
            return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(_connection));
        } finally {
            statement.close();
        }
    }

    /**
     * The lambda reorders the arguments to userId, expandPlanId, widgetBaseId, the order in which
     * the helper binds them. Passing them in interface order would match the wrong columns.
     */
    @Override
    public Object findAppWidgetIds(final String expandPlanId, final String widgetBaseId, final String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.__db, true, false,
                connection -> WidgetDesktopDaoImpl.findAppWidgetIdsOnConnection(userId, expandPlanId, widgetBaseId, connection), continuation);
    }

    /**
     * A desktop row matches only when its widget_user row shares both id and user_id. Each result
     * row adds one app_widget_id, and a NULL value adds null. No match gives an empty list, not
     * null, and a null argument binds NULL, which matches nothing.
     */
    public static List findAppWidgetIdsOnConnection(String userId, String expandPlanId, String widgetBaseId, SQLiteConnection _connection) {
        SQLiteStatement statement = _connection.prepare("SELECT desktop.app_widget_id FROM widget_desktop AS desktop JOIN widget_user AS user_widget ON desktop.user_widget_id = user_widget.id AND desktop.user_id = user_widget.user_id WHERE desktop.user_id = ? AND user_widget.expand_plan_id = ? AND user_widget.widget_base_id = ?");
        try {
            if (userId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, userId);
            }
            if (expandPlanId == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, expandPlanId);
            }
            if (widgetBaseId == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, widgetBaseId);
            }
            ArrayList appWidgetIds = new ArrayList();
            while (statement.step()) {
                appWidgetIds.add(statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0)));
            }
            return appWidgetIds;
        } finally {
            statement.close();
        }
    }

    @Override
    public Object findWidgetData(final int appWidgetId, final String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.__db, true, false,
                connection -> WidgetDesktopDaoImpl.findWidgetDataOnConnection(appWidgetId, userId, connection), continuation);
    }

    public static WidgetData findWidgetDataOnConnection(int appWidgetId, String userId, SQLiteConnection _connection) {
        // The inner joins drop a desktop row that lacks a matching widget_user or widget_base;
        // widget_base must also match on type. The LEFT JOIN keeps rows without a travel plan and
        // leaves plan_name NULL.
        SQLiteStatement statement = _connection.prepare("SELECT desktop.app_widget_id, desktop.user_id, desktop.type, user_widget.*, widget_base.widget_id AS widget_base_id, widget_base.has_vip, widget_base.category, travel_plan.name AS plan_name FROM widget_desktop AS desktop JOIN widget_user AS user_widget ON desktop.user_widget_id = user_widget.id AND desktop.user_id = user_widget.user_id JOIN widget_base ON user_widget.widget_base_id = widget_base.widget_id AND desktop.type = widget_base.type LEFT JOIN travel_plan ON user_widget.expand_plan_id = travel_plan.id WHERE desktop.app_widget_id = ? AND desktop.user_id = ?");
        try {
            statement.bindLong(1, appWidgetId);
            if (userId == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, userId);
            }
            // Column positions are resolved by name before stepping, and a missing column throws.
            // Only the first row is read, and with no row the method returns null.
            int appWidgetIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "app_widget_id");
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int widgetBaseIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "widget_base_id");
            int alphaIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alpha");
            int colorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "color");
            int expandPlanIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "expand_plan_id");
            int expandIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "expand");
            int hasVipIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "has_vip");
            int categoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category");
            int planNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "plan_name");
            WidgetData widgetData = null;
            if (statement.step()) {
                int rowAppWidgetId = (int) statement.getLong(appWidgetIdIndex);
                int type = (int) statement.getLong(typeIndex);
                // Any nonzero has_vip counts as true, for example 1 or 2, and 0 gives false.
                boolean hasVip = ((int) statement.getLong(hasVipIndex)) != 0;
                String category = statement.isNull(categoryIndex) ? null : statement.getText(categoryIndex);
                String planName = statement.isNull(planNameIndex) ? null : statement.getText(planNameIndex);
                // The constructor takes type, category, VIP flag, widget id and plan name. The
                // remaining columns are set afterwards, with each nullable text column mapping
                // NULL to null.
                widgetData = new WidgetData(type, category, hasVip, rowAppWidgetId, planName);
                widgetData.setUserId(statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex));
                widgetData.setId(statement.getLong(idIndex));
                widgetData.setWidgetBaseId(statement.isNull(widgetBaseIdIndex) ? null : statement.getText(widgetBaseIdIndex));
                widgetData.setAlpha((int) statement.getLong(alphaIndex));
                widgetData.setColor(statement.isNull(colorIndex) ? null : statement.getText(colorIndex));
                widgetData.setExpandPlanId(statement.isNull(expandPlanIdIndex) ? null : statement.getText(expandPlanIdIndex));
                widgetData.setExpand(statement.isNull(expandIndex) ? null : statement.getText(expandIndex));
            }
            return widgetData;
        } finally {
            statement.close();
        }
    }

    /**
     * Runs as a write inside a transaction and yields the row id that the insert adapter returns
     * for the inserted or replacing row.
     */
    @Override
    public Object insert(final WidgetDesktop widgetDesktop, Continuation continuation) {
        return DBUtil.performSuspending(this.__db, false, true,
                connection -> WidgetDesktopDaoImpl.insertOnConnection(this, widgetDesktop, connection), continuation);
    }

    public static Long insertOnConnection(WidgetDesktopDaoImpl widgetDesktopDaoImpl, WidgetDesktop widgetDesktop, SQLiteConnection connection) {
        return widgetDesktopDaoImpl.__insertAdapterOfWidgetDesktop.insertAndReturnId(connection, widgetDesktop);
    }

    /**
     * Runs as a write inside a transaction and yields the changed-row count reported by the
     * helper.
     */
    @Override
    public Object resetByUserWidgetId(final long userWidgetId, final String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.__db, false, true,
                connection -> WidgetDesktopDaoImpl.resetByUserWidgetIdOnConnection(userWidgetId, userId, connection), continuation);
    }

    public static Integer resetByUserWidgetIdOnConnection(long userWidgetId, String userId, SQLiteConnection _connection) {
        // Matching rows are kept, but both ids are set to 0 rather than deleted. A null userId binds
        // NULL and updates nothing.
        SQLiteStatement statement = _connection.prepare("UPDATE widget_desktop SET user_id = 0, user_widget_id = 0 WHERE user_widget_id = ? AND user_id = ?;");
        try {
            statement.bindLong(1, userWidgetId);
            if (userId == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, userId);
            }
            statement.step();
            // The number of rows the UPDATE changed, 0 when no row matched both ids.
            return SQLiteConnectionUtil.getTotalChangedRows(_connection);
        } finally {
            statement.close();
        }
    }

    /** Room asks each DAO for the type converters it needs; this one needs none. */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
