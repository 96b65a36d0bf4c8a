package app.screens;

import app.screen.ViewEvent;
import commands.BonusAction;

/** A user action on the driver-bonus screen: a {@link BonusAction} and its payload. */
public final class AddressMessage extends ViewEvent {

    public AddressMessage(BonusAction type, Object payload) {
        super(type, payload);
    }
}
