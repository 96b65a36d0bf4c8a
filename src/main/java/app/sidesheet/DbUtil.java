package app.sidesheet;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Runs queries on the app's Room databases. */
public final class DbUtil {
    private DbUtil() {
    }

    /** Runs the bound query on the database and returns its rows; the caller closes the cursor. */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return database.query(query);
    }
}
