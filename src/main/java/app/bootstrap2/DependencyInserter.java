package app.bootstrap2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Dependency;

/**
 * Writes rows of the work database; kind picks the table. 0: a work spec's prerequisite into the
 * dependency table (a row already there is kept).
 */
public final class DependencyInserter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public DependencyInserter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            default:
                throw new IllegalArgumentException("Unknown inserter kind " + kind);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object row) {
        switch (kind) {
            case 0: {
                Dependency dependency = (Dependency) row;
                if (dependency.workSpecId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, dependency.workSpecId);
                }
                if (dependency.prerequisiteId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, dependency.prerequisiteId);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown inserter kind " + kind);
        }
    }
}
