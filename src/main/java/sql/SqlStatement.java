package sql;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A query with numbered arguments (1-based), taken from Room's shared pool of statements and
 * handed back to it by release once its rows are read.
 */
public final class SqlStatement implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private SqlStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** A statement for sql with room for argumentCount arguments. */
    public static SqlStatement acquire(int argumentCount, String sql) {
        return new SqlStatement(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    /** Gives the statement back to the pool; it is not used again after this. */
    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        query.bindTo(program);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
