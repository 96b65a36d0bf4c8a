// Stand-in for an internal class of AppsFlyer's SDK (com.appsflyer.internal.AFi1cSDK of the SDK
// version the app was built with; the served af-android-sdk 6.13.0 uses that name for another
// class): its step that runs one of the SDK's queued tasks against AppsFlyer's servers.
package afinternal;

/** The SDK's task runner. */
public class AFi1cSDK {
    /** Runs the SDK's task; AppsFlyer's servers can't be reached here, so nothing is run. */
    public static void a(AFi1cSDK owner, AFi1lSDK task, Runnable then) {
    }
}
