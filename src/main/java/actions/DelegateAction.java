package actions;

import io.reactivex.rxjava3.functions.Action;

import app.core3.MultiHandler;

/**
 * Runs a follow-up for its owner, by kind: 22 the order screen's selection changed, so its
 * handler checks it again (and goes on once the default option is gone).
 */
public final class DelegateAction implements Action {
    public final Object owner;
    public final int kind;

    public DelegateAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((MultiHandler) owner).subscribeFirstValue();
            return;
        }
        throw new IllegalStateException("Unknown delegate action " + kind);
    }
}
