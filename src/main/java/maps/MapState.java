package maps;

import session.SessionStore;

/** The map's state that the order screen keeps with the session's settings. */
public final class MapState {
    public final SessionStore store;

    public MapState(SessionStore store) {
        this.store = store;
    }
}
