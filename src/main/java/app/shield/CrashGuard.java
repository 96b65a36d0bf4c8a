package app.shield;

import android.util.Log;
import app.instrument.InstrumentReport;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Crash shield: a feature class whose work threw is handed here instead of taking the app down.
 * While enabled, the class is marked as crashing (its callers then skip it) and a crash-shield
 * report is saved for upload.
 */
public final class CrashGuard {
    public static volatile boolean enabled;

    private static final Set<Class<?>> crashing = Collections.synchronizedSet(new HashSet<>());

    private CrashGuard() {}

    public static boolean isCrashing(Class<?> feature) {
        return crashing.contains(feature);
    }

    public static void handle(Class<?> feature, Throwable error) {
        Log.w("CrashGuard", feature.getName() + " failed", error);
        if (!enabled) {
            return;
        }
        crashing.add(feature);
        InstrumentReport.save(8, error);
    }
}
