/*
 * Stores and reads AIChatDatabaseEntity rows in the Room table `ai_chat`, mapping each entity to
 * the columns id, user_id, chat, index and distanse. The constructor builds statement adapters
 * that bind an entity's fields into SQL placeholders, with null strings bound as SQL NULL. Each
 * DAO method hands a lambda to DBUtil.performSuspending with the shared RoomDatabase; the lambda
 * runs on a connection and its result is delivered through the given Continuation. Writes run as
 * non-read-only transactions and reads as read-only. The hand-written SQL methods prepare a
 * statement, bind parameters, step through rows and close the statement in a finally block.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.telvono.travel.entity.ai.AIChatDatabaseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AiChatDaoImpl implements AiChatDao {
    // Shared database that every DAO method passes to performSuspending, so all statements run on
    // connections it supplies.
    public final RoomDatabase __db;
    // Adapter used by insert; it pairs the INSERT OR REPLACE statement with the binding of all
    // five entity fields.
    public final EntityInsertAdapter<AIChatDatabaseEntity> __insertAdapterOfAIChatDatabaseEntity;

    public final EntityDeleteOrUpdateAdapter<AIChatDatabaseEntity> __deleteAdapterOfAIChatDatabaseEntity;

    public final EntityDeleteOrUpdateAdapter<AIChatDatabaseEntity> __updateAdapterOfAIChatDatabaseEntity;

    public AiChatDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Binds parameters 1 to 5 in the same order as the column list in createQuery; each of the
        // three string fields becomes SQL NULL when absent instead of text.
        this.__insertAdapterOfAIChatDatabaseEntity = new EntityInsertAdapter<AIChatDatabaseEntity>() {
            @Override
            protected void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final AIChatDatabaseEntity entity) {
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
                if (entity.getChat() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getChat());
                }
                // The int index is widened to a long and distanse is bound as a double, so both
                // columns always get a value.
                statement.bindLong(4, entity.getIndex());
                statement.bindDouble(5, entity.getDistanse());
            }

            @Override
            @NonNull
            public String createQuery() {
                // With OR REPLACE, a row whose key or unique column conflicts is deleted and the
                // new row written, so saving an entity whose id already exists overwrites it
                // instead of failing.
                return "INSERT OR REPLACE INTO `ai_chat` (`id`,`user_id`,`chat`,`index`,`distanse`) VALUES (?,?,?,?,?)";
            }
        };
        // Binds only the id, matching the single placeholder; a null id is bound as NULL, and `id
        // = NULL` is never true in SQL, so it deletes nothing.
        this.__deleteAdapterOfAIChatDatabaseEntity = new EntityDeleteOrUpdateAdapter<AIChatDatabaseEntity>() {
            @Override
            protected void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final AIChatDatabaseEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getId());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM `ai_chat` WHERE `id` = ?";
            }
        };
        // Binds the same id twice: slot 1 writes it back as the id value and slot 6 selects the
        // row by it, so the id stays the same while the other four columns are overwritten.
        this.__updateAdapterOfAIChatDatabaseEntity = new EntityDeleteOrUpdateAdapter<AIChatDatabaseEntity>() {
            @Override
            protected void bind(@NonNull final SQLiteStatement statement,
                    @NonNull final AIChatDatabaseEntity entity) {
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
                if (entity.getChat() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getChat());
                }
                statement.bindLong(4, entity.getIndex());
                statement.bindDouble(5, entity.getDistanse());
                if (entity.getId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getId());
                }
            }

            @Override
            @NonNull
            public String createQuery() {
                // OR ABORT makes a constraint violation stop this statement and undo its own
                // changes.
                return "UPDATE OR ABORT `ai_chat` SET `id` = ?,`user_id` = ?,`chat` = ?,`index` = ?,`distanse` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object insert(final AIChatDatabaseEntity chat,
            final Continuation $completion) {
        // The flags request a writable connection inside a transaction; the lambda's result is the
        // row id from insertAndReturnId, passed on through the continuation.
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            return __insertAdapterOfAIChatDatabaseEntity.insertAndReturnId(_connection, chat);
        }, $completion);
    }

    @Override
    public Object deleteByUser(final String userId, final Continuation $completion) {
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            final String _sql = "DELETE FROM ai_chat WHERE user_id = ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // A null userId is bound as NULL; since `user_id = NULL` never matches, nothing is
                // deleted and the count returned is 0.
                if (userId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, userId);
                }
                _stmt.step();
                // Must follow step(), since it reads the number of rows the DELETE just changed; a
                // user with 3 stored chats gives 3.
                return SQLiteConnectionUtil.getTotalChangedRows(_connection);
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object rename(final String id, final String userId,
            final Continuation $completion) {
        // Read-only connection without a transaction, as the statement only selects.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
            final String _sql = "SELECT * FROM ai_chat WHERE user_id=? AND id = ?";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Binding follows the placeholder order in the SQL, so userId goes to slot 1 even
                // though the method takes id first; swapping them would search the wrong columns.
                if (userId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, userId);
                }
                if (id == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindText(2, id);
                }
                // Column positions are looked up by name once, before any row is read;
                // getColumnIndexOrThrow throws if the table lacks one of these columns.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                final int _columnIndexOfChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat");
                final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
                final int _columnIndexOfDistanse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanse");
                final AIChatDatabaseEntity _result;
                // Only the first matching row is turned into an entity; further matches are
                // ignored, and no match (including a null argument) gives null.
                if (_stmt.step()) {
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpUserId;
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                    }
                    final String _tmpChat;
                    if (_stmt.isNull(_columnIndexOfChat)) {
                        _tmpChat = null;
                    } else {
                        _tmpChat = _stmt.getText(_columnIndexOfChat);
                    }
                    final int _tmpIndex;
                    // The stored long is narrowed to int, so a value outside the int range wraps
                    // instead of failing.
                    _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
                    final double _tmpDistanse;
                    _tmpDistanse = _stmt.getDouble(_columnIndexOfDistanse);
                    _result = new AIChatDatabaseEntity(_tmpId,_tmpUserId,_tmpChat,_tmpIndex,_tmpDistanse);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    @Override
    public Object queryByUserId(final String userId,
            final Continuation $completion) {
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
            // Rows come back in ascending `index` order, which is the order of the returned list.
            final String _sql = "SELECT * FROM ai_chat WHERE user_id=? order by `index`";
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                if (userId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindText(1, userId);
                }
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
                final int _columnIndexOfChat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chat");
                final int _columnIndexOfIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "index");
                final int _columnIndexOfDistanse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distanse");
                // The list stays empty, never null, when no row matches.
                final List<AIChatDatabaseEntity> _result = new ArrayList<AIChatDatabaseEntity>();
                while (_stmt.step()) {
                    final String _tmpId;
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _stmt.getText(_columnIndexOfId);
                    }
                    final String _tmpUserId;
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId);
                    }
                    final String _tmpChat;
                    if (_stmt.isNull(_columnIndexOfChat)) {
                        _tmpChat = null;
                    } else {
                        _tmpChat = _stmt.getText(_columnIndexOfChat);
                    }
                    final int _tmpIndex;
                    _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
                    final double _tmpDistanse;
                    _tmpDistanse = _stmt.getDouble(_columnIndexOfDistanse);
                    _result.add(new AIChatDatabaseEntity(_tmpId,_tmpUserId,_tmpChat,_tmpIndex,_tmpDistanse));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        }, $completion);
    }

    // Returns the shared immutable Collections.EMPTY_LIST, so callers that try to add to it get
    // UnsupportedOperationException.
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    /** Room asks each DAO for the type converters it needs; this one needs none. */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }
}
