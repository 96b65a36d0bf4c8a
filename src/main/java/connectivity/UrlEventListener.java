package connectivity;

import model.ServerUrl;

/** Told what happens to the server urls the client connects to. */
public abstract class UrlEventListener {

    /** The client connected to url. */
    public abstract void onConnected(ServerUrl url);

    /** Connecting to url failed; it should not be offered again. */
    public abstract void onUrlFailed(ServerUrl url);

    /** The client was closed. */
    public abstract void onClosed();
}
