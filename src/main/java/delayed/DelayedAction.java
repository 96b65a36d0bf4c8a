package delayed;

import app.delegate.ScopedDelegateBase;

import java.util.function.Supplier;

import payment.LoadingState;

/** The text of an add-card message: 10 tells the card was added, 11 the error of a failed check. */
public final class DelayedAction implements Supplier<String> {
    public final Object owner;
    public final int kind;

    public DelayedAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String get() {
        switch (kind) {
            case 10:
                return ((ScopedDelegateBase) owner).formStrings().cardAddedMessage();
            default:
                return ((LoadingState) owner).error;
        }
    }
}
