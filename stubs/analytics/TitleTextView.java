// Stand-in for Google Analytics for Firebase's event logging service (the SDK is not served by the
// registry; the code names it TitleTextView): keeps the events it is given.
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class TitleTextView {
    /** The events logged, as bundles with "origin", "name" and "params", oldest first. */
    public final List<Bundle> events = new ArrayList<>();

    public synchronized void logEventInternal(String origin, String name, Bundle params,
            boolean addDefaultParams, boolean checkOrigin, long timestamp) {
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        event.putLong("timestamp", timestamp);
        events.add(event);
    }
}
