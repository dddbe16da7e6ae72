/*
 * Room data access for saved luggage templates in the luggage_temp table, each row holding a name,
 * a JSON body, a creation time, an owning user and a default flag. The constructor builds three
 * statement binders that map a LuggageTempEntity onto SQL parameters: insert-or-replace, delete by
 * id and full update. The query methods prepare their own SQL and map result rows back into
 * entities. Every public operation runs through DBUtil.performSuspending on the shared
 * RoomDatabase. Each returns Object by the Kotlin suspend convention: either the result or the
 * suspension marker.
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

import com.telvono.travel.entity.luggage.LuggageTempEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LuggageTempDao implements LuggageTempStore {
   /**
    * Database every operation runs against; DBUtil.performSuspending takes it and supplies the
    * connection each lambda receives.
    */
   public final RoomDatabase __db;
   /**
    * Binds an entity into the six-column insert; OR REPLACE makes SQLite overwrite a row that
    * clashes on a unique key instead of failing.
    */
   public final EntityInsertAdapter __insertAdapter;
   /**
    * Deletes rows whose id equals the entity's id; every other entity field is ignored.
    */
   public final EntityDeleteOrUpdateAdapter __deleteAdapter;
   /**
    * Rewrites all six columns of the row whose id matches; OR ABORT makes a constraint violation
    * undo just this statement and raise an error.
    */
   public final EntityDeleteOrUpdateAdapter __updateAdapter;

   public LuggageTempDao(RoomDatabase database) {
      this.__db = database;
      this.__insertAdapter = new EntityInsertAdapter<LuggageTempEntity>() {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `luggage_temp` (`id`,`temp_name`,`temp_json`,`create_time`,`user_id`,`default_temp`) VALUES (?,?,?,?,?,?)";
         }

         @Override
         protected void bind(SQLiteStatement statement, LuggageTempEntity entity) {
            // Parameter indices are 1-based and follow the column list order; nullable text fields
            // become SQL NULL, not empty strings.
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.getId());
            }

            if (entity.getTempName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.getTempName());
            }

            if (entity.getTempJson() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getTempJson());
            }

            // create_time is a primitive long, so it is always bound and never NULL.
            statement.bindLong(4, entity.getCreateTime());
            if (entity.getUserId() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getUserId());
            }

            // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
            statement.bindLong(6, entity.getDefaultTemp() ? 1L : 0L);
         }
      };
      this.__deleteAdapter = new EntityDeleteOrUpdateAdapter<LuggageTempEntity>() {
         @Override
         public String createQuery() {
            return "DELETE FROM `luggage_temp` WHERE `id` = ?";
         }

         @Override
         protected void bind(SQLiteStatement statement, LuggageTempEntity entity) {
            // A null id binds NULL, and since id = NULL is never true in SQL, such an entity
            // deletes nothing.
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.getId());
            }
         }
      };
      this.__updateAdapter = new EntityDeleteOrUpdateAdapter<LuggageTempEntity>() {
         @Override
         public String createQuery() {
            return "UPDATE OR ABORT `luggage_temp` SET `id` = ?,`temp_name` = ?,`temp_json` = ?,`create_time` = ?,`user_id` = ?,`default_temp` = ? WHERE `id` = ?";
         }

         @Override
         protected void bind(SQLiteStatement statement, LuggageTempEntity entity) {
            // The same getId value is bound here and again as the WHERE key, so the update keeps
            // the id as it is while rewriting the other columns.
            if (entity.getId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.getId());
            }

            if (entity.getTempName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindText(2, entity.getTempName());
            }

            if (entity.getTempJson() == null) {
               statement.bindNull(3);
            } else {
               statement.bindText(3, entity.getTempJson());
            }

            statement.bindLong(4, entity.getCreateTime());
            if (entity.getUserId() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getUserId());
            }

            // Same 1/0 encoding as the insert, so the queries decode it with the same != 0 test.
            statement.bindLong(6, entity.getDefaultTemp() ? 1L : 0L);
            // Seventh parameter is the WHERE `id` = ? of the update
            if (entity.getId() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, entity.getId());
            }
         }
      };
   }

   // No type converters are required by this DAO.
   public static List emptyList() {
      return Collections.emptyList();
   }

   @Override
   public Object insertAll(final List items, Continuation continuation) {
      // Throws NullPointerException on a null list before any database work starts.
      items.getClass();
      // Writable and in a transaction, so the batch commits as a whole; the result is the list of
      // new row IDs in item order.
      return DBUtil.performSuspending(this.__db, false, true,
            connection -> this.__insertAdapter.insertAndReturnIdsList(connection, items), continuation);
   }

   @Override
   public Object queryByUserId(final String userId, Continuation continuation) {
      // Read-only and outside a transaction, matching every other SELECT here.
      return DBUtil.performSuspending(this.__db, true, false, connection -> {
         // Newest first: a template with create_time 200 comes before one with 100. A null userId
         // matches no rows, because user_id = NULL is never true.
         SQLiteStatement statement = connection.prepare("SELECT * FROM luggage_temp WHERE user_id = ? ORDER BY create_time DESC");
         try {
            if (userId == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, userId);
            }

            // Column positions are looked up by name once before the loop, and a missing column
            // throws at once rather than reading the wrong field.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int tempNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp_name");
            int tempJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp_json");
            int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
            int defaultTempIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "default_temp");
            List result = new ArrayList<>();
            // step advances one row per call and returns false after the last, so an unmatched
            // user yields an empty list, not null.
            while (statement.step()) {
               String entityId = statement.isNull(idIndex) ? null : statement.getText(idIndex);
               String tempName = statement.isNull(tempNameIndex) ? null : statement.getText(tempNameIndex);
               String tempJson = statement.isNull(tempJsonIndex) ? null : statement.getText(tempJsonIndex);
               long createTime = statement.getLong(createTimeIndex);
               String entityUserId = statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex);
               // Any non-zero stored value, such as 1 or 2, reads as true; only 0 reads false.
               boolean defaultTemp = (int) statement.getLong(defaultTempIndex) != 0;
               result.add(new LuggageTempEntity(entityId, tempName, tempJson, createTime, entityUserId, defaultTemp));
            }
            return result;
         } finally {
            // Closing in finally releases the prepared statement even when a column lookup or read
            // throws.
            statement.close();
         }
      }, continuation);
   }

   @Override
   public Object queryByUserIdDesc(final String userId, Continuation continuation) {
      // Runs the same SELECT and row mapping as queryByUserId, so both return newest-first lists.
      return DBUtil.performSuspending(this.__db, true, false, connection -> {
         SQLiteStatement statement = connection.prepare("SELECT * FROM luggage_temp WHERE user_id = ? ORDER BY create_time DESC");
         try {
            if (userId == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, userId);
            }

            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int tempNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp_name");
            int tempJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp_json");
            int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
            int defaultTempIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "default_temp");
            List result = new ArrayList<>();
            while (statement.step()) {
               String entityId = statement.isNull(idIndex) ? null : statement.getText(idIndex);
               String tempName = statement.isNull(tempNameIndex) ? null : statement.getText(tempNameIndex);
               String tempJson = statement.isNull(tempJsonIndex) ? null : statement.getText(tempJsonIndex);
               long createTime = statement.getLong(createTimeIndex);
               String entityUserId = statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex);
               boolean defaultTemp = (int) statement.getLong(defaultTempIndex) != 0;
               result.add(new LuggageTempEntity(entityId, tempName, tempJson, createTime, entityUserId, defaultTemp));
            }
            return result;
         } finally {
            statement.close();
         }
      }, continuation);
   }

   @Override
   public Object insert(final LuggageTempEntity item, Continuation continuation) {
      // Null check comes before any work; the result is the row ID SQLite gave the inserted or
      // replacing row.
      item.getClass();
      return DBUtil.performSuspending(this.__db, false, true,
            connection -> this.__insertAdapter.insertAndReturnId(connection, item), continuation);
   }

   @Override
   public Object deleteByUserId(final String userId, Continuation continuation) {
      // Writable and in a transaction, like the other writes.
      return DBUtil.performSuspending(this.__db, false, true, connection -> {
         SQLiteStatement statement = connection.prepare("DELETE FROM luggage_temp WHERE user_id = ?");
         try {
            if (userId == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, userId);
            }

            // A DELETE returns no rows, so a single step runs it to completion.
            statement.step();
            // Reports how many rows the DELETE removed: a user with three templates gives 3, and
            // an unknown or null user gives 0.
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
         } finally {
            statement.close();
         }
      }, continuation);
   }

   @Override
   public Object getById(final String id, Continuation continuation) {
      // Returns null when no row has this id, including when id is null.
      return DBUtil.performSuspending(this.__db, true, false, connection -> {
         SQLiteStatement statement = connection.prepare("SELECT * FROM luggage_temp WHERE id = ?");
         try {
            if (id == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, id);
            }

            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int tempNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp_name");
            int tempJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temp_json");
            int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
            int defaultTempIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "default_temp");
            LuggageTempEntity result = null;
            // Only the first result row is read; any further rows sharing the id are ignored.
            if (statement.step()) {
               String entityId = statement.isNull(idIndex) ? null : statement.getText(idIndex);
               String tempName = statement.isNull(tempNameIndex) ? null : statement.getText(tempNameIndex);
               String tempJson = statement.isNull(tempJsonIndex) ? null : statement.getText(tempJsonIndex);
               long createTime = statement.getLong(createTimeIndex);
               String entityUserId = statement.isNull(userIdIndex) ? null : statement.getText(userIdIndex);
               boolean defaultTemp = (int) statement.getLong(defaultTempIndex) != 0;
               result = new LuggageTempEntity(entityId, tempName, tempJson, createTime, entityUserId, defaultTemp);
            }
            return result;
         } finally {
            statement.close();
         }
      }, continuation);
   }

   @Override
   public Object delete(final LuggageTempEntity item, Continuation continuation) {
      item.getClass();
      // handle returns how many rows the delete removed, 0 when no row has the entity's id.
      return DBUtil.performSuspending(this.__db, false, true,
            connection -> this.__deleteAdapter.handle(connection, item), continuation);
   }

    /** Room asks each DAO for the type converters it needs; this one needs none. */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
