/*
 * Stores longs, doubles, strings and booleans in the FirebasePerfSharedPrefs file through one
 * process-wide instance. The preferences are loaded lazily on a single-thread executor. Each put
 * first requests that load with the app context and returns without writing if the field is still
 * null. Once loaded, each write goes through apply, so it is queued rather than committed
 * synchronously.
 */
package config.perf;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import perflog.PerfLogger;

public final class LocalPrefsStore {
    public static final PerfLogger logger = PerfLogger.getInstance();
    public static LocalPrefsStore instance;
    /**
     * volatile so that a value set on the executor thread is seen by callers on other threads.
     */
    public volatile SharedPreferences sharedPrefs;
    public final ExecutorService executor;

    public LocalPrefsStore(ExecutorService executor) {
        this.executor = executor;
    }

    /** The application, set as it starts: the app's context where no Firebase app was made. */
    public static volatile Context application;

    /**
     * The Firebase app's context; without a Firebase app, the application (null before it starts,
     * so callers skip the write instead of failing).
     */
    public static Context getAppContext() {
        try {
            // getInstance throws IllegalStateException when no default Firebase app exists; this
            // call only tests for that.
            FirebaseApp.getInstance();
        } catch (IllegalStateException e) {
            return application;
        }
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        return firebaseApp.getApplicationContext();
    }

    public static synchronized LocalPrefsStore getInstance() {
        if (instance == null) {
            // Created on the first request under the class lock, with its own single-thread
            // executor.
            instance = new LocalPrefsStore(Executors.newSingleThreadExecutor());
        }
        return instance;
    }

    public final synchronized void initSharedPrefs(Context appContext) {
        if (sharedPrefs == null && appContext != null) {
            // The check is repeated on the executor because several load requests can be queued
            // before the first one sets the field; mode 0 is MODE_PRIVATE.
            executor.execute(() -> { if (sharedPrefs == null) sharedPrefs = appContext.getSharedPreferences("FirebasePerfSharedPrefs", 0); });
        }
    }

    public final void putLong(long value, String prefKey) {
        if (sharedPrefs == null) {
            // The load runs asynchronously, so a put right after it can still find the field null
            // and skip its write, as it does when there is no context.
            initSharedPrefs(getAppContext());
            if (sharedPrefs == null) {
                return;
            }
        }
        sharedPrefs.edit().putLong(prefKey, value).apply();
    }

    public final void putDouble(String prefKey, double value) {
        if (sharedPrefs == null) {
            initSharedPrefs(getAppContext());
            if (sharedPrefs == null) {
                return;
            }
        }
        // Doubles are kept as their raw IEEE 754 bits in a long, for example 1.0 as
        // 0x3FF0000000000000, so reading one back needs Double.longBitsToDouble.
        sharedPrefs.edit().putLong(prefKey, Double.doubleToRawLongBits(value)).apply();
    }

    public final void putString(String prefKey, String value) {
        if (sharedPrefs == null) {
            initSharedPrefs(getAppContext());
            if (sharedPrefs == null) {
                return;
            }
        }
        // A null value removes the key instead of storing a null string.
        if (value == null) {
            sharedPrefs.edit().remove(prefKey).apply();
        } else {
            sharedPrefs.edit().putString(prefKey, value).apply();
        }
    }

    public final void putBoolean(String prefKey, boolean value) {
        if (sharedPrefs == null) {
            initSharedPrefs(getAppContext());
            if (sharedPrefs == null) {
                return;
            }
        }
        sharedPrefs.edit().putBoolean(prefKey, value).apply();
    }

}
