package mapview;

/** Binds a map object to the layer it is drawn on (a layers.MapLayer). */
public final class MapBinding {
    public final Object layer;

    public MapBinding(Object layer) {
        this.layer = layer;
    }
}
