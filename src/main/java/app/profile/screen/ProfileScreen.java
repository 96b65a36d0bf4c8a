package app.profile.screen;

/**
 * The profile screen: what it shows ({@link #state}).
 */
public final class ProfileScreen {

    /** A value the screen shows. */
    public static final class Value {
        public Object value;
    }

    /** What the screen shows: its title. */
    public static final class State {
        public final Value title = new Value();
    }

    public final State state = new State();
}
