package app.payment;

import config.perf.LocalPrefsStore;

import handlers.ResultHandler;

/** Makes the dialers of the payment screens (the SOS call of the post-trip payment screen). */
public final class Dialers {
    private Dialers() {
    }

    /** A dialer that opens the phone's dialer from the application's context (none before the app is up). */
    public static ResultHandler create() {
        return new ResultHandler(LocalPrefsStore.getAppContext());
    }
}
