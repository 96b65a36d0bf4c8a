package wallet;

import app.message.ViewMessage;

import cardevents.CardViewEvent;

import java.util.function.BiFunction;

/**
 * Makes the messages that the payment presenters send to their screens, by kind: 11 the cards
 * screen (the command must be a CardViewEvent).
 */
public final class WalletCounter implements BiFunction {
    public final int kind;

    public WalletCounter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        if (kind != 11) {
            throw new IllegalStateException("No payment screen of kind " + kind);
        }
        return new ViewMessage((CardViewEvent) type, payload);
    }
}
