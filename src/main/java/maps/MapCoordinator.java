package maps;

import factories.IndexedFactory;

/** What the order screen's map is drawn with: the current region and the geocoding setup. */
public final class MapCoordinator {
    public final IndexedFactory region;
    public final IndexedFactory geoConfig;

    public MapCoordinator(IndexedFactory region, IndexedFactory geoConfig) {
        this.region = region;
        this.geoConfig = geoConfig;
    }
}
