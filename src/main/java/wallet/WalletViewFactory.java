package wallet;

import actions.PaymentCodeAction;
import actions.TopUpAction;
import actions.TopUpMethodsAction;
import actions.VerificationAction;

import app.message.ViewMessage;

import java.util.function.BiFunction;

/**
 * Makes the messages that the wallet's presenters send to their screens, by kind of screen:
 * 2 the payment-code screen, 3 the code verification screen, 4 the list of top-up methods, 5 the card
 * top-up, 6 the wallet top-up with a gateway, 7 the top-up's outcome. The command must be of that
 * screen's command type.
 */
public final class WalletViewFactory implements BiFunction {
    public final int kind;

    public WalletViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        return switch (kind) {
            case 2 -> new ViewMessage((PaymentCodeAction) type, payload);
            case 3 -> new ViewMessage((VerificationAction) type, payload);
            case 4 -> new ViewMessage((TopUpMethodsAction) type, payload);
            case 5 -> new ViewMessage((TopUpAction) type, payload);
            case 6 -> new ViewMessage((app.wallet.action.WalletAction) type, payload);
            case 7 -> new ViewMessage((app.wallet.action.StatusAction) type, payload);
            default -> throw new IllegalStateException("No wallet screen of kind " + kind);
        };
    }
}
