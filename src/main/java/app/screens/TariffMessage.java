package app.screens;

import app.screen.ViewEvent;
import actions.ScreenAction;

/** A user action on the trip details screen: a {@link ScreenAction} and its payload. */
public final class TariffMessage extends ViewEvent {

    public TariffMessage(ScreenAction type, Object payload) {
        super(type, payload);
    }
}
