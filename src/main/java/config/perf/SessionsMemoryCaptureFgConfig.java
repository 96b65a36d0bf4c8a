/*
 * Names the foreground memory capture frequency flag for sessions, in milliseconds, by its key and
 * full name; the instance starts null.
 */
package config.perf;

import flags.Logger;

public final class SessionsMemoryCaptureFgConfig extends Logger {

    public static SessionsMemoryCaptureFgConfig instance;

    @Override
    public final String getKey() {
        return "sessions_memory_capture_frequency_fg_ms";
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }
}
