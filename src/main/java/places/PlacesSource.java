package places;

import session.FirebaseSession;

/**
 * Where the stored places come from: the backend session that keeps them.
 */
public final class PlacesSource {
    public final FirebaseSession session;

    public PlacesSource(FirebaseSession session) {
        this.session = session;
    }
}
