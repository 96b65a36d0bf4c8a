// Stand-in for Firebase Remote Config's FirebaseRemoteConfigServerException (renamed b6.f_2 in the
// first commit; firebase-config is not served by the registry): an error answer of the server.
package b6;

/** The server's HTTP status code, the error kind and the message. */
public class f_2 extends Exception {
    public final int httpStatusCode;
    public final int code;

    public f_2(int httpStatusCode, int code, String message) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
