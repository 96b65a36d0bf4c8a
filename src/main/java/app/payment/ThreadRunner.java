package app.payment;

import app.booking.ui.PaymentOptionsCommand;
import app.booking.ui.PaymentScreenCommand;
import app.booking.ui.WalletStatusEvent;
import app.message.ViewMessage;

import java.util.function.BiFunction;

/**
 * Makes the messages that the main screen's panel presenters send to their screens, by kind:
 * 5 the main menu (its commands are app.booking.ui.MenuCommands), 6 the coupon activation screen (its commands are WalletStatusEvents), 8 the wallet screen
 * (PaymentScreenCommands), 21 the post-trip payment screen (PaymentOptionsCommands).
 */
public final class ThreadRunner implements BiFunction {
    /** Read by callers before they send through these messages, so that the class is set up first. */
    public static int threadId;

    public final int kind;

    public ThreadRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        switch (kind) {
            case 5:
                return new ViewMessage((app.booking.ui.MenuCommand) type, payload);
            case 6:
                return new ViewMessage((WalletStatusEvent) type, payload);
            case 8:
                // The wallet screen's binding (CheckoutPresenter kind 1) reads the same commands as WalletEvents of the WalletCommand in the same place.
                return new ViewMessage(new app.booking.ui.WalletEvent(app.booking.ui.WalletCommand.values()[((PaymentScreenCommand) type).ordinal()], payload));
            case 21:
                // The screen's binding (app.ui.binding.ScreenBinding 0) takes these commands as its
                // PaymentInfoCommands, whose types stand in the same order, with its own payloads.
                return new ViewMessage(new commands.PaymentInfoCommand(
                        commands.PaymentInfoCommandType.values()[((PaymentOptionsCommand) type).ordinal()], tripTotalPayload(payload)));
            default:
                throw new IllegalStateException("ThreadRunner kind " + kind);
        }
    }

    /**
     * A payload of the post-trip payment screen as its binding reads it: an amount as money, the
     * payment type as the binding's selection, a payment's outcome as its status; others as they are.
     */
    static Object tripTotalPayload(Object payload) {
        if (payload instanceof domain.Payable payable) {
            String code = payable.currency == null ? null : payable.currency.code;
            int digits = 2;
            try {
                digits = code == null ? 2 : Math.max(0, java.util.Currency.getInstance(code).getDefaultFractionDigits());
            } catch (IllegalArgumentException unknownCode) {
                // Not an ISO code: two fraction digits.
            }
            return new payment.Money(java.math.BigDecimal.valueOf(payable.amount, digits), code);
        }
        if (payload instanceof app.booking.ui.PaymentInfo info) {
            String name = info.tariff == null ? null : info.tariff.name();
            payment.PaymentType type = name == null ? null
                    : "CORPORATE_ACCOUNT".equals(name) ? payment.PaymentType.CORPORATE : payment.PaymentType.valueOf(name);
            return type == null ? null : new commands.PaymentSelection(type, info.name, info.payment);
        }
        if (payload instanceof app.booking.ui.PickupInfo outcome) {
            return new commands.PaymentStatus(outcome.index, outcome.title, (payment.Money) tripTotalPayload(outcome.point));
        }
        if (payload instanceof app.booking.ui.PaymentErrorPayload error) {
            return new commands.PaymentStatus(error.kind, error.card, null);
        }
        return payload;
    }
}
