package wallet;

import actions.PaymentCodeAction;
import actions.TopUpMethodsAction;
import actions.VerificationAction;

import app.message.ViewMessage;

import java.util.function.BiFunction;

/**
 * Makes the messages that the wallet's presenters send to their screens, by kind of screen:
 * 2 the payment-code screen, 3 the code verification screen, 4 the list of top-up methods. The command must be of that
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
            default -> throw new IllegalStateException("No wallet screen of kind " + kind);
        };
    }
}
