/*
 * Maps rows of the travel_bill SQLite table to and from TravelBillEntity objects through Room's
 * connection API. Each operation is a Kotlin suspend function seen from Java: it takes a
 * Continuation and returns Object. Writes run inside a transaction through
 * DBUtil.performSuspending, and reads run read-only without one. Inserts share one insert adapter
 * built in the constructor, while each delete prepares its own statement and reports SQLite's
 * changed-row count. Every read that returns bills uses the same joined query, which adds
 * category, payer and currency-symbol columns; only its WHERE clause differs, and rows are
 * collected either into a list or into a map keyed by bill id.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.telvono.travel.entity.bill.BillCateEntity;
import com.telvono.travel.entity.travel.TravelBillEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Implements TravelBillDao over one RoomDatabase. Every field is final and set in the constructor,
 * and the anonymous adapters hold no fields of their own, so the methods share no mutable state
 * and can be called in any order. All database work is handed to DBUtil.performSuspending, which
 * supplies the connection each lambda runs on.
 */
@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class TravelBillDaoImpl implements TravelBillDao {

    // The database every method passes to DBUtil.performSuspending; it provides the connection
    // and, for writes, the transaction.
    public final RoomDatabase db;
    // Built once and reused by insertBill and insertBills; its query replaces any row that clashes
    // on a key instead of failing.
    public final EntityInsertAdapter<TravelBillEntity> insertAdapter;
    // Deletes one bill by matching its id column; it binds only that one value from the entity.
    public final EntityDeleteOrUpdateAdapter<TravelBillEntity> deleteAdapter;
    // Rewrites every column of the row whose id equals the entity's id, binding 19 values in all.
    public final EntityDeleteOrUpdateAdapter<TravelBillEntity> updateAdapter;

    // Only stores the database and creates the three adapters; no SQL runs here, so building the
    // DAO never touches the database.
    public TravelBillDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertAdapter = new EntityInsertAdapter<TravelBillEntity>() {
            @Override
            public String createQuery() {
                // Lists 18 columns and 18 placeholders in the same order that bind fills them, so
                // a column added here needs a matching bind call at the same position. With OR
                // REPLACE, a row that clashes with an existing key replaces the old row instead of
                // aborting the insert.
                return "INSERT OR REPLACE INTO `travel_bill` (`id`,`user_id`,`plan_id`,`trip_detail_id`,`bill_cate_id`,`day`,`currency`,`money`,`exchangeRateId`,`desc`,`createTime`,`img`,`payment_user_id`,`sharing_user_ids`,`time_zone_id`,`real_currency`,`real_money`,`sharing_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder numbers are 1-based and follow the column list of createQuery exactly.
            // Each reference-typed getter is checked for null and bound as SQL NULL, because
            // bindText takes a non-null String.
            @Override
            public void bind(SQLiteStatement statement, TravelBillEntity entity) {
                // A null id is written as NULL rather than skipped, which keeps every later
                // placeholder at its own position.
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
                if (entity.getTripDetailId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getTripDetailId());
                }
                if (entity.getBillCateId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getBillCateId());
                }
                // day is bound with bindLong and no null check, so it always stores an integer
                // value and never NULL.
                statement.bindLong(6, entity.getDay());
                if (entity.getCurrency() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getCurrency());
                }
                // money is bound with bindDouble and no null check, unlike real_money below, which
                // may be NULL.
                statement.bindDouble(8, entity.getMoney());
                if (entity.getExchangeRateId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getExchangeRateId());
                }
                if (entity.getDesc() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getDesc());
                }
                // createTime is stored through bindLong, like day, and is read back the same way
                // with getLong.
                statement.bindLong(11, entity.getCreateTime());
                if (entity.getImg() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getImg());
                }
                if (entity.getPaymentUserId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getPaymentUserId());
                }
                if (entity.getSharingUserIds() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getSharingUserIds());
                }
                if (entity.getTimeZoneId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getTimeZoneId());
                }
                if (entity.getRealCurrency() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.getRealCurrency());
                }
                // getRealMoney returns a boxed number, so null becomes SQL NULL; any other value
                // is unboxed with doubleValue before binding.
                if (entity.getRealMoney() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindDouble(17, entity.getRealMoney().doubleValue());
                }
                // sharingType is the last column, placeholder 18, and is bound as a long integer
                // with no null check.
                statement.bindLong(18, entity.getSharingType());
            }
        };
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<TravelBillEntity>() {
            @Override
            public String createQuery() {
                // Matches on id only, so the other fields of the entity passed in have no effect
                // on which row is removed.
                return "DELETE FROM `travel_bill` WHERE `id` = ?";
            }

            @Override
            public void bind(SQLiteStatement statement, TravelBillEntity entity) {
                // With a null id the condition becomes id = NULL, which SQL never treats as true,
                // so nothing is deleted.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
            }
        };
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<TravelBillEntity>() {
            @Override
            public String createQuery() {
                // Placeholders 1 to 18 set the columns in the same order as the insert, and
                // placeholder 19 is the id in the WHERE clause. OR ABORT makes a constraint clash
                // stop this statement and undo its own changes.
                return "UPDATE OR ABORT `travel_bill` SET `id` = ?,`user_id` = ?,`plan_id` = ?,`trip_detail_id` = ?,`bill_cate_id` = ?,`day` = ?,`currency` = ?,`money` = ?,`exchangeRateId` = ?,`desc` = ?,`createTime` = ?,`img` = ?,`payment_user_id` = ?,`sharing_user_ids` = ?,`time_zone_id` = ?,`real_currency` = ?,`real_money` = ?,`sharing_type` = ? WHERE `id` = ?";
            }

            // The first 18 bindings copy the insert adapter's order one for one; a column change
            // must be made in both bind methods and both column lists.
            @Override
            public void bind(SQLiteStatement statement, TravelBillEntity entity) {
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
                if (entity.getTripDetailId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getTripDetailId());
                }
                if (entity.getBillCateId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getBillCateId());
                }
                statement.bindLong(6, entity.getDay());
                if (entity.getCurrency() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getCurrency());
                }
                statement.bindDouble(8, entity.getMoney());
                if (entity.getExchangeRateId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getExchangeRateId());
                }
                if (entity.getDesc() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getDesc());
                }
                statement.bindLong(11, entity.getCreateTime());
                if (entity.getImg() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, entity.getImg());
                }
                if (entity.getPaymentUserId() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getPaymentUserId());
                }
                if (entity.getSharingUserIds() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, entity.getSharingUserIds());
                }
                if (entity.getTimeZoneId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getTimeZoneId());
                }
                if (entity.getRealCurrency() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.getRealCurrency());
                }
                if (entity.getRealMoney() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindDouble(17, entity.getRealMoney().doubleValue());
                }
                statement.bindLong(18, entity.getSharingType());
                // The 19th value is the id again, this time selecting the row to update. Because
                // SET writes that same id, the row keeps its key; an update can never move a row
                // to another id.
                if (entity.getId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, entity.getId());
                }
            }
        };
    }

    // Returns an empty list because no column of this DAO needs a type converter; all values map
    // straight onto text, integer or real.
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    // Inserts the whole list inside one write transaction, so either all of the rows are stored
    // or, if any insert throws, none of them are.
    @Override
    public Object insertBills(final List travelBillEntityList, Continuation continuation) {
        // The flags passed are read-only false and in-transaction true, the pair every write
        // method in this class uses.
        return DBUtil.performSuspending(this.db, false, true, (connection) -> {
            // Returns the SQLite row id of each inserted row, in list order. An empty list runs no
            // statement and returns an empty list.
            return this.insertAdapter.insertAndReturnIdsList(connection, travelBillEntityList);
        }, continuation);
    }

    // Returns a list of bills for one plan whose category name equals billCateName. Each element
    // is built as a BillCateEntity carrying the joined category, payer and symbol fields.
    @Override
    public Object getBillsByPlanAndCateName(final String planId, final String billCateName, Continuation continuation) {
        // The flags passed are read-only true and in-transaction false, the pair every read method
        // in this class uses.
        return DBUtil.performSuspending(this.db, true, false, (connection) -> {
            // Builds each row from travel_bill a plus three LEFT JOINs, so a bill row stays even
            // when a join finds no match, and the joined columns are then NULL. cate b gives icon
            // and name through bill_cate_id. plan_member c is matched on the same plan and on
            // payment_user_id, or on user_id when payment_user_id is NULL. exchange_rate e is the
            // one row the subquery picks: base_currency 'CNY' and a short_name equal to the first
            // non-blank value among real_currency, currency and 'CNY', both compared
            // case-insensitively, taking the lowest sort_order and then the lowest id.
            final SQLiteStatement _stmt = connection.prepare("\n    SELECT a.*, b.icon AS icon, b.name AS name,\n        c.nick_name AS nickName, c.avatar AS avatar, c.status AS status,\n        e.symbol AS realSymbol\n    FROM travel_bill a\n    LEFT JOIN cate b ON a.bill_cate_id = b.id\n    LEFT JOIN plan_member c ON COALESCE(a.payment_user_id,a.user_id) = c.user_id AND a.plan_id = c.plan_id\n    LEFT JOIN exchange_rate e ON e.id = (\n        SELECT r.id FROM exchange_rate r\n        WHERE r.base_currency = 'CNY' COLLATE NOCASE\n            AND r.short_name = COALESCE(NULLIF(TRIM(a.real_currency), ''), NULLIF(TRIM(a.currency), ''), 'CNY') COLLATE NOCASE\n        ORDER BY r.sort_order, r.id LIMIT 1\n    )\n WHERE a.plan_id=? AND b.name=?");
            // Example of the currency choice: with real_currency ' ' and currency 'usd', TRIM
            // gives '' and NULLIF turns that into NULL, so COALESCE falls through to 'usd', which
            // matches a short_name of 'USD' under NOCASE. When both values are blank or NULL, the
            // lookup uses 'CNY'.
            try {
                // A null planId is bound as NULL, and a.plan_id = NULL is never true, so the
                // result is an empty list.
                if (planId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, planId);
                }
                // The filter is on b.name, so a bill with no matching cate row has NULL name and
                // is dropped; the LEFT JOIN to cate therefore acts as an inner join here. A null
                // billCateName likewise matches no row.
                if (billCateName == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, billCateName);
                }
                // Column positions are looked up once, before the loop, and reused for every row.
                // getColumnIndexOrThrow throws if the query no longer produces a column with that
                // name, so renaming a column or alias fails here rather than reading the wrong
                // data.
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
                int _columnIndexOfTripDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trip_detail_id");
                int _columnIndexOfBillCateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bill_cate_id");
                int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
                int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
                int _columnIndexOfMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "money");
                int _columnIndexOfExchangeRateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRateId");
                int _columnIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
                int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
                int _columnIndexOfImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "img");
                int _columnIndexOfPaymentUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_user_id");
                int _columnIndexOfSharingUserIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharing_user_ids");
                int _columnIndexOfTimeZoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone_id");
                int _columnIndexOfRealCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "real_currency");
                int _columnIndexOfRealMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "real_money");
                int _columnIndexOfSharingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharing_type");
                // These five names are the aliases given in the SELECT list, so they must stay in
                // step with the AS clauses of the query.
                int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
                int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
                int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
                int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _columnIndexOfRealSymbol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realSymbol");
                // Collects rows in the order the statement returns them; the query has no ORDER
                // BY, so that order is whatever SQLite produces.
                ArrayList _result = new ArrayList();
                // step returns false once the rows run out; when nothing matches, the loop never
                // runs.
                while (_stmt.step()) {
                    String _tmpIconUrl = _stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon);
                    String _tmpCategoryName = _stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName);
                    String _tmpNickName = _stmt.isNull(_columnIndexOfNickName) ? null : _stmt.getText(_columnIndexOfNickName);
                    String _tmpAvatar = _stmt.isNull(_columnIndexOfAvatar) ? null : _stmt.getText(_columnIndexOfAvatar);
                    // status is read without a null check. When no plan_member row matches, the
                    // column is NULL, and getLong yields what SQLite gives for NULL, which is 0.
                    // The value is then narrowed to int.
                    int _tmpStatus = (int) _stmt.getLong(_columnIndexOfStatus);
                    String _tmpRealSymbol = _stmt.isNull(_columnIndexOfRealSymbol) ? null : _stmt.getText(_columnIndexOfRealSymbol);
                    // The joined values go to the BillCateEntity constructor, and the assignment
                    // compiles only because BillCateEntity is a subtype of TravelBillEntity. The
                    // setters that follow then fill in the travel_bill columns.
                    TravelBillEntity _tmpTravelBillEntity = new BillCateEntity(_tmpCategoryName, _tmpIconUrl, _tmpNickName, _tmpAvatar, _tmpStatus, _tmpRealSymbol);
                    // Each text column goes through the same pattern: NULL becomes a Java null,
                    // and anything else is read with getText.
                    _tmpTravelBillEntity.setId(_stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId));
                    _tmpTravelBillEntity.setUserId(_stmt.isNull(_columnIndexOfUserId) ? null : _stmt.getText(_columnIndexOfUserId));
                    _tmpTravelBillEntity.setPlanId(_stmt.isNull(_columnIndexOfPlanId) ? null : _stmt.getText(_columnIndexOfPlanId));
                    _tmpTravelBillEntity.setTripDetailId(_stmt.isNull(_columnIndexOfTripDetailId) ? null : _stmt.getText(_columnIndexOfTripDetailId));
                    _tmpTravelBillEntity.setBillCateId(_stmt.isNull(_columnIndexOfBillCateId) ? null : _stmt.getText(_columnIndexOfBillCateId));
                    _tmpTravelBillEntity.setDay(_stmt.getLong(_columnIndexOfDay));
                    _tmpTravelBillEntity.setCurrency(_stmt.isNull(_columnIndexOfCurrency) ? null : _stmt.getText(_columnIndexOfCurrency));
                    _tmpTravelBillEntity.setMoney(_stmt.getDouble(_columnIndexOfMoney));
                    _tmpTravelBillEntity.setExchangeRateId(_stmt.isNull(_columnIndexOfExchangeRateId) ? null : _stmt.getText(_columnIndexOfExchangeRateId));
                    _tmpTravelBillEntity.setDesc(_stmt.isNull(_columnIndexOfDesc) ? null : _stmt.getText(_columnIndexOfDesc));
                    _tmpTravelBillEntity.setCreateTime(_stmt.getLong(_columnIndexOfCreateTime));
                    _tmpTravelBillEntity.setImg(_stmt.isNull(_columnIndexOfImg) ? null : _stmt.getText(_columnIndexOfImg));
                    _tmpTravelBillEntity.setPaymentUserId(_stmt.isNull(_columnIndexOfPaymentUserId) ? null : _stmt.getText(_columnIndexOfPaymentUserId));
                    _tmpTravelBillEntity.setSharingUserIds(_stmt.isNull(_columnIndexOfSharingUserIds) ? null : _stmt.getText(_columnIndexOfSharingUserIds));
                    _tmpTravelBillEntity.setTimeZoneId(_stmt.isNull(_columnIndexOfTimeZoneId) ? null : _stmt.getText(_columnIndexOfTimeZoneId));
                    _tmpTravelBillEntity.setRealCurrency(_stmt.isNull(_columnIndexOfRealCurrency) ? null : _stmt.getText(_columnIndexOfRealCurrency));
                    // real_money keeps NULL as a null Double, while money above is read with
                    // getDouble directly, with no null check.
                    _tmpTravelBillEntity.setRealMoney(_stmt.isNull(_columnIndexOfRealMoney) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfRealMoney)));
                    // sharing_type is read as a long and cast to int, so only its low 32 bits are
                    // kept.
                    _tmpTravelBillEntity.setSharingType((int) _stmt.getLong(_columnIndexOfSharingType));
                    _result.add(_tmpTravelBillEntity);
                }
                // Returns the filled list, or an empty list, but never null.
                return _result;
            } finally {
                // Closing in finally releases the prepared statement even when binding, a column
                // lookup or a row read throws.
                _stmt.close();
            }
        }, continuation);
    }

    // Deletes every bill whose id is in the list and returns how many rows were removed. The list
    // elements are cast to String, so the list must hold ids, not entities.
    @Override
    public Object deleteBillsByIds(final List billEntityList, Continuation continuation) {
        // The SQL is built before the lambda, using the list size at call time. For three ids it
        // becomes DELETE FROM travel_bill WHERE id in (?,?,?). The list must not change size
        // before the lambda binds it.
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM travel_bill WHERE id in (");
        // Adds one comma-separated question mark per list element, so the placeholder count always
        // equals the size read here.
        StringUtil.appendPlaceholders(builder, billEntityList.size());
        final String $sql = builder.append(")").toString();
        // Runs as a write in a transaction, so the single DELETE either fully applies or is rolled
        // back.
        return DBUtil.performSuspending(this.db, false, true, (connection) -> {
            SQLiteStatement _stmt = connection.prepare($sql);
            try {
                // Bind positions start at 1 and advance once per element, in iteration order,
                // filling the placeholders made above.
                int _argIndex = 1;
                Iterator it = billEntityList.iterator();
                while (it.hasNext()) {
                    // An element that is not a String throws ClassCastException here, before the
                    // statement runs. A null element is bound as NULL and matches no row.
                    String _item = (String) it.next();
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // A DELETE returns no rows, so one step runs it completely, and the boolean it
                // returns is not needed.
                _stmt.step();
                // Reads SQLite's count of rows changed by the last statement on this connection,
                // which is the DELETE just run, and boxes it as an Integer.
                return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    // Returns the bills of one trip detail as a map from bill id to entity. Keys keep the order of
    // the rows, and a row whose columns are all NULL stores a null value.
    @Override
    public Object getBillMapByTripDetailId(final String tripDetailId, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, (connection) -> {
            // Same joined query as getBillsByPlanAndCateName, filtered only on trip_detail_id, so
            // bills with no category or payer match are kept.
            final SQLiteStatement _stmt = connection.prepare("\n    SELECT a.*, b.icon AS icon, b.name AS name,\n        c.nick_name AS nickName, c.avatar AS avatar, c.status AS status,\n        e.symbol AS realSymbol\n    FROM travel_bill a\n    LEFT JOIN cate b ON a.bill_cate_id = b.id\n    LEFT JOIN plan_member c ON COALESCE(a.payment_user_id,a.user_id) = c.user_id AND a.plan_id = c.plan_id\n    LEFT JOIN exchange_rate e ON e.id = (\n        SELECT r.id FROM exchange_rate r\n        WHERE r.base_currency = 'CNY' COLLATE NOCASE\n            AND r.short_name = COALESCE(NULLIF(TRIM(a.real_currency), ''), NULLIF(TRIM(a.currency), ''), 'CNY') COLLATE NOCASE\n        ORDER BY r.sort_order, r.id LIMIT 1\n    )\n WHERE a.trip_detail_id=?");
            try {
                // A null tripDetailId never equals any row, so an empty map is returned.
                if (tripDetailId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, tripDetailId);
                }
                // Both lookups ask for the column named id, so the two indices are equal. The
                // first one supplies the map key, and the second one supplies the id given to the
                // entity and takes part in the all-NULL test.
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfId2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
                int _columnIndexOfTripDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trip_detail_id");
                int _columnIndexOfBillCateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bill_cate_id");
                int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
                int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
                int _columnIndexOfMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "money");
                int _columnIndexOfExchangeRateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRateId");
                int _columnIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
                int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
                int _columnIndexOfImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "img");
                int _columnIndexOfPaymentUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_user_id");
                int _columnIndexOfSharingUserIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharing_user_ids");
                int _columnIndexOfTimeZoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone_id");
                int _columnIndexOfRealCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "real_currency");
                int _columnIndexOfRealMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "real_money");
                int _columnIndexOfSharingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharing_type");
                int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
                int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
                int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
                int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _columnIndexOfRealSymbol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realSymbol");
                // LinkedHashMap keeps keys in the order of the first row that added each one, and
                // it allows a null key for a row whose id is NULL.
                Map<String, TravelBillEntity> _result = new LinkedHashMap<>();
                while (_stmt.step()) {
                    // The key is read before the all-NULL test, so it is filled in on both
                    // branches; on the all-NULL branch it is null.
                    String _tmpBillId = _stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId);
                    // A row whose columns are all null maps its key to null
                    if (_stmt.isNull(_columnIndexOfId2) && _stmt.isNull(_columnIndexOfUserId) && _stmt.isNull(_columnIndexOfPlanId) && _stmt.isNull(_columnIndexOfTripDetailId) && _stmt.isNull(_columnIndexOfBillCateId) && _stmt.isNull(_columnIndexOfDay) && _stmt.isNull(_columnIndexOfCurrency) && _stmt.isNull(_columnIndexOfMoney) && _stmt.isNull(_columnIndexOfExchangeRateId) && _stmt.isNull(_columnIndexOfDesc) && _stmt.isNull(_columnIndexOfCreateTime) && _stmt.isNull(_columnIndexOfImg) && _stmt.isNull(_columnIndexOfPaymentUserId) && _stmt.isNull(_columnIndexOfSharingUserIds) && _stmt.isNull(_columnIndexOfTimeZoneId) && _stmt.isNull(_columnIndexOfRealCurrency) && _stmt.isNull(_columnIndexOfRealMoney) && _stmt.isNull(_columnIndexOfSharingType) && _stmt.isNull(_columnIndexOfIcon) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfNickName) && _stmt.isNull(_columnIndexOfAvatar) && _stmt.isNull(_columnIndexOfStatus) && _stmt.isNull(_columnIndexOfRealSymbol)) {
                        // put replaces any value already stored under this key, while the other
                        // branch only adds keys that are not yet present.
                        _result.put(_tmpBillId, null);
                    } else {
                        String _tmpIconUrl = _stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon);
                        String _tmpCategoryName = _stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName);
                        String _tmpNickName = _stmt.isNull(_columnIndexOfNickName) ? null : _stmt.getText(_columnIndexOfNickName);
                        String _tmpAvatar = _stmt.isNull(_columnIndexOfAvatar) ? null : _stmt.getText(_columnIndexOfAvatar);
                        int _tmpStatus = (int) _stmt.getLong(_columnIndexOfStatus);
                        String _tmpRealSymbol = _stmt.isNull(_columnIndexOfRealSymbol) ? null : _stmt.getText(_columnIndexOfRealSymbol);
                        // Built the same way as in the list readers: the joined columns go to the
                        // constructor, and the travel_bill columns go through the setters.
                        TravelBillEntity _tmpTravelBillEntity = new BillCateEntity(_tmpCategoryName, _tmpIconUrl, _tmpNickName, _tmpAvatar, _tmpStatus, _tmpRealSymbol);
                        _tmpTravelBillEntity.setId(_stmt.isNull(_columnIndexOfId2) ? null : _stmt.getText(_columnIndexOfId2));
                        _tmpTravelBillEntity.setUserId(_stmt.isNull(_columnIndexOfUserId) ? null : _stmt.getText(_columnIndexOfUserId));
                        _tmpTravelBillEntity.setPlanId(_stmt.isNull(_columnIndexOfPlanId) ? null : _stmt.getText(_columnIndexOfPlanId));
                        _tmpTravelBillEntity.setTripDetailId(_stmt.isNull(_columnIndexOfTripDetailId) ? null : _stmt.getText(_columnIndexOfTripDetailId));
                        _tmpTravelBillEntity.setBillCateId(_stmt.isNull(_columnIndexOfBillCateId) ? null : _stmt.getText(_columnIndexOfBillCateId));
                        _tmpTravelBillEntity.setDay(_stmt.getLong(_columnIndexOfDay));
                        _tmpTravelBillEntity.setCurrency(_stmt.isNull(_columnIndexOfCurrency) ? null : _stmt.getText(_columnIndexOfCurrency));
                        _tmpTravelBillEntity.setMoney(_stmt.getDouble(_columnIndexOfMoney));
                        _tmpTravelBillEntity.setExchangeRateId(_stmt.isNull(_columnIndexOfExchangeRateId) ? null : _stmt.getText(_columnIndexOfExchangeRateId));
                        _tmpTravelBillEntity.setDesc(_stmt.isNull(_columnIndexOfDesc) ? null : _stmt.getText(_columnIndexOfDesc));
                        _tmpTravelBillEntity.setCreateTime(_stmt.getLong(_columnIndexOfCreateTime));
                        _tmpTravelBillEntity.setImg(_stmt.isNull(_columnIndexOfImg) ? null : _stmt.getText(_columnIndexOfImg));
                        _tmpTravelBillEntity.setPaymentUserId(_stmt.isNull(_columnIndexOfPaymentUserId) ? null : _stmt.getText(_columnIndexOfPaymentUserId));
                        _tmpTravelBillEntity.setSharingUserIds(_stmt.isNull(_columnIndexOfSharingUserIds) ? null : _stmt.getText(_columnIndexOfSharingUserIds));
                        _tmpTravelBillEntity.setTimeZoneId(_stmt.isNull(_columnIndexOfTimeZoneId) ? null : _stmt.getText(_columnIndexOfTimeZoneId));
                        _tmpTravelBillEntity.setRealCurrency(_stmt.isNull(_columnIndexOfRealCurrency) ? null : _stmt.getText(_columnIndexOfRealCurrency));
                        _tmpTravelBillEntity.setRealMoney(_stmt.isNull(_columnIndexOfRealMoney) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfRealMoney)));
                        _tmpTravelBillEntity.setSharingType((int) _stmt.getLong(_columnIndexOfSharingType));
                        // Keeps the first entity seen for each id. If the joins yield two rows for
                        // id b1, for example because two plan_member rows match, the second row is
                        // read but not stored.
                        if (!_result.containsKey(_tmpBillId)) {
                            _result.put(_tmpBillId, _tmpTravelBillEntity);
                        }
                    }
                }
                // Returns the map, which is empty when no row matched; it is never null.
                return _result;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    // Deletes all bills of one plan inside a write transaction and returns the number of rows
    // removed.
    @Override
    public Object deleteBillsByPlanId(final String planId, Continuation continuation) {
        return DBUtil.performSuspending(this.db, false, true, (connection) -> {
            // The statement is prepared inside the lambda, so it uses the connection that
            // performSuspending supplies for this call.
            SQLiteStatement _stmt = connection.prepare("DELETE FROM travel_bill WHERE plan_id =?");
            try {
                // A null planId turns the condition into plan_id = NULL, which deletes nothing and
                // returns 0.
                if (planId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, planId);
                }
                _stmt.step();
                // Returns the changed-row count for this DELETE; 0 means the plan had no bills.
                return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    // Deletes the bills of every trip detail id in the list and returns how many rows went.
    // Elements are cast to String, so the list holds trip detail ids despite its parameter name.
    @Override
    public Object deleteBillsByTripDetailIds(final List travelBillEntityList, Continuation continuation) {
        StringBuilder builder = new StringBuilder();
        // Built outside the lambda from the list size at call time. Two ids give DELETE FROM
        // travel_bill WHERE trip_detail_id in (?,?). The placeholder count and the bound values
        // must match, so the list must not change size meanwhile.
        builder.append("DELETE FROM travel_bill WHERE trip_detail_id in (");
        StringUtil.appendPlaceholders(builder, travelBillEntityList.size());
        final String $sql = builder.append(")").toString();
        return DBUtil.performSuspending(this.db, false, true, (connection) -> {
            SQLiteStatement _stmt = connection.prepare($sql);
            try {
                int _argIndex = 1;
                Iterator it = travelBillEntityList.iterator();
                while (it.hasNext()) {
                    // Each element is bound in iteration order; a null element becomes NULL and
                    // matches nothing, and a non-String element throws.
                    String _item = (String) it.next();
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _item);
                    }
                    _argIndex++;
                }
                _stmt.step();
                // Counts every row deleted across all the listed trip detail ids, since they are
                // removed by one statement.
                return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    // Returns the bills of one trip detail as a list, keeping rows the map version would merge
    // when they share an id.
    @Override
    public Object getBillsByTripDetailId(final String tripDetailId, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, (connection) -> {
            // Same joined query and WHERE clause as getBillMapByTripDetailId; only the way the
            // rows are collected differs.
            final SQLiteStatement _stmt = connection.prepare("\n    SELECT a.*, b.icon AS icon, b.name AS name,\n        c.nick_name AS nickName, c.avatar AS avatar, c.status AS status,\n        e.symbol AS realSymbol\n    FROM travel_bill a\n    LEFT JOIN cate b ON a.bill_cate_id = b.id\n    LEFT JOIN plan_member c ON COALESCE(a.payment_user_id,a.user_id) = c.user_id AND a.plan_id = c.plan_id\n    LEFT JOIN exchange_rate e ON e.id = (\n        SELECT r.id FROM exchange_rate r\n        WHERE r.base_currency = 'CNY' COLLATE NOCASE\n            AND r.short_name = COALESCE(NULLIF(TRIM(a.real_currency), ''), NULLIF(TRIM(a.currency), ''), 'CNY') COLLATE NOCASE\n        ORDER BY r.sort_order, r.id LIMIT 1\n    )\n WHERE a.trip_detail_id=?");
            try {
                if (tripDetailId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, tripDetailId);
                }
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
                int _columnIndexOfTripDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trip_detail_id");
                int _columnIndexOfBillCateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bill_cate_id");
                int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
                int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
                int _columnIndexOfMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "money");
                int _columnIndexOfExchangeRateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRateId");
                int _columnIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
                int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
                int _columnIndexOfImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "img");
                int _columnIndexOfPaymentUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_user_id");
                int _columnIndexOfSharingUserIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharing_user_ids");
                int _columnIndexOfTimeZoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone_id");
                int _columnIndexOfRealCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "real_currency");
                int _columnIndexOfRealMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "real_money");
                int _columnIndexOfSharingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharing_type");
                int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
                int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
                int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
                int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _columnIndexOfRealSymbol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realSymbol");
                // Filled in row order; an unmatched or null tripDetailId leaves it empty.
                ArrayList _result = new ArrayList();
                while (_stmt.step()) {
                    String _tmpIconUrl = _stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon);
                    String _tmpCategoryName = _stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName);
                    String _tmpNickName = _stmt.isNull(_columnIndexOfNickName) ? null : _stmt.getText(_columnIndexOfNickName);
                    String _tmpAvatar = _stmt.isNull(_columnIndexOfAvatar) ? null : _stmt.getText(_columnIndexOfAvatar);
                    int _tmpStatus = (int) _stmt.getLong(_columnIndexOfStatus);
                    String _tmpRealSymbol = _stmt.isNull(_columnIndexOfRealSymbol) ? null : _stmt.getText(_columnIndexOfRealSymbol);
                    TravelBillEntity _tmpTravelBillEntity = new BillCateEntity(_tmpCategoryName, _tmpIconUrl, _tmpNickName, _tmpAvatar, _tmpStatus, _tmpRealSymbol);
                    _tmpTravelBillEntity.setId(_stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId));
                    _tmpTravelBillEntity.setUserId(_stmt.isNull(_columnIndexOfUserId) ? null : _stmt.getText(_columnIndexOfUserId));
                    _tmpTravelBillEntity.setPlanId(_stmt.isNull(_columnIndexOfPlanId) ? null : _stmt.getText(_columnIndexOfPlanId));
                    _tmpTravelBillEntity.setTripDetailId(_stmt.isNull(_columnIndexOfTripDetailId) ? null : _stmt.getText(_columnIndexOfTripDetailId));
                    _tmpTravelBillEntity.setBillCateId(_stmt.isNull(_columnIndexOfBillCateId) ? null : _stmt.getText(_columnIndexOfBillCateId));
                    _tmpTravelBillEntity.setDay(_stmt.getLong(_columnIndexOfDay));
                    _tmpTravelBillEntity.setCurrency(_stmt.isNull(_columnIndexOfCurrency) ? null : _stmt.getText(_columnIndexOfCurrency));
                    _tmpTravelBillEntity.setMoney(_stmt.getDouble(_columnIndexOfMoney));
                    _tmpTravelBillEntity.setExchangeRateId(_stmt.isNull(_columnIndexOfExchangeRateId) ? null : _stmt.getText(_columnIndexOfExchangeRateId));
                    _tmpTravelBillEntity.setDesc(_stmt.isNull(_columnIndexOfDesc) ? null : _stmt.getText(_columnIndexOfDesc));
                    _tmpTravelBillEntity.setCreateTime(_stmt.getLong(_columnIndexOfCreateTime));
                    _tmpTravelBillEntity.setImg(_stmt.isNull(_columnIndexOfImg) ? null : _stmt.getText(_columnIndexOfImg));
                    _tmpTravelBillEntity.setPaymentUserId(_stmt.isNull(_columnIndexOfPaymentUserId) ? null : _stmt.getText(_columnIndexOfPaymentUserId));
                    _tmpTravelBillEntity.setSharingUserIds(_stmt.isNull(_columnIndexOfSharingUserIds) ? null : _stmt.getText(_columnIndexOfSharingUserIds));
                    _tmpTravelBillEntity.setTimeZoneId(_stmt.isNull(_columnIndexOfTimeZoneId) ? null : _stmt.getText(_columnIndexOfTimeZoneId));
                    _tmpTravelBillEntity.setRealCurrency(_stmt.isNull(_columnIndexOfRealCurrency) ? null : _stmt.getText(_columnIndexOfRealCurrency));
                    _tmpTravelBillEntity.setRealMoney(_stmt.isNull(_columnIndexOfRealMoney) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfRealMoney)));
                    _tmpTravelBillEntity.setSharingType((int) _stmt.getLong(_columnIndexOfSharingType));
                    _result.add(_tmpTravelBillEntity);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    // Returns a plan's bills whose sharing_user_ids is set and not empty, built the same way as
    // the other list readers.
    @Override
    public Object getSharedBillsByPlanId(final String planId, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, (connection) -> {
            // Bills with a NULL sharing_user_ids are excluded too, because NULL != '' evaluates to
            // NULL, which WHERE treats as false.
            final SQLiteStatement _stmt = connection.prepare("\n    SELECT a.*, b.icon AS icon, b.name AS name,\n        c.nick_name AS nickName, c.avatar AS avatar, c.status AS status,\n        e.symbol AS realSymbol\n    FROM travel_bill a\n    LEFT JOIN cate b ON a.bill_cate_id = b.id\n    LEFT JOIN plan_member c ON COALESCE(a.payment_user_id,a.user_id) = c.user_id AND a.plan_id = c.plan_id\n    LEFT JOIN exchange_rate e ON e.id = (\n        SELECT r.id FROM exchange_rate r\n        WHERE r.base_currency = 'CNY' COLLATE NOCASE\n            AND r.short_name = COALESCE(NULLIF(TRIM(a.real_currency), ''), NULLIF(TRIM(a.currency), ''), 'CNY') COLLATE NOCASE\n        ORDER BY r.sort_order, r.id LIMIT 1\n    )\n WHERE a.plan_id=? AND a.sharing_user_ids!=''");
            try {
                if (planId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, planId);
                }
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
                int _columnIndexOfTripDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trip_detail_id");
                int _columnIndexOfBillCateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bill_cate_id");
                int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
                int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
                int _columnIndexOfMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "money");
                int _columnIndexOfExchangeRateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRateId");
                int _columnIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
                int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
                int _columnIndexOfImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "img");
                int _columnIndexOfPaymentUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_user_id");
                int _columnIndexOfSharingUserIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharing_user_ids");
                int _columnIndexOfTimeZoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone_id");
                int _columnIndexOfRealCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "real_currency");
                int _columnIndexOfRealMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "real_money");
                int _columnIndexOfSharingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharing_type");
                int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
                int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
                int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
                int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _columnIndexOfRealSymbol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realSymbol");
                // Holds only the shared bills. A bill whose sharing_user_ids is empty or NULL
                // never reaches this list, whatever its other columns hold.
                ArrayList _result = new ArrayList();
                while (_stmt.step()) {
                    String _tmpIconUrl = _stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon);
                    String _tmpCategoryName = _stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName);
                    String _tmpNickName = _stmt.isNull(_columnIndexOfNickName) ? null : _stmt.getText(_columnIndexOfNickName);
                    String _tmpAvatar = _stmt.isNull(_columnIndexOfAvatar) ? null : _stmt.getText(_columnIndexOfAvatar);
                    int _tmpStatus = (int) _stmt.getLong(_columnIndexOfStatus);
                    String _tmpRealSymbol = _stmt.isNull(_columnIndexOfRealSymbol) ? null : _stmt.getText(_columnIndexOfRealSymbol);
                    TravelBillEntity _tmpTravelBillEntity = new BillCateEntity(_tmpCategoryName, _tmpIconUrl, _tmpNickName, _tmpAvatar, _tmpStatus, _tmpRealSymbol);
                    _tmpTravelBillEntity.setId(_stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId));
                    _tmpTravelBillEntity.setUserId(_stmt.isNull(_columnIndexOfUserId) ? null : _stmt.getText(_columnIndexOfUserId));
                    _tmpTravelBillEntity.setPlanId(_stmt.isNull(_columnIndexOfPlanId) ? null : _stmt.getText(_columnIndexOfPlanId));
                    _tmpTravelBillEntity.setTripDetailId(_stmt.isNull(_columnIndexOfTripDetailId) ? null : _stmt.getText(_columnIndexOfTripDetailId));
                    _tmpTravelBillEntity.setBillCateId(_stmt.isNull(_columnIndexOfBillCateId) ? null : _stmt.getText(_columnIndexOfBillCateId));
                    _tmpTravelBillEntity.setDay(_stmt.getLong(_columnIndexOfDay));
                    _tmpTravelBillEntity.setCurrency(_stmt.isNull(_columnIndexOfCurrency) ? null : _stmt.getText(_columnIndexOfCurrency));
                    _tmpTravelBillEntity.setMoney(_stmt.getDouble(_columnIndexOfMoney));
                    _tmpTravelBillEntity.setExchangeRateId(_stmt.isNull(_columnIndexOfExchangeRateId) ? null : _stmt.getText(_columnIndexOfExchangeRateId));
                    _tmpTravelBillEntity.setDesc(_stmt.isNull(_columnIndexOfDesc) ? null : _stmt.getText(_columnIndexOfDesc));
                    _tmpTravelBillEntity.setCreateTime(_stmt.getLong(_columnIndexOfCreateTime));
                    _tmpTravelBillEntity.setImg(_stmt.isNull(_columnIndexOfImg) ? null : _stmt.getText(_columnIndexOfImg));
                    _tmpTravelBillEntity.setPaymentUserId(_stmt.isNull(_columnIndexOfPaymentUserId) ? null : _stmt.getText(_columnIndexOfPaymentUserId));
                    _tmpTravelBillEntity.setSharingUserIds(_stmt.isNull(_columnIndexOfSharingUserIds) ? null : _stmt.getText(_columnIndexOfSharingUserIds));
                    _tmpTravelBillEntity.setTimeZoneId(_stmt.isNull(_columnIndexOfTimeZoneId) ? null : _stmt.getText(_columnIndexOfTimeZoneId));
                    _tmpTravelBillEntity.setRealCurrency(_stmt.isNull(_columnIndexOfRealCurrency) ? null : _stmt.getText(_columnIndexOfRealCurrency));
                    _tmpTravelBillEntity.setRealMoney(_stmt.isNull(_columnIndexOfRealMoney) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfRealMoney)));
                    _tmpTravelBillEntity.setSharingType((int) _stmt.getLong(_columnIndexOfSharingType));
                    _result.add(_tmpTravelBillEntity);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    // Returns every bill of one plan with the joined category, payer and currency-symbol fields;
    // it has no filter besides plan_id.
    @Override
    public Object getBillsByPlanId(final String planId, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, (connection) -> {
            // Same joined query with only a.plan_id as the filter; because every join is LEFT,
            // bills with no category, payer or rate still appear.
            final SQLiteStatement _stmt = connection.prepare("\n    SELECT a.*, b.icon AS icon, b.name AS name,\n        c.nick_name AS nickName, c.avatar AS avatar, c.status AS status,\n        e.symbol AS realSymbol\n    FROM travel_bill a\n    LEFT JOIN cate b ON a.bill_cate_id = b.id\n    LEFT JOIN plan_member c ON COALESCE(a.payment_user_id,a.user_id) = c.user_id AND a.plan_id = c.plan_id\n    LEFT JOIN exchange_rate e ON e.id = (\n        SELECT r.id FROM exchange_rate r\n        WHERE r.base_currency = 'CNY' COLLATE NOCASE\n            AND r.short_name = COALESCE(NULLIF(TRIM(a.real_currency), ''), NULLIF(TRIM(a.currency), ''), 'CNY') COLLATE NOCASE\n        ORDER BY r.sort_order, r.id LIMIT 1\n    )\n WHERE a.plan_id=?");
            try {
                if (planId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, planId);
                }
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
                int _columnIndexOfTripDetailId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trip_detail_id");
                int _columnIndexOfBillCateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bill_cate_id");
                int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
                int _columnIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
                int _columnIndexOfMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "money");
                int _columnIndexOfExchangeRateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRateId");
                int _columnIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
                int _columnIndexOfCreateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createTime");
                int _columnIndexOfImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "img");
                int _columnIndexOfPaymentUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payment_user_id");
                int _columnIndexOfSharingUserIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharing_user_ids");
                int _columnIndexOfTimeZoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time_zone_id");
                int _columnIndexOfRealCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "real_currency");
                int _columnIndexOfRealMoney = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "real_money");
                int _columnIndexOfSharingType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sharing_type");
                int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
                int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
                int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
                int _columnIndexOfAvatar = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatar");
                int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _columnIndexOfRealSymbol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realSymbol");
                // Empty when the plan has no bills or planId is null, since plan_id = NULL never
                // matches.
                ArrayList _result = new ArrayList();
                while (_stmt.step()) {
                    String _tmpIconUrl = _stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getText(_columnIndexOfIcon);
                    String _tmpCategoryName = _stmt.isNull(_columnIndexOfName) ? null : _stmt.getText(_columnIndexOfName);
                    String _tmpNickName = _stmt.isNull(_columnIndexOfNickName) ? null : _stmt.getText(_columnIndexOfNickName);
                    String _tmpAvatar = _stmt.isNull(_columnIndexOfAvatar) ? null : _stmt.getText(_columnIndexOfAvatar);
                    int _tmpStatus = (int) _stmt.getLong(_columnIndexOfStatus);
                    String _tmpRealSymbol = _stmt.isNull(_columnIndexOfRealSymbol) ? null : _stmt.getText(_columnIndexOfRealSymbol);
                    TravelBillEntity _tmpTravelBillEntity = new BillCateEntity(_tmpCategoryName, _tmpIconUrl, _tmpNickName, _tmpAvatar, _tmpStatus, _tmpRealSymbol);
                    _tmpTravelBillEntity.setId(_stmt.isNull(_columnIndexOfId) ? null : _stmt.getText(_columnIndexOfId));
                    _tmpTravelBillEntity.setUserId(_stmt.isNull(_columnIndexOfUserId) ? null : _stmt.getText(_columnIndexOfUserId));
                    _tmpTravelBillEntity.setPlanId(_stmt.isNull(_columnIndexOfPlanId) ? null : _stmt.getText(_columnIndexOfPlanId));
                    _tmpTravelBillEntity.setTripDetailId(_stmt.isNull(_columnIndexOfTripDetailId) ? null : _stmt.getText(_columnIndexOfTripDetailId));
                    _tmpTravelBillEntity.setBillCateId(_stmt.isNull(_columnIndexOfBillCateId) ? null : _stmt.getText(_columnIndexOfBillCateId));
                    _tmpTravelBillEntity.setDay(_stmt.getLong(_columnIndexOfDay));
                    _tmpTravelBillEntity.setCurrency(_stmt.isNull(_columnIndexOfCurrency) ? null : _stmt.getText(_columnIndexOfCurrency));
                    _tmpTravelBillEntity.setMoney(_stmt.getDouble(_columnIndexOfMoney));
                    _tmpTravelBillEntity.setExchangeRateId(_stmt.isNull(_columnIndexOfExchangeRateId) ? null : _stmt.getText(_columnIndexOfExchangeRateId));
                    _tmpTravelBillEntity.setDesc(_stmt.isNull(_columnIndexOfDesc) ? null : _stmt.getText(_columnIndexOfDesc));
                    _tmpTravelBillEntity.setCreateTime(_stmt.getLong(_columnIndexOfCreateTime));
                    _tmpTravelBillEntity.setImg(_stmt.isNull(_columnIndexOfImg) ? null : _stmt.getText(_columnIndexOfImg));
                    _tmpTravelBillEntity.setPaymentUserId(_stmt.isNull(_columnIndexOfPaymentUserId) ? null : _stmt.getText(_columnIndexOfPaymentUserId));
                    _tmpTravelBillEntity.setSharingUserIds(_stmt.isNull(_columnIndexOfSharingUserIds) ? null : _stmt.getText(_columnIndexOfSharingUserIds));
                    _tmpTravelBillEntity.setTimeZoneId(_stmt.isNull(_columnIndexOfTimeZoneId) ? null : _stmt.getText(_columnIndexOfTimeZoneId));
                    _tmpTravelBillEntity.setRealCurrency(_stmt.isNull(_columnIndexOfRealCurrency) ? null : _stmt.getText(_columnIndexOfRealCurrency));
                    _tmpTravelBillEntity.setRealMoney(_stmt.isNull(_columnIndexOfRealMoney) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfRealMoney)));
                    _tmpTravelBillEntity.setSharingType((int) _stmt.getLong(_columnIndexOfSharingType));
                    _result.add(_tmpTravelBillEntity);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }

    // Inserts one bill through the shared insert adapter, replacing any row that clashes on a key,
    // inside a write transaction.
    @Override
    public Object insertBill(final TravelBillEntity billEntity, Continuation continuation) {
        return DBUtil.performSuspending(this.db, false, true, (connection) -> {
            // Returns the SQLite row id of the inserted row, boxed, as the suspend result.
            return this.insertAdapter.insertAndReturnId(connection, billEntity);
        }, continuation);
    }

    // Counts the bills one user created in one plan. It matches user_id only, not payment_user_id,
    // so bills that user paid but another user created are not counted.
    @Override
    public Object countBillsByPlanAndUser(final String planId, final String userId, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, (connection) -> {
            // Reads no joined tables, so the result does not depend on the category, payer or
            // exchange-rate rows.
            SQLiteStatement _stmt = connection.prepare("SELECT COUNT(*) FROM travel_bill WHERE plan_id=? AND user_id = ?");
            try {
                if (planId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, planId);
                }
                // A null planId or userId makes its equality test never true, so the count comes
                // out as 0.
                if (userId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, userId);
                }
                // COUNT(*) always returns exactly one row, even when nothing matches, so the
                // normal result is the count as an Integer, with 0 for no match. The null branches
                // only apply if that single row is missing or NULL.
                return _stmt.step() ? _stmt.isNull(0) ? null : Integer.valueOf((int) _stmt.getLong(0)) : null;
            } finally {
                _stmt.close();
            }
        }, continuation);
    }
}
