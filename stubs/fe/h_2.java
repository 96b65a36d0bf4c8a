// Stand-in for Stripe Android's StripeConnection.Default (com.stripe.android.core.networking,
// renamed fe.h_2 in the first commit; Stripe's Android SDK is not served): reads a connection's
// response.
package fe;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/** The response of a readied connection. */
public final class h_2 {
    private final HttpURLConnection connection;

    public h_2(HttpURLConnection connection) {
        this.connection = connection;
    }

    /** The response body as text (the error body for a failed status). */
    public String a() throws IOException {
        int code = connection.getResponseCode();
        InputStream in = code >= 200 && code < 300 ? connection.getInputStream() : connection.getErrorStream();
        if (in == null) {
            return "";
        }
        try (InputStream body = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = body.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }
}
