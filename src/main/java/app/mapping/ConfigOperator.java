package app.mapping;

import app.bootstrap.PendingState;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Tests a configuration change against the pending state; kind picks the test. Kind 7 lets the
 * change through only while a launch navigation is pending.
 */
public final class ConfigOperator implements Predicate<Object> {
    public final PendingState state;
    public final int kind;

    public ConfigOperator(PendingState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public boolean test(Object config) {
        switch (kind) {
            case 7:
                return state.pending != null;
            default:
                throw new IllegalStateException("Unknown ConfigOperator kind " + kind);
        }
    }
}
