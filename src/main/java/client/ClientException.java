package client;

/** A request the client could not send or the server refused; code says which case. */
public final class ClientException extends RuntimeException {
    /** The session can neither sign in now nor wait until it can. */
    public static final int SESSION_UNAVAILABLE = 2;

    public final int code;

    public ClientException(int code) {
        super("Client error " + code);
        this.code = code;
    }
}
