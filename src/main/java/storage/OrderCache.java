package storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The share links of the passenger's orders that the backend gave, by order id. */
public final class OrderCache {
    private final Map<Object, String> links = new ConcurrentHashMap<>();

    /** The order's share link; null when none was given yet. */
    public String get(Object orderId) {
        return links.get(orderId);
    }

    public void put(Object orderId, String link) {
        links.put(orderId, link);
    }
}
