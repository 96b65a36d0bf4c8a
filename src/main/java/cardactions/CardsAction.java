package cardactions;

import events.ScreenEvent;

/**
 * A user action on the cards screen: its type and payload.
 */
public final class CardsAction extends ScreenEvent {
    public CardsAction(CardsActionType type, Object payload) {
        super(type, payload);
    }
}
