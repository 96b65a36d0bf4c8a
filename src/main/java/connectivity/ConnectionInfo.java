package connectivity;

/** The device's connection at one moment: whether it is online. */
public final class ConnectionInfo {
    public final boolean connected;

    public ConnectionInfo(boolean connected) {
        this.connected = connected;
    }
}
