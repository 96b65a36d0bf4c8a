package cart;

import places.PlaceSource;

import region.RegionConfig;

/** The cart's module: the region's setup and the saved places. */
public final class CartModule {
    public RegionConfig regionConfig = new RegionConfig(false);
    public final PlaceSource places = new PlaceSource();

    public RegionConfig regionConfig() {
        return regionConfig;
    }

    public PlaceSource places() {
        return places;
    }
}
