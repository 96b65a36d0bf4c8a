// Stand-in for TensorFlow Lite's Play services runtime (not served by the registry): the remote
// loader interface of the runtime module.
package tfliteloader;

import android.os.IInterface;

/** The runtime module's loader, reached over a binder. */
public interface TfLiteLoader extends IInterface {
}
