package app.dispatch2;

import session.SessionData;

import stream.SingleResult;

/**
 * Loads the session's data from the backend (what SessionStore caches).
 */
public interface SessionRepository {
    /** The data newer than since, as one result. */
    SingleResult fetch(SessionData since);
}
