package app.update;

import app.core2.TagLogger;

/**
 * The in-app update run by the app on its schedule; its failures other than the known update
 * errors (UpdateErrors) are logged here.
 */
public final class ScheduledTask {
    public final TagLogger logger = TagLogger.forClass(ScheduledTask.class);
}
