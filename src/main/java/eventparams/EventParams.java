package eventparams;

import analytics.InteractionType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of an analytics event, built from one value by kind: 11 is the way the user
 * interacted (an {@link InteractionType}), sent as "interaction_type".
 */
public final class EventParams {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public EventParams(Object value, int kind) {
        switch (kind) {
            case 0 -> values.put("menu_item", ((String) value).toLowerCase());
            case 11 -> values.put("interaction_type", ((InteractionType) value).name().toLowerCase());
            default -> throw new IllegalArgumentException("No event parameters of kind " + kind);
        }
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
