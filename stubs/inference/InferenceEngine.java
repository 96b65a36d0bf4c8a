// Stand-in for TensorFlow Lite's native initializer (TensorFlow Lite is not served by the
// registry): it is given the native runtime to run its interpreters on.
package inference;

public class InferenceEngine {
    /** The native runtime given; 0 until initializeNative. */
    public long runtimePointer;

    public void initializeNative(long pointer) {
        runtimePointer = pointer;
    }
}
