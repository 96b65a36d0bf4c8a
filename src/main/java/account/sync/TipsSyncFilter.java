package account.sync;

import app.booking.ui.TipsState;

import io.reactivex.rxjava3.functions.Predicate;

/** Which tip states a sync goes on with, by kind: 0 those where tips are allowed. */
public final class TipsSyncFilter implements Predicate<Object> {
    public final TipsSync sync;
    public final int kind;

    public TipsSyncFilter(TipsSync sync, int kind) {
        this.sync = sync;
        this.kind = kind;
    }

    @Override
    public boolean test(Object state) {
        switch (kind) {
            case 0:
                return ((TipsState) state).tipsAllowed;
            default:
                throw new IllegalStateException("TipsSyncFilter kind " + kind);
        }
    }
}
