package app.events;

import dependencies.Event;

/**
 * A command of the wallet status screen's logic to its screen: its type and data.
 */
public class WalletEvent extends Event {

    public WalletEvent(WalletEventType type, Object data) {
        super(type, data);
    }

    /**
     * The status screen's command that a command of the top-up status's logic
     * (wallet.TopUpStatusPresenter's app.wallet.action.StatusAction with its StatusItem) stands
     * for: the status of the item's amount, paid with the method of its top-up type (none for a
     * coupon); a wallet event is itself; null for another command.
     */
    public static WalletEvent of(core.Action command) {
        if (command instanceof WalletEvent event) {
            return event;
        }
        if (!(command.payload instanceof app.wallet.action.StatusItem item) || !"SHOW_STATUS".equals(command.type.name())) {
            return null;
        }
        payment.PaymentMethod method = null;
        for (payment.PaymentMethod each : payment.PaymentMethod.values()) {
            if (item.topUpType instanceof Enum<?> topUpType && each.name().equals(topUpType.name())) {
                method = each;
            }
        }
        // A top-up through no payment gateway (a coupon) is paid with no method.
        return new WalletEvent(WalletEventType.SHOW_STATUS, new PaymentStatus(item.amount, method, null));
    }
}
