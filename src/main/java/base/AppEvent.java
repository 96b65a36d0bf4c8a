package base;

/**
 * A command of a logic presenter for the order form's screens: what to show ({@code command}) and
 * with what.
 */
public class AppEvent {
    public final Enum command;
    public final Object payload;

    public AppEvent(Enum command, Object payload) {
        this.command = command;
        this.payload = payload;
    }
}
