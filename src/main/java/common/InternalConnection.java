package common;

/**
 * Marks a service connection of the library's own that ConnectionTracker binds and unbinds directly,
 * without tracking it.
 */
public interface InternalConnection {
}
