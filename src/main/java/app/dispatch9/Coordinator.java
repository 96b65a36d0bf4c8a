package app.dispatch9;

import java.util.HashMap;

/**
 * The tokens that the client bus has sent, by the id they belong to; emptied on a session reload
 * (account.sync.TokenBinder wires it).
 */
public final class Coordinator {
    public final HashMap tokens = new HashMap();
}
