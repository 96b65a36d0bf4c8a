package app.handlers;

/**
 * The handler of one attached screen; it is detached when its activity's callback holder is
 * released.
 */
public class ScreenHandler {
    private boolean detached;

    public boolean isDetached() {
        return detached;
    }

    public void detach() {
        detached = true;
    }
}
