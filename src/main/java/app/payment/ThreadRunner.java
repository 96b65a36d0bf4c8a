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
                return new ViewMessage((PaymentOptionsCommand) type, payload);
            default:
                throw new IllegalStateException("ThreadRunner kind " + kind);
        }
    }
}
