// Stand-in for Google Analytics for Firebase's measurement service (the SDK is not served by the
// registry): what the code reads of it is its log.
package analytics;

import core.LogHost;

public class AnalyticsComponent implements LogHost {
    public final LogSink sink = new LogSink();

    @Override
    public LogSink logSink() {
        return sink;
    }
}
