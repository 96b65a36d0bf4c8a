package config;

import app.core2.TagLogger;

/**
 * How a controllers.ReactiveController reports what goes wrong in its streams: errors go to the
 * logger it is given, under the controller's name.
 */
public final class ControllerConfig {
    public final TagLogger logger;
    public final String name;

    public ControllerConfig(TagLogger logger, String name) {
        this.logger = logger;
        this.name = name;
    }

    /** Logs an error that ended one of the controller's streams. */
    public void onError(Throwable error) {
        logger.error("Error in " + name, error);
    }
}
