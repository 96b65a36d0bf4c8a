// Stand-in for TensorFlow Lite's Play services runtime (not served by the registry): the binder
// proxy of the module's loader.
package tfliteloader;

import android.os.IBinder;

/** The loader of a module in another process. */
public final class TfLiteLoaderProxy extends BinderCaller implements TfLiteLoader {
    public TfLiteLoaderProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
