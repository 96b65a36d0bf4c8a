package interactors;

import app.factory.CardRepository;

import java.util.function.Supplier;

/**
 * A child screen that a ride screen opens through its action runner for an order, by kind: 0 the
 * order given (the child is this request; the runner's opener starts its page).
 */
public final class RunnerAction implements Supplier<Object> {
    public final CardRepository runner;
    public final Object order;
    public final int kind;

    public RunnerAction(CardRepository runner, Object order, int kind) {
        this.runner = runner;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 0) {
            throw new IllegalStateException("RunnerAction kind " + kind);
        }
        return this;
    }
}
