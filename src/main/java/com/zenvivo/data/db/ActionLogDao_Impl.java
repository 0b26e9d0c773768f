/*
 * Runs the ActionLogDao queries against a Room database and the action_log table. Every insert
 * goes through one reusable adapter that writes a whole ActionLogEntity in a fixed column order.
 * Both full reads (observeAll and getAllForExport) map each row back to an ActionLogEntity through
 * the same converter instance. That converter turns action types and categories into text on the
 * way in and parses them on the way out. observeAll and countSince are Flows that Room reruns when
 * action_log changes; the other methods run once on a suspending connection. Checked exceptions
 * from the SQL layer leave each lambda unchanged through rethrow$.
 */
package com.zenvivo.data.db;

import java.util.ArrayList;
import java.util.List;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

import unnamed.ActionType;
import unnamed.AdCategory;

public final class ActionLogDao_Impl implements ActionLogDao {
    /**
     * Its only method reports an empty list of required converters, because this class builds its
     * own PhantomTypeConverters at the field below.
     */
    public static final Companion Companion = new Companion();

    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insert call. It holds the SQL and the
     * order in which an entity's fields are bound.
     */
    private final EntityInsertAdapter<ActionLogEntity> __insertAdapterOfActionLogEntity;

    /**
     * One instance serves both the insert binding and every read. The text produced by
     * fromActionType and fromCategoryPool is later parsed by toActionType and toCategoryPool, so
     * any change to either side also changes how rows already stored are read back.
     */
    private final PhantomTypeConverters __phantomTypeConverters = new PhantomTypeConverters();
    public ActionLogDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfActionLogEntity = new EntityInsertAdapter<ActionLogEntity>() {
            @Override
            protected String createQuery() {
                // nullif(?, 0) sends NULL in place of an id of 0, so the database assigns the key
                // for a new entity. A nonzero id is kept, and OR REPLACE then overwrites any row
                // that already has that id instead of failing.
                return "INSERT OR REPLACE INTO `action_log` (`id`,`timestamp`,`actionType`,`category`,`detail`,`success`,`metadata`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ActionLogEntity entity) {
                // Bind positions 1 to 7 must follow the column list in the query; for example, id
                // 0 is bound here and becomes NULL through nullif.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getTimestamp());
                statement.bindText(3, __phantomTypeConverters.fromActionType(entity.getActionType()));
                statement.bindText(4, __phantomTypeConverters.fromCategoryPool(entity.getCategory()));
                statement.bindText(5, entity.getDetail());
                // The boolean is stored as 1 or 0, which is the form that countSince's filter
                // success = 1 relies on.
                final long tmp = entity.getSuccess() ? 1L : 0L;
                statement.bindLong(6, tmp);
                // metadata is the only field bound conditionally; a null is stored as SQL NULL,
                // while the other fields are bound as given.
                if (entity.getMetadata() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getMetadata());
                }
            }
        };
    }

    @Override
    public Flow<List<ActionLogEntity>> observeAll() {
        // The table name tells Room which invalidations rerun this query, so each insert or delete
        // on action_log makes the Flow emit a fresh list. The false argument means the read does
        // not run inside a transaction.
        return FlowUtil.createFlow(__db, false, new String[] {"action_log"}, (_connection) -> {
            try {
                final String _query = "SELECT * FROM action_log ORDER BY timestamp DESC";
                final SQLiteStatement _stmt = _connection.prepare(_query);
                try {
                    // Indexes are looked up by name once before the loop, because SELECT * does
                    // not fix column positions in code. A missing column throws here before any
                    // row is read.
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                    final int _columnIndexOfActionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actionType");
                    final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
                    final int _columnIndexOfDetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detail");
                    final int _columnIndexOfSuccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "success");
                    final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
                    final List<ActionLogEntity> _result = new ArrayList<ActionLogEntity>();
                    // Each step moves to the next row, newest timestamp first. An empty table
                    // gives an empty list, not null.
                    while (_stmt.step()) {
                        final ActionLogEntity _item;
                        final long _tmpId;
                        _tmpId = _stmt.getLong(_columnIndexOfId);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                        final ActionType _tmpActionType;
                        final String _tmp;
                        _tmp = _stmt.getText(_columnIndexOfActionType);
                        _tmpActionType = __phantomTypeConverters.toActionType(_tmp);
                        final AdCategory _tmpCategory;
                        final String _tmp_1;
                        _tmp_1 = _stmt.getText(_columnIndexOfCategory);
                        _tmpCategory = __phantomTypeConverters.toCategoryPool(_tmp_1);
                        final String _tmpDetail;
                        _tmpDetail = _stmt.getText(_columnIndexOfDetail);
                        final boolean _tmpSuccess;
                        final int _tmp_2;
                        // Any nonzero stored value reads as true, so only 0 maps to false.
                        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSuccess));
                        _tmpSuccess = _tmp_2 != 0;
                        final String _tmpMetadata;
                        // The null check lets a NULL metadata come back as null, matching how
                        // insert stored it.
                        if (_stmt.isNull(_columnIndexOfMetadata)) {
                            _tmpMetadata = null;
                        } else {
                            _tmpMetadata = _stmt.getText(_columnIndexOfMetadata);
                        }
                        _item = new ActionLogEntity(_tmpId,_tmpTimestamp,_tmpActionType,_tmpCategory,_tmpDetail,_tmpSuccess,_tmpMetadata);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The statement is closed in finally, so a failure while mapping a row still
                    // releases it.
                    _stmt.close();
                }
            } catch (Throwable undeclared$) {
                // rethrow$ lets a checked exception pass through the lambda as itself, without a
                // wrapper.
                throw rethrow$(undeclared$);
            }
        });
    }

    @Override
    public Flow<Integer> countSince(long epochMillis) {
        return FlowUtil.createFlow(__db, false, new String[] {"action_log"}, (_connection) -> {
            try {
                // Both conditions must hold: timestamp strictly later than epochMillis and success
                // = 1. For rows at 1000 (success), 2000 (success) and 3000 (failed),
                // countSince(1000) gives 1.
                final String _query = "SELECT COUNT(*) FROM action_log WHERE timestamp > ? AND success = 1";
                final SQLiteStatement _stmt = _connection.prepare(_query);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, epochMillis);
                    final Integer _result;
                    // COUNT(*) always yields one row, so the 0 branch is only a fallback.
                    if (_stmt.step()) {
                        final int _tmp;
                        // The 64-bit count is narrowed to int before it is boxed into the Integer
                        // result.
                        _tmp = (int) (_stmt.getLong(0));
                        _result = _tmp;
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        });
    }

    @Override
    public Object countPerCategorySince(final long epochMillis,
            final Continuation<? super List<CategoryCount>> $completion) {
        // The arguments mean a read-only connection with no transaction. Room resumes the caller
        // with the list once the query finishes.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
            try {
                // Unlike countSince, this counts failed rows too. It yields one row per distinct
                // category; for example, three rows in one category and one in another give two
                // CategoryCount items, with counts 3 and 1.
                final String _query = "\n        SELECT category, COUNT(*) as count\n        FROM action_log\n        WHERE timestamp > ?\n        GROUP BY category\n    ";
                final SQLiteStatement _stmt = _connection.prepare(_query);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, epochMillis);
                    final List<CategoryCount> _result = new ArrayList<CategoryCount>();
                    while (_stmt.step()) {
                        final CategoryCount _item;
                        final AdCategory _tmpCategory;
                        final String _tmp;
                        // Columns are read by position: 0 is category and 1 is the count alias,
                        // matching the SELECT order.
                        _tmp = _stmt.getText(0);
                        _tmpCategory = __phantomTypeConverters.toCategoryPool(_tmp);
                        final int _tmpCount;
                        _tmpCount = (int) (_stmt.getLong(1));
                        _item = new CategoryCount(_tmpCategory,_tmpCount);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }, $completion);
    }

    @Override
    public Object insert(final ActionLogEntity entry,
            final Continuation<? super Long> $completion) {
        // The call runs on a writable connection inside a transaction. insertAndReturnId binds the
        // entity through the adapter and returns the new row id.
        return DBUtil.performSuspending(__db, false, true, (_connection) -> {
            return __insertAdapterOfActionLogEntity.insertAndReturnId(_connection, entry);
        }, $completion);
    }

    @Override
    public Object deleteOlderThan(final long epochMillis,
            final Continuation<? super Unit> $completion) {
        // The cutoff is strict, so a row stamped exactly at epochMillis survives. That row is also
        // left out of countSince for the same value, because that query uses >.
        final Object _result = DBUtil.performSuspending(__db, false, true, (_connection) -> {
            try {
                final String _query = "DELETE FROM action_log WHERE timestamp < ?";
                final SQLiteStatement _stmt = _connection.prepare(_query);
                try {
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, epochMillis);
                    // One step runs the DELETE; how many rows were removed is not reported.
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }, $completion);
        // If the call suspended, the marker is passed up so the coroutine machinery resumes the
        // caller later. Otherwise the work already finished and Unit is returned directly.
        if (_result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return _result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        // Removes every row with no condition, on a writable connection inside a transaction;
        // observeAll and countSince then emit again.
        return DBUtil.performSuspending(__db, false, true, (_connection) -> { SQLite.execSQL(_connection, "DELETE FROM action_log"); return Unit.INSTANCE; }, $completion);
    }

    @Override
    public Object getAllForExport(final Continuation<? super List<ActionLogEntity>> $completion) {
        // The row mapping is the same as observeAll, but this runs once and orders oldest first.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
            try {
                final String _query = "SELECT * FROM action_log ORDER BY timestamp ASC";
                final SQLiteStatement _stmt = _connection.prepare(_query);
                try {
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                    final int _columnIndexOfActionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actionType");
                    final int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category");
                    final int _columnIndexOfDetail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "detail");
                    final int _columnIndexOfSuccess = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "success");
                    final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
                    final List<ActionLogEntity> _result = new ArrayList<ActionLogEntity>();
                    while (_stmt.step()) {
                        final ActionLogEntity _item;
                        final long _tmpId;
                        _tmpId = _stmt.getLong(_columnIndexOfId);
                        final long _tmpTimestamp;
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                        final ActionType _tmpActionType;
                        final String _tmp;
                        _tmp = _stmt.getText(_columnIndexOfActionType);
                        _tmpActionType = __phantomTypeConverters.toActionType(_tmp);
                        final AdCategory _tmpCategory;
                        final String _tmp_1;
                        _tmp_1 = _stmt.getText(_columnIndexOfCategory);
                        _tmpCategory = __phantomTypeConverters.toCategoryPool(_tmp_1);
                        final String _tmpDetail;
                        _tmpDetail = _stmt.getText(_columnIndexOfDetail);
                        final boolean _tmpSuccess;
                        final int _tmp_2;
                        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfSuccess));
                        _tmpSuccess = _tmp_2 != 0;
                        final String _tmpMetadata;
                        if (_stmt.isNull(_columnIndexOfMetadata)) {
                            _tmpMetadata = null;
                        } else {
                            _tmpMetadata = _stmt.getText(_columnIndexOfMetadata);
                        }
                        _item = new ActionLogEntity(_tmpId,_tmpTimestamp,_tmpActionType,_tmpCategory,_tmpDetail,_tmpSuccess,_tmpMetadata);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }, $completion);
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler does not demand a
        // throws clause. The erased cast then throws the original throwable unchanged. The
        // RuntimeException return type lets callers write throw rethrow$(...), which satisfies the
        // compiler's checks.
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * An empty list means no converter has to be supplied from outside for this DAO.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return Collections.emptyList();
        }
    }
}
