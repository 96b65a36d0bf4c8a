package app.dispatch9;

/** A store of data that belongs to the signed-in session. */
public interface SessionStore {
}
