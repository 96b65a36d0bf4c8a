package connections;

import eventbridges.EventBridge;

/** Told when a source is connected; kind 12 marks its EventBridge (owner) connected. */
public final class ConnectionCallback implements Runnable {
    public final Object owner;
    public final int kind;

    public ConnectionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((EventBridge) owner).connected = true;
                return;
            default:
                throw new IllegalArgumentException("Unknown connection callback " + kind);
        }
    }
}
