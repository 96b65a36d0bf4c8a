// Stand-in for Google Play services' unchecked wrapper of a failed binder call (it is not served by
// the registry): kind tells which call failed.
package errors;

public class RemoteFailure extends RuntimeException {
    public final int kind;

    public RemoteFailure(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }
}
