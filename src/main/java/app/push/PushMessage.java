package app.push;

import java.util.Map;

/**
 * A received push message and its data entries (such as NAVIGATION_INFO_TYPE or DeliveryUrl).
 */
public final class PushMessage {
    public final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = data;
    }
}
