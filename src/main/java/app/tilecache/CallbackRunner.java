package app.tilecache;

import app.analytics.AnalyticsLogger;
import app.reporting.HostNoConnectionEvent;

import java.util.function.Consumer;

/**
 * Consumers run over held-back items; kind 1 reports a server url failure (its message) that was
 * held until google.com answered, as "DEV_Server_Host_NoConnection".
 */
public final class CallbackRunner implements Consumer {
    public final int kind;

    public CallbackRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        switch (kind) {
            case 1:
            default:
                AnalyticsLogger.logEvent("DEV_Server_Host_NoConnection", new HostNoConnectionEvent((String) item, 2));
        }
    }
}
