/*
 * Implements the plan data-access interface with Room's connection API; each public method hands
 * its SQL to DBUtil.performSuspending, which runs the block on a database connection for a
 * coroutine caller. Whole-entity writes go through three adapters built once in the constructor,
 * while single-column updates and deletes prepare their own statements and report SQLite's
 * changed-row count. The plan queries read their rows twice: a first pass collects plan ids into
 * an ArrayMap, loadMembers fills one member list per id from plan_member, and a second pass builds
 * a PlanDetailEntity per row holding its list.
 */
package unnamed;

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

import com.telvono.travel.entity.travel.PlanDetailEntity;
import com.telvono.travel.entity.travel.TravelPlanEntity;
import com.telvono.travel.entity.user.PlanMemberEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Every interface method here returns Object because it is a suspending function seen from Java:
 * the result goes to the Continuation, and the direct return value is whatever performSuspending
 * hands back. No method keeps state between calls beyond the four final fields, so instances can
 * be shared across callers.
 */
public final class TravelPlanDaoImpl implements TravelPlanService2 {

    /**
     * The database every call runs against; performSuspending gets connections and transactions
     * from it, so no method here opens or closes a connection itself.
     */
    public final RoomDatabase database;

    /**
     * Writes whole plans with INSERT OR REPLACE; used by fetchPlans for lists and by
     * insertPlanReturningId for a single entity.
     */
    public final EntityInsertAdapter<TravelPlanEntity> insertAdapter;

    /**
     * Deletes one plan per entity by primary key; the other columns of the entity are ignored.
     */
    public final EntityDeleteOrUpdateAdapter<TravelPlanEntity> deleteAdapter;

    /**
     * Rewrites every column of a plan, located by the entity's own id.
     */
    public final EntityDeleteOrUpdateAdapter<TravelPlanEntity> updateAdapter;

    public TravelPlanDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Built once and reused; the adapter prepares its query from createQuery and calls bind
        // for each entity it writes.
        this.insertAdapter = new EntityInsertAdapter<TravelPlanEntity>() {
            @Override
            public String createQuery() {
                // OR REPLACE means a row whose key collides with an existing one replaces it
                // rather than failing, so inserting a plan that already exists overwrites all of
                // its stored columns. The 23 columns listed here set the parameter positions that
                // bind below must follow.
                return "INSERT OR REPLACE INTO `travel_plan` (`id`,`user_id`,`name`,`cover`,`start_date`,`end_date`,`total_days`,`mileage`,`create_time`,`update_time`,`share_type`,`total_amount`,`budget_amount`,`team_size`,`user_id_list`,`original_plan_id`,`local_update_time`,`city`,`time_zone_id`,`travel_city`,`transport_preference`,`theme_color`,`theme`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, TravelPlanEntity entity) {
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
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getName());
                }
                if (entity.getCover() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getCover());
                }
                // The numeric columns are bound with no null branch: dates, counts, times and the
                // share type as integers, while mileage and the two amounts go in as doubles.
                statement.bindLong(5, entity.getStartDate());
                statement.bindLong(6, entity.getEndDate());
                statement.bindLong(7, entity.getTotalDays());
                statement.bindDouble(8, entity.getMileage());
                statement.bindLong(9, entity.getCreateTime());
                statement.bindLong(10, entity.getUpdateTime());
                statement.bindLong(11, entity.getShareType());
                statement.bindDouble(12, entity.getTotalAmount());
                statement.bindDouble(13, entity.getBudgetAmount());
                statement.bindLong(14, entity.getTeamSize());
                if (entity.getUserIdList() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getUserIdList());
                }
                if (entity.getOriginalPlanId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.getOriginalPlanId());
                }
                // local_update_time sits at position 17 between two text columns, so this line
                // cannot be moved into the numeric block above without changing the column order
                // in the query as well.
                statement.bindLong(17, entity.getLocalUpdateTime());
                if (entity.getCity() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, entity.getCity());
                }
                if (entity.getTimeZoneId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, entity.getTimeZoneId());
                }
                if (entity.getTravelCity() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, entity.getTravelCity());
                }
                if (entity.getTransportPreference() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, entity.getTransportPreference());
                }
                if (entity.getThemeColor() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, entity.getThemeColor());
                }
                if (entity.getTheme() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, entity.getTheme());
                }
            }
        };
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<TravelPlanEntity>() {
            @Override
            public String createQuery() {
                // The match uses the primary key only, so an entity whose other fields differ from
                // the stored row still deletes it.
                return "DELETE FROM `travel_plan` WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, TravelPlanEntity entity) {
                // A null id binds NULL, and in SQL `id = NULL` is never true, so such an entity
                // deletes nothing and adds zero to the count.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
            }
        };
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<TravelPlanEntity>() {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement and undo its own
                // change, raising an error instead of silently skipping the row. The statement has
                // 24 parameters: 23 SET values in the insert adapter's column order, plus the key
                // in the WHERE clause.
                return "UPDATE OR ABORT `travel_plan` SET `id` = ?,`user_id` = ?,`name` = ?,`cover` = ?,`start_date` = ?,`end_date` = ?,`total_days` = ?,`mileage` = ?,`create_time` = ?,`update_time` = ?,`share_type` = ?,`total_amount` = ?,`budget_amount` = ?,`team_size` = ?,`user_id_list` = ?,`original_plan_id` = ?,`local_update_time` = ?,`city` = ?,`time_zone_id` = ?,`travel_city` = ?,`transport_preference` = ?,`theme_color` = ?,`theme` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, TravelPlanEntity entity) {
                // Positions 1 to 23 repeat the insert adapter's binding exactly; a column added to
                // one adapter has to be added to the other at the same position.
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
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getName());
                }
                if (entity.getCover() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, entity.getCover());
                }
                statement.bindLong(5, entity.getStartDate());
                statement.bindLong(6, entity.getEndDate());
                statement.bindLong(7, entity.getTotalDays());
                statement.bindDouble(8, entity.getMileage());
                statement.bindLong(9, entity.getCreateTime());
                statement.bindLong(10, entity.getUpdateTime());
                statement.bindLong(11, entity.getShareType());
                statement.bindDouble(12, entity.getTotalAmount());
                statement.bindDouble(13, entity.getBudgetAmount());
                statement.bindLong(14, entity.getTeamSize());
                if (entity.getUserIdList() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindText(15, entity.getUserIdList());
                }
                if (entity.getOriginalPlanId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, entity.getOriginalPlanId());
                }
                statement.bindLong(17, entity.getLocalUpdateTime());
                if (entity.getCity() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindText(18, entity.getCity());
                }
                if (entity.getTimeZoneId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindText(19, entity.getTimeZoneId());
                }
                if (entity.getTravelCity() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, entity.getTravelCity());
                }
                if (entity.getTransportPreference() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, entity.getTransportPreference());
                }
                if (entity.getThemeColor() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, entity.getThemeColor());
                }
                if (entity.getTheme() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, entity.getTheme());
                }
                // The WHERE key comes from the same getter as the SET value at position 1, so the
                // row found is the one whose id already equals the entity's id; this adapter
                // cannot change a plan's id. An id with no stored row updates nothing and counts
                // zero.
                if (entity.getId() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindText(24, entity.getId());
                }
            }
        };
    }

    /**
     * Returns the shared immutable empty list, so callers cannot add to the result.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Fills the member lists of membersByPlan in place: each key is a plan id, and every
     * plan_member row whose plan_id matches is appended to that key's list. The map's lists must
     * already exist, since rows for a key with no list are dropped; the plan queries below create
     * one empty list per id before calling this.
     */
    public final void loadMembers(SQLiteConnection connection, ArrayMap<String, ArrayList<PlanMemberEntity>> membersByPlan) {
        Set keySet = membersByPlan.keySet();
        // An empty key set issues no query and leaves the map unchanged, which avoids building an
        // IN clause with no placeholders.
        if (!keySet.isEmpty()) {
            // Large key sets are fetched in batches
            if (membersByPlan.size() > 999) {
                // 999 matches SQLite's long-standing default limit on bound parameters per
                // statement. The true flag tells Room the values are collections, so each batch
                // map shares the caller's list objects and members added during a batch land in
                // the original map without copying back.
                RelationUtil.recursiveFetchArrayMap(membersByPlan, true, new Function1<ArrayMap<String, ArrayList<PlanMemberEntity>>, Unit>() {
                    @Override
                    public Unit invoke(ArrayMap<String, ArrayList<PlanMemberEntity>> batch) {
                        return loadMembersBatch(TravelPlanDaoImpl.this, connection, batch);
                    }
                });
                return;
            }
            // One placeholder per key: three plan ids give `WHERE plan_id IN (?,?,?)`. Keys reach
            // here only when there are at most 999 of them, because larger maps were split above.
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT `plan_id`,`user_id`,`nick_name`,`avatar`,`operability_type`,`status`,`amount`,`create_time` FROM `plan_member` WHERE `plan_id` IN (");
            StringUtil.appendPlaceholders(sb, keySet.size());
            sb.append(")");
            SQLiteStatement statement = connection.prepare(sb.toString());
            // SQLite parameters count from 1, and the binding follows the key set's iteration
            // order, which is the same set the placeholder count came from, so each placeholder
            // gets exactly one key.
            int i = 1;
            Iterator it = keySet.iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (key == null) {
                    statement.bindNull(i);
                } else {
                    statement.bindText(i, key);
                }
                i++;
            }
            try {
                // The lookup finds plan_id in the result by name; -1 means no such column, in
                // which case the statement is closed and the lists stay empty rather than failing
                // the whole query.
                int columnIndex = SQLiteStatementUtil.getColumnIndex(statement, "plan_id");
                if (columnIndex == -1) {
                    statement.close();
                    return;
                }
                while (statement.step()) {
                    // A null plan_id cannot be matched to a key, so such a row is skipped.
                    String planId = statement.isNull(columnIndex) ? null : statement.getText(columnIndex);
                    if (planId != null) {
                        // A null list means the row's plan id is not a key of this map; the row is
                        // ignored rather than creating a new entry.
                        ArrayList<PlanMemberEntity> members = membersByPlan.get(planId);
                        if (members != null) {
                            // These reads use fixed positions 0 to 7, which follow the column
                            // order of the SELECT built above; reordering that column list would
                            // misplace every field.
                            String memberPlanId = statement.isNull(0) ? null : statement.getText(0);
                            String memberUserId = statement.isNull(1) ? null : statement.getText(1);
                            String nickName = statement.isNull(2) ? null : statement.getText(2);
                            String avatar = statement.isNull(3) ? null : statement.getText(3);
                            // operability_type and status are read as 64-bit integers and narrowed
                            // to int, so values outside int range would wrap; amount is read as a
                            // double.
                            PlanMemberEntity member = new PlanMemberEntity(memberPlanId, memberUserId, nickName, avatar, (int) statement.getLong(4), (int) statement.getLong(5), statement.getDouble(6));
                            // create_time is nullable on the member, so a NULL column stays null
                            // instead of becoming zero as getLong would give.
                            member.setCreateTime(statement.isNull(7) ? null : Long.valueOf(statement.getLong(7)));
                            members.add(member);
                        }
                    }
                }
                // The statement is closed on the normal path here and again in the catch before
                // rethrowing, so a failing step or read never leaves it open.
                statement.close();
            } catch (Throwable th) {
                statement.close();
                // The original error is rethrown unchanged once the statement is closed, so the
                // caller's transaction sees the failure.
                throw th;
            }
        }
    }

    /**
     * Bridges one batch back into loadMembers for recursiveFetchArrayMap; each batch holds at most
     * 999 keys, so the nested call takes the direct query path and does not split again.
     * Unit.INSTANCE is returned only because Function1 must yield a value.
     */
    public static Unit loadMembersBatch(TravelPlanDaoImpl dao, SQLiteConnection connection, ArrayMap arrayMap) {
        dao.loadMembers(connection, (ArrayMap<String, ArrayList<PlanMemberEntity>>) arrayMap);
        return Unit.INSTANCE;
    }

    @Override
    public Object fetchPlans(List<TravelPlanEntity> list, Continuation<? super List<Long>> continuation) {
        Objects.requireNonNull(list);
        // The flags ask for a writable connection inside a transaction, so an exception partway
        // through rolls back every row inserted by this call.
        return DBUtil.performSuspending(this.database, false, true, (Function1) new Function1<SQLiteConnection, List<? extends Long>>() {
            @Override
            public List<Long> invoke(SQLiteConnection connection) {
                return TravelPlanDaoImpl.this.insertAdapter.insertAndReturnIdsList(connection, list);
            }
        }, continuation);
    }

    @Override
    public Object insertPlan(TravelPlanEntity entity, Continuation<? super Integer> continuation) {
        Objects.requireNonNull(entity);
        return DBUtil.performSuspending(this.database, false, true, (Function1) new Function1<SQLiteConnection, Integer>() {
            @Override
            public Integer invoke(SQLiteConnection connection) {
                return TravelPlanDaoImpl.this.deleteAdapter.handle(connection, entity);
            }
        }, continuation);
    }

    @Override
    public Object getPlans(List<String> list, Continuation<? super List<TravelPlanEntity>> continuation) {
        final StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM travel_plan WHERE id IN (");
        final int size = list.size();
        // The placeholder count is fixed from the list size now, when the query text is built; the
        // list is iterated again inside the block to bind, so it must not change in between.
        StringUtil.appendPlaceholders(sb, size);
        sb.append(") ORDER BY create_time");
        final String query = sb.toString();
        // Read-only and in a transaction, so the two passes over the rows and the separate member
        // query all see the same database state.
        return DBUtil.performSuspending(this.database, true, true, (Function1) new Function1<SQLiteConnection, List<? extends TravelPlanEntity>>() {
            @Override
            public List<TravelPlanEntity> invoke(SQLiteConnection connection) {
                SQLiteConnection conn = connection;
                SQLiteStatement statement = conn.prepare(query);
                try {
                    int i = 1;
                    // A null id in the list binds NULL, which never equals a stored id inside IN,
                    // so it matches nothing.
                    for (String id : list) {
                        if (id == null) {
                            statement.bindNull(i);
                        } else {
                            statement.bindText(i, id);
                        }
                        i++;
                    }
                    // Columns are found by name because the query uses SELECT *; a missing column
                    // makes the lookup throw rather than read the wrong position.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int coverIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover");
                    int startDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_date");
                    int endDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_date");
                    int totalDaysIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_days");
                    int mileageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mileage");
                    int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                    int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                    int shareTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "share_type");
                    int totalAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_amount");
                    int budgetAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "budget_amount");
                    int teamSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "team_size");
                    int userIdListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id_list");
                    int originalPlanIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_plan_id");
                    int localUpdateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "local_update_time");
                    int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
                    int timeZoneIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_zone_id");
                    int travelCityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "travel_city");
                    int transportPreferenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transport_preference");
                    int themeColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "theme_color");
                    int themeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "theme");
                    // First pass: collects each distinct non-null plan id with an empty member
                    // list. containsKey keeps an existing list, so a repeated id shares one list
                    // instead of being reset.
                    ArrayMap<String, ArrayList<PlanMemberEntity>> membersByPlan = new ArrayMap<>();
                    while (statement.step()) {
                        String planId = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                        if (planId != null && !membersByPlan.containsKey(planId)) {
                            membersByPlan.put(planId, new ArrayList());
                        }
                    }
                    // Rewinds the statement so the same rows can be stepped again; the bound ids
                    // stay in place, so the second pass sees the same rows.
                    statement.reset();
                    // Runs on the same connection while this statement is still open, filling each
                    // list in the map before any entity is built.
                    loadMembers(conn, membersByPlan);
                    ArrayList<TravelPlanEntity> plans = new ArrayList<>();
                    while (statement.step()) {
                        String planId = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                        // For a non-null id the map lookup returns the list loaded above, since
                        // the first pass added every such id; a row with a null id gets a fresh
                        // empty list.
                        ArrayList<PlanMemberEntity> members = planId != null ? membersByPlan.get(planId) : new ArrayList<>();
                        // The member list is given to the constructor, and each row becomes a
                        // PlanDetailEntity even though the result list is typed as
                        // TravelPlanEntity.
                        PlanDetailEntity planDetailEntity = new PlanDetailEntity(members);
                        planDetailEntity.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                        planDetailEntity.setUserId(statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex));
                        planDetailEntity.setName(statement.isNull(nameIndex) ? null : statement.getText(nameIndex));
                        planDetailEntity.setCover(statement.isNull(coverIndex) ? null : statement.getText(coverIndex));
                        planDetailEntity.setStartDate(statement.getLong(startDateIndex));
                        planDetailEntity.setEndDate(statement.getLong(endDateIndex));
                        // Integer columns are read as long and narrowed to int here and for share
                        // type and team size; nullable text columns are checked with isNull first
                        // so they come back as null instead of a string.
                        planDetailEntity.setTotalDays((int) statement.getLong(totalDaysIndex));
                        planDetailEntity.setMileage(statement.getDouble(mileageIndex));
                        planDetailEntity.setCreateTime(statement.getLong(createTimeIndex));
                        planDetailEntity.setUpdateTime(statement.getLong(updateTimeIndex));
                        planDetailEntity.setShareType((int) statement.getLong(shareTypeIndex));
                        planDetailEntity.setTotalAmount(statement.getDouble(totalAmountIndex));
                        planDetailEntity.setBudgetAmount(statement.getDouble(budgetAmountIndex));
                        planDetailEntity.setTeamSize((int) statement.getLong(teamSizeIndex));
                        planDetailEntity.setUserIdList(statement.isNull(userIdListIndex) ? null : statement.getText(userIdListIndex));
                        planDetailEntity.setOriginalPlanId(statement.isNull(originalPlanIdIndex) ? null : statement.getText(originalPlanIdIndex));
                        planDetailEntity.setLocalUpdateTime(statement.getLong(localUpdateTimeIndex));
                        planDetailEntity.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                        planDetailEntity.setTimeZoneId(statement.isNull(timeZoneIdIndex) ? null : statement.getText(timeZoneIdIndex));
                        planDetailEntity.setTravelCity(statement.isNull(travelCityIndex) ? null : statement.getText(travelCityIndex));
                        planDetailEntity.setTransportPreference(statement.isNull(transportPreferenceIndex) ? null : statement.getText(transportPreferenceIndex));
                        planDetailEntity.setThemeColor(statement.isNull(themeColorIndex) ? null : statement.getText(themeColorIndex));
                        planDetailEntity.setTheme(statement.isNull(themeIndex) ? null : statement.getText(themeIndex));
                        plans.add(planDetailEntity);
                    }
                    // Rows arrive in create_time order from the ORDER BY, and the list keeps that
                    // order.
                    return plans;
                } finally {
                    // The finally block closes the statement whether building the list succeeds or
                    // throws.
                    statement.close();
                }
            }
        }, continuation);
    }

    @Override
    public Object getPlans(final String userId, Continuation<? super List<TravelPlanEntity>> continuation) {
        return DBUtil.performSuspending(this.database, true, true, (Function1) new Function1<SQLiteConnection, List<? extends TravelPlanEntity>>() {
            @Override
            public List<TravelPlanEntity> invoke(SQLiteConnection connection) {
                // With a null userId the concatenation `'%'||NULL||'%'` is NULL, LIKE NULL is
                // never true, and the query returns no rows.
                SQLiteStatement statement = connection.prepare("SELECT * FROM travel_plan WHERE user_id_list LIKE '%'||?||'%' ORDER BY create_time");
                try {
                    if (userId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, userId);
                    }
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int coverIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover");
                    int startDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_date");
                    int endDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_date");
                    int totalDaysIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_days");
                    int mileageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mileage");
                    int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                    int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                    int shareTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "share_type");
                    int totalAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_amount");
                    int budgetAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "budget_amount");
                    int teamSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "team_size");
                    int userIdListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id_list");
                    int originalPlanIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_plan_id");
                    int localUpdateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "local_update_time");
                    int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
                    int timeZoneIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_zone_id");
                    int travelCityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "travel_city");
                    int transportPreferenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transport_preference");
                    int themeColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "theme_color");
                    int themeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "theme");
                    ArrayMap<String, ArrayList<PlanMemberEntity>> membersByPlan = new ArrayMap<>();
                    // Same first pass as the list-based getPlans, written as an explicit loop:
                    // planId starts as null on every row, so a NULL id is never added to the map.
                    while (true) {
                        String planId = null;
                        if (!statement.step()) {
                            break;
                        }
                        if (!statement.isNull(idIndex)) {
                            planId = statement.getText(idIndex);
                        }
                        if (planId != null && !membersByPlan.containsKey(planId)) {
                            membersByPlan.put(planId, new ArrayList());
                        }
                    }
                    // The rewind keeps the bound userId, so the second pass walks the same rows
                    // the first pass keyed.
                    statement.reset();
                    // Members are loaded for every plan found before any PlanDetailEntity is
                    // built.
                    loadMembers(connection, membersByPlan);
                    ArrayList<TravelPlanEntity> plans = new ArrayList<>();
                    while (statement.step()) {
                        String planId = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                        // A non-null id always finds its list here because the first pass added
                        // it; a null id gets a separate empty list that is not shared with the
                        // map.
                        ArrayList<PlanMemberEntity> members = planId != null ? membersByPlan.get(planId) : new ArrayList<>();
                        PlanDetailEntity planDetailEntity = new PlanDetailEntity(members);
                        planDetailEntity.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                        planDetailEntity.setUserId(statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex));
                        planDetailEntity.setName(statement.isNull(nameIndex) ? null : statement.getText(nameIndex));
                        planDetailEntity.setCover(statement.isNull(coverIndex) ? null : statement.getText(coverIndex));
                        planDetailEntity.setStartDate(statement.getLong(startDateIndex));
                        planDetailEntity.setEndDate(statement.getLong(endDateIndex));
                        planDetailEntity.setTotalDays((int) statement.getLong(totalDaysIndex));
                        planDetailEntity.setMileage(statement.getDouble(mileageIndex));
                        planDetailEntity.setCreateTime(statement.getLong(createTimeIndex));
                        planDetailEntity.setUpdateTime(statement.getLong(updateTimeIndex));
                        planDetailEntity.setShareType((int) statement.getLong(shareTypeIndex));
                        planDetailEntity.setTotalAmount(statement.getDouble(totalAmountIndex));
                        planDetailEntity.setBudgetAmount(statement.getDouble(budgetAmountIndex));
                        planDetailEntity.setTeamSize((int) statement.getLong(teamSizeIndex));
                        planDetailEntity.setUserIdList(statement.isNull(userIdListIndex) ? null : statement.getText(userIdListIndex));
                        planDetailEntity.setOriginalPlanId(statement.isNull(originalPlanIdIndex) ? null : statement.getText(originalPlanIdIndex));
                        planDetailEntity.setLocalUpdateTime(statement.getLong(localUpdateTimeIndex));
                        planDetailEntity.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                        planDetailEntity.setTimeZoneId(statement.isNull(timeZoneIdIndex) ? null : statement.getText(timeZoneIdIndex));
                        planDetailEntity.setTravelCity(statement.isNull(travelCityIndex) ? null : statement.getText(travelCityIndex));
                        planDetailEntity.setTransportPreference(statement.isNull(transportPreferenceIndex) ? null : statement.getText(transportPreferenceIndex));
                        planDetailEntity.setThemeColor(statement.isNull(themeColorIndex) ? null : statement.getText(themeColorIndex));
                        planDetailEntity.setTheme(statement.isNull(themeIndex) ? null : statement.getText(themeIndex));
                        plans.add(planDetailEntity);
                    }
                    // The result holds one entity per matching row in create_time order, and is
                    // empty when nothing matches.
                    return plans;
                } finally {
                    statement.close();
                }
            }
        }, continuation);
    }

    @Override
    public Object getPlanCount(final String userId, Continuation<? super Integer> continuation) {
        // Read-only with no transaction: the work is a single statement, so there is no second
        // read to keep consistent with the first.
        return DBUtil.performSuspending(this.database, true, false, (Function1) new Function1<SQLiteConnection, Integer>() {
            @Override
            public Integer invoke(SQLiteConnection connection) {
                SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM travel_plan WHERE user_id = ?");
                try {
                    if (userId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, userId);
                    }
                    // COUNT(*) always yields one non-null row, so this returns the count, 0 when
                    // nothing matches; the null branch is reached only if no row or a NULL comes
                    // back.
                    return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
                } finally {
                    statement.close();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateMileage(final String planId, final double mileage, Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(this.database, false, true, (Function1) new Function1<SQLiteConnection, Integer>() {
            @Override
            public Integer invoke(SQLiteConnection connection) {
                SQLiteStatement statement = connection.prepare("UPDATE travel_plan SET mileage = ? WHERE id = ?");
                try {
                    statement.bindDouble(1, mileage);
                    if (planId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, planId);
                    }
                    statement.step();
                    // Room's helper reads SQLite's changes() for this connection, which reports
                    // the rows touched by the statement that has just been stepped.
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateLocalUpdateTime(final String planId, final long localUpdateTime, Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(this.database, false, true, (Function1) new Function1<SQLiteConnection, Integer>() {
            @Override
            public Integer invoke(SQLiteConnection connection) {
                SQLiteStatement statement = connection.prepare("UPDATE travel_plan SET local_update_time = ? WHERE id = ?");
                try {
                    statement.bindLong(1, localUpdateTime);
                    if (planId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, planId);
                    }
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertPlanReturningId(TravelPlanEntity entity, Continuation<? super Long> continuation) {
        Objects.requireNonNull(entity);
        return DBUtil.performSuspending(this.database, false, true, (Function1) new Function1<SQLiteConnection, Long>() {
            @Override
            public Long invoke(SQLiteConnection connection) {
                // Runs in a write transaction like the list insert, so a replace of an existing
                // row and the new insert either both happen or neither does.
                return TravelPlanDaoImpl.this.insertAdapter.insertAndReturnId(connection, entity);
            }
        }, continuation);
    }

    @Override
    public Object updateBudgetAmount(final String planId, final double budgetAmount, Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(this.database, false, true, (Function1) new Function1<SQLiteConnection, Integer>() {
            @Override
            public Integer invoke(SQLiteConnection connection) {
                SQLiteStatement statement = connection.prepare("UPDATE travel_plan SET budget_amount = ? WHERE id = ?");
                try {
                    statement.bindDouble(1, budgetAmount);
                    if (planId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, planId);
                    }
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateCity(final String planId, final String city, Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(this.database, false, true, (Function1) new Function1<SQLiteConnection, Integer>() {
            @Override
            public Integer invoke(SQLiteConnection connection) {
                SQLiteStatement statement = connection.prepare("UPDATE travel_plan SET city = ? WHERE id = ?");
                try {
                    if (city == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, city);
                    }
                    if (planId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, planId);
                    }
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
        }, continuation);
    }

    @Override
    public Object deletePlansByUserId(final String userId, Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(this.database, false, true, (Function1) new Function1<SQLiteConnection, Integer>() {
            @Override
            public Integer invoke(SQLiteConnection connection) {
                // All matching rows are removed by this one statement, so the changed-row count
                // read next is the total deleted.
                SQLiteStatement statement = connection.prepare("DELETE FROM travel_plan WHERE user_id_list LIKE '%'||?||'%'");
                try {
                    if (userId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, userId);
                    }
                    statement.step();
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
        }, continuation);
    }

    @Override
    public Object getPlansWithPreset(final String userId, Continuation<? super List<TravelPlanEntity>> continuation) {
        return DBUtil.performSuspending(this.database, true, true, (Function1) new Function1<SQLiteConnection, List<? extends TravelPlanEntity>>() {
            @Override
            public List<TravelPlanEntity> invoke(SQLiteConnection connection) {
                // Also returns the built-in plan with a fixed id
                SQLiteStatement statement = connection.prepare("SELECT * FROM travel_plan WHERE user_id_list LIKE '%'||?||'%' OR id = '3792f02e9bc1438e8b0b9fae71b144b9' ORDER BY create_time");
                try {
                    if (userId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, userId);
                    }
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int coverIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover");
                    int startDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_date");
                    int endDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_date");
                    int totalDaysIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_days");
                    int mileageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mileage");
                    int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                    int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                    int shareTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "share_type");
                    int totalAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_amount");
                    int budgetAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "budget_amount");
                    int teamSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "team_size");
                    int userIdListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id_list");
                    int originalPlanIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_plan_id");
                    int localUpdateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "local_update_time");
                    int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
                    int timeZoneIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_zone_id");
                    int travelCityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "travel_city");
                    int transportPreferenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transport_preference");
                    int themeColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "theme_color");
                    int themeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "theme");
                    ArrayMap<String, ArrayList<PlanMemberEntity>> membersByPlan = new ArrayMap<>();
                    while (true) {
                        String planId = null;
                        if (!statement.step()) {
                            break;
                        }
                        if (!statement.isNull(idIndex)) {
                            planId = statement.getText(idIndex);
                        }
                        if (planId != null && !membersByPlan.containsKey(planId)) {
                            membersByPlan.put(planId, new ArrayList());
                        }
                    }
                    statement.reset();
                    // The fixed plan's id is collected by the first pass like any other, so it
                    // gets its members loaded too.
                    loadMembers(connection, membersByPlan);
                    ArrayList<TravelPlanEntity> plans = new ArrayList<>();
                    while (statement.step()) {
                        String planId = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                        ArrayList<PlanMemberEntity> members = planId != null ? membersByPlan.get(planId) : new ArrayList<>();
                        PlanDetailEntity planDetailEntity = new PlanDetailEntity(members);
                        planDetailEntity.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                        planDetailEntity.setUserId(statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex));
                        planDetailEntity.setName(statement.isNull(nameIndex) ? null : statement.getText(nameIndex));
                        planDetailEntity.setCover(statement.isNull(coverIndex) ? null : statement.getText(coverIndex));
                        planDetailEntity.setStartDate(statement.getLong(startDateIndex));
                        planDetailEntity.setEndDate(statement.getLong(endDateIndex));
                        planDetailEntity.setTotalDays((int) statement.getLong(totalDaysIndex));
                        planDetailEntity.setMileage(statement.getDouble(mileageIndex));
                        planDetailEntity.setCreateTime(statement.getLong(createTimeIndex));
                        planDetailEntity.setUpdateTime(statement.getLong(updateTimeIndex));
                        planDetailEntity.setShareType((int) statement.getLong(shareTypeIndex));
                        planDetailEntity.setTotalAmount(statement.getDouble(totalAmountIndex));
                        planDetailEntity.setBudgetAmount(statement.getDouble(budgetAmountIndex));
                        planDetailEntity.setTeamSize((int) statement.getLong(teamSizeIndex));
                        planDetailEntity.setUserIdList(statement.isNull(userIdListIndex) ? null : statement.getText(userIdListIndex));
                        planDetailEntity.setOriginalPlanId(statement.isNull(originalPlanIdIndex) ? null : statement.getText(originalPlanIdIndex));
                        planDetailEntity.setLocalUpdateTime(statement.getLong(localUpdateTimeIndex));
                        planDetailEntity.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                        planDetailEntity.setTimeZoneId(statement.isNull(timeZoneIdIndex) ? null : statement.getText(timeZoneIdIndex));
                        planDetailEntity.setTravelCity(statement.isNull(travelCityIndex) ? null : statement.getText(travelCityIndex));
                        planDetailEntity.setTransportPreference(statement.isNull(transportPreferenceIndex) ? null : statement.getText(transportPreferenceIndex));
                        planDetailEntity.setThemeColor(statement.isNull(themeColorIndex) ? null : statement.getText(themeColorIndex));
                        planDetailEntity.setTheme(statement.isNull(themeIndex) ? null : statement.getText(themeIndex));
                        plans.add(planDetailEntity);
                    }
                    // A plan that matches both conditions appears only once, since each table row
                    // is returned at most once.
                    return plans;
                } finally {
                    statement.close();
                }
            }
        }, continuation);
    }

    @Override
    public Object getPlan(final String planId, final String userId, Continuation<? super PlanDetailEntity> continuation) {
        return DBUtil.performSuspending(this.database, true, true, (Function1) new Function1<SQLiteConnection, PlanDetailEntity>() {
            @Override
            public PlanDetailEntity invoke(SQLiteConnection connection) {
                SQLiteStatement statement = connection.prepare("SELECT * FROM travel_plan WHERE id = ? AND user_id_list LIKE '%'||?||'%'");
                try {
                    if (planId == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, planId);
                    }
                    if (userId == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, userId);
                    }
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int coverIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover");
                    int startDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "start_date");
                    int endDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "end_date");
                    int totalDaysIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_days");
                    int mileageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mileage");
                    int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
                    int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
                    int shareTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "share_type");
                    int totalAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "total_amount");
                    int budgetAmountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "budget_amount");
                    int teamSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "team_size");
                    int userIdListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id_list");
                    int originalPlanIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original_plan_id");
                    int localUpdateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "local_update_time");
                    int cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city");
                    int timeZoneIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time_zone_id");
                    int travelCityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "travel_city");
                    int transportPreferenceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "transport_preference");
                    int themeColorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "theme_color");
                    int themeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "theme");
                    ArrayMap<String, ArrayList<PlanMemberEntity>> membersByPlan = new ArrayMap<>();
                    // The first pass keys every matching row even though only the first is turned
                    // into an entity; for a match on id only one row is expected.
                    while (true) {
                        String key = null;
                        if (!statement.step()) {
                            break;
                        }
                        if (!statement.isNull(idIndex)) {
                            key = statement.getText(idIndex);
                        }
                        if (key != null && !membersByPlan.containsKey(key)) {
                            membersByPlan.put(key, new ArrayList());
                        }
                    }
                    statement.reset();
                    loadMembers(connection, membersByPlan);
                    PlanDetailEntity planDetailEntity = null;
                    // Only the first row after the rewind is read; a query that finds nothing
                    // leaves planDetailEntity null, which becomes the result.
                    if (statement.step()) {
                        String key = statement.isNull(idIndex) ? null : statement.getText(idIndex);
                        ArrayList<PlanMemberEntity> members = key != null ? membersByPlan.get(key) : new ArrayList<>();
                        planDetailEntity = new PlanDetailEntity(members);
                        planDetailEntity.setId(statement.isNull(idIndex) ? null : statement.getText(idIndex));
                        planDetailEntity.setUserId(statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex));
                        planDetailEntity.setName(statement.isNull(nameIndex) ? null : statement.getText(nameIndex));
                        planDetailEntity.setCover(statement.isNull(coverIndex) ? null : statement.getText(coverIndex));
                        planDetailEntity.setStartDate(statement.getLong(startDateIndex));
                        planDetailEntity.setEndDate(statement.getLong(endDateIndex));
                        planDetailEntity.setTotalDays((int) statement.getLong(totalDaysIndex));
                        planDetailEntity.setMileage(statement.getDouble(mileageIndex));
                        planDetailEntity.setCreateTime(statement.getLong(createTimeIndex));
                        planDetailEntity.setUpdateTime(statement.getLong(updateTimeIndex));
                        planDetailEntity.setShareType((int) statement.getLong(shareTypeIndex));
                        planDetailEntity.setTotalAmount(statement.getDouble(totalAmountIndex));
                        planDetailEntity.setBudgetAmount(statement.getDouble(budgetAmountIndex));
                        planDetailEntity.setTeamSize((int) statement.getLong(teamSizeIndex));
                        planDetailEntity.setUserIdList(statement.isNull(userIdListIndex) ? null : statement.getText(userIdListIndex));
                        planDetailEntity.setOriginalPlanId(statement.isNull(originalPlanIdIndex) ? null : statement.getText(originalPlanIdIndex));
                        planDetailEntity.setLocalUpdateTime(statement.getLong(localUpdateTimeIndex));
                        planDetailEntity.setCity(statement.isNull(cityIndex) ? null : statement.getText(cityIndex));
                        planDetailEntity.setTimeZoneId(statement.isNull(timeZoneIdIndex) ? null : statement.getText(timeZoneIdIndex));
                        planDetailEntity.setTravelCity(statement.isNull(travelCityIndex) ? null : statement.getText(travelCityIndex));
                        planDetailEntity.setTransportPreference(statement.isNull(transportPreferenceIndex) ? null : statement.getText(transportPreferenceIndex));
                        planDetailEntity.setThemeColor(statement.isNull(themeColorIndex) ? null : statement.getText(themeColorIndex));
                        planDetailEntity.setTheme(statement.isNull(themeIndex) ? null : statement.getText(themeIndex));
                    }
                    return planDetailEntity;
                } finally {
                    statement.close();
                }
            }
        }, continuation);
    }

    @Override
    public Object deletePlanById(final String planId, Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(this.database, false, true, (Function1) new Function1<SQLiteConnection, Integer>() {
            @Override
            public Integer invoke(SQLiteConnection connection) {
                SQLiteStatement statement = connection.prepare("DELETE FROM travel_plan WHERE id = ?");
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
        }, continuation);
    }

    @Override
    public Object deletePlans(List<TravelPlanEntity> list, Continuation<? super Integer> continuation) {
        Objects.requireNonNull(list);
        return DBUtil.performSuspending(this.database, false, true, (Function1) new Function1<SQLiteConnection, Integer>() {
            @Override
            public Integer invoke(SQLiteConnection connection) {
                return TravelPlanDaoImpl.this.deleteAdapter.handleMultiple(connection, list);
            }
        }, continuation);
    }

    @Override
    public Object updatePlan(TravelPlanEntity entity, Continuation<? super Integer> continuation) {
        Objects.requireNonNull(entity);
        return DBUtil.performSuspending(this.database, false, true, (Function1) new Function1<SQLiteConnection, Integer>() {
            @Override
            public Integer invoke(SQLiteConnection connection) {
                return TravelPlanDaoImpl.this.updateAdapter.handle(connection, entity);
            }
        }, continuation);
    }

    /** Room asks each DAO for the type converters it needs; this one needs none. */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
