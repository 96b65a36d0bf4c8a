// Stand-in for the Facebook SDK's graph response (com.facebook.GraphResponse, renamed i2.u_2 in
// the first commit; the SDK is not served by the registry).
package i2;

import org.json.JSONObject;

/** The outcome of one graph request: its error (null on success) and its JSON body. */
public final class u_2 {
    /** The request's error, or null when the server answered without one. */
    public final Object c;
    /** The JSON body of the answer, or null when it had none. */
    public final JSONObject d;

    public u_2(Object error, JSONObject json) {
        this.c = error;
        this.d = json;
    }
}
