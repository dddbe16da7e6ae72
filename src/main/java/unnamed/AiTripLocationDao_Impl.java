/*
 * Stores AiTripLocationEntity objects as rows of the ai_trip_location table through Room, and
 * reads them back. The constructor builds one insert adapter and two delete-or-update adapters
 * over the shared RoomDatabase. Each adapter pairs a fixed SQL string with a bind method that
 * fills the ? placeholders by 1-based position from the entity's getters. insert passes a whole
 * list to the insert adapter inside one write transaction. findByChatId prepares its own SELECT,
 * copies each row column by column into a new entity and returns the entities in sort order. Both
 * calls are suspending and finish through the supplied Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.telvono.travel.entity.ai.AiTripLocationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every SQL string and every bind method lists the columns in the same order, and that order
 * matches the reads and constructor arguments in findByChatId. Adding or moving a column means
 * changing the query text, every bind index after it and those reads together.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class AiTripLocationDao_Impl implements AiTripLocationDao {
  // All adapters and queries run against this database; it is fixed at construction, so one
  // instance serves a single database.
  public final RoomDatabase __db;

  // Built once in the constructor; its query replaces a row whose unique key already exists
  // instead of rejecting the new one.
  public final EntityInsertAdapter<AiTripLocationEntity> __insertAdapterOfAiTripLocationEntity;

  // Binds only local_id, so the entity's other fields play no part in which row is deleted.
  public final EntityDeleteOrUpdateAdapter<AiTripLocationEntity> __deleteAdapterOfAiTripLocationEntity;

  // Rewrites all 25 columns of the row whose local_id matches, binding 26 values in total.
  public final EntityDeleteOrUpdateAdapter<AiTripLocationEntity> __updateAdapterOfAiTripLocationEntity;

  // Creates all three adapters eagerly. They keep no fields of their own, so every call on this
  // DAO reuses the same adapters.
  public AiTripLocationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAiTripLocationEntity = new EntityInsertAdapter<AiTripLocationEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AiTripLocationEntity entity) {
        // Each nullable field is checked first and written as SQL NULL when absent. findByChatId
        // reverses this with isNull, so a null comes back as null rather than as an empty string.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getLocalId());
        }
        if (entity.getChatId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChatId());
        }
        // day, domestic, score and sort are bound with no null branch, so these columns always
        // receive a number from the entity.
        statement.bindLong(3, entity.getDay());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getCity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCity());
        }
        statement.bindLong(6, entity.getDomestic());
        // A missing coordinate is stored as NULL, not 0.0, so a real point at latitude 0.0 stays
        // distinct from a location with no position.
        if (entity.getLatitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getLongitude());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTitle());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDesc());
        }
        if (entity.getProvinceName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getProvinceName());
        }
        if (entity.getProvinceCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getProvinceCode());
        }
        if (entity.getCityName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCityName());
        }
        if (entity.getCityCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCityCode());
        }
        if (entity.getDistrictName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getDistrictName());
        }
        if (entity.getDistrictCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getDistrictCode());
        }
        statement.bindDouble(17, entity.getScore());
        if (entity.getOpentimeWeek() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getOpentimeWeek());
        }
        if (entity.getTypeDesc() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getTypeDesc());
        }
        if (entity.getPoiId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getPoiId());
        }
        if (entity.getPhotos() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getPhotos());
        }
        // SQLite has no boolean type, so isCn is stored as 1 for true and 0 for false;
        // findByChatId reads any nonzero value back as true.
        final int _tmp = entity.isCn() ? 1 : 0;
        statement.bindLong(22, _tmp);
        if (entity.getTel() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getTel());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getWebsite());
        }
        statement.bindLong(25, entity.getSort());
      }

      @Override
      @NonNull
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on a unique or primary key is deleted and the
        // new one is written, so inserting the same entity twice overwrites it rather than
        // failing. The 25 placeholders match bind positions 1 through 25.
        return "INSERT OR REPLACE INTO `ai_trip_location` (`local_id`,`chatId`,`day`,`name`,`city`,`domestic`,`latitude`,`longitude`,`title`,`desc`,`provinceName`,`provinceCode`,`cityName`,`cityCode`,`districtName`,`districtCode`,`score`,`opentimeWeek`,`typeDesc`,`poiId`,`photos`,`isCn`,`tel`,`website`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfAiTripLocationEntity = new EntityDeleteOrUpdateAdapter<AiTripLocationEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AiTripLocationEntity entity) {
        // Only the key is bound. An entity with a null localId binds NULL, and WHERE local_id =
        // NULL is never true in SQL, so nothing is deleted.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getLocalId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `ai_trip_location` WHERE `local_id` = ?";
      }
    };
    this.__updateAdapterOfAiTripLocationEntity = new EntityDeleteOrUpdateAdapter<AiTripLocationEntity>() {
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AiTripLocationEntity entity) {
        // Positions 1 to 25 feed the SET list in the same order as the insert adapter.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getLocalId());
        }
        if (entity.getChatId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getChatId());
        }
        statement.bindLong(3, entity.getDay());
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        if (entity.getCity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCity());
        }
        statement.bindLong(6, entity.getDomestic());
        if (entity.getLatitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getLongitude());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getTitle());
        }
        if (entity.getDesc() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getDesc());
        }
        if (entity.getProvinceName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getProvinceName());
        }
        if (entity.getProvinceCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getProvinceCode());
        }
        if (entity.getCityName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCityName());
        }
        if (entity.getCityCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getCityCode());
        }
        if (entity.getDistrictName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getDistrictName());
        }
        if (entity.getDistrictCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getDistrictCode());
        }
        statement.bindDouble(17, entity.getScore());
        if (entity.getOpentimeWeek() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getOpentimeWeek());
        }
        if (entity.getTypeDesc() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getTypeDesc());
        }
        if (entity.getPoiId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getPoiId());
        }
        if (entity.getPhotos() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getPhotos());
        }
        final int _tmp = entity.isCn() ? 1 : 0;
        statement.bindLong(22, _tmp);
        if (entity.getTel() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getTel());
        }
        if (entity.getWebsite() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getWebsite());
        }
        statement.bindLong(25, entity.getSort());
        // Position 26 is the WHERE key. It is the same localId as position 1, so the row is found
        // by its current key and its key value is written back unchanged.
        if (entity.getLocalId() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getLocalId());
        }
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure undo this statement's changes and raise an error,
        // instead of replacing another row.
        return "UPDATE OR ABORT `ai_trip_location` SET `local_id` = ?,`chatId` = ?,`day` = ?,`name` = ?,`city` = ?,`domestic` = ?,`latitude` = ?,`longitude` = ?,`title` = ?,`desc` = ?,`provinceName` = ?,`provinceCode` = ?,`cityName` = ?,`cityCode` = ?,`districtName` = ?,`districtCode` = ?,`score` = ?,`opentimeWeek` = ?,`typeDesc` = ?,`poiId` = ?,`photos` = ?,`isCn` = ?,`tel` = ?,`website` = ?,`sort` = ? WHERE `local_id` = ?";
      }
    };
  }

  public static List emptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public Object insert(final List<AiTripLocationEntity> list,
      final Continuation<? super List<Long>> $completion) {
    // performSuspending runs the block with isReadOnly false and inTransaction true, so the whole
    // list is written in one transaction. If any row throws, the transaction is rolled back and
    // none of the list is kept.
    return DBUtil.performSuspending(__db, false, true, (SQLiteConnection _connection) -> {
      // The returned list holds one row id per inserted entity, in input order; an empty input
      // list yields an empty result.
      return __insertAdapterOfAiTripLocationEntity.insertAndReturnIdsList(_connection, list);
    }, $completion);
  }

  // Returns every stored location of one chat, ordered by sort. It runs read-only without a
  // transaction and gives an empty list, never null, when no row matches.
  @Override
  public Object findByChatId(final String chatId,
      final Continuation $completion) {
    // SQLite does not fix the order of rows that share a sort value, so two locations with equal
    // sort may come back in either order.
    final String _sql = "SELECT * FROM ai_trip_location WHERE chatId=? order by sort";
    return DBUtil.performSuspending(__db, true, false, (SQLiteConnection _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null chatId binds NULL, and chatId=NULL is never true in SQL. A null argument
        // therefore always returns an empty list, even when stored rows have a NULL chatId.
        if (chatId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, chatId);
        }
        // Indices are looked up by name because SELECT * returns columns in table order.
        // getColumnIndexOrThrow throws when a column is absent, so a table missing any of these 25
        // columns fails before any row is read.
        final int _columnIndexOfLocalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_id");
        final int _columnIndexOfChatId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chatId");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfDomestic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "domestic");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc");
        final int _columnIndexOfProvinceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provinceName");
        final int _columnIndexOfProvinceCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provinceCode");
        final int _columnIndexOfCityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cityName");
        final int _columnIndexOfCityCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cityCode");
        final int _columnIndexOfDistrictName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "districtName");
        final int _columnIndexOfDistrictCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "districtCode");
        final int _columnIndexOfScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "score");
        final int _columnIndexOfOpentimeWeek = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "opentimeWeek");
        final int _columnIndexOfTypeDesc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "typeDesc");
        final int _columnIndexOfPoiId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "poiId");
        final int _columnIndexOfPhotos = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photos");
        final int _columnIndexOfIsCn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCn");
        final int _columnIndexOfTel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tel");
        final int _columnIndexOfWebsite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "website");
        final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
        final List<AiTripLocationEntity> _result = new ArrayList<AiTripLocationEntity>();
        // step() moves to the next row and returns false after the last one, so with no matching
        // rows the loop never runs and _result stays empty.
        while (_stmt.step()) {
          final String _tmpLocalId;
          if (_stmt.isNull(_columnIndexOfLocalId)) {
            _tmpLocalId = null;
          } else {
            _tmpLocalId = _stmt.getText(_columnIndexOfLocalId);
          }
          final String _tmpChatId;
          if (_stmt.isNull(_columnIndexOfChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = _stmt.getText(_columnIndexOfChatId);
          }
          final int _tmpDay;
          // The long is cast to int, so a stored value outside the int range loses its high bits.
          // There is no isNull check here, so a NULL would read as 0.
          _tmpDay = (int) (_stmt.getLong(_columnIndexOfDay));
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final int _tmpDomestic;
          _tmpDomestic = (int) (_stmt.getLong(_columnIndexOfDomestic));
          // The boxed Double keeps a NULL coordinate as null instead of turning it into 0.0.
          final Double _tmpLatitude;
          if (_stmt.isNull(_columnIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          }
          final Double _tmpLongitude;
          if (_stmt.isNull(_columnIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpDesc;
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmpDesc = null;
          } else {
            _tmpDesc = _stmt.getText(_columnIndexOfDesc);
          }
          final String _tmpProvinceName;
          if (_stmt.isNull(_columnIndexOfProvinceName)) {
            _tmpProvinceName = null;
          } else {
            _tmpProvinceName = _stmt.getText(_columnIndexOfProvinceName);
          }
          final String _tmpProvinceCode;
          if (_stmt.isNull(_columnIndexOfProvinceCode)) {
            _tmpProvinceCode = null;
          } else {
            _tmpProvinceCode = _stmt.getText(_columnIndexOfProvinceCode);
          }
          final String _tmpCityName;
          if (_stmt.isNull(_columnIndexOfCityName)) {
            _tmpCityName = null;
          } else {
            _tmpCityName = _stmt.getText(_columnIndexOfCityName);
          }
          final String _tmpCityCode;
          if (_stmt.isNull(_columnIndexOfCityCode)) {
            _tmpCityCode = null;
          } else {
            _tmpCityCode = _stmt.getText(_columnIndexOfCityCode);
          }
          final String _tmpDistrictName;
          if (_stmt.isNull(_columnIndexOfDistrictName)) {
            _tmpDistrictName = null;
          } else {
            _tmpDistrictName = _stmt.getText(_columnIndexOfDistrictName);
          }
          final String _tmpDistrictCode;
          if (_stmt.isNull(_columnIndexOfDistrictCode)) {
            _tmpDistrictCode = null;
          } else {
            _tmpDistrictCode = _stmt.getText(_columnIndexOfDistrictCode);
          }
          final double _tmpScore;
          // score has no null check, so a NULL score reads as 0.0.
          _tmpScore = _stmt.getDouble(_columnIndexOfScore);
          final String _tmpOpentimeWeek;
          if (_stmt.isNull(_columnIndexOfOpentimeWeek)) {
            _tmpOpentimeWeek = null;
          } else {
            _tmpOpentimeWeek = _stmt.getText(_columnIndexOfOpentimeWeek);
          }
          final String _tmpTypeDesc;
          if (_stmt.isNull(_columnIndexOfTypeDesc)) {
            _tmpTypeDesc = null;
          } else {
            _tmpTypeDesc = _stmt.getText(_columnIndexOfTypeDesc);
          }
          final String _tmpPoiId;
          if (_stmt.isNull(_columnIndexOfPoiId)) {
            _tmpPoiId = null;
          } else {
            _tmpPoiId = _stmt.getText(_columnIndexOfPoiId);
          }
          final String _tmpPhotos;
          if (_stmt.isNull(_columnIndexOfPhotos)) {
            _tmpPhotos = null;
          } else {
            _tmpPhotos = _stmt.getText(_columnIndexOfPhotos);
          }
          final boolean _tmpIsCn;
          final int _tmp;
          // For example, a stored 1 gives true, 0 gives false, and any other nonzero value such as
          // 2 also gives true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsCn));
          _tmpIsCn = _tmp != 0;
          final String _tmpTel;
          if (_stmt.isNull(_columnIndexOfTel)) {
            _tmpTel = null;
          } else {
            _tmpTel = _stmt.getText(_columnIndexOfTel);
          }
          final String _tmpWebsite;
          if (_stmt.isNull(_columnIndexOfWebsite)) {
            _tmpWebsite = null;
          } else {
            _tmpWebsite = _stmt.getText(_columnIndexOfWebsite);
          }
          final int _tmpSort;
          _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
          // The arguments follow the same 25-column order as the queries. Swapping two fields of
          // the same type, such as two String columns, would still compile but would silently mix
          // up data.
          _result.add(new AiTripLocationEntity(_tmpLocalId, _tmpChatId, _tmpDay, _tmpName, _tmpCity, _tmpDomestic, _tmpLatitude, _tmpLongitude, _tmpTitle, _tmpDesc, _tmpProvinceName, _tmpProvinceCode, _tmpCityName, _tmpCityCode, _tmpDistrictName, _tmpDistrictCode, _tmpScore, _tmpOpentimeWeek, _tmpTypeDesc, _tmpPoiId, _tmpPhotos, _tmpIsCn, _tmpTel, _tmpWebsite, _tmpSort));
        }
        return _result;
      } finally {
        // The finally block closes the statement even when a column lookup or read throws, so a
        // failed query does not leave the prepared statement open.
        _stmt.close();
      }
    }, $completion);
  }

    /** Room asks each DAO for the type converters it needs; this one needs none. */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
