// Stand-in for TensorFlow Lite's Play services runtime (not served by the registry): the binder
// proxy of the module's logger creator.
package tfliteloader;

import android.os.IBinder;

/** The logger creator of a module in another process. */
public final class TfLiteLoggerCreatorProxy extends BinderCaller implements TfLiteLoggerCreator {
    public TfLiteLoggerCreatorProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
