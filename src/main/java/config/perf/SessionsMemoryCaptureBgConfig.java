/*
 * Names the background memory capture frequency flag for sessions, in milliseconds, by its key and
 * full name; the instance starts null.
 */
package config.perf;

import flags.Logger;

public final class SessionsMemoryCaptureBgConfig extends Logger {

    public static SessionsMemoryCaptureBgConfig instance;

    @Override
    public final String getKey() {
        return "sessions_memory_capture_frequency_bg_ms";
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }
}
