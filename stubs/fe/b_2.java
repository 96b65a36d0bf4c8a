// Stand-in for Stripe Android's ConnectionFactory.Default (com.stripe.android.core.networking,
// renamed fe.b_2 in the first commit; Stripe's Android SDK is not served): readies a connection
// for a request.
package fe;

import java.net.HttpURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Readies a connection for a request: its timeouts, no caches, a GET. */
public final class b_2 implements Function2<HttpURLConnection, ve.v_2, Unit> {
    public static final b_2 a = new b_2();

    private static final int TIMEOUT_MS = 30_000;

    @Override
    public Unit invoke(HttpURLConnection connection, ve.v_2 request) {
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setUseCaches(false);
        try {
            connection.setRequestMethod("GET");
        } catch (java.net.ProtocolException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
