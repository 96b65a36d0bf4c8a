/*
 * Pairs a WalletSection with an untyped payload; unlike the events here, not a ViewCommand.
 */
package app.booking.ui;

public final class SectionEvent {

    public final WalletSection type;
    public final Object payload;

    public SectionEvent(WalletSection type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
