/*
 * Names the flag for the longest session length in minutes, by its key and full name; the shared
 * instance starts null.
 */
package config.perf;

import flags.Logger;

public final class SessionsMaxDurationConfig extends Logger {

    public static SessionsMaxDurationConfig instance;

    @Override
    public final String getKey() {
        return "sessions_max_length_minutes";
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }
}
