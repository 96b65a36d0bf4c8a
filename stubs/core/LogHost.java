// Stand-in for the part of Google Analytics for Firebase's measurement service that gives its log
// (the SDK is not served by the registry).
package core;

import analytics.LogSink;

public interface LogHost {
    LogSink logSink();
}
