/*
 * Names the session sampling percentage flag by its key and full Firebase Performance name; the
 * shared instance field starts null.
 */
package config.perf;

import flags.Logger;

public final class SessionSamplingRateConfig extends Logger {

    public static SessionSamplingRateConfig instance;

    @Override
    public final String getKey() {
        return "sessions_sampling_percentage";
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }
}
