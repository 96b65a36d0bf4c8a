package serviceinfo;

import java.util.ArrayList;
import java.util.List;

/** What the order screen tells about a service class: its info items (each a text to show). */
public final class ServiceInfo {
    private final List items;

    public ServiceInfo(List items) {
        this.items = items != null ? new ArrayList(items) : new ArrayList();
    }

    public List items() {
        return items;
    }
}
