package config;

import app.domain.ResultItem;

/** The state of the app's configuration store: what is current, the last located result among it. */
public final class ConfigState {

    /** What the store keeps now. */
    public static final class Current {
        /** The last result a location lookup gave; null before one. */
        public ResultItem lastResult;
    }

    public final Current current = new Current();
}
