/*
 * Names the background trace event count flag, overriding only getFullName and not getKey.
 */
package config.perf;

import flags.Logger;

public final class TraceEventCountBackgroundConfig extends Logger {

    public static TraceEventCountBackgroundConfig instance;

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
