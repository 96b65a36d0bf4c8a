package app.actions;

import app.pricecache.PriceRefresher;

import io.reactivex.rxjava3.functions.Action;

/** An action run later on its owner, picked by kind. */
public final class RefreshAction implements Action {
    public final Object owner;
    public final int kind;

    public RefreshAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // The order's price is asked for anew.
                ((PriceRefresher) owner).refresh();
                return;
            default:
                throw new IllegalStateException("RefreshAction kind " + kind);
        }
    }
}
