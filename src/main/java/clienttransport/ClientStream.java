package clienttransport;

/** A call's stream on the client: the method it calls, whether it goes as a GET, and its transport state. */
public final class ClientStream {
    public final StreamMethod method;
    public final TransportState state = new TransportState();
    public boolean useGet;

    public ClientStream(StreamMethod method) {
        this.method = method;
    }
}
