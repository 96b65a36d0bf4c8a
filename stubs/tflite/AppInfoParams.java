// Stand-in for the options of TensorFlow Lite's Play services runtime (not served by the registry):
// the app's context and the variant of the runtime that the app asks for.
package tflite;

import android.content.Context;

/** What the app tells the runtime loader about itself. */
public final class AppInfoParams {
    public final Context context;
    /** The runtime variant asked for; 0 for none. */
    public final int variant;

    public AppInfoParams(Context context, int variant) {
        this.context = context;
        this.variant = variant;
    }
}
