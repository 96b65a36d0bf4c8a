// Stand-in for Firebase Remote Config's ConfigMetadataClient (renamed c6.k_2 in the first commit;
// firebase-config is not served by the registry): the fetch and real-time stream metadata, kept in
// shared preferences.
package c6;

import android.content.SharedPreferences;

import java.util.Date;

/** a: the preferences; b: the lock that fetch metadata is written under. */
public final class k_2 {
    /** The backoff end time that means no backoff. */
    public static final Date f = new Date(-1L);

    static final int LAST_FETCH_STATUS_FAILURE = 1;
    static final int LAST_FETCH_STATUS_THROTTLED = 2;

    public final SharedPreferences a;
    public final Object b = new Object();
    final Object realtimeLock = new Object();

    public k_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    /** Records that the last fetch failed. */
    public void f() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", LAST_FETCH_STATUS_FAILURE).apply();
        }
    }

    /** Records that the last fetch was throttled. */
    public void g() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", LAST_FETCH_STATUS_THROTTLED).apply();
        }
    }

    /** Stores how many real-time streams failed in a row and when the backoff after them ends. */
    public void e(int failedStreams, Date backoffEnd) {
        synchronized (realtimeLock) {
            a.edit().putInt("num_failed_realtime_streams", failedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEnd.getTime()).apply();
        }
    }

    /** How many real-time streams failed in a row. */
    public int failedStreams() {
        synchronized (realtimeLock) {
            return a.getInt("num_failed_realtime_streams", 0);
        }
    }
}
