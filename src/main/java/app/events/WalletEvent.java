package app.events;

import dependencies.Event;

/**
 * A command of the wallet status screen's logic to its screen: its type and data.
 */
public class WalletEvent extends Event {

    public WalletEvent(WalletEventType type, Object data) {
        super(type, data);
    }
}
