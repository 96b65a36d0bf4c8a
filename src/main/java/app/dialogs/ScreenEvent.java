package app.dialogs;

/** An event of a screen: its type and an optional payload. */
public class ScreenEvent extends core.Action {

    public ScreenEvent(ScreenEventType type, Object payload) {
        super(type, payload);
    }
}
