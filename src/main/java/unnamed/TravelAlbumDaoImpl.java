/*
 * Stores TravelAlbumEntity records in the travel_album table and answers queries over them, most
 * of them scoped by plan_id and by whether upload_state is 0. The constructor builds statement
 * adapters that bind an entity's eighteen fields to fixed 1-based parameter positions in table
 * column order. The insert method hands its list to the insert adapter, and each other instance
 * method prepares its own SQL. Every instance method passes its work as a block to
 * DBUtil.performSuspending, which runs it on a connection of the shared RoomDatabase as a Kotlin
 * suspend call: read-only for queries, and inside a transaction for writes. Rows read back become
 * new entities, with nullable columns tested for SQL NULL before they are read.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.telvono.travel.entity.travel.TravelAlbumEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Exposes suspend functions to Java callers. Each DAO method takes a Continuation as its last
 * argument and returns Object, which holds either the finished result or Kotlin's
 * coroutine-suspended marker.
 */
public final class TravelAlbumDaoImpl implements TravelAlbumDao {
   /**
    * All database work goes through this shared database. Choosing a connection and opening a
    * transaction are left to performSuspending rather than done here.
    */
   public final RoomDatabase __db;
   /**
    * Binds all eighteen columns and issues INSERT OR REPLACE. An entity that clashes with an
    * existing row on a unique key replaces that row instead of raising a constraint error.
    */
   public final EntityInsertAdapter<TravelAlbumEntity> __insertAdapterOfTravelAlbumEntity;
   /**
    * Binds only localId, so it deletes the rows whose localId equals the entity's. A null localId
    * deletes nothing, because = NULL is never true in SQL.
    */
   public final EntityDeleteOrUpdateAdapter<TravelAlbumEntity> __deleteAdapterOfTravelAlbumEntity;
   /**
    * Binds the eighteen SET values and then localId a second time at position 19 as the WHERE key.
    * With OR ABORT, a constraint violation fails the statement instead of replacing another row.
    */
   public final EntityDeleteOrUpdateAdapter<TravelAlbumEntity> __updateAdapterOfTravelAlbumEntity;

   /**
    * Builds the three adapters once. Each pairs a fixed SQL string with a bind method, and every
    * bind position must match the placeholder order in its string.
    */
   public TravelAlbumDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      // The insert adapter's bind and createQuery must stay in step. Position n receives the nth
      // column named in the INSERT column list.
      this.__insertAdapterOfTravelAlbumEntity = new EntityInsertAdapter<TravelAlbumEntity>() {
         // Positions 1 (localId) through 14 (address) come from nullable getters and receive
         // bindNull when empty. Positions 15 to 18 come from primitives and are bound
         // unconditionally.
         protected void bind(SQLiteStatement statement, TravelAlbumEntity entity) {
            // Each nullable getter is tested before binding, so an absent value is stored as SQL
            // NULL. For the Long and Double fields, this test also stops auto-unboxing from
            // throwing NullPointerException.
            if (entity.getLocalId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.getLocalId());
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

            if (entity.getUserId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, entity.getUserId());
            }

            if (entity.getUrl() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getUrl());
            }

            if (entity.getLocal() == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, entity.getLocal());
            }

            // time is a nullable Long stored as INTEGER. A null time stays NULL rather than
            // turning into 0, and the query methods preserve that difference.
            if (entity.getTime() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, entity.getTime());
            }

            // lat and lon are tested independently, so a row can hold a latitude with a NULL
            // longitude. Both are bound as REAL.
            if (entity.getLat() == null) {
               statement.bindNull(8);
            } else {
               statement.bindDouble(8, entity.getLat());
            }

            if (entity.getLon() == null) {
               statement.bindNull(9);
            } else {
               statement.bindDouble(9, entity.getLon());
            }

            if (entity.getOriginalUrl() == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(10, entity.getOriginalUrl());
            }

            if (entity.getPoiId() == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, entity.getPoiId());
            }

            if (entity.getCityName() == null) {
               statement.bindNull(12);
            } else {
               statement.bindText(12, entity.getCityName());
            }

            if (entity.getCityCode() == null) {
               statement.bindNull(13);
            } else {
               statement.bindText(13, entity.getCityCode());
            }

            if (entity.getAddress() == null) {
               statement.bindNull(14);
            } else {
               statement.bindText(14, entity.getAddress());
            }

            // size and originalSize are long values and need no null branch. Any value, including
            // 0, is written as it is.
            statement.bindLong(15, entity.getSize());
            statement.bindLong(16, entity.getOriginalSize());
            // uploadState and priority are ints widened to long for bindLong. Widening is
            // lossless, so -1 is stored as -1 and reads back as -1.
            statement.bindLong(17, (long)entity.getUploadState());
            statement.bindLong(18, (long)entity.getPriority());
         }

         // The order of this column list fixes what each bind position means. Adding or reordering
         // a column needs the same change in bind, in the update adapter, and in the positional
         // reads of getAllUploaded.
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `travel_album` (`localId`,`id`,`plan_id`,`user_id`,`url`,`local`,`time`,`lat`,`lon`,`original_url`,`poi_id`,`city_name`,`city_code`,`address`,`size`,`original_size`,`upload_state`,`priority`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }
      };
      this.__deleteAdapterOfTravelAlbumEntity = new EntityDeleteOrUpdateAdapter<TravelAlbumEntity>() {
         // Only position 1 is bound, matching the single placeholder of the DELETE.
         protected void bind(SQLiteStatement statement, TravelAlbumEntity entity) {
            if (entity.getLocalId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.getLocalId());
            }
         }

         protected String createQuery() {
            return "DELETE FROM `travel_album` WHERE `localId` = ?";
         }
      };
      // The update adapter's SQL has nineteen placeholders: eighteen SET values plus the WHERE
      // key.
      this.__updateAdapterOfTravelAlbumEntity = new EntityDeleteOrUpdateAdapter<TravelAlbumEntity>() {
         // Positions 1 to 18 repeat the insert adapter's bindings in the same order. Any change to
         // one of the two must be copied to the other.
         protected void bind(SQLiteStatement statement, TravelAlbumEntity entity) {
            if (entity.getLocalId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindText(1, entity.getLocalId());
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

            if (entity.getUserId() == null) {
               statement.bindNull(4);
            } else {
               statement.bindText(4, entity.getUserId());
            }

            if (entity.getUrl() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getUrl());
            }

            if (entity.getLocal() == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, entity.getLocal());
            }

            if (entity.getTime() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, entity.getTime());
            }

            if (entity.getLat() == null) {
               statement.bindNull(8);
            } else {
               statement.bindDouble(8, entity.getLat());
            }

            if (entity.getLon() == null) {
               statement.bindNull(9);
            } else {
               statement.bindDouble(9, entity.getLon());
            }

            if (entity.getOriginalUrl() == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(10, entity.getOriginalUrl());
            }

            if (entity.getPoiId() == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, entity.getPoiId());
            }

            if (entity.getCityName() == null) {
               statement.bindNull(12);
            } else {
               statement.bindText(12, entity.getCityName());
            }

            if (entity.getCityCode() == null) {
               statement.bindNull(13);
            } else {
               statement.bindText(13, entity.getCityCode());
            }

            if (entity.getAddress() == null) {
               statement.bindNull(14);
            } else {
               statement.bindText(14, entity.getAddress());
            }

            statement.bindLong(15, entity.getSize());
            statement.bindLong(16, entity.getOriginalSize());
            statement.bindLong(17, (long)entity.getUploadState());
            statement.bindLong(18, (long)entity.getPriority());
            // The WHERE key comes from the same getter as the SET value at position 1, so the row
            // matched is the one whose stored localId equals the entity's current localId. If an
            // entity's localId was changed in memory, the new value is searched for, not the old
            // one.
            if (entity.getLocalId() == null) {
               statement.bindNull(19);
            } else {
               statement.bindText(19, entity.getLocalId());
            }
         }

         protected String createQuery() {
            // If a new value breaks a constraint, UPDATE OR ABORT stops this statement, undoes its
            // own changes and raises the error to the caller.
            return "UPDATE OR ABORT `travel_album` SET `localId` = ?,`id` = ?,`plan_id` = ?,`user_id` = ?,`url` = ?,`local` = ?,`time` = ?,`lat` = ?,`lon` = ?,`original_url` = ?,`poi_id` = ?,`city_name` = ?,`city_code` = ?,`address` = ?,`size` = ?,`original_size` = ?,`upload_state` = ?,`priority` = ? WHERE `localId` = ?";
         }
      };
   }

   /**
    * Inserts the whole list inside one write transaction and returns one row id per entity, in
    * list order; three entities give three ids. Because the adapter uses OR REPLACE, an entity
    * whose key already exists still yields an id rather than an error. If any insert fails, the
    * transaction is not committed.
    */
   @Override
   public Object insert(final List<TravelAlbumEntity> entity, Continuation<? super List<Long>> $completion) {
      // The arguments false and true mean the block is not read-only and runs in a transaction.
      return DBUtil.performSuspending(this.__db, false, true, new Function1<SQLiteConnection, List<Long>>() {
         public List<Long> invoke(SQLiteConnection _connection) {
            // The block runs later, on the connection Room supplies. It reaches the adapter
            // through TravelAlbumDaoImpl.this because it is an anonymous inner class.
            return TravelAlbumDaoImpl.this.__insertAdapterOfTravelAlbumEntity.insertAndReturnIdsList(_connection, entity);
         }
      }, $completion);
   }

   /**
    * Deletes the plan's rows whose upload_state is exactly 0 and returns how many were removed.
    * Rows with any other state, such as 1 or 2, are kept.
    */
   @Override
   public Object deleteNotUploadedByPlanId(final String planId, Continuation<? super Integer> $completion) {
      return DBUtil.performSuspending(this.__db, false, true, new Function1<SQLiteConnection, Integer>() {
         public Integer invoke(SQLiteConnection _connection) {
            // In SQLite, == means the same as =. If planId is null, binding NULL makes plan_id =
            // NULL unknown for every row, so nothing is deleted and 0 is returned.
            String _sql = "DELETE FROM travel_album WHERE plan_id =? AND upload_state == 0";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
               if (planId == null) {
                  _stmt.bindNull(1);
               } else {
                  _stmt.bindText(1, planId);
               }

               // A DELETE yields no result rows, so one step runs it to completion and the
               // returned boolean can be ignored.
               _stmt.step();
               // Reads the change count of the statement just stepped on this same connection.
               // Called before step, it would report the count of whatever statement ran earlier.
               return SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
               // Closing in finally releases the prepared statement even when binding or stepping
               // throws. Every method below follows the same pattern.
               _stmt.close();
            }
         }
      }, $completion);
   }

   /**
    * Deletes every row whose id column, not localId, appears in idList, and returns the number
    * removed. A value listed twice still removes each matching row only once.
    */
   @Override
   public Object deleteByIds(final List<String> idList, Continuation<? super Integer> $completion) {
      // The SQL must be built before the block because the number of placeholders depends on the
      // list. For example, three ids give DELETE FROM travel_album WHERE id IN (?,?,?).
      StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("DELETE FROM travel_album WHERE id IN (");
      // An empty list appends nothing and leaves IN (). SQLite evaluates an empty IN list as
      // false, so nothing is deleted and 0 is returned.
      StringUtil.appendPlaceholders(_stringBuilder, idList.size());
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      // idList is read twice: once above for its size and again here for binding. It must not
      // change size in between, or the placeholder count and the bound values fall out of step.
      return DBUtil.performSuspending(this.__db, false, true, new Function1<SQLiteConnection, Integer>() {
         public Integer invoke(SQLiteConnection _connection) {
            // A very long list can exceed SQLite's limit on host parameters, in which case prepare
            // throws before anything is deleted.
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
               // Bind positions start at 1 and advance once per element in iteration order, so the
               // nth element fills the nth placeholder.
               int _argIndex = 1;
               Iterator _iterator = idList.iterator();

               while(_iterator.hasNext()) {
                  String _item = (String)_iterator.next();
                  // A null element binds NULL, which equals no id, so it removes nothing while
                  // still taking up its placeholder.
                  if (_item == null) {
                     _stmt.bindNull(_argIndex);
                  } else {
                     _stmt.bindText(_argIndex, _item);
                  }

                  ++_argIndex;
               }

               _stmt.step();
               return SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
               _stmt.close();
            }
         }
      }, $completion);
   }

   /**
    * Returns every row of the plan with upload_state 0 as new entities. There is no ORDER BY, so
    * the order is whatever SQLite produces. When nothing matches, the list is empty, not null.
    */
   @Override
   public Object getNotUploadedByPlanId(final String planId, Continuation<? super List<TravelAlbumEntity>> $completion) {
      // The arguments true and false mark the block read-only with no transaction, so Room can
      // serve it from a reader connection.
      return DBUtil.performSuspending(this.__db, true, false, new Function1<SQLiteConnection, List<TravelAlbumEntity>>() {
         public List<TravelAlbumEntity> invoke(SQLiteConnection _connection) {
            // SELECT * is not relied on for column order here, because each position is looked up
            // by name below.
            String _sql = "SELECT * FROM travel_album WHERE plan_id =? AND upload_state == 0";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
               if (planId == null) {
                  _stmt.bindNull(1);
               } else {
                  _stmt.bindText(1, planId);
               }

               // Each lookup throws if the named column is missing from the result. A schema
               // mismatch therefore fails before any row is read, rather than filling entities
               // with the wrong fields.
               int _cursorIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
               int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
               int _cursorIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
               int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
               int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
               int _cursorIndexOfLocal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local");
               int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
               int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
               int _cursorIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
               int _cursorIndexOfOriginalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "original_url");
               int _cursorIndexOfPoiId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poi_id");
               int _cursorIndexOfCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city_name");
               int _cursorIndexOfCityCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city_code");
               int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
               int _cursorIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
               int _cursorIndexOfOriginalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "original_size");
               int _cursorIndexOfUploadState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "upload_state");
               int _cursorIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
               // The list grows by one entity per stepped row and is returned even if no rows
               // match.
               List<TravelAlbumEntity> _result = new ArrayList<TravelAlbumEntity>();

               // step returns true while a row is available and false once the result is
               // exhausted. That same call also runs the query the first time.
               while(_stmt.step()) {
                  String _tmpLocalId;
                  // Columns backed by nullable entity fields are tested with isNull first, so SQL
                  // NULL becomes Java null instead of a default such as an empty string or 0.
                  if (_stmt.isNull(_cursorIndexOfLocalId)) {
                     _tmpLocalId = null;
                  } else {
                     _tmpLocalId = _stmt.getText(_cursorIndexOfLocalId);
                  }

                  String _tmpId;
                  if (_stmt.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _stmt.getText(_cursorIndexOfId);
                  }

                  String _tmpPlanId;
                  if (_stmt.isNull(_cursorIndexOfPlanId)) {
                     _tmpPlanId = null;
                  } else {
                     _tmpPlanId = _stmt.getText(_cursorIndexOfPlanId);
                  }

                  String _tmpUserId;
                  if (_stmt.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _stmt.getText(_cursorIndexOfUserId);
                  }

                  String _tmpUrl;
                  if (_stmt.isNull(_cursorIndexOfUrl)) {
                     _tmpUrl = null;
                  } else {
                     _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                  }

                  String _tmpLocal;
                  if (_stmt.isNull(_cursorIndexOfLocal)) {
                     _tmpLocal = null;
                  } else {
                     _tmpLocal = _stmt.getText(_cursorIndexOfLocal);
                  }

                  // time is read into a boxed Long so that a NULL stays distinct from 0.
                  Long _tmpTime;
                  if (_stmt.isNull(_cursorIndexOfTime)) {
                     _tmpTime = null;
                  } else {
                     _tmpTime = _stmt.getLong(_cursorIndexOfTime);
                  }

                  // lat and lon are read as boxed Doubles, so a missing coordinate reaches the
                  // entity as null, not 0.0.
                  Double _tmpLat;
                  if (_stmt.isNull(_cursorIndexOfLat)) {
                     _tmpLat = null;
                  } else {
                     _tmpLat = _stmt.getDouble(_cursorIndexOfLat);
                  }

                  Double _tmpLon;
                  if (_stmt.isNull(_cursorIndexOfLon)) {
                     _tmpLon = null;
                  } else {
                     _tmpLon = _stmt.getDouble(_cursorIndexOfLon);
                  }

                  String _tmpOriginalUrl;
                  if (_stmt.isNull(_cursorIndexOfOriginalUrl)) {
                     _tmpOriginalUrl = null;
                  } else {
                     _tmpOriginalUrl = _stmt.getText(_cursorIndexOfOriginalUrl);
                  }

                  String _tmpPoiId;
                  if (_stmt.isNull(_cursorIndexOfPoiId)) {
                     _tmpPoiId = null;
                  } else {
                     _tmpPoiId = _stmt.getText(_cursorIndexOfPoiId);
                  }

                  String _tmpCityName;
                  if (_stmt.isNull(_cursorIndexOfCityName)) {
                     _tmpCityName = null;
                  } else {
                     _tmpCityName = _stmt.getText(_cursorIndexOfCityName);
                  }

                  String _tmpCityCode;
                  if (_stmt.isNull(_cursorIndexOfCityCode)) {
                     _tmpCityCode = null;
                  } else {
                     _tmpCityCode = _stmt.getText(_cursorIndexOfCityCode);
                  }

                  String _tmpAddress;
                  if (_stmt.isNull(_cursorIndexOfAddress)) {
                     _tmpAddress = null;
                  } else {
                     _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
                  }

                  // The four trailing columns are read without a null test because the entity
                  // takes primitives for them.
                  long _tmpSize = _stmt.getLong(_cursorIndexOfSize);
                  long _tmpOriginalSize = _stmt.getLong(_cursorIndexOfOriginalSize);
                  // Casting the long to int keeps only the low 32 bits. Values written through the
                  // adapters above came from ints and fit, so a stored 1 reads back as 1.
                  int _tmpUploadState = (int)_stmt.getLong(_cursorIndexOfUploadState);
                  int _tmpPriority = (int)_stmt.getLong(_cursorIndexOfPriority);
                  // The arguments follow table column order. Swapping two with the same type, such
                  // as url and local, would still compile but put data in the wrong field.
                  _result.add(new TravelAlbumEntity(_tmpLocalId, _tmpId, _tmpPlanId, _tmpUserId, _tmpUrl, _tmpLocal, _tmpTime, _tmpLat, _tmpLon, _tmpOriginalUrl, _tmpPoiId, _tmpCityName, _tmpCityCode, _tmpAddress, _tmpSize, _tmpOriginalSize, _tmpUploadState, _tmpPriority));
               }

               return _result;
            } finally {
               _stmt.close();
            }
         }
      }, $completion);
   }

   /**
    * Returns the highest priority across all plans, or null when the table is empty. For example,
    * stored priorities 3, 7 and 5 give 7.
    */
   @Override
   public Object getMaxPriority(Continuation<? super Integer> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, new Function1<SQLiteConnection, Integer>() {
         public Integer invoke(SQLiteConnection _connection) {
            String _sql = "SELECT MAX(priority) FROM travel_album";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
               Integer _result;
               // An aggregate without GROUP BY yields exactly one row, so step is true here. On an
               // empty table that row holds NULL, and the result becomes null.
               if (_stmt.step()) {
                  if (_stmt.isNull(0)) {
                     _result = null;
                  } else {
                     _result = (int)_stmt.getLong(0);
                  }
               } else {
                  // This branch covers a statement that returns no row at all. Like the
                  // empty-table case, it leaves the result null.
                  _result = null;
               }

               // A null result means there is no row to compare against, so the caller must handle
               // it before doing arithmetic such as adding 1.
               return _result;
            } finally {
               _stmt.close();
            }
         }
      }, $completion);
   }

   /**
    * Counts the rows that match both plan_id and user_id, in any upload state. A null for either
    * argument makes that comparison unknown for every row, so the count is 0.
    */
   @Override
   public Object countByPlanIdAndUserId(final String planId, final String userId, Continuation<? super Integer> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, new Function1<SQLiteConnection, Integer>() {
         public Integer invoke(SQLiteConnection _connection) {
            String _sql = "SELECT COUNT(*)  FROM travel_album WHERE plan_id = ? AND user_id = ?";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
               // planId takes position 1 and userId position 2, the order in which the
               // placeholders appear in the SQL.
               if (planId == null) {
                  _stmt.bindNull(1);
               } else {
                  _stmt.bindText(1, planId);
               }

               if (userId == null) {
                  _stmt.bindNull(2);
               } else {
                  _stmt.bindText(2, userId);
               }

               Integer _result;
               // COUNT(*) always yields one non-null row, so the result is a number even when
               // nothing matches. Two matching rows give 2, and none give 0.
               if (_stmt.step()) {
                  if (_stmt.isNull(0)) {
                     _result = null;
                  } else {
                     _result = (int)_stmt.getLong(0);
                  }
               } else {
                  _result = null;
               }

               return _result;
            } finally {
               _stmt.close();
            }
         }
      }, $completion);
   }

   /**
    * Counts the plan's rows whose upload_state is exactly 1. getUploadedByPlanId and
    * deleteUploadedByPlanId instead select any nonzero state, so for states 0, 1, 1 and 2 this
    * returns 2 while those methods see three rows.
    */
   @Override
   public Object countUploadedByPlanId(final String planId, Continuation<? super Integer> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, new Function1<SQLiteConnection, Integer>() {
         public Integer invoke(SQLiteConnection _connection) {
            // Unlike the other queries, this one carries no user_id condition, so rows from every
            // user of the plan are counted.
            String _sql = "SELECT count(*) FROM travel_album WHERE plan_id =? AND upload_state == 1";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
               if (planId == null) {
                  _stmt.bindNull(1);
               } else {
                  _stmt.bindText(1, planId);
               }

               Integer _result;
               if (_stmt.step()) {
                  if (_stmt.isNull(0)) {
                     _result = null;
                  } else {
                     _result = (int)_stmt.getLong(0);
                  }
               } else {
                  _result = null;
               }

               return _result;
            } finally {
               _stmt.close();
            }
         }
      }, $completion);
   }

   /**
    * Returns rows from all plans whose upload_state is exactly 1. Mapping works as in the per-plan
    * queries, except that columns are read by position rather than by name.
    */
   @Override
   public Object getAllUploaded(Continuation<? super List<TravelAlbumEntity>> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, new Function1<SQLiteConnection, List<TravelAlbumEntity>>() {
         public List<TravelAlbumEntity> invoke(SQLiteConnection _connection) {
            // Each column is named explicitly and aliased in table order, so positions 0 to 17 are
            // known in advance and no name lookup is needed. This list must stay aligned with the
            // index reads below.
            String _sql = "SELECT `travel_album`.`localId` AS `localId`, `travel_album`.`id` AS `id`, `travel_album`.`plan_id` AS `plan_id`, `travel_album`.`user_id` AS `user_id`, `travel_album`.`url` AS `url`, `travel_album`.`local` AS `local`, `travel_album`.`time` AS `time`, `travel_album`.`lat` AS `lat`, `travel_album`.`lon` AS `lon`, `travel_album`.`original_url` AS `original_url`, `travel_album`.`poi_id` AS `poi_id`, `travel_album`.`city_name` AS `city_name`, `travel_album`.`city_code` AS `city_code`, `travel_album`.`address` AS `address`, `travel_album`.`size` AS `size`, `travel_album`.`original_size` AS `original_size`, `travel_album`.`upload_state` AS `upload_state`, `travel_album`.`priority` AS `priority` FROM travel_album WHERE upload_state == 1";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
               // An empty table, or one with no row in state 1, gives an empty list.
               List<TravelAlbumEntity> _result = new ArrayList<TravelAlbumEntity>();

               // Columns are read by their fixed position in the select list above
               while(_stmt.step()) {
                  // Position 0 is localId. Each following read uses the next position in the
                  // select list.
                  String _tmpLocalId;
                  if (_stmt.isNull(0)) {
                     _tmpLocalId = null;
                  } else {
                     _tmpLocalId = _stmt.getText(0);
                  }

                  String _tmpId;
                  if (_stmt.isNull(1)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _stmt.getText(1);
                  }

                  String _tmpPlanId;
                  if (_stmt.isNull(2)) {
                     _tmpPlanId = null;
                  } else {
                     _tmpPlanId = _stmt.getText(2);
                  }

                  String _tmpUserId;
                  if (_stmt.isNull(3)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _stmt.getText(3);
                  }

                  String _tmpUrl;
                  if (_stmt.isNull(4)) {
                     _tmpUrl = null;
                  } else {
                     _tmpUrl = _stmt.getText(4);
                  }

                  String _tmpLocal;
                  if (_stmt.isNull(5)) {
                     _tmpLocal = null;
                  } else {
                     _tmpLocal = _stmt.getText(5);
                  }

                  // Position 6 is time, kept as a boxed Long so NULL survives.
                  Long _tmpTime;
                  if (_stmt.isNull(6)) {
                     _tmpTime = null;
                  } else {
                     _tmpTime = _stmt.getLong(6);
                  }

                  Double _tmpLat;
                  if (_stmt.isNull(7)) {
                     _tmpLat = null;
                  } else {
                     _tmpLat = _stmt.getDouble(7);
                  }

                  Double _tmpLon;
                  if (_stmt.isNull(8)) {
                     _tmpLon = null;
                  } else {
                     _tmpLon = _stmt.getDouble(8);
                  }

                  String _tmpOriginalUrl;
                  if (_stmt.isNull(9)) {
                     _tmpOriginalUrl = null;
                  } else {
                     _tmpOriginalUrl = _stmt.getText(9);
                  }

                  String _tmpPoiId;
                  if (_stmt.isNull(10)) {
                     _tmpPoiId = null;
                  } else {
                     _tmpPoiId = _stmt.getText(10);
                  }

                  String _tmpCityName;
                  if (_stmt.isNull(11)) {
                     _tmpCityName = null;
                  } else {
                     _tmpCityName = _stmt.getText(11);
                  }

                  String _tmpCityCode;
                  if (_stmt.isNull(12)) {
                     _tmpCityCode = null;
                  } else {
                     _tmpCityCode = _stmt.getText(12);
                  }

                  String _tmpAddress;
                  if (_stmt.isNull(13)) {
                     _tmpAddress = null;
                  } else {
                     _tmpAddress = _stmt.getText(13);
                  }

                  // Positions 14 to 17 are size, original_size, upload_state and priority. As
                  // elsewhere, they are read as primitives with no null test.
                  long _tmpSize = _stmt.getLong(14);
                  long _tmpOriginalSize = _stmt.getLong(15);
                  int _tmpUploadState = (int)_stmt.getLong(16);
                  int _tmpPriority = (int)_stmt.getLong(17);
                  _result.add(new TravelAlbumEntity(_tmpLocalId, _tmpId, _tmpPlanId, _tmpUserId, _tmpUrl, _tmpLocal, _tmpTime, _tmpLat, _tmpLon, _tmpOriginalUrl, _tmpPoiId, _tmpCityName, _tmpCityCode, _tmpAddress, _tmpSize, _tmpOriginalSize, _tmpUploadState, _tmpPriority));
               }

               return _result;
            } finally {
               _stmt.close();
            }
         }
      }, $completion);
   }

   /**
    * Returns the plan's rows with any upload_state other than 0. Together with
    * getNotUploadedByPlanId, it covers every row of the plan whose upload_state is not NULL.
    */
   @Override
   public Object getUploadedByPlanId(final String planId, Continuation<? super List<TravelAlbumEntity>> $completion) {
      return DBUtil.performSuspending(this.__db, true, false, new Function1<SQLiteConnection, List<TravelAlbumEntity>>() {
         public List<TravelAlbumEntity> invoke(SQLiteConnection _connection) {
            // != 0 treats every nonzero state alike, so rows in state 2 or -1 are returned here
            // along with state 1.
            String _sql = "SELECT * FROM travel_album WHERE plan_id =? AND upload_state != 0";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
               if (planId == null) {
                  _stmt.bindNull(1);
               } else {
                  _stmt.bindText(1, planId);
               }

               // Column positions are resolved once per call, before the loop, so each row needs
               // only indexed reads.
               int _cursorIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
               int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
               int _cursorIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
               int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
               int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
               int _cursorIndexOfLocal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local");
               int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
               int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
               int _cursorIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
               int _cursorIndexOfOriginalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "original_url");
               int _cursorIndexOfPoiId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poi_id");
               int _cursorIndexOfCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city_name");
               int _cursorIndexOfCityCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city_code");
               int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
               int _cursorIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
               int _cursorIndexOfOriginalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "original_size");
               int _cursorIndexOfUploadState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "upload_state");
               int _cursorIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
               List<TravelAlbumEntity> _result = new ArrayList<TravelAlbumEntity>();

               // Row mapping is the same as in getNotUploadedByPlanId. A change to the entity's
               // constructor must be made in every copy of this loop.
               while(_stmt.step()) {
                  String _tmpLocalId;
                  if (_stmt.isNull(_cursorIndexOfLocalId)) {
                     _tmpLocalId = null;
                  } else {
                     _tmpLocalId = _stmt.getText(_cursorIndexOfLocalId);
                  }

                  String _tmpId;
                  if (_stmt.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _stmt.getText(_cursorIndexOfId);
                  }

                  String _tmpPlanId;
                  if (_stmt.isNull(_cursorIndexOfPlanId)) {
                     _tmpPlanId = null;
                  } else {
                     _tmpPlanId = _stmt.getText(_cursorIndexOfPlanId);
                  }

                  String _tmpUserId;
                  if (_stmt.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _stmt.getText(_cursorIndexOfUserId);
                  }

                  String _tmpUrl;
                  if (_stmt.isNull(_cursorIndexOfUrl)) {
                     _tmpUrl = null;
                  } else {
                     _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                  }

                  String _tmpLocal;
                  if (_stmt.isNull(_cursorIndexOfLocal)) {
                     _tmpLocal = null;
                  } else {
                     _tmpLocal = _stmt.getText(_cursorIndexOfLocal);
                  }

                  Long _tmpTime;
                  if (_stmt.isNull(_cursorIndexOfTime)) {
                     _tmpTime = null;
                  } else {
                     _tmpTime = _stmt.getLong(_cursorIndexOfTime);
                  }

                  Double _tmpLat;
                  if (_stmt.isNull(_cursorIndexOfLat)) {
                     _tmpLat = null;
                  } else {
                     _tmpLat = _stmt.getDouble(_cursorIndexOfLat);
                  }

                  Double _tmpLon;
                  if (_stmt.isNull(_cursorIndexOfLon)) {
                     _tmpLon = null;
                  } else {
                     _tmpLon = _stmt.getDouble(_cursorIndexOfLon);
                  }

                  String _tmpOriginalUrl;
                  if (_stmt.isNull(_cursorIndexOfOriginalUrl)) {
                     _tmpOriginalUrl = null;
                  } else {
                     _tmpOriginalUrl = _stmt.getText(_cursorIndexOfOriginalUrl);
                  }

                  String _tmpPoiId;
                  if (_stmt.isNull(_cursorIndexOfPoiId)) {
                     _tmpPoiId = null;
                  } else {
                     _tmpPoiId = _stmt.getText(_cursorIndexOfPoiId);
                  }

                  String _tmpCityName;
                  if (_stmt.isNull(_cursorIndexOfCityName)) {
                     _tmpCityName = null;
                  } else {
                     _tmpCityName = _stmt.getText(_cursorIndexOfCityName);
                  }

                  String _tmpCityCode;
                  if (_stmt.isNull(_cursorIndexOfCityCode)) {
                     _tmpCityCode = null;
                  } else {
                     _tmpCityCode = _stmt.getText(_cursorIndexOfCityCode);
                  }

                  String _tmpAddress;
                  if (_stmt.isNull(_cursorIndexOfAddress)) {
                     _tmpAddress = null;
                  } else {
                     _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
                  }

                  long _tmpSize = _stmt.getLong(_cursorIndexOfSize);
                  long _tmpOriginalSize = _stmt.getLong(_cursorIndexOfOriginalSize);
                  int _tmpUploadState = (int)_stmt.getLong(_cursorIndexOfUploadState);
                  int _tmpPriority = (int)_stmt.getLong(_cursorIndexOfPriority);
                  _result.add(new TravelAlbumEntity(_tmpLocalId, _tmpId, _tmpPlanId, _tmpUserId, _tmpUrl, _tmpLocal, _tmpTime, _tmpLat, _tmpLon, _tmpOriginalUrl, _tmpPoiId, _tmpCityName, _tmpCityCode, _tmpAddress, _tmpSize, _tmpOriginalSize, _tmpUploadState, _tmpPriority));
               }

               // With no matching rows, the returned list is empty rather than null.
               return _result;
            } finally {
               _stmt.close();
            }
         }
      }, $completion);
   }

   /**
    * Deletes the plan's rows with a nonzero upload_state inside one write transaction and returns
    * the count. Combined with deleteNotUploadedByPlanId, it clears a plan except for rows whose
    * upload_state is NULL.
    */
   @Override
   public Object deleteUploadedByPlanId(final String planId, Continuation<? super Integer> $completion) {
      return DBUtil.performSuspending(this.__db, false, true, new Function1<SQLiteConnection, Integer>() {
         public Integer invoke(SQLiteConnection _connection) {
            // A null planId matches no row here either, so the call deletes nothing and returns 0.
            String _sql = "DELETE FROM travel_album WHERE plan_id =? AND upload_state != 0";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
               if (planId == null) {
                  _stmt.bindNull(1);
               } else {
                  _stmt.bindText(1, planId);
               }

               _stmt.step();
               return SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
               _stmt.close();
            }
         }
      }, $completion);
   }

   /**
    * Returns the not-uploaded rows of several plans in one query. Rows come back in SQLite's
    * order, not grouped or ordered by planIds, and an empty list yields IN () and therefore an
    * empty result.
    */
   @Override
   public Object getNotUploadedByPlanIds(final List<String> planIds, Continuation<? super List<TravelAlbumEntity>> $completion) {
      // The fixed state condition is appended after the closing parenthesis. For example, two
      // plans give SELECT * FROM travel_album WHERE plan_id IN (?,?) AND upload_state == 0.
      StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("SELECT * FROM travel_album WHERE plan_id IN (");
      StringUtil.appendPlaceholders(_stringBuilder, planIds.size());
      _stringBuilder.append(") AND upload_state == 0");
      final String _sql = _stringBuilder.toString();
      // As in deleteByIds, planIds must keep the size it had when the placeholders were counted,
      // because binding walks the same list later.
      return DBUtil.performSuspending(this.__db, true, false, new Function1<SQLiteConnection, List<TravelAlbumEntity>>() {
         public List<TravelAlbumEntity> invoke(SQLiteConnection _connection) {
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
               int _argIndex = 1;
               Iterator _iterator = planIds.iterator();

               while(_iterator.hasNext()) {
                  String _item = (String)_iterator.next();
                  // A null element binds NULL and matches no plan. Listing the same plan twice
                  // does not return its rows twice, because IN tests membership.
                  if (_item == null) {
                     _stmt.bindNull(_argIndex);
                  } else {
                     _stmt.bindText(_argIndex, _item);
                  }

                  ++_argIndex;
               }

               // Column names are available once the statement is prepared, so these lookups work
               // after binding and before the first step.
               int _cursorIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "localId");
               int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
               int _cursorIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_id");
               int _cursorIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
               int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
               int _cursorIndexOfLocal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local");
               int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
               int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
               int _cursorIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
               int _cursorIndexOfOriginalUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "original_url");
               int _cursorIndexOfPoiId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poi_id");
               int _cursorIndexOfCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city_name");
               int _cursorIndexOfCityCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city_code");
               int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
               int _cursorIndexOfSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "size");
               int _cursorIndexOfOriginalSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "original_size");
               int _cursorIndexOfUploadState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "upload_state");
               int _cursorIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority");
               List<TravelAlbumEntity> _result = new ArrayList<TravelAlbumEntity>();

               // Each row is mapped the same way as in the single-plan query.
               while(_stmt.step()) {
                  String _tmpLocalId;
                  if (_stmt.isNull(_cursorIndexOfLocalId)) {
                     _tmpLocalId = null;
                  } else {
                     _tmpLocalId = _stmt.getText(_cursorIndexOfLocalId);
                  }

                  String _tmpId;
                  if (_stmt.isNull(_cursorIndexOfId)) {
                     _tmpId = null;
                  } else {
                     _tmpId = _stmt.getText(_cursorIndexOfId);
                  }

                  String _tmpPlanId;
                  if (_stmt.isNull(_cursorIndexOfPlanId)) {
                     _tmpPlanId = null;
                  } else {
                     _tmpPlanId = _stmt.getText(_cursorIndexOfPlanId);
                  }

                  String _tmpUserId;
                  if (_stmt.isNull(_cursorIndexOfUserId)) {
                     _tmpUserId = null;
                  } else {
                     _tmpUserId = _stmt.getText(_cursorIndexOfUserId);
                  }

                  String _tmpUrl;
                  if (_stmt.isNull(_cursorIndexOfUrl)) {
                     _tmpUrl = null;
                  } else {
                     _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                  }

                  String _tmpLocal;
                  if (_stmt.isNull(_cursorIndexOfLocal)) {
                     _tmpLocal = null;
                  } else {
                     _tmpLocal = _stmt.getText(_cursorIndexOfLocal);
                  }

                  Long _tmpTime;
                  if (_stmt.isNull(_cursorIndexOfTime)) {
                     _tmpTime = null;
                  } else {
                     _tmpTime = _stmt.getLong(_cursorIndexOfTime);
                  }

                  Double _tmpLat;
                  if (_stmt.isNull(_cursorIndexOfLat)) {
                     _tmpLat = null;
                  } else {
                     _tmpLat = _stmt.getDouble(_cursorIndexOfLat);
                  }

                  Double _tmpLon;
                  if (_stmt.isNull(_cursorIndexOfLon)) {
                     _tmpLon = null;
                  } else {
                     _tmpLon = _stmt.getDouble(_cursorIndexOfLon);
                  }

                  String _tmpOriginalUrl;
                  if (_stmt.isNull(_cursorIndexOfOriginalUrl)) {
                     _tmpOriginalUrl = null;
                  } else {
                     _tmpOriginalUrl = _stmt.getText(_cursorIndexOfOriginalUrl);
                  }

                  String _tmpPoiId;
                  if (_stmt.isNull(_cursorIndexOfPoiId)) {
                     _tmpPoiId = null;
                  } else {
                     _tmpPoiId = _stmt.getText(_cursorIndexOfPoiId);
                  }

                  String _tmpCityName;
                  if (_stmt.isNull(_cursorIndexOfCityName)) {
                     _tmpCityName = null;
                  } else {
                     _tmpCityName = _stmt.getText(_cursorIndexOfCityName);
                  }

                  String _tmpCityCode;
                  if (_stmt.isNull(_cursorIndexOfCityCode)) {
                     _tmpCityCode = null;
                  } else {
                     _tmpCityCode = _stmt.getText(_cursorIndexOfCityCode);
                  }

                  String _tmpAddress;
                  if (_stmt.isNull(_cursorIndexOfAddress)) {
                     _tmpAddress = null;
                  } else {
                     _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
                  }

                  long _tmpSize = _stmt.getLong(_cursorIndexOfSize);
                  long _tmpOriginalSize = _stmt.getLong(_cursorIndexOfOriginalSize);
                  int _tmpUploadState = (int)_stmt.getLong(_cursorIndexOfUploadState);
                  int _tmpPriority = (int)_stmt.getLong(_cursorIndexOfPriority);
                  _result.add(new TravelAlbumEntity(_tmpLocalId, _tmpId, _tmpPlanId, _tmpUserId, _tmpUrl, _tmpLocal, _tmpTime, _tmpLat, _tmpLon, _tmpOriginalUrl, _tmpPoiId, _tmpCityName, _tmpCityCode, _tmpAddress, _tmpSize, _tmpOriginalSize, _tmpUploadState, _tmpPriority));
               }

               return _result;
            } finally {
               _stmt.close();
            }
         }
      }, $completion);
   }

   /**
    * Returns an empty list because every column maps directly to a String, Long, Double, long or
    * int, so no type converter is needed. The returned list is immutable, so callers cannot add to
    * it.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
