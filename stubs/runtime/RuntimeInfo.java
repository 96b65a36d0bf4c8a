// Stand-in for the TensorFlow Lite runtime handle that Google Play services loads (TensorFlow Lite
// is not served by the registry): pointer is the native runtime it gives.
package runtime;

public class RuntimeInfo {
    public final long pointer;

    public RuntimeInfo(long pointer) {
        this.pointer = pointer;
    }
}
