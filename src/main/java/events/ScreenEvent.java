package events;

import core.Action;

/** A user event of a screen: its type (the screen's event enum) and an optional payload. */
public class ScreenEvent extends Action {

    public ScreenEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
