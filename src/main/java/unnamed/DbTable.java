/*
 * Maps annotated objects to rows of an SQLite database by reflection. A class's Labeled2
 * annotation gives the table name and whether columns come from its superclass, and each
 * Column-annotated field gives a column name and a type code; toContentValues and putField turn an
 * object into a row, and fromCursor turns a row back into a new object. The data operations lock
 * on the DbConfig object, get a handle through the helper, run one statement or batch, then close
 * the handle and clear the database field, so the next call reopens it. Most errors are logged
 * through DbLogger rather than thrown.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DbTable {
    /**
     * Caches one DbConfig per config class; it is created lazily and read only in getConfig, under
     * the DbTable class lock.
     */
    public static Map instances;

    /**
     * Handle shared by this instance's operations; the write and query operations close it and
     * reset it to null when they finish.
     */
    public SQLiteDatabase database;

    /**
     * Stays null if construction fails; getReadableDb and getWritableDb then catch the exception,
     * log it and return null, and the operations do nothing.
     */
    public DbHelper helper;

    /**
     * Also the monitor for every data operation, so tables built with the same DbConfig object run
     * their statements one at a time.
     */
    public DbConfig config;

    static {
        instances = new HashMap();
    }

    public DbTable(Context context, DbConfig config) {
        try {
            // Any failure is printed and swallowed, leaving helper null.
            helper = new DbHelper(context.getApplicationContext(), config.getDbName(), config.getDbVersion(), config);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        this.config = config;
    }

    /**
     * Reads the fields chosen by labeled.required() and adds one entry per Column-annotated field;
     * setAccessible lets private fields be read.
     */
    public static ContentValues toContentValues(Object obj, Labeled2 labeled) {
        ContentValues contentValues = new ContentValues();
        Field[] fields = getFields(obj.getClass(), labeled.required());
        int length = fields.length;
        int i = 0;
        while (i < length) {
            Field field = fields[i];
            field.setAccessible(true);
            putField(obj, field, contentValues);
            i++;
        }
        return contentValues;
    }

    /**
     * The class needs a no-argument constructor, which may be private because it is made
     * accessible. Each Column field is filled from the cursor column of the same name according to
     * its type code, and Field.set unboxes the value, e.g. code 2 stores cursor.getInt into an int
     * field. Any exception propagates; queryList logs it and keeps only the rows built before it.
     */
    public static Object fromCursor(Cursor cursor, Class cls, Labeled2 labeled) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {
        Field[] fields = getFields(cls, labeled.required());
        Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
        declaredConstructor.setAccessible(true);
        Object newInstance = declaredConstructor.newInstance(new Object[0]);
        int length = fields.length;
        int i = 0;
        while (i < length) {
            Field field = fields[i];
            field.setAccessible(true);
            Annotation annotation = field.getAnnotation(Column.class);
            if (annotation != null) {
                Column column = (Column) annotation;
                int type = column.type();
                int columnIndex = cursor.getColumnIndex(column.name());
                switch (type) {
                    case 1:
                        field.set(newInstance, cursor.getShort(columnIndex));
                        break;
                    case 2:
                        field.set(newInstance, cursor.getInt(columnIndex));
                        break;
                    case 3:
                        field.set(newInstance, cursor.getFloat(columnIndex));
                        break;
                    case 4:
                        field.set(newInstance, cursor.getDouble(columnIndex));
                        break;
                    case 5:
                        field.set(newInstance, cursor.getLong(columnIndex));
                        break;
                    case 6:
                        field.set(newInstance, cursor.getString(columnIndex));
                        break;
                    case 7:
                        field.set(newInstance, cursor.getBlob(columnIndex));
                        break;
                    default:
                        break;
                }
            }
            i++;
        }
        return newInstance;
    }

    public static String getTableName(Labeled2 labeled) {
        // A null annotation gives a null name; every caller tests it with TextUtils.isEmpty, which
        // treats null and empty alike, and then skips the table.
        if (labeled == null) {
            return null;
        }
        return labeled.label();
    }

    /**
     * The static synchronized method and the inner block both hold the DbTable class lock. The
     * first call for a class creates it with newInstance, which needs an accessible no-argument
     * constructor, and later calls return that same object; the cast fails if cls is not a
     * DbConfig.
     */
    public static synchronized DbConfig getConfig(Class cls) throws IllegalAccessException, InstantiationException {
        DbConfig databaseConfig;
        synchronized (DbTable.class) {
            if (instances.get(cls) == null) {
                instances.put(cls, cls.newInstance());
            }
            databaseConfig = (DbConfig) instances.get(cls);
        }
        return databaseConfig;
    }

    public static void insertInto(SQLiteDatabase sQLiteDatabase, Object obj) {
        // The caller owns the handle: there is no open, close or transaction here, which lets
        // insertAll run many inserts in one transaction. Unannotated classes and a null handle are
        // skipped, and the row id from insert is discarded.
        Labeled2 table = getTable(obj.getClass());
        String tableName = getTableName(table);
        if (!TextUtils.isEmpty(tableName) && sQLiteDatabase != null) {
            sQLiteDatabase.insert(tableName, null, toContentValues(obj, table));
        }
    }

    // Column type codes: 1 short, 2 int, 3 float, 4 double, 5 long, 6 String, 7 byte[]
    public static void putField(Object obj, Field field, ContentValues contentValues) {
        Annotation annotation = field.getAnnotation(Column.class);
        if (annotation != null) {
            Column column = (Column) annotation;
            switch (column.type()) {
                case 1:
                    try {
                        contentValues.put(column.name(), Short.valueOf(field.getShort(obj)));
                        return;
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                        return;
                    }
                case 2:
                    try {
                        contentValues.put(column.name(), Integer.valueOf(field.getInt(obj)));
                        return;
                    } catch (IllegalAccessException e2) {
                        e2.printStackTrace();
                        return;
                    }
                case 3:
                    try {
                        contentValues.put(column.name(), Float.valueOf(field.getFloat(obj)));
                        return;
                    } catch (IllegalAccessException e3) {
                        e3.printStackTrace();
                        return;
                    }
                case 4:
                    try {
                        contentValues.put(column.name(), Double.valueOf(field.getDouble(obj)));
                        return;
                    } catch (IllegalAccessException e4) {
                        e4.printStackTrace();
                        return;
                    }
                case 5:
                    try {
                        contentValues.put(column.name(), Long.valueOf(field.getLong(obj)));
                        return;
                    } catch (IllegalAccessException e5) {
                        e5.printStackTrace();
                        return;
                    }
                case 6:
                    try {
                        contentValues.put(column.name(), (String) field.get(obj));
                        return;
                    } catch (IllegalAccessException e6) {
                        e6.printStackTrace();
                        return;
                    }
                case 7:
                    try {
                        contentValues.put(column.name(), (byte[]) field.get(obj));
                        return;
                    } catch (IllegalAccessException e7) {
                        e7.printStackTrace();
                        return;
                    }
                default:
                    return;
            }
        }
    }

    // When useSuperclass is set, the columns are read from the superclass's fields
    public static Field[] getFields(Class cls, boolean useSuperclass) {
        if (cls == null) {
            return null;
        }
        return useSuperclass ? cls.getSuperclass().getDeclaredFields() : cls.getDeclaredFields();
    }

    public static Labeled2 getTable(Class cls) {
        Annotation annotation = cls.getAnnotation(Labeled2.class);
        if (annotation != null) {
            return (Labeled2) annotation;
        }
        return null;
    }

    /**
     * Reuses any cached handle whatever its mode; on failure it logs and returns the current
     * value, possibly null.
     */
    public final SQLiteDatabase getReadableDb() {
        try {
            if (this.database == null) {
                this.database = this.helper.getReadableDatabase();
            }
        } catch (Throwable th) {
            DbLogger.e(th, "dbs", "grd");
        }
        return this.database;
    }

    public final void insert(Object obj) {
        insertSafely(obj);
    }

    /**
     * str is a where clause without arguments, e.g. "id = 5", used both to test for rows and to
     * choose the rows to update: no match inserts obj, otherwise every matching row is overwritten
     * with obj's columns. The nested calls lock the same monitor again, which Java allows for the
     * owning thread, so no other operation on this config runs between the check and the write.
     */
    public final void saveOrUpdate(Object obj, String str) {
        synchronized (this.config) {
            List query = query(str, obj.getClass());
            if (query == null || query.size() == 0) {
                insert(obj);
            } else {
                updateInternal(str, obj);
            }
        }
    }

    /**
     * A null str deletes every row, as SQLiteDatabase.delete does with a null where clause; the
     * handle is closed in finally either way.
     */
    public final void delete(String str, Class cls) {
        synchronized (this.config) {
            String tableName = getTableName(getTable(cls));
            if (!TextUtils.isEmpty(tableName)) {
                SQLiteDatabase writableDb = getWritableDb();
                this.database = writableDb;
                if (writableDb != null) {
                    try {
                        this.database.delete(tableName, str, null);
                    } catch (Throwable th) {
                        DbLogger.e(th, "dbs", "dld");
                    } finally {
                        SQLiteDatabase sQLiteDatabase = this.database;
                        if (sQLiteDatabase != null) {
                            sQLiteDatabase.close();
                            this.database = null;
                        }
                    }
                }
            }
        }
    }

    /**
     * A null obj is ignored; the row values are built before the handle opens, and all Column
     * fields are written to each matching row.
     */
    public final void update(String str, Object obj) {
        synchronized (this.config) {
            if (obj != null) {
                Labeled2 table = getTable(obj.getClass());
                String tableName = getTableName(table);
                if (!TextUtils.isEmpty(tableName)) {
                    ContentValues contentValues = toContentValues(obj, table);
                    SQLiteDatabase writableDb = getWritableDb();
                    this.database = writableDb;
                    if (writableDb != null) {
                        try {
                            this.database.update(tableName, contentValues, str, null);
                        } catch (Throwable th) {
                            DbLogger.e(th, "dbs", "udd");
                        } finally {
                            SQLiteDatabase sQLiteDatabase = this.database;
                            if (sQLiteDatabase != null) {
                                sQLiteDatabase.close();
                                this.database = null;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs all inserts in one transaction, and each object's table comes from its own class, so
     * mixed classes are allowed. An empty list returns before any handle is opened.
     */
    public final void insertAll(List list) {
        synchronized (this.config) {
            if (list.size() != 0) {
                SQLiteDatabase writableDb = getWritableDb();
                this.database = writableDb;
                if (writableDb != null) {
                    try {
                        this.database.beginTransaction();
                        for (Object obj : list) {
                            insertInto(this.database, obj);
                        }
                        this.database.setTransactionSuccessful();
                    } catch (Throwable th) {
                        // This inner handler runs only if logging itself throws: it ends the
                        // transaction, closes the handle and rethrows the logging error.
                        try {
                            DbLogger.e(th, "dbs", "ild");
                        } catch (Throwable th2) {
                            try {
                                if (this.database.inTransaction()) {
                                    this.database.endTransaction();
                                }
                            } catch (Throwable th3) {
                                DbLogger.e(th3, "dbs", "ild");
                            }
                            try {
                                this.database.close();
                                this.database = null;
                            } catch (Throwable th32) {
                                DbLogger.e(th32, "dbs", "ild");
                            }
                            throw th2;
                        }
                    }
                    // endTransaction commits if setTransactionSuccessful ran and otherwise rolls
                    // back every insert of this batch.
                    try {
                        if (this.database.inTransaction()) {
                            this.database.endTransaction();
                        }
                    } catch (Throwable th322) {
                        DbLogger.e(th322, "dbs", "ild");
                    }
                    try {
                        this.database.close();
                        this.database = null;
                    } catch (Throwable th4) {
                        DbLogger.e(th4, "dbs", "ild");
                    }
                }
            }
        }
    }

    /**
     * A cached handle is kept only if writable; a read-only one is closed and replaced. Errors are
     * logged and the current value is returned.
     */
    public final SQLiteDatabase getWritableDb() {
        try {
            SQLiteDatabase sQLiteDatabase = this.database;
            if (sQLiteDatabase == null || sQLiteDatabase.isReadOnly()) {
                if (this.database != null) {
                    this.database.close();
                }
                this.database = this.helper.getWritableDatabase();
            }
        } catch (Throwable th) {
            DbLogger.e(th, "dbs", "gwd");
        }
        return this.database;
    }

    public final List query(String str, Class cls) {
        return queryList(str, cls);
    }

    /**
     * Insert failures are logged, not thrown, and the handle is closed in finally.
     */
    public final void insertSafely(Object obj) {
        synchronized (this.config) {
            SQLiteDatabase writableDb = getWritableDb();
            this.database = writableDb;
            if (writableDb != null) {
                try {
                    insertInto(this.database, obj);
                } catch (Throwable th) {
                    DbLogger.e(th, "dbs", "itd");
                } finally {
                    SQLiteDatabase sQLiteDatabase = this.database;
                    if (sQLiteDatabase != null) {
                        sQLiteDatabase.close();
                        this.database = null;
                    }
                }
            }
        }
    }

    public final void updateInternal(String str, Object obj) {
        update(str, obj);
    }

    /**
     * A null str returns an empty list without querying, whereas SQLite treats a null selection as
     * all rows, so a clause such as "1=1" is needed to read everything. Rows are added in cursor
     * order.
     */
    public final List queryList(String str, Class cls) {
        List arrayList;
        synchronized (this.config) {
            arrayList = new ArrayList();
            Labeled2 table = getTable(cls);
            String tableName = getTableName(table);
            if (this.database == null) {
                this.database = getReadableDb();
            }
            // On this early return a handle opened just above stays open in database.
            if (this.database == null || TextUtils.isEmpty(tableName) || str == null) {
                return arrayList;
            }
            Cursor cursor = null;
            try {
                cursor = this.database.query(tableName, null, str, null, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        arrayList.add(fromCursor(cursor, cls, table));
                    }
                } else {
                    this.database.close();
                    this.database = null;
                }
            } catch (Throwable th) {
                DbLogger.e(th, "dbs", "sld");
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable th) {
                        DbLogger.e(th, "dbs", "sld");
                    }
                }
                // The handle is closed after each query, so the next call opens a new one.
                try {
                    if (this.database != null) {
                        this.database.close();
                        this.database = null;
                    }
                } catch (Throwable th) {
                    DbLogger.e(th, "dbs", "sld");
                }
            }
        }
        return arrayList;
    }
}
