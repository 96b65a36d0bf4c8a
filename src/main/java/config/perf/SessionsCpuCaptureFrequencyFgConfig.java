/*
 * Names the foreground CPU capture frequency flag for sessions, in milliseconds, by its key and
 * full name; the shared instance starts null.
 */
package config.perf;

import flags.Logger;

public final class SessionsCpuCaptureFrequencyFgConfig extends Logger {

    public static SessionsCpuCaptureFrequencyFgConfig instance;

    @Override
    public final String getKey() {
        return "sessions_cpu_capture_frequency_fg_ms";
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }
}
