package sessions;

import app.store.ImageStore;

import domain.Candidate;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;

import model.SyncPayload;

/**
 * The user's sessions as the backend last told them: all of them now and on each change, one by
 * id, and the current ones. The documents screen reads them as its images.
 */
public interface SessionSource extends ImageStore {
    /** The current sessions, then the sessions after each change. */
    Observable observeAll();

    /** The session with the id, or null when there is none. */
    SyncPayload getSession(String id);

    Collection values();

    @Override
    default Observable observeImages() {
        return observeAll();
    }

    /** The session with the id as a saved item holding its value (as the sync store keeps one), or null. */
    @Override
    default Candidate findImage(String id) {
        SyncPayload session = getSession(id);
        return session == null ? null : new Candidate(session.id, session.value);
    }
}
