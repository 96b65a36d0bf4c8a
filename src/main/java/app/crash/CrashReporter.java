package app.crash;

import app.shield.CrashGuard;

/**
 * The crash shield as feature code calls it with an object or its class: whether it is marked as
 * crashing, and handing it a throwable (see {@link CrashGuard}).
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static boolean isObjectCrashing(Object feature) {
        return CrashGuard.isCrashing(classOf(feature));
    }

    public static void handleThrowable(Object feature, Throwable error) {
        CrashGuard.handle(classOf(feature), error);
    }

    private static Class<?> classOf(Object feature) {
        return feature instanceof Class ? (Class<?>) feature : feature.getClass();
    }
}
