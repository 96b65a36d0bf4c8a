// Stand-in for the answer of a Google Play services module request (the TensorFlow Lite runtime's
// availability check; Play services' TFLite is not served by the registry): its status code,
// 0 when the module is there.
package results;

public class StatusResult {
    public final int code;

    public StatusResult(int code) {
        this.code = code;
    }
}
