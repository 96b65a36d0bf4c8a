package app.security;

/**
 * Holds a secret key of the app.
 */
public interface KeyHolder {
}
