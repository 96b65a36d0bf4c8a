// Stand-in for TensorFlow Lite's Play services runtime (not served by the registry): the result of
// loading the runtime, what the module answered.
package tfliteloader;

/** The loaded runtime. */
public final class TfLiteResult {
    public final Object value;

    public TfLiteResult(Object value) {
        this.value = value;
    }
}
