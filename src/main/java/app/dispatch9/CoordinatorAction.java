package app.dispatch9;

import io.reactivex.rxjava3.functions.Action;

import updates.TokenUpdate;

/**
 * Applies a token update to a Coordinator when run (code 1): keeps the token under its id, or
 * removes the id's token when the update carries none.
 */
public final class CoordinatorAction implements Action {
    public final Coordinator store;
    public final TokenUpdate update;
    public final int code;

    public CoordinatorAction(Coordinator store, TokenUpdate update, int code) {
        this.store = store;
        this.update = update;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 1:
                if (update.token == null) {
                    store.tokens.remove(update.key);
                } else {
                    store.tokens.put(update.key, update.token);
                }
                store.notifyChanged();
                return;
            default:
                throw new IllegalStateException("Unknown coordinator action " + code);
        }
    }
}
