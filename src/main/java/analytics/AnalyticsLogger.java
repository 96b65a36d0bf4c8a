package analytics;

import android.os.Bundle;

/** The analytics service as the remote config's personalization logs to it: an event of an origin. */
public interface AnalyticsLogger {
    void logEvent(String origin, String name, Bundle params);
}
