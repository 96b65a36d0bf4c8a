package sessions;

import io.reactivex.rxjava3.core.Observable;

import java.util.Collection;

import model.SyncPayload;

/**
 * The user's sessions as the backend last told them: all of them now and on each change, one by
 * id, and the current ones.
 */
public interface SessionSource {
    /** The current sessions, then the sessions after each change. */
    Observable observeAll();

    /** The session with the id, or null when there is none. */
    SyncPayload getSession(String id);

    Collection values();
}
