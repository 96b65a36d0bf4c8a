// Stand-in for AppsFlyer's logger step that runs a log call against the logger (the first
// commit's com.appsflyer.AFLogger.a; the served af-android-sdk 6.13.0 has no such public member):
// the log call is handed the SDK's logger.
package afinternal;

import kotlin.jvm.functions.Function1;

/** Runs a log call against the SDK's logger. */
public final class AFLogger {
    private AFLogger() {
    }

    /** logCall is a Function1 (taken as Object: Kotlin callers name the function type two ways). */
    @SuppressWarnings("unchecked")
    public static void a(Object logCall) {
        ((Function1<Object, ?>) logCall).invoke(com.appsflyer.AFLogger.INSTANCE);
    }
}
