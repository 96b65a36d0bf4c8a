package app.wallet;

import io.reactivex.rxjava3.functions.Action;

/**
 * The completion step of a flow that needs nothing more on success, by kind: 2 a sync job's
 * crash-log post (app.core2.SyncJob), 4 a trip's card or Apple Pay payment, whose outcome arrives
 * with the trip's payment updates instead.
 */
public final class NoOpAction implements Action {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
            case 4:
                return;
            default:
                throw new IllegalStateException("NoOpAction kind " + kind);
        }
    }
}
