package app.client;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

/**
 * Classifies the errors the client's requests fail with into the codes callers branch on.
 */
public final class ClientStateHolder {
    /** Any error not covered by a more specific code. */
    public static final int OTHER = 0;
    /** The request was cancelled or its thread interrupted. */
    public static final int CANCELLED = 1;
    /** The server did not answer in time. */
    public static final int TIMEOUT = 3;
    /** No connection could be made: the host is unknown or unreachable. */
    public static final int NO_CONNECTION = 4;

    private ClientStateHolder() {
    }

    /**
     * The code of the error, looking through its causes (at most 16 deep) for the first one that
     * has a specific code.
     */
    public static int errorCode(Throwable error) {
        Throwable t = error;
        for (int depth = 0; t != null && depth < 16; depth++) {
            if (t instanceof CancellationException || t instanceof InterruptedException) return CANCELLED;
            if (t instanceof SocketTimeoutException || t instanceof TimeoutException) return TIMEOUT;
            if (t instanceof UnknownHostException || t instanceof ConnectException
                    || t instanceof NoRouteToHostException) {
                return NO_CONNECTION;
            }
            t = t.getCause();
        }
        return OTHER;
    }
}
