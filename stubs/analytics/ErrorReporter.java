// Stand-in for Google Analytics for Firebase's event logger interface (the SDK is not served by the
// registry): logs an event with its origin and parameters.
package analytics;

import android.os.Bundle;

public interface ErrorReporter {
    void reportEvent(String origin, String name, Bundle params);
}
