/*
 * Implements SharingBillDao on Room. Each interface method gives DBUtil.performSuspending a lambda
 * that calls a static helper, which prepares SQL on the supplied SQLiteConnection. Selects run
 * read-only and outside a transaction; inserts and deletes run writable and in a transaction.
 * Helpers bind SQL NULL for null String arguments, step the statement, and close it in finally.
 * They then either map rows into entities or return the connection's changed-row count. Inserts go
 * through an adapter built in the constructor; delete and update adapters are built there as well.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.telvono.travel.entity.bill.SharingBillEntity;
import com.telvono.travel.entity.bill.SharingBillMemberEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SharingBillDaoImpl implements SharingBillDao {
    /**
     * This is the database whose connections every method below runs on through performSuspending.
     */
    public final RoomDatabase __db;
    /**
     * Binds a SharingBillEntity to the eight placeholders of an INSERT OR REPLACE. It is used by
     * both the single and the batch insert.
     */
    public final EntityInsertAdapter __insertAdapterOfSharingBillEntity;
    public final EntityDeleteOrUpdateAdapter __deleteAdapterOfSharingBillEntity;
    public final EntityDeleteOrUpdateAdapter __updateAdapterOfSharingBillEntity;

    /**
     * Builds the three adapters once per DAO. Each binds an entity to the positional placeholders
     * of its own SQL.
     */
    public SharingBillDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfSharingBillEntity = new EntityInsertAdapter() {
            public void bindEntity(SQLiteStatement statement, SharingBillEntity entity) {
                // Positions 1 to 8 follow the column order in createQuery. A null text getter
                // binds SQL NULL instead of calling bindText.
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
                if (entity.getBillId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getBillId());
                }
                if (entity.getPlanId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getPlanId());
                }
                // money is a primitive double and is always bound. realMoney at position 8 is a
                // nullable Double.
                statement.bindDouble(5, entity.getMoney());
                if (entity.getCurrency() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getCurrency());
                }
                if (entity.getRealCurrency() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getRealCurrency());
                }
                // Returning here skips the bindDouble below, which would otherwise unbox a null
                // Double and throw NullPointerException.
                if (entity.getRealMoney() == null) {
                    statement.bindNull(8);
                    return;
                }
                statement.bindDouble(8, entity.getRealMoney());
            }

            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bindEntity(statement, (SharingBillEntity) entity);
            }

            @Override
            public String createQuery() {
                // On a uniqueness conflict, SQLite deletes the existing row and inserts this one,
                // so re-inserting an entity with the same key overwrites it rather than failing.
                return "INSERT OR REPLACE INTO `sharing_bill` (`id`,`userId`,`billId`,`planId`,`money`,`currency`,`realCurrency`,`realMoney`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.__deleteAdapterOfSharingBillEntity = new EntityDeleteOrUpdateAdapter() {
            // Only the id is bound, to the single placeholder of the DELETE's WHERE clause.
            public void bindEntity(SQLiteStatement statement, SharingBillEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                    return;
                }
                statement.bindText(1, entity.getId());
            }

            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bindEntity(statement, (SharingBillEntity) entity);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `sharing_bill` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfSharingBillEntity = new EntityDeleteOrUpdateAdapter() {
            // Binds all eight columns for SET, then the id again at position 9 for WHERE. Both
            // values come from getId, so the row is matched by its current id.
            public void bindEntity(SQLiteStatement statement, SharingBillEntity entity) {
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
                if (entity.getBillId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getBillId());
                }
                if (entity.getPlanId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getPlanId());
                }
                statement.bindDouble(5, entity.getMoney());
                if (entity.getCurrency() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getCurrency());
                }
                if (entity.getRealCurrency() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getRealCurrency());
                }
                if (entity.getRealMoney() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, entity.getRealMoney());
                }
                if (entity.getId() == null) {
                    statement.bindNull(9);
                    return;
                }
                statement.bindText(9, entity.getId());
            }

            @Override
            public void bind(SQLiteStatement statement, Object entity) {
                bindEntity(statement, (SharingBillEntity) entity);
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict undo this statement's changes and raise an
                // error, while earlier statements in the transaction stay.
                return "UPDATE OR ABORT `sharing_bill` SET `id` = ?,`userId` = ?,`billId` = ?,`planId` = ?,`money` = ?,`currency` = ?,`realCurrency` = ?,`realMoney` = ? WHERE `id` = ?";
            }
        };
    }

    /**
     * Returns every row whose billId and planId both match, as new SharingBillEntity objects, or
     * an empty list. A null argument binds NULL, and billId = NULL is never true in SQL, so it
     * matches no rows.
     */
    public static List selectByBillAndPlan(String billId, String planId, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT * FROM sharing_bill WHERE billId=? AND planId=?");
        List list;
        try {
            if (billId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, billId);
            }
            if (planId == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, planId);
            }
            // Column indexes are resolved by name once, before any row is read. A missing column
            // throws instead of reading the wrong slot.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int billIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billId");
            int planIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "planId");
            int moneyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "money");
            int currencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "currency");
            int realCurrencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "realCurrency");
            int realMoneyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "realMoney");
            list = new ArrayList<>();
            // Each step advances to the next result row and returns false after the last one.
            while (statement.step()) {
                Double realMoney = null;
                String id = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                String userId = statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex);
                String rowBillId = statement.isNull(billIdIndex) ? null : statement.getText(billIdIndex);
                String rowPlanId = statement.isNull(planIdIndex) ? null : statement.getText(planIdIndex);
                // money is read without a null check; SQLite returns 0.0 for a NULL value.
                double money = statement.getDouble(moneyIndex);
                String currency = statement.isNull(currencyIndex) ? null : statement.getText(currencyIndex);
                String realCurrency = statement.isNull(realCurrencyIndex) ? null : statement.getText(realCurrencyIndex);
                // realMoney stays null for a NULL column, keeping "no converted amount" distinct
                // from 0.0.
                if (!statement.isNull(realMoneyIndex)) {
                    realMoney = statement.getDouble(realMoneyIndex);
                }
                list.add(new SharingBillEntity(id, userId, rowBillId, rowPlanId, money, currency, realCurrency, realMoney));
            }
        } finally {
            // Closing in finally releases the prepared statement even when binding or reading
            // throws.
            statement.close();
        }
        return list;
    }

    /**
     * Deletes the rows matching both ids and returns how many were removed. For example, two
     * matching shares give 2 and none gives 0. A null argument matches nothing, as in
     * selectByBillAndPlan.
     */
    public static Integer deleteRowsByBillAndPlan(String billId, String planId, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("DELETE FROM sharing_bill WHERE billId =? And planId=?");
        try {
            if (billId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, billId);
            }
            if (planId == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, planId);
            }
            // A DELETE produces no result rows, so one step runs it to completion.
            statement.step();
            // The count comes from the connection's most recent change, so it must be read right
            // after the step and before any other write on this connection.
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the rowid SQLite assigned to the inserted or replacing row.
     */
    public static Long insertEntity(SharingBillDaoImpl dao, SharingBillEntity entity, SQLiteConnection connection) {
        return dao.__insertAdapterOfSharingBillEntity.insertAndReturnId(connection, entity);
    }

    /**
     * Loads the plan's bill shares joined with the member's nick name, avatar and status.
     */
    public static List selectMembersByPlan(String planId, SQLiteConnection connection) {
        // The LEFT JOIN keeps every share of the plan even without a plan_member row for the same
        // user and plan; in that case nickName, avatar and status are NULL.
        SQLiteStatement statement = connection.prepare("SELECT a.*,b.nick_name AS nickName,b.avatar AS avatar,b.status AS status FROM sharing_bill a LEFT JOIN plan_member b ON a.userId = b.user_id AND a.planId = b.plan_id WHERE a.planId=?");
        List list;
        try {
            if (planId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, planId);
            }
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
            int billIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billId");
            int planIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "planId");
            int moneyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "money");
            int currencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "currency");
            int realCurrencyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "realCurrency");
            int realMoneyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "realMoney");
            int nickNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
            int avatarIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar");
            int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
            list = new ArrayList<>();
            while (statement.step()) {
                String nickName = statement.isNull(nickNameIndex) ? null : statement.getText(nickNameIndex);
                String avatar = statement.isNull(avatarIndex) ? null : statement.getText(avatarIndex);
                // status has no null check, so a share without a matching member row gets 0 from
                // getLong.
                int status = (int) statement.getLong(statusIndex);
                // The member subclass is built from the joined fields first; the inherited bill
                // columns are then filled through setters, using the same null rules as
                // selectByBillAndPlan.
                SharingBillEntity entity = new SharingBillMemberEntity(nickName, avatar, status);
                entity.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                entity.setUserId(statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex));
                entity.setBillId(statement.isNull(billIdIndex) ? null : statement.getText(billIdIndex));
                entity.setPlanId(statement.isNull(planIdIndex) ? null : statement.getText(planIdIndex));
                entity.setMoney(statement.getDouble(moneyIndex));
                entity.setCurrency(statement.isNull(currencyIndex) ? null : statement.getText(currencyIndex));
                entity.setRealCurrency(statement.isNull(realCurrencyIndex) ? null
                        : statement.getText(realCurrencyIndex));
                entity.setRealMoney(statement.isNull(realMoneyIndex) ? null
                        : Double.valueOf(statement.getDouble(realMoneyIndex)));
                list.add(entity);
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Returns one rowid per entity, in the order of the input list.
     */
    public static List insertEntities(SharingBillDaoImpl dao, List entities, SQLiteConnection connection) {
        return dao.__insertAdapterOfSharingBillEntity.insertAndReturnIdsList(connection, entities);
    }

    /**
     * Removes every share of the plan and returns the changed-row count read right after the step.
     */
    public static Integer deleteRowsByPlan(String planId, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("DELETE FROM sharing_bill WHERE planId=?");
        try {
            if (planId == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, planId);
            }
            statement.step();
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            statement.close();
        }
    }

    /**
     * No type converters are needed because every column maps to a String, a double or a nullable
     * Double.
     */
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    /**
     * All entities are inserted in one transaction, so a failure part-way rolls back the whole
     * batch. The returned Object is the coroutine's result or its suspension marker, as with any
     * Kotlin suspend function called from Java.
     */
    @Override
    public Object insertAndReturnIds(List entities, Continuation completion) {
        return DBUtil.performSuspending(__db, false, true,
                connection -> insertEntities(this, entities, connection), completion);
    }

    @Override
    public Object getByBillAndPlan(String billId, String planId, Continuation completion) {
        // Reads use a read-only connection outside a transaction; the list is delivered through
        // the continuation.
        return DBUtil.performSuspending(__db, true, false,
                connection -> selectByBillAndPlan(billId, planId, connection), completion);
    }

    @Override
    public Object getMembersByPlan(String planId, Continuation completion) {
        return DBUtil.performSuspending(__db, true, false,
                connection -> selectMembersByPlan(planId, connection), completion);
    }

    @Override
    public Object deleteByPlan(String planId, Continuation completion) {
        // Runs as a write in a transaction, so the DELETE and the changed-row query that follows
        // see the same connection.
        return DBUtil.performSuspending(__db, false, true,
                connection -> deleteRowsByPlan(planId, connection), completion);
    }

    @Override
    public Object deleteByBillAndPlan(String billId, String planId, Continuation completion) {
        return DBUtil.performSuspending(__db, false, true,
                connection -> deleteRowsByBillAndPlan(billId, planId, connection), completion);
    }

    @Override
    public Object insert(SharingBillEntity bill, Continuation completion) {
        // The single insert shares the batch path's adapter and its INSERT OR REPLACE behaviour,
        // and yields the new rowid.
        return DBUtil.performSuspending(__db, false, true,
                connection -> insertEntity(this, bill, connection), completion);
    }
}
