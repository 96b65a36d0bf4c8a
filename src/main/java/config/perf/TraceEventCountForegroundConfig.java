/*
 * Names the foreground trace event count flag, overriding only getFullName and not getKey.
 */
package config.perf;

import flags.Logger;

public final class TraceEventCountForegroundConfig extends Logger {

    public static TraceEventCountForegroundConfig instance;

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
