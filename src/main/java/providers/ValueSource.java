package providers;

/** A source of values that a component registry may consult (a marker of its callbacks). */
public interface ValueSource {
}
