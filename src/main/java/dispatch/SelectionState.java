package dispatch;

import java.util.HashMap;
import java.util.List;

/**
 * The order screen's services as last loaded: their list (null until loaded) and the index of
 * the service classes by key that the screen picks from.
 */
public final class SelectionState {
    public List<Object> services;
    public HashMap<Object, Object> serviceIndex;
}
