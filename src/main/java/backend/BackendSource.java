package backend;

import session.FirebaseSession;

import source.DataSource;

/**
 * The backend component as the app's event streams see it: the signed-in session with the
 * backend.
 */
public final class BackendSource implements DataSource {
    public final FirebaseSession session;

    public BackendSource(FirebaseSession session) {
        this.session = session;
    }
}
