// Stand-in for the Facebook SDK's graph request callback (com.facebook.GraphRequest.Callback,
// renamed i2.o_2 in the first commit; the SDK is not served by the registry).
package i2;

/** Hears the response of one graph request. */
public interface o_2 {
    void a(u_2 response);
}
