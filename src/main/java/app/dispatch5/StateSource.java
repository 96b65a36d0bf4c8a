package app.dispatch5;

/** Something whose state others follow; listeners are handed the source itself. */
public interface StateSource {
}
