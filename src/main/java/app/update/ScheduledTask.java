package app.update;

import java.util.function.Supplier;

import app.core2.TagLogger;

/**
 * The in-app update check, run when the app comes to the foreground (the foreground observer
 * comes through {@link #foregroundObserver}); its unexpected errors go to {@link #logger}.
 */
public final class ScheduledTask {
    public final TagLogger logger = TagLogger.forClass(ScheduledTask.class);
    public final Supplier<?> foregroundObserver;

    public ScheduledTask(Supplier<?> foregroundObserver) {
        this.foregroundObserver = foregroundObserver;
    }
}
