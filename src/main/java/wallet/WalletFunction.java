package wallet;

import app.screen.ViewEvent;

import java.util.function.BiFunction;

/**
 * Makes the order form screens' events from an action and its payload, by kind: 14 the wallet
 * address form's (actions.WalletAction), 25 the order form's (actions.ResultType).
 */
public final class WalletFunction implements BiFunction {
    public final int kind;

    public WalletFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        switch (kind) {
            case 14:
                return new ViewEvent((actions.WalletAction) type, payload);
            case 25:
                return new ViewEvent((actions.ResultType) type, payload);
            default:
                throw new IllegalStateException("WalletFunction kind " + kind);
        }
    }
}
