package app.places;

/** Watches places: the registry holds them as they come from the sources it follows. */
public final class PlaceWatcher {
    public final PlaceRegistry registry = new PlaceRegistry();
    public final PlaceSync sync;

    public PlaceWatcher(PlaceSync sync) {
        this.sync = sync;
    }
}
