package events;

/** An event of a screen's view (a field losing focus ...) that its presenter handles. */
public class UiEvent extends Action {
    public UiEvent(ActionType type, Object payload) {
        super(type, payload);
    }
}
