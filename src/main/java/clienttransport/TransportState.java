package clienttransport;

import rpc.RequestHeaders;

/** A stream's transport side: once started, the headers and path it was started with. */
public final class TransportState {
    public final Object lock = new Object();
    public RequestHeaders headers;
    public String path;
    public boolean started;

    /** Starts the stream with the headers, to the path; a stream starts once. */
    public static void start(TransportState state, RequestHeaders headers, String path) {
        if (state.started) {
            throw new IllegalStateException("The stream has already started");
        }
        state.headers = headers;
        state.path = path;
        state.started = true;
    }
}
