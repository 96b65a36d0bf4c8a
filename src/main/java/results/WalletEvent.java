package results;

import app.screen.ViewEvent;

/** A user action on the wallet screen. */
public final class WalletEvent extends ViewEvent {

    public WalletEvent(WalletType type, Object payload) {
        super(type, payload);
    }
}
