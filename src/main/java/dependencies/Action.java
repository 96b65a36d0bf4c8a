package dependencies;

/**
 * An event that a screen's presenter handles: its type (an enum of the screen's events) and the
 * value that came with it.
 */
public class Action {
    public final Object type;
    public final Object payload;

    public Action(Object type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
