// Stand-in for TensorFlow Lite's Play services runtime (not served by the registry): the remote
// interface that makes the runtime's logger.
package tfliteloader;

import android.os.IInterface;

/** Makes the runtime's logger, reached over a binder. */
public interface TfLiteLoggerCreator extends IInterface {
}
