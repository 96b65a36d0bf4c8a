package app.util;

/**
 * What the sign-in screen hears back from the user when it asks before going on (the answer to
 * the missed-call warning); the sign-in steps only wait for it.
 */
public interface AppEnvironment {
}
