package session;

/**
 * Resets the passenger's session when asked (given true): what the session kept is forgotten.
 */
public interface SessionResetter {
    void reset();
}
