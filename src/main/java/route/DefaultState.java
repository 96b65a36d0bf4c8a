package route;

/**
 * The route controller's first state: nothing chosen yet. {@link #begin} runs once per state
 * object (the caller sets {@link #started} first).
 */
public final class DefaultState {
    public final RouteController controller;
    public boolean started;
    /** Whether the state has begun its work. */
    public boolean begun;

    public DefaultState(RouteController controller) {
        this.controller = controller;
    }

    /** Starts the state's work: the controller takes requests from now on. */
    public void begin() {
        begun = true;
        controller.active = true;
    }
}
