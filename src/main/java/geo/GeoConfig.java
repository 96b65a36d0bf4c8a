package geo;

/** How the app geocodes: the language of the addresses it asks for (null for the device's). */
public final class GeoConfig {
    public String language;
}
