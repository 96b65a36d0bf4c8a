// Stand-in for an internal class of AppsFlyer's SDK (com.appsflyer.internal.AFi1lSDK of the SDK
// version the app was built with; the served af-android-sdk 6.13.0 uses that name for another
// class): one of the SDK's queued tasks.
package afinternal;

/** A task of the SDK. */
public class AFi1lSDK {
}
