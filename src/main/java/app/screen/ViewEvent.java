package app.screen;

/**
 * A user action on a screen's view: its type (an enum constant of the screen's event type) and
 * an optional payload.
 */
public class ViewEvent extends dependencies.UiEvent {

    public ViewEvent(Enum<?> type, Object payload) {
        super(type, payload);
    }

    @Override
    public String toString() {
        return "ViewEvent(" + type + ", " + payload + ")";
    }
}
