// Stand-in for Google Analytics for Firebase's OnEventListener (the SDK is not served by the
// registry): told of each event the measurement service logs.
package events;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(String origin, String name, Bundle params, long timestamp);
}
