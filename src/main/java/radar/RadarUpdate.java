package radar;

import model.CardRef;

/**
 * A new value for one item of an event hub, named by its key.
 */
public final class RadarUpdate {
    public final CardRef key;
    public final Object value;

    public RadarUpdate(CardRef key, Object value) {
        this.key = key;
        this.value = value;
    }
}
