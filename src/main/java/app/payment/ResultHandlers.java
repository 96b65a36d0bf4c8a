package app.payment;

import config.perf.LocalPrefsStore;

import results.ResultHandler;

/** Makes the result handlers of the payment screens. */
public final class ResultHandlers {
    private ResultHandlers() {
    }

    /** A handler that starts links and shares from the application's context (none before the app is up). */
    public static ResultHandler create() {
        return new ResultHandler(LocalPrefsStore.getAppContext());
    }
}
