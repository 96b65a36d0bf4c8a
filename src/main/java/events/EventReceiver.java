package events;

import android.os.Bundle;

/** Takes events of a type, with their data. */
public interface EventReceiver {
    void onEventReceived(int eventType, Bundle data);
}
