// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (renamed c6.m_2 in the first
// commit; firebase-config is not served by the registry): the bookkeeping of the real-time config
// stream (running flag, retries, backoff after failed streams) over the connection it is given.
package c6;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** c: the retries left; o: the stream metadata. */
public final class m_2 {
    static final int MAX_RETRIES = 8;

    public int c = MAX_RETRIES;
    public final k_2 o;
    public boolean running;
    /** Set once the stream ended with an error that is not retried, or ran out of retries. */
    public boolean stopped;

    public m_2(k_2 metadata) {
        this.o = metadata;
    }

    /** Marks whether a stream connection is being attempted. */
    public synchronized void i(boolean running) {
        this.running = running;
    }

    /** The reader of the config update messages that arrive on the connection. */
    public a k(HttpURLConnection connection) {
        return new a(connection);
    }

    /** Closes the stream of the connection and disconnects it; a null connection is left alone. */
    public static void b(HttpURLConnection connection) {
        if (connection == null) {
            return;
        }
        connection.disconnect();
        try {
            connection.getInputStream().close();
        } catch (IOException ignored) {
            // the stream was never opened or is already closed
        }
    }

    /** Timeouts, too many requests and gateway errors are worth retrying. */
    public static boolean d(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    /** Counts a failed stream and starts a backoff that doubles with each failure in a row. */
    public void l(Date failedAt) {
        int failed = o.failedStreams() + 1;
        long minutes = 1L << Math.min(failed, 9);
        o.e(failed, new Date(failedAt.getTime() + minutes * 60_000L));
    }

    /** The message of a 403 answer's error body, or a general text when it has none. */
    public static String f(InputStream errorStream) {
        String fallback = "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        if (errorStream == null) {
            return fallback;
        }
        StringBuilder body = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
            JSONObject error = new JSONObject(body.toString()).optJSONObject("error");
            String message = error == null ? null : error.optString("message", null);
            return message == null ? fallback : message;
        } catch (IOException | JSONException e) {
            return fallback;
        }
    }

    /** The stream ended with an error that is not retried. */
    public synchronized void g() {
        stopped = true;
    }

    /** The stream will be tried again once the backoff ends, while retries are left. */
    public synchronized void h() {
        if (c > 0) {
            c--;
        } else {
            stopped = true;
        }
    }

    /** Reads the config update messages of one stream. */
    public static final class a {
        public final HttpURLConnection connection;
        public final List<String> messages = new ArrayList<>();

        a(HttpURLConnection connection) {
            this.connection = connection;
        }

        /** Reads the messages, one a line, until the stream ends. */
        public void e() throws IOException {
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.isEmpty()) {
                        messages.add(line);
                    }
                }
            }
        }
    }
}
