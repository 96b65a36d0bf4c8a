package domain;

/**
 * The address that geocoding found for a point or a text.
 */
public final class GeoAddress {
    public final String text;

    public GeoAddress(String text) {
        this.text = text;
    }
}
