package app.events;

import app.paymentmethods.PaymentMethodEntry;

import dependencies.Event;

/**
 * A payment event: a command of the payment confirmation's logic to its screen (its type and
 * data), or, for the events that choose a payment method (such as a card chosen in the list), the
 * entry chosen.
 */
public class PaymentEvent extends Event {
    /** The payment method chosen; null for the events that choose none. */
    public final PaymentMethodEntry entry;

    public PaymentEvent(PaymentEventType type, Object data) {
        super(type, data);
        this.entry = null;
    }

    /** An event of another kind that chooses the given payment method. */
    protected PaymentEvent(Enum<?> type, Object data, PaymentMethodEntry entry) {
        super(type, data);
        this.entry = entry;
    }

    /**
     * The confirmation's command that a command of the top-up's logic (wallet.TopUpPresenter's
     * actions.TopUpAction, with its payload) stands for; a payment event is itself; null for a
     * command the confirmation does not show. The payment info becomes the summary: its amount,
     * the fee (what is charged beyond the amount; none before the charge is known), and the
     * method of the top-up's type.
     */
    public static PaymentEvent of(core.Action command) {
        if (command instanceof PaymentEvent event) {
            return event;
        }
        Object data = command.payload;
        PaymentEventType type;
        switch (command.type.name()) {
            case "SHOW_PAYMENT_INFO" -> {
                actions.PaymentInfo info = (actions.PaymentInfo) data;
                domain.Payable fee = info.charged == null || info.amount == null ? null
                        : new domain.Payable(info.charged.amount - info.amount.amount, info.amount.currency);
                payment.PaymentMethod method = null;
                for (payment.PaymentMethod each : payment.PaymentMethod.values()) {
                    if (info.topUpType instanceof Enum<?> topUpType && each.name().equals(topUpType.name())) {
                        method = each;
                    }
                }
                type = PaymentEventType.SHOW_SUMMARY;
                data = new PaymentSummary(info.amount, fee, method, null);
            }
            case "ENABLE_CONFIRM" -> type = PaymentEventType.SET_CONFIRM_ENABLED;
            case "REQUEST_CARD_CVV" -> type = PaymentEventType.ASK_CODE;
            case "SHOW_PROGRESS" -> type = PaymentEventType.SHOW_PROGRESS;
            case "SHOW_ERROR_ON_TOP_UP", "NOTIFY_ERROR_ON_CREATE_WALLET" -> type = PaymentEventType.SHOW_PAYMENT_ERROR;
            case "SHOW_GOPAY_DIALOG" -> type = PaymentEventType.CONFIRM_GOPAY;
            case "SHOW_DANA_DIALOG" -> type = PaymentEventType.CONFIRM_DANA;
            default -> {
                return null;
            }
        }
        return new PaymentEvent(type, data);
    }
}
