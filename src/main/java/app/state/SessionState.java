package app.state;

/** The state of the order session that a holder follows. */
public interface SessionState {
}
