package radarmodel;

import model.CardRef;

/**
 * An item that an event hub keeps under its key, with its current value.
 */
public final class RadarItem {
    public final CardRef key;
    public Object value;

    public RadarItem(CardRef key, Object value) {
        this.key = key;
        this.value = value;
    }
}
