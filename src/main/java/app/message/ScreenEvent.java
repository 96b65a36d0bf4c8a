package app.message;

/**
 * A command of the personal-info screen to its view: the action and its payload (null for none).
 */
public final class ScreenEvent extends ViewMessage {

    public ScreenEvent(message.ViewCommand action, Object payload) {
        super(action, payload);
    }
}
