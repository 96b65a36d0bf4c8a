package services;

import app.core2.TagLogger;
import app.services.AppServices;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Logs the failure of a service call that nobody waits on, by kind: 1 the logout.
 */
public final class ErrorLogger implements Consumer<Throwable> {
    private static final TagLogger logger = TagLogger.forClass(ErrorLogger.class);
    public final AppServices services;
    public final int kind;

    public ErrorLogger(AppServices services, int kind) {
        this.services = services;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 1:
                logger.error("Logout failed", error);
                return;
            default:
                logger.error("Service call " + kind + " failed", error);
        }
    }
}
