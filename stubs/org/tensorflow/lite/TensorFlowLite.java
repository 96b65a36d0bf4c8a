// Stand-in for TensorFlow Lite's org.tensorflow.lite.TensorFlowLite (TensorFlow Lite is not served
// by the registry); a() is its check that the native library is loaded, under the name the code
// uses.
package org.tensorflow.lite;

public final class TensorFlowLite {
    private TensorFlowLite() {
    }

    /** Makes sure the native library is loaded; here there is none, so it always fails. */
    public static void a() {
        throw new UnsatisfiedLinkError("TensorFlow Lite's native library is not available");
    }
}
