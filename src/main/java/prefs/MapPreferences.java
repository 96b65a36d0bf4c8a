package prefs;

/** The map's display preferences that the screens with a map read: its style. */
public final class MapPreferences {
    /** The style chosen for the map; null for the map's own style. */
    public Object style;

    /** The style chosen for the map; null for the map's own style. */
    public Object style() {
        return style;
    }
}
