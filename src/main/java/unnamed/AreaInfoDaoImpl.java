/*
 * Maps rows of the area_info table to AreaInfo objects and back through Room's SQLiteConnection
 * API. The constructor builds three write adapters around fixed SQL: insert-or-replace, delete by
 * code and update by code. Each query method builds its SQL, sometimes expanding an IN list to the
 * argument count, then hands a lambda to DBUtil.performSuspending on a read-only connection
 * without a transaction. Inside the lambda the method binds parameters by 1-based position, steps
 * through the rows, copies columns into AreaInfo or its AreaSearchEntity form, and closes the
 * statement in finally. The joined queries read the same table three times, so each row also
 * carries the names of the rows its parent_code and country_code point to. Raw queries go through
 * readAreaInfo, which tolerates columns missing from the result.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.telvono.travel.entity.map.AreaInfo;
import com.telvono.travel.entity.map.AreaSearchEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaInfoDaoImpl implements AreaInfoDao {
  // Source of connections for every query below; each method passes it to DBUtil.performSuspending
  // rather than opening a connection itself.
  public final RoomDatabase database;

  // Writes all ten columns with INSERT OR REPLACE, so a row that conflicts with an existing one on
  // a unique constraint makes SQLite delete the old row and insert this one instead of failing.
  public final EntityInsertAdapter<AreaInfo> insertAdapter;

  // Removes rows whose code equals the entity's code and ignores the other fields; a null code
  // binds NULL, which `=` never matches, so nothing is deleted.
  public final EntityDeleteOrUpdateAdapter<AreaInfo> deleteAdapter;

  // Overwrites every column of the row found by the entity's current code; UPDATE OR ABORT turns a
  // constraint violation into an error and undoes this statement's changes.
  public final EntityDeleteOrUpdateAdapter<AreaInfo> updateAdapter;

  // Builds the three adapters up front with fixed SQL; each bind method fills placeholders by
  // position, so the column order in the SQL and the bind indexes must stay in step.
  public AreaInfoDaoImpl(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertAdapter<AreaInfo>() {
      @Override
      public String createQuery() {
        // The order of the column list sets the placeholder numbers: code is ?1 and lat is ?10,
        // matching the indexes bind uses below.
        return "INSERT OR REPLACE INTO `area_info` (`code`,`name`,`c_name`,`parent_code`,`country_code`,`type`,`pinyin`,`is_domestic`,`lon`,`lat`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final AreaInfo entity) {
        // Each nullable text field binds NULL explicitly rather than passing null to bindText;
        // parameter indexes start at 1.
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getCName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCName());
        }
        if (entity.getParentCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getParentCode());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCountryCode());
        }
        // type is a primitive int, so it is always bound as an integer and never as NULL.
        statement.bindLong(6, entity.getType());
        if (entity.getPinyin() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPinyin());
        }
        // The boolean is stored as integer 1 or 0; readers turn it back into a boolean with != 0.
        final int _tmp = entity.isDomestic() ? 1 : 0;
        statement.bindLong(8, _tmp);
        // Coordinates are bound as text, so they come back from getText exactly as the strings the
        // entity held.
        if (entity.getLon() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLon());
        }
        if (entity.getLat() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLat());
        }
      }
    };
    this.deleteAdapter = new EntityDeleteOrUpdateAdapter<AreaInfo>() {
      @Override
      public String createQuery() {
        return "DELETE FROM `area_info` WHERE `code` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final AreaInfo entity) {
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCode());
        }
      }
    };
    this.updateAdapter = new EntityDeleteOrUpdateAdapter<AreaInfo>() {
      @Override
      public String createQuery() {
        // code appears twice, as ?1 in SET and as ?11 in WHERE, and both come from the same
        // getter, so this statement cannot change a row's code; it only rewrites the row that
        // already holds that code.
        return "UPDATE OR ABORT `area_info` SET `code` = ?,`name` = ?,`c_name` = ?,`parent_code` = ?,`country_code` = ?,`type` = ?,`pinyin` = ?,`is_domestic` = ?,`lon` = ?,`lat` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, final AreaInfo entity) {
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getCName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCName());
        }
        if (entity.getParentCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getParentCode());
        }
        if (entity.getCountryCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCountryCode());
        }
        statement.bindLong(6, entity.getType());
        if (entity.getPinyin() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPinyin());
        }
        final int _tmp = entity.isDomestic() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getLon() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLon());
        }
        if (entity.getLat() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLat());
        }
        // Parameter 11 feeds the WHERE clause; if it were left unbound SQLite would treat it as
        // NULL and no row would match.
        if (entity.getCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getCode());
        }
      }
    };
  }

  // Returns c_name for domestic rows whose code is in the list. Rows come back in the order SQLite
  // returns them, not in input order. A code listed twice still yields its row once, and codes
  // that match no domestic row are dropped, so the result can be shorter than the input. A NULL
  // name comes back as a null element.
  @Override
  public Object findCNamesByCodes(final List<String> codes,
      final Continuation<? super List<String>> $completion) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("select c_name from area_info where is_domestic = 1 and code in (");
    // The placeholder count must equal the list size because the loop below binds one value per
    // element; for three codes the clause reads in (?,?,?). An empty list gives in (), which
    // SQLite accepts and which matches nothing.
    final int _inputSize = codes.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // true and false request a read-only connection and no transaction. The lambda's return value
    // completes the continuation. As a suspending call seen from Java, the method returns either
    // that result or a suspension marker, which is why its type is Object.
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Element k of the list, counted from 0, lands on placeholder k+1. A null element binds
        // NULL, which never equals a code, so it adds no row.
        int _argIndex = 1;
        for (String _item : codes) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item_1;
          // Result column 0 is c_name; result columns are 0-based while parameters are 1-based.
          if (_stmt.isNull(0)) {
            _item_1 = null;
          } else {
            _item_1 = _stmt.getText(0);
          }
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the codes of domestic rows with type 1, sorted by pinyin; rows with a NULL pinyin sort
  // first, because SQLite orders NULL before any value in ascending order.
  @Override
  public Object findDomesticCodes(final Continuation<? super List<String>> $completion) {
    final String _sql = "select code from area_info where is_domestic = 1 and type =1 order by pinyin";
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Keyword search that joins each row a to two other rows of the same table: b, whose code equals
  // a.parent_code, and c, whose code equals a.country_code. The WHERE clause tests the keyword as
  // a substring of a's own name, of the name of a type-1 row referenced as parent, and of the name
  // of a type-0 row referenced as country; the last test applies only to rows whose own type is 1.
  @Override
  public Object searchAreas(final String keyword, final int isDomestic,
      final Continuation<? super List<AreaInfo>> $completion) {
    // Only a.* plus two aliased names are selected, so plain names such as name and code resolve
    // to a's columns. LEFT JOIN keeps a row that has no matching parent or country, and IFNULL
    // then yields '' instead of NULL. `'%' || ? || '%'` wraps the keyword, so "an" becomes the
    // pattern %an%. A null keyword makes the pattern NULL, and LIKE against NULL is never true.
    final String _sql = "SELECT a.* ,IFNULL (b.name,'') AS provinceName, IFNULL (c.name,'') AS  countryName  FROM AREA_INFO  a  LEFT JOIN area_info b ON b.code = a.parent_code LEFT JOIN area_info c ON c.code = a.country_code WHERE a.is_domestic = ? "
            + " AND a.name LIKE '%' || ? || '%'  OR  a.parent_code IN (SELECT d.code  FROM area_info d WHERE d.name LIKE '%' || ? || '%' AND d.type=1 AND d.is_domestic = ?)"
            + " OR (a.country_code IN (SELECT d.code  FROM area_info d WHERE d.name LIKE '%' || ? || '%' AND d.type= 0 AND d.is_domestic = ?) AND a.type = 1)";
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The six placeholders are numbered in SQL order: isDomestic fills 1, 4 and 6, and the
        // keyword fills 2, 3 and 5. Adding or moving a condition in the SQL shifts these numbers.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isDomestic);
        _argIndex = 2;
        if (keyword == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, keyword);
        }
        _argIndex = 3;
        if (keyword == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, keyword);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, isDomestic);
        _argIndex = 5;
        if (keyword == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, keyword);
        }
        _argIndex = 6;
        _stmt.bindLong(_argIndex, isDomestic);
        // Column positions are resolved once per query, before the row loop; getColumnIndexOrThrow
        // throws if the SQL stops returning a name, instead of reading the wrong column.
        final int _cursorIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfCName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "c_name");
        final int _cursorIndexOfParentCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_code");
        final int _cursorIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfPinyin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinyin");
        final int _cursorIndexOfIsDomestic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_domestic");
        final int _cursorIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
        final int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
        final int _cursorIndexOfProvinceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provinceName");
        final int _cursorIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryName");
        final List<AreaInfo> _result = new ArrayList<AreaInfo>();
        while (_stmt.step()) {
          final AreaSearchEntity _item;
          final String _tmpProvinceName;
          // Because of IFNULL in the SQL, these joined names read as '' when the parent or country
          // row is missing, not as null.
          if (_stmt.isNull(_cursorIndexOfProvinceName)) {
            _tmpProvinceName = null;
          } else {
            _tmpProvinceName = _stmt.getText(_cursorIndexOfProvinceName);
          }
          final String _tmpCountryName;
          if (_stmt.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_cursorIndexOfCountryName);
          }
          // The two joined names go into the constructor, country first and then province, and the
          // ten table columns are then set through setters. The list's element type is AreaInfo,
          // so its static type does not show the subtype.
          _item = new AreaSearchEntity(_tmpCountryName,_tmpProvinceName);
          final String _tmpCode;
          // Each nullable text column is checked with isNull first, so SQL NULL becomes Java null.
          if (_stmt.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_cursorIndexOfCode);
          }
          _item.setCode(_tmpCode);
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpCName;
          if (_stmt.isNull(_cursorIndexOfCName)) {
            _tmpCName = null;
          } else {
            _tmpCName = _stmt.getText(_cursorIndexOfCName);
          }
          _item.setCName(_tmpCName);
          final String _tmpParentCode;
          if (_stmt.isNull(_cursorIndexOfParentCode)) {
            _tmpParentCode = null;
          } else {
            _tmpParentCode = _stmt.getText(_cursorIndexOfParentCode);
          }
          _item.setParentCode(_tmpParentCode);
          final String _tmpCountryCode;
          if (_stmt.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode);
          }
          _item.setCountryCode(_tmpCountryCode);
          final int _tmpType;
          // type is read without a NULL check, and the long is narrowed to int, keeping its low 32
          // bits.
          _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
          _item.setType(_tmpType);
          final String _tmpPinyin;
          if (_stmt.isNull(_cursorIndexOfPinyin)) {
            _tmpPinyin = null;
          } else {
            _tmpPinyin = _stmt.getText(_cursorIndexOfPinyin);
          }
          _item.setPinyin(_tmpPinyin);
          final boolean _tmpIsDomestic;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDomestic));
          // Any nonzero stored value, such as 1 or 2, counts as true; only 0 is false.
          _tmpIsDomestic = _tmp != 0;
          _item.setDomestic(_tmpIsDomestic);
          final String _tmpLon;
          if (_stmt.isNull(_cursorIndexOfLon)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getText(_cursorIndexOfLon);
          }
          _item.setLon(_tmpLon);
          final String _tmpLat;
          if (_stmt.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getText(_cursorIndexOfLat);
          }
          _item.setLat(_tmpLat);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Uses the same joins and row mapping as searchAreas but keeps domestic rows whose type is in
  // the list. For example, types [0, 1] produce in (?,?), with 0 bound to ?1 and 1 bound to ?2.
  @Override
  public Object findDomesticByTypes(final List<Integer> types,
      final Continuation<? super List<AreaInfo>> $completion) {
    final StringBuilder _sb = new StringBuilder();
    // Only placeholders are appended to the SQL text; the type values enter solely through
    // binding.
    _sb.append("SELECT  a.* ,IFNULL (b.name,'') AS provinceName, IFNULL (c.name,'') AS  countryName  FROM AREA_INFO  a  LEFT JOIN area_info b ON b.code = a.parent_code LEFT JOIN area_info c ON c.code = a.country_code WHERE a.type in (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(") AND a.is_domestic = 1");
    final String _sql = _sb.toString();
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Each Integer is unboxed into bindLong; a null element is bound as NULL instead, which
        // avoids the unboxing exception and matches no row.
        for (Integer _item : types) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _cursorIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfCName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "c_name");
        final int _cursorIndexOfParentCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_code");
        final int _cursorIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfPinyin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinyin");
        final int _cursorIndexOfIsDomestic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_domestic");
        final int _cursorIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
        final int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
        final int _cursorIndexOfProvinceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provinceName");
        final int _cursorIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryName");
        final List<AreaInfo> _result = new ArrayList<AreaInfo>();
        while (_stmt.step()) {
          final AreaSearchEntity _item_1;
          final String _tmpProvinceName;
          if (_stmt.isNull(_cursorIndexOfProvinceName)) {
            _tmpProvinceName = null;
          } else {
            _tmpProvinceName = _stmt.getText(_cursorIndexOfProvinceName);
          }
          final String _tmpCountryName;
          if (_stmt.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_cursorIndexOfCountryName);
          }
          _item_1 = new AreaSearchEntity(_tmpCountryName,_tmpProvinceName);
          final String _tmpCode;
          if (_stmt.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_cursorIndexOfCode);
          }
          _item_1.setCode(_tmpCode);
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          _item_1.setName(_tmpName);
          final String _tmpCName;
          if (_stmt.isNull(_cursorIndexOfCName)) {
            _tmpCName = null;
          } else {
            _tmpCName = _stmt.getText(_cursorIndexOfCName);
          }
          _item_1.setCName(_tmpCName);
          final String _tmpParentCode;
          if (_stmt.isNull(_cursorIndexOfParentCode)) {
            _tmpParentCode = null;
          } else {
            _tmpParentCode = _stmt.getText(_cursorIndexOfParentCode);
          }
          _item_1.setParentCode(_tmpParentCode);
          final String _tmpCountryCode;
          if (_stmt.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode);
          }
          _item_1.setCountryCode(_tmpCountryCode);
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
          _item_1.setType(_tmpType);
          final String _tmpPinyin;
          if (_stmt.isNull(_cursorIndexOfPinyin)) {
            _tmpPinyin = null;
          } else {
            _tmpPinyin = _stmt.getText(_cursorIndexOfPinyin);
          }
          _item_1.setPinyin(_tmpPinyin);
          final boolean _tmpIsDomestic;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDomestic));
          _tmpIsDomestic = _tmp != 0;
          _item_1.setDomestic(_tmpIsDomestic);
          final String _tmpLon;
          if (_stmt.isNull(_cursorIndexOfLon)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getText(_cursorIndexOfLon);
          }
          _item_1.setLon(_tmpLon);
          final String _tmpLat;
          if (_stmt.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getText(_cursorIndexOfLat);
          }
          _item_1.setLat(_tmpLat);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns non-domestic rows of type 1 with the same joined names; it takes no parameters, so the
  // statement is prepared and stepped directly.
  @Override
  public Object findForeignCities(final Continuation<? super List<AreaInfo>> $completion) {
    final String _sql = "SELECT  a.* ,IFNULL (b.name,'') AS provinceName, IFNULL (c.name,'') AS  countryName  FROM AREA_INFO  a  LEFT JOIN area_info b ON b.code = a.parent_code LEFT JOIN area_info c ON c.code = a.country_code WHERE a.type = 1 AND a.is_domestic = 0";
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfCName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "c_name");
        final int _cursorIndexOfParentCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_code");
        final int _cursorIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfPinyin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinyin");
        final int _cursorIndexOfIsDomestic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_domestic");
        final int _cursorIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
        final int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
        final int _cursorIndexOfProvinceName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "provinceName");
        final int _cursorIndexOfCountryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countryName");
        final List<AreaInfo> _result = new ArrayList<AreaInfo>();
        while (_stmt.step()) {
          final AreaSearchEntity _item;
          final String _tmpProvinceName;
          if (_stmt.isNull(_cursorIndexOfProvinceName)) {
            _tmpProvinceName = null;
          } else {
            _tmpProvinceName = _stmt.getText(_cursorIndexOfProvinceName);
          }
          final String _tmpCountryName;
          if (_stmt.isNull(_cursorIndexOfCountryName)) {
            _tmpCountryName = null;
          } else {
            _tmpCountryName = _stmt.getText(_cursorIndexOfCountryName);
          }
          _item = new AreaSearchEntity(_tmpCountryName,_tmpProvinceName);
          final String _tmpCode;
          if (_stmt.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_cursorIndexOfCode);
          }
          _item.setCode(_tmpCode);
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpCName;
          if (_stmt.isNull(_cursorIndexOfCName)) {
            _tmpCName = null;
          } else {
            _tmpCName = _stmt.getText(_cursorIndexOfCName);
          }
          _item.setCName(_tmpCName);
          final String _tmpParentCode;
          if (_stmt.isNull(_cursorIndexOfParentCode)) {
            _tmpParentCode = null;
          } else {
            _tmpParentCode = _stmt.getText(_cursorIndexOfParentCode);
          }
          _item.setParentCode(_tmpParentCode);
          final String _tmpCountryCode;
          if (_stmt.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode);
          }
          _item.setCountryCode(_tmpCountryCode);
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
          _item.setType(_tmpType);
          final String _tmpPinyin;
          if (_stmt.isNull(_cursorIndexOfPinyin)) {
            _tmpPinyin = null;
          } else {
            _tmpPinyin = _stmt.getText(_cursorIndexOfPinyin);
          }
          _item.setPinyin(_tmpPinyin);
          final boolean _tmpIsDomestic;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDomestic));
          _tmpIsDomestic = _tmp != 0;
          _item.setDomestic(_tmpIsDomestic);
          final String _tmpLon;
          if (_stmt.isNull(_cursorIndexOfLon)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getText(_cursorIndexOfLon);
          }
          _item.setLon(_tmpLon);
          final String _tmpLat;
          if (_stmt.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getText(_cursorIndexOfLat);
          }
          _item.setLat(_tmpLat);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Loads full rows by code with no joins, so each item is a plain AreaInfo built with one
  // constructor call after all ten columns are read. Output follows SQLite's row order, and
  // duplicate input codes do not duplicate rows.
  @Override
  public Object findByCodes(final List<String> codes,
      final Continuation<? super List<AreaInfo>> $completion) {
    final StringBuilder _sb = new StringBuilder();
    _sb.append("select * from area_info where code in (");
    final int _inputSize = codes.size();
    // The placeholder run is sized to codes, exactly as in findCNamesByCodes, so an empty list
    // also yields in ().
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : codes) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _cursorIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfCName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "c_name");
        final int _cursorIndexOfParentCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_code");
        final int _cursorIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfPinyin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinyin");
        final int _cursorIndexOfIsDomestic = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_domestic");
        final int _cursorIndexOfLon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lon");
        final int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lat");
        final List<AreaInfo> _result = new ArrayList<AreaInfo>();
        while (_stmt.step()) {
          final AreaInfo _item_1;
          final String _tmpCode;
          if (_stmt.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_cursorIndexOfCode);
          }
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final String _tmpCName;
          if (_stmt.isNull(_cursorIndexOfCName)) {
            _tmpCName = null;
          } else {
            _tmpCName = _stmt.getText(_cursorIndexOfCName);
          }
          final String _tmpParentCode;
          if (_stmt.isNull(_cursorIndexOfParentCode)) {
            _tmpParentCode = null;
          } else {
            _tmpParentCode = _stmt.getText(_cursorIndexOfParentCode);
          }
          final String _tmpCountryCode;
          if (_stmt.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _stmt.getText(_cursorIndexOfCountryCode);
          }
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
          final String _tmpPinyin;
          if (_stmt.isNull(_cursorIndexOfPinyin)) {
            _tmpPinyin = null;
          } else {
            _tmpPinyin = _stmt.getText(_cursorIndexOfPinyin);
          }
          final boolean _tmpIsDomestic;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfIsDomestic));
          _tmpIsDomestic = _tmp != 0;
          final String _tmpLon;
          if (_stmt.isNull(_cursorIndexOfLon)) {
            _tmpLon = null;
          } else {
            _tmpLon = _stmt.getText(_cursorIndexOfLon);
          }
          final String _tmpLat;
          if (_stmt.isNull(_cursorIndexOfLat)) {
            _tmpLat = null;
          } else {
            _tmpLat = _stmt.getText(_cursorIndexOfLat);
          }
          // The constructor's argument order mirrors the table's column order; swapping two String
          // arguments would still compile but would put values in the wrong fields.
          _item_1 = new AreaInfo(_tmpCode,_tmpName,_tmpCName,_tmpParentCode,_tmpCountryCode,_tmpType,_tmpPinyin,_tmpIsDomestic,_tmpLon,_tmpLat);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Runs SQL supplied by the caller and returns the first row as an AreaInfo, or null when the
  // query yields no rows; any further rows are ignored.
  @Override
  public Object findByRawQuery(final SimpleSQLiteQuery query,
      final Continuation<? super AreaInfo> $completion) {
    // copyFrom takes the SQL and arguments of the SimpleSQLiteQuery into a RoomSQLiteQuery; its
    // RoomRawQuery form gives back the SQL string and a function that binds those arguments to a
    // statement.
    final RoomRawQuery roomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery();
    final String _internalQueryGetters$_sql = roomRawQuery.getSql();
    return DBUtil.performSuspending(database, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_internalQueryGetters$_sql);
      try {
        // Arguments must be bound before the first step; this call applies them to the statement
        // just prepared.
        roomRawQuery.getBindingFunction().invoke(_stmt);
        final AreaInfo _result;
        if (_stmt.step()) {
          // readAreaInfo looks columns up by name and tolerates missing ones, so a raw query that
          // selects only some columns still maps.
          _result = readAreaInfo(_stmt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // No type converters are required, because every field maps directly to a text or integer
  // column.
  public static List getRequiredConverters() {
    return Collections.EMPTY_LIST;
  }

  // Reads the current row; columns absent from the result keep their default values.
  public final AreaInfo readAreaInfo(final SQLiteStatement statement) {
    // getColumnIndex returns -1 for a name that is not in the result instead of throwing, and each
    // read below checks for -1 first.
    final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndex(statement, "code");
    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(statement, "name");
    final int _columnIndexOfCName = SQLiteStatementUtil.getColumnIndex(statement, "c_name");
    final int _columnIndexOfParentCode = SQLiteStatementUtil.getColumnIndex(statement, "parent_code");
    final int _columnIndexOfCountryCode = SQLiteStatementUtil.getColumnIndex(statement, "country_code");
    final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndex(statement, "type");
    final int _columnIndexOfPinyin = SQLiteStatementUtil.getColumnIndex(statement, "pinyin");
    final int _columnIndexOfIsDomestic = SQLiteStatementUtil.getColumnIndex(statement, "is_domestic");
    final int _columnIndexOfLon = SQLiteStatementUtil.getColumnIndex(statement, "lon");
    final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndex(statement, "lat");
    final String _tmpCode;
    if (_columnIndexOfCode == -1 || statement.isNull(_columnIndexOfCode)) {
      _tmpCode = null;
    } else {
      _tmpCode = statement.getText(_columnIndexOfCode);
    }
    final String _tmpName;
    if (_columnIndexOfName == -1 || statement.isNull(_columnIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = statement.getText(_columnIndexOfName);
    }
    final String _tmpCName;
    if (_columnIndexOfCName == -1 || statement.isNull(_columnIndexOfCName)) {
      _tmpCName = null;
    } else {
      _tmpCName = statement.getText(_columnIndexOfCName);
    }
    final String _tmpParentCode;
    if (_columnIndexOfParentCode == -1 || statement.isNull(_columnIndexOfParentCode)) {
      _tmpParentCode = null;
    } else {
      _tmpParentCode = statement.getText(_columnIndexOfParentCode);
    }
    final String _tmpCountryCode;
    if (_columnIndexOfCountryCode == -1 || statement.isNull(_columnIndexOfCountryCode)) {
      _tmpCountryCode = null;
    } else {
      _tmpCountryCode = statement.getText(_columnIndexOfCountryCode);
    }
    final int _tmpType;
    // A missing type column gives 0; when the column is present it is read without a NULL check.
    if (_columnIndexOfType == -1) {
      _tmpType = 0;
    } else {
      _tmpType = (int) (statement.getLong(_columnIndexOfType));
    }
    final String _tmpPinyin;
    if (_columnIndexOfPinyin == -1 || statement.isNull(_columnIndexOfPinyin)) {
      _tmpPinyin = null;
    } else {
      _tmpPinyin = statement.getText(_columnIndexOfPinyin);
    }
    final boolean _tmpIsDomestic;
    // A missing is_domestic column gives false. For example, `select code, name from area_info`
    // yields an object with type 0, isDomestic false and null for every field except code and
    // name.
    if (_columnIndexOfIsDomestic == -1) {
      _tmpIsDomestic = false;
    } else {
      final int _tmp;
      _tmp = (int) (statement.getLong(_columnIndexOfIsDomestic));
      _tmpIsDomestic = _tmp != 0;
    }
    final String _tmpLon;
    if (_columnIndexOfLon == -1 || statement.isNull(_columnIndexOfLon)) {
      _tmpLon = null;
    } else {
      _tmpLon = statement.getText(_columnIndexOfLon);
    }
    final String _tmpLat;
    if (_columnIndexOfLat == -1 || statement.isNull(_columnIndexOfLat)) {
      _tmpLat = null;
    } else {
      _tmpLat = statement.getText(_columnIndexOfLat);
    }
    return new AreaInfo(_tmpCode,_tmpName,_tmpCName,_tmpParentCode,_tmpCountryCode,_tmpType,_tmpPinyin,_tmpIsDomestic,_tmpLon,_tmpLat);
  }
}
