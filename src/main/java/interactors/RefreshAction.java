package interactors;

import app.factory.CardRepository;

import java.util.function.Supplier;

/**
 * A child screen that a screen opens through its action runner to refresh what it shows, by kind:
 * 16 the wallet, when it is not enabled yet (the child is this request; the runner's opener starts
 * its page).
 */
public final class RefreshAction implements Supplier<Object> {
    public final CardRepository runner;
    public final int kind;

    public RefreshAction(CardRepository runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 16) {
            throw new IllegalStateException("RefreshAction kind " + kind);
        }
        return this;
    }
}
