/*
 * Names the trace sampling rate flag, overriding only getFullName and not getKey.
 */
package config.perf;

import flags.Logger;

public final class TraceSamplingRateConfig extends Logger {

    public static TraceSamplingRateConfig instance;

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }
}
