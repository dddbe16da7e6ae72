/*
 * Reads and writes rows of the exchange_rate table through Room, mapping each row to an
 * ExchangeRateEntity. Each public DAO method passes a lambda to Room's DBUtil or FlowUtil helper.
 * That helper supplies a SQLiteConnection to one of the static OnConnection methods, which
 * prepares, runs and closes a statement. Inserts go through one shared insert adapter, whose
 * binding order must match the column order of its INSERT query. Operations that produce no value
 * return the UnitValue singleton as their result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.telvono.travel.entity.bill.ExchangeRateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExchangeRateDaoImpl implements ExchangeRateDao {

    /**
     * Every query runs against this database; Room's helpers take it and supply the connection and
     * any transaction.
     */
    public final RoomDatabase database;
    /**
     * Built once per DAO and reused by every insert, so the statement text and the binding logic
     * are defined in one place.
     */
    public final EntityInsertAdapter insertAdapter;

    public ExchangeRateDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter() {

            // Binds ten parameters by 1-based index, in exactly the order of the INSERT column
            // list. Nullable text fields bind SQL NULL rather than calling bindText. Rate, custom
            // and sort order are bound without a null check.
            public void bindEntity(SQLiteStatement statement, ExchangeRateEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
                if (entity.getFlag() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getFlag());
                }
                if (entity.getBaseCurrency() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getBaseCurrency());
                }
                if (entity.getShortName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getShortName());
                }
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getName());
                }
                if (entity.getSymbol() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getSymbol());
                }
                statement.bindDouble(7, entity.getRate());
                statement.bindLong(8, entity.getCustom());
                if (entity.getUpdateTime() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getUpdateTime());
                }
                statement.bindLong(10, entity.getSortOrder());
            }

            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bindEntity(statement, (ExchangeRateEntity) entity);
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that collides with an existing row on a primary or unique
                // key replaces the stored row instead of aborting the insert.
                return "INSERT OR REPLACE INTO `exchange_rate` (`id`,`flag`,`base_currency`,`short_name`,`name`,`symbol`,`rate`,`custom`,`update_time`,`sort_order`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    /**
     * Inserts every element of the list on the given connection, then returns the unit singleton
     * as the lambda's result.
     */
    public static UnitValue insertOnConnection(ExchangeRateDaoImpl exchangeRateDaoImpl, List list, SQLiteConnection connection) {
        exchangeRateDaoImpl.insertAdapter.insert(connection, list);
        return UnitValue.INSTANCE;
    }

    /**
     * Runs the interface's default insertInTransaction logic; this class reaches it only from
     * inside the transaction that insertInTransaction opens.
     */
    public static Object insertInTransactionBody(ExchangeRateDaoImpl exchangeRateDaoImpl, List list, Continuation continuation) {
        return ExchangeRateDao.DefaultImpls.insertInTransaction(exchangeRateDaoImpl, list, continuation);
    }

    /**
     * Deletes every row because there is no WHERE clause; the finally block closes the statement
     * even if step throws.
     */
    public static UnitValue deleteAllOnConnection(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("DELETE FROM exchange_rate");
        try {
            statement.step();
            return UnitValue.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Reads columns by 0-based index in SELECT order and maps NULL text to null. Custom and
     * sort_order are narrowed from long to int. Rows come back sorted by sort_order ascending, and
     * an empty table gives an empty list.
     */
    public static List getAllOnConnection(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT `exchange_rate`.`id` AS `id`, `exchange_rate`.`flag` AS `flag`, `exchange_rate`.`base_currency` AS `base_currency`, `exchange_rate`.`short_name` AS `short_name`, `exchange_rate`.`name` AS `name`, `exchange_rate`.`symbol` AS `symbol`, `exchange_rate`.`rate` AS `rate`, `exchange_rate`.`custom` AS `custom`, `exchange_rate`.`update_time` AS `update_time`, `exchange_rate`.`sort_order` AS `sort_order` FROM exchange_rate ORDER BY sort_order ASC");
        try {
            List rates = new ArrayList();
            while (statement.step()) {
                String id = statement.isNull(0) ? null : statement.getText(0);
                String flag = statement.isNull(1) ? null : statement.getText(1);
                String baseCurrency = statement.isNull(2) ? null : statement.getText(2);
                String shortName = statement.isNull(3) ? null : statement.getText(3);
                String name = statement.isNull(4) ? null : statement.getText(4);
                String symbol = statement.isNull(5) ? null : statement.getText(5);
                double rate = statement.getDouble(6);
                int custom = (int) statement.getLong(7);
                String updateTime = statement.isNull(8) ? null : statement.getText(8);
                rates.add(new ExchangeRateEntity(id, flag, baseCurrency, shortName, name, symbol, rate, custom, updateTime, (int) statement.getLong(9)));
            }
            return rates;
        } finally {
            statement.close();
        }
    }

    /**
     * Same query and row mapping as getAllOnConnection; this copy is the block the observing flow
     * runs again on each change.
     */
    public static List observeAllOnConnection(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT `exchange_rate`.`id` AS `id`, `exchange_rate`.`flag` AS `flag`, `exchange_rate`.`base_currency` AS `base_currency`, `exchange_rate`.`short_name` AS `short_name`, `exchange_rate`.`name` AS `name`, `exchange_rate`.`symbol` AS `symbol`, `exchange_rate`.`rate` AS `rate`, `exchange_rate`.`custom` AS `custom`, `exchange_rate`.`update_time` AS `update_time`, `exchange_rate`.`sort_order` AS `sort_order` FROM exchange_rate ORDER BY sort_order ASC");
        try {
            List rates = new ArrayList();
            while (statement.step()) {
                String id = statement.isNull(0) ? null : statement.getText(0);
                String flag = statement.isNull(1) ? null : statement.getText(1);
                String baseCurrency = statement.isNull(2) ? null : statement.getText(2);
                String shortName = statement.isNull(3) ? null : statement.getText(3);
                String name = statement.isNull(4) ? null : statement.getText(4);
                String symbol = statement.isNull(5) ? null : statement.getText(5);
                double rate = statement.getDouble(6);
                int custom = (int) statement.getLong(7);
                String updateTime = statement.isNull(8) ? null : statement.getText(8);
                rates.add(new ExchangeRateEntity(id, flag, baseCurrency, shortName, name, symbol, rate, custom, updateTime, (int) statement.getLong(9)));
            }
            return rates;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the shared immutable empty list, so a caller that tries to add to it gets an
     * exception.
     */
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object insert(List list, Continuation $completion) {
        return DBUtil.performSuspending(this.database, false, true,
                connection -> insertOnConnection(this, list, connection), $completion);
    }

    @Override
    public Flow observeAll() {
        return FlowUtil.createFlow(this.database, false, new String[]{"exchange_rate"},
                connection -> observeAllOnConnection(connection));
    }

    @Override
    public Object getAll(Continuation $completion) {
        return DBUtil.performSuspending(this.database, true, false,
                connection -> getAllOnConnection(connection), $completion);
    }

    @Override
    public Object deleteAll(Continuation $completion) {
        return DBUtil.performSuspending(this.database, false, true,
                connection -> deleteAllOnConnection(connection), $completion);
    }

    @Override
    public Object insertInTransaction(List list, Continuation $completion) {
        return DBUtil.performInTransactionSuspending(this.database,
                continuation -> insertInTransactionBody(this, list, continuation), $completion);
    }

    /** Room asks each DAO for the type converters it needs; this one needs none. */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
