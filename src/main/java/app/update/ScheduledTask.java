package app.update;

import app.core2.TagLogger;

import java.util.function.Supplier;

/**
 * The in-app update run by the app on its schedule, when the app comes to the foreground (the
 * observer of that is supplied when the task first needs it); its failures other than the known
 * update errors (UpdateErrors) are logged here.
 */
public final class ScheduledTask {
    public final TagLogger logger = TagLogger.forClass(ScheduledTask.class);
    public final Supplier<?> foreground;

    public ScheduledTask(Supplier<?> foreground) {
        this.foreground = foreground;
    }
}
