// Stand-in for an internal class of AppsFlyer's SDK (com.appsflyer.internal.AFd1bSDK of the SDK
// version the app was built with; in the served af-android-sdk 6.13.0 that name is another,
// Kotlin-internal class): its report of an error with a message.
package afinternal;

import android.util.Log;

/** The SDK's error report. */
public class AFd1bSDK {
    /** Logs the error with its message. */
    public static void d(AFd1bSDK owner, Throwable error, String message) {
        Log.e("AppsFlyer", message, error);
    }
}
