// Stand-in for an internal class of AppsFlyer's SDK (com.appsflyer.internal.AFb1rSDK of the SDK
// version the app was built with; the served af-android-sdk 6.13.0 uses that name for another
// class): its step that takes an intent the app received, for AppsFlyer's servers.
package afinternal;

import android.content.Context;
import android.content.Intent;

/** The SDK's handler of received intents. */
public class AFb1rSDK {
    /** Hands the intent to the SDK; AppsFlyer's servers can't be reached here, so nothing is sent. */
    public static void a(AFb1rSDK owner, Context context, Intent intent) {
    }
}
